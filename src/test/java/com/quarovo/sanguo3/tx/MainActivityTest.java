/*
 * Launches MainActivity under Robolectric with the JVM's HTTP proxy pointed at a local server that
 * answers from the files under stubs/server. launch sets the SIM operator, clears
 * PositionUtil.curCity and waits until the city lookup started by onCreate reports 广东:广州. Each
 * test therefore starts from a finished lookup, then checks the carrier choice, a payment and a
 * notification alarm.
 */
package com.quarovo.sanguo3.tx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import carrier.telecom.TelecomBilling;
import com.quarovo.pay.MobilePayAdapter;
import com.quarovo.pay.TelecomPayAdapter;
import com.quarovo.pay.UnicomPayAdapter;

import java.io.File;

import lorvirex.core.LorviRexTest;
import lorvirex.utils.DataUtil;
import lorvirex.utils.PositionUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import zalbedor.export.ZalbeDorAdapter;

/**
 * The start: MainActivity launched with the stand-in server on stubs/server as the HTTP proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private StandInServer server;

	@Before
	public void startServer() throws Exception {
		server = new StandInServer(new File("stubs/server"));
		// Set before any launch so that the requests made in onCreate go through the local server.
		server.useAsProxy();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private MainActivity launch(String simOperator) {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
				.setSimOperator(simOperator);
		// Cleared so the wait below passes only once this launch has set the city again.
		PositionUtil.curCity = null;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		LorviRexTest.await(() -> "广东:广州".equals(PositionUtil.curCity));
		return activity;
	}

	@Test
	public void startJoinsSwitchesNotifyCenterAndTheSimsCarrier() throws Exception {
		MainActivity activity = launch("46003");
		// Waits for the rest of the background start-up work: the cached config, the cached city
		// and the switch answers.
		LorviRexTest.await(() -> !"".equals(DataUtil.getLocalData(activity, "koogameconfig.cfg"))
				&& "广东:广州".equals(DataUtil.getLocalData(activity, "koogameposition.cfg"))
				&& activity.lorviRexAdapter.useMM() && !activity.lorviRexAdapter.useAliPay());

		assertTrue(activity.payAdapter instanceof TelecomPayAdapter);
		TelecomBilling.setNextResult(TelecomBilling.PAID);
		// One PAID answer shows the success toast and saves a month total of 25, which is the
		// row's money. The next Pay gets the stub's default failure.
		activity.payAdapter.Pay("8");
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals(25, new JSONObject(DataUtil.getLocalData(activity, "koogamepaylimit.cfg"))
				.getDouble("allmonthpay"), 0);
		activity.payAdapter.Pay("8");
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

		ZalbeDorAdapter.SharedZalbeDorAdapter().Execute("registernotify",
				"{\"content\":\"c\",\"key\":\"1\",\"second\":\"5\"}", "");
		assertNotNull(shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
	}

	@Test
	public void simOperatorPicksTheCarrier() {
		// With no active network and the city saved beforehand, launch's wait is met by the saved
		// city.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
				.setActiveNetworkInfo(null);
		DataUtil.save2Local(RuntimeEnvironment.getApplication(), "koogameposition.cfg", "广东:广州");
		// 46001 gives Unicom and 46011 gives Telecom. 46000 is in neither list, so it gets Mobile.
		assertTrue(launch("46001").payAdapter instanceof UnicomPayAdapter);
		assertTrue(launch("46011").payAdapter instanceof TelecomPayAdapter);
		assertTrue(launch("46000").payAdapter instanceof MobilePayAdapter);
	}
}
