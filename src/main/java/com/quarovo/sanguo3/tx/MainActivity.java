/*
 * Starts the LorviRex and ZalbeDor modules, then picks one pay adapter from the SIM's carrier
 * code. It starts that adapter with the matching rows from PayInfos and with itself as the
 * PayCallBack. A paid result adds its money to LorviRex's local record, and every result is shown
 * as a toast.
 */
package com.quarovo.sanguo3.tx;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.quarovo.pay.MobilePayAdapter;
import com.quarovo.pay.TelecomPayAdapter;
import com.quarovo.pay.UnicomPayAdapter;

import koomarket.core.pay.PayBase;
import koomarket.core.pay.PayCallBack;
import koomarket.core.pay.PayInfoArgs;
import lorvirex.export.LorviRexAdapter;
import zalbedor.export.ZalbeDorAdapter;

/**
 * 启动：支付开关，通知中心，按SIM卡运营商选择支付
 */
public class MainActivity extends Activity implements PayCallBack {
	LorviRexAdapter lorviRexAdapter = null;
	PayBase payAdapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lorviRexAdapter = new LorviRexAdapter(this);
		// The tests find this class name as the activity that a tapped notification opens.
		ZalbeDorAdapter.SharedZalbeDorAdapter().Start(this, MainActivity.class.getName());

		// getSimOperator gives MCC+MNC. Three codes choose Unicom and three choose Telecom; any
		// other value, such as 46000, falls to Mobile.
		String operator = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
				.getSimOperator();
		PayInfoArgs[] infoArgs;
		if ("46001".equals(operator) || "46006".equals(operator) || "46009".equals(operator)) {
			payAdapter = new UnicomPayAdapter(); // 联通
			infoArgs = PayInfos.ltInfoArgs;
		} else if ("46003".equals(operator) || "46005".equals(operator)
				|| "46011".equals(operator)) {
			payAdapter = new TelecomPayAdapter(); // 电信
			infoArgs = PayInfos.dxInfoArgs;
		} else {
			payAdapter = new MobilePayAdapter(); // 移动
			infoArgs = PayInfos.ydInfoArgs;
		}
		payAdapter.Start(this, infoArgs, this);
	}

	@Override
	public void HandlePayResult(String sdkName, String money, int result, String msg) {
		if (result == 1) {
			// Only paid results reach saveLocal, with the row's money string, for example "25" for
			// Telecom point 8 in the tests.
			lorviRexAdapter.saveLocal(money);
		}
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
