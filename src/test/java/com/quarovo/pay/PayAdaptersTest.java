/*
 * Checks each pay adapter against its billing SDK stub. start builds a Robolectric activity and
 * starts the adapter with one row and a lambda callback that records each report as
 * "sdk,money,result,msg". pay runs one Pay and joins what was recorded. Each stub answers with a
 * failure unless setNextResult set the next answer, and it goes back to failure after one call.
 */
package com.quarovo.pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import carrier.telecom.TelecomBilling;
import carrier.unicom.UnicomBilling;
import cn.cmgame.billing.api.GameInterface;
import com.zaltador.pay.MiGuPayAdapter;

import java.util.ArrayList;
import java.util.List;

import koomarket.core.pay.PayBase;
import koomarket.core.pay.PayInfoArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayAdaptersTest {
	private final List<String> results = new ArrayList<String>();

	private PayBase start(PayBase adapter, PayInfoArgs row) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		adapter.Start(activity, new PayInfoArgs[] { row },
				(sdkName, money, result, msg) -> results.add(sdkName + "," + money + "," + result + "," + msg));
		return adapter;
	}

	private String pay(PayBase adapter, String pointid) {
		// Cleared on each call so an assertion sees only that Pay's reports. The stubs call back
		// before Pay returns, so the list is complete when it is joined.
		results.clear();
		adapter.Pay(pointid);
		return String.join(";", results);
	}

	@Test
	public void mobilePaysItsRowThroughTheMobileSdk() {
		PayBase adapter = start(new MobilePayAdapter(),
				new MobilePayAdapter.MobilePayInfoArgs("4", "20", "004", true));
		// No setNextResult has been called yet, so the stub's default failure is what gets
		// reported.
		assertEquals("yd,20,0,支付失败", pay(adapter, "4"));
		GameInterface.setNextResult(1, "0");
		assertEquals("yd,20,1,支付成功", pay(adapter, "4"));
		// Point 5 has no row, so Pay bills nothing and no report is recorded.
		assertEquals("", pay(adapter, "5"));
	}

	@Test
	public void unicomPaysItsRowThroughTheUnicomSdk() {
		PayBase adapter = start(new UnicomPayAdapter(),
				new UnicomPayAdapter.UnicomPayInfoArgs("2", "5", "002"));
		assertEquals("lt,5,0,支付失败", pay(adapter, "2"));
		UnicomBilling.setNextResult(UnicomBilling.PAID);
		assertEquals("lt,5,1,支付成功", pay(adapter, "2"));
		UnicomBilling.setNextResult(UnicomBilling.CANCELLED);
		// CANCELLED is neither PAID nor FAILED, so the adapter's else branch reports a cancel.
		assertEquals("lt,5,0,取消支付", pay(adapter, "2"));
	}

	@Test
	public void telecomPaysItsRowThroughTheTelecomSdk() {
		PayBase adapter = start(new TelecomPayAdapter(),
				new TelecomPayAdapter.TelecomPayInfoArgs("8", "25", "TOOL8", "月卡"));
		assertEquals("dx,25,0,支付失败", pay(adapter, "8"));
		TelecomBilling.setNextResult(TelecomBilling.PAID);
		assertEquals("dx,25,1,支付成功", pay(adapter, "8"));
	}

	@Test
	public void miGuMapsEachBillingResult() {
		PayBase adapter = start(new MiGuPayAdapter(),
				new MiGuPayAdapter.MiGuPayInfoArgs("3", "10", "003"));
		// Going by these expectations, code 1 pays only when obj is "0", obj "10" reports an SMS
		// timeout, and code 3 is a cancel.
		assertEquals("migu,10,0,支付失败", pay(adapter, "3"));
		GameInterface.setNextResult(1, "0");
		assertEquals("migu,10,1,支付成功", pay(adapter, "3"));
		GameInterface.setNextResult(1, "10");
		assertEquals("migu,10,0,短信超时", pay(adapter, "3"));
		GameInterface.setNextResult(3, "");
		assertEquals("migu,10,0,取消支付", pay(adapter, "3"));
	}
}
