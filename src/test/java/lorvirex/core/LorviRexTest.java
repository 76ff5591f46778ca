/*
 * Exercises the LorviRex core against a local HTTP server rooted in a temporary folder. serve
 * writes the body that a URL's host and path will return, and deleting that file makes the URL
 * answer 404. KooAllConfig and PositionUtil fetch on background threads, so the tests reset a
 * static field, construct the object and poll with await. The pay totals and the two switches are
 * tested directly against static fields.
 */
package lorvirex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import lorvirex.utils.DataUtil;
import lorvirex.utils.PositionUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LorviRexTest {
	/**
	 * Host and path of the switch config URL as the server maps them to files. The three constants
	 * below are the city lookup hosts, tried in this order.
	 */
	private static final String CONFIG = "config.example/KooSwitchConfigCheck/SwitchConfig";
	private static final String SINA = "int.dpool.sina.com.cn/iplookup/iplookup.php";
	private static final String NETEASE = "ip.ws.126.net/ipquery";
	private static final String PCONLINE = "whois.pconline.com.cn/ipJson.jsp";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private File root;
	private StandInServer server;
	private final Application app = RuntimeEnvironment.getApplication();

	/** Waits up to ten seconds for the lookup threads to reach the condition. */
	public static void await(BooleanSupplier condition) {
		// Checks the condition before each 20 ms sleep, so a condition that is already true
		// returns at once.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// Wrapped because await declares no checked exception.
				throw new IllegalStateException(e);
			}
		}
	}

	@Before
	public void startServer() throws Exception {
		root = folder.getRoot();
		server = new StandInServer(root);
		// Each test gets a new server and port, and the proxy port is reset to match.
		server.useAsProxy();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private void serve(String path, String body) throws Exception {
		File file = new File(root, path);
		// Creates the host folder and any path folders under root before writing.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
	}

	private void fetchConfig() {
		// Both fields are reset so the wait can pass only after this construction's fetch, and so
		// stale limits cannot satisfy the checks that follow.
		KooAllConfig.configAlipayPriority = null;
		KooAllConfig.configDayPayLimit = 0;
		new KooAllConfig(app);
		// This becomes non-null even when the fetch fails, because the config then comes from the
		// cache, as the end of the first test relies on.
		await(() -> KooAllConfig.configAlipayPriority != null);
	}

	private void lookUpCity(String expected) {
		PositionUtil.curCity = null;
		new PositionUtil(app);
		// Waits for both the static city and its cached file, because they are written separately.
		await(() -> expected.equals(PositionUtil.curCity)
				&& expected.equals(DataUtil.getLocalData(app, "koogameposition.cfg")));
	}

	@Test
	public void configIsFetchedCachedAndParsedElseTakenFromTheCache() throws Exception {
		// Channel 1001 has its own setTime, dayPayLimit and AliPayPriority, while monthPayLimit
		// and MMPriority have only an all entry. The channel entry wins, giving a day limit of 40
		// rather than 60, and all fills the gaps, giving a month limit of 120.
		String config = "{\"serverTime\":\"2016-05-20 10:00:00\",\"type\":{\"setTime\":{\"1001\":\"2015-03-09\"},"
				+ "\"dayPayLimit\":{\"1001\":\"40\",\"all\":\"60\"},\"monthPayLimit\":{\"all\":\"120\"},"
				+ "\"MMPriority\":{\"all\":[\"广东\"]},\"AliPayPriority\":{\"1001\":[\"北京\"]}}}";
		serve(CONFIG, config);
		fetchConfig();
		assertEquals("1001", KooAllConfig.channel);
		// Month and date come from the channel's setTime rather than serverTime, and the year is
		// dropped.
		assertEquals("03-09", KooAllConfig.configMonth + "-" + KooAllConfig.configDate);
		assertEquals(40, KooAllConfig.configDayPayLimit, 0);
		assertEquals(120, KooAllConfig.configMonthPayLimit, 0);
		assertEquals("[\"广东\"]", KooAllConfig.configMMPriority.getJSONArray("all").toString());
		// The raw body is cached exactly as received.
		assertEquals(config, DataUtil.getLocalData(app, "koogameconfig.cfg"));

		// Without setTime for the channel the date is the server's.
		serve(CONFIG, "{\"serverTime\":\"2016-05-20 10:00:00\",\"type\":{\"dayPayLimit\":{\"all\":\"60\"},\"AliPayPriority\":{}}}");
		fetchConfig();
		assertEquals("05-20", KooAllConfig.configMonth + "-" + KooAllConfig.configDate);
		assertEquals(60, KooAllConfig.configDayPayLimit, 0);

		// The server gives nothing, then the network is off: the cached config is used.
		new File(root, CONFIG).delete();
		fetchConfig();
		assertEquals(60, KooAllConfig.configDayPayLimit, 0);
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		fetchConfig();
		assertEquals(60, KooAllConfig.configDayPayLimit, 0);
	}

	@Test
	public void cityComesFromTheFirstServiceThatAnswersElseTheSavedCity() throws Exception {
		serve(SINA, "{\"ret\":1,\"province\":\"广东\",\"city\":\"广州\"}");
		serve(NETEASE, "var localAddress={city:\"杭州市\", province:\"浙江省\"}");
		serve(PCONLINE, "if(window.IPCallBack) {IPCallBack({\"pro\":\"四川省\",\"city\":\"成都市\"});}");
		// The first host that answers wins, and each reply shape is parsed into province:city.
		lookUpCity("广东:广州");
		new File(root, SINA).delete();
		lookUpCity("浙江省:杭州市");
		new File(root, NETEASE).delete();
		lookUpCity("四川省:成都市");
		serve(NETEASE, "var localAddress={city:\"\", province:\"北京市\"}");
		// An empty city from the second host gives the province twice plus a trailing colon.
		lookUpCity("北京市:北京市:");
		new File(root, NETEASE).delete();
		new File(root, PCONLINE).delete();
		// All three hosts now answer 404, so the city saved by the previous lookup stays.
		lookUpCity("北京市:北京市:");
	}

	@Test
	public void payLimitKeepsDayAndMonthTotals() {
		// The date is 03-09, with limits of 10 a day and 25 a month.
		KooAllConfig.configMonth = "03";
		KooAllConfig.configDate = "09";
		KooAllConfig.configDayPayLimit = 10;
		KooAllConfig.configMonthPayLimit = 25;
		KooPayLimit limit = new KooPayLimit(app);
		assertFalse(limit.isExceed2Alipay());
		limit.saveLocal("6");
		assertFalse(limit.isExceed2Alipay());
		limit.saveLocal("6");
		assertTrue(limit.isExceed2Alipay()); // day 12 of 10

		KooAllConfig.configDate = "10"; // a new day starts its total again
		assertFalse(limit.isExceed2Alipay());
		// The day total restarts at 9 while the month total reaches 21. Adding 5 on the next day
		// makes 26, which is over 25.
		limit.saveLocal("9");
		KooAllConfig.configDate = "11";
		assertFalse(limit.isExceed2Alipay());
		limit.saveLocal("5");
		assertTrue(limit.isExceed2Alipay()); // month 26 of 25

		KooAllConfig.configMonth = "04"; // a new month starts both totals again
		assertFalse(limit.isExceed2Alipay());
		limit.saveLocal("1");
		// The saved JSON keeps allmonthpay, here just the 1 paid since the month changed.
		assertTrue(DataUtil.getLocalData(app, "koogamepaylimit.cfg").contains("\"allmonthpay\":1"));
	}

	@Test
	public void switchesAnswerByTheChannelsCityListElseAll() throws Exception {
		KooAllConfig.channel = "1001";
		// The channel's own list replaces all rather than adding to it. MM's 1001 list holds 广州,
		// so the first city matches. For 北京:北京 MM answers false even though all lists 北京. AliPay
		// has no 1001 entry, so all applies, and it matches only 广东.
		KooAllConfig.configMMPriority = new JSONObject("{\"1001\":[\"广州\"],\"all\":[\"北京\"]}");
		KooAllConfig.configAlipayPriority = new JSONObject("{\"2002\":[\"广州\"],\"all\":[\"广东\"]}");
		PositionUtil.curCity = "广东:广州";
		assertTrue(new KooMMSwitch().useMM());
		assertTrue(new KooAliPaySwitch().useAliPay());
		PositionUtil.curCity = "北京:北京";
		assertFalse(new KooMMSwitch().useMM());
		assertFalse(new KooAliPaySwitch().useAliPay());
		KooAllConfig.configMMPriority = null;
		// With no MM config at all, the switch answers false.
		assertFalse(new KooMMSwitch().useMM());
	}
}
