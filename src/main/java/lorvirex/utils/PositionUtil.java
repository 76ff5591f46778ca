/*
 * Resolves the device's location as a "province:city" style string on a background thread and
 * publishes it in the static curCity. The constructor stores the Context and starts a thread that
 * runs queryCityFromNet, which tries three HTTP lookups in order and stops at the first one that
 * yields non-blank text. A non-blank result is saved to a local file. If all three lookups come
 * back blank, the last saved value is read back instead. Readers of curCity see null until the
 * thread first assigns it.
 */
package lorvirex.utils;

import android.content.Context;
import android.util.Log;

import kooframework.core.KooSysInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PositionUtil {
	private static final String TAG = PositionUtil.class.getSimpleName();
	/**
	 * Local cache of the last non-blank result, read back when every lookup comes back blank.
	 */
	private static final String filename = "koogameposition.cfg";
	/**
	 * Null until the lookup thread's first assignment.
	 */
	public static String curCity;
	private Context mContext;

	public PositionUtil(Context act) {
		mContext = act;
		new Thread() {
			public void run() {
				queryCityFromNet();
			}
		}.start();
	}

	// Tries each lookup service in turn, falling back to the last saved city
	private void queryCityFromNet() {
		curCity = queryFromSina(mContext);
		// The trim means a whitespace-only result also counts as a miss and moves on to the next
		// lookup.
		if ("".equals(curCity.trim())) {
			curCity = queryFrom126(mContext);
		}
		if ("".equals(curCity.trim())) {
			curCity = queryFromPconline(mContext);
		}
		if ("".equals(curCity.trim())) {
			curCity = DataUtil.getLocalData(mContext, filename);
		} else {
			DataUtil.save2Local(mContext, filename, curCity);
		}
	}

	private String queryFromSina(Context context) {
		if (!KooSysInfo.isConnectingToInternet(context)) {
			return "";
		}
		String url = "http://int.dpool.sina.com.cn/iplookup/iplookup.php?format=json";
		String cityJson = DataUtil.request(url, "UTF-8");
		String p = "";
		String c = "";
		try {
			JSONObject json = new JSONObject(cityJson);
			if (json != null) {
				try {
					// The colon separates province from city; if the province key is missing p
					// stays empty, so the result can be just the city.
					p = (json.get("province").toString()) + ":";
				} catch (Exception e) {
					Log.e(TAG, "sina p error ");
				}
				try {
					c = (json.get("city").toString());
				} catch (Exception e) {
					Log.e(TAG, "sina c error ");
				}
			}
		} catch (JSONException e) {
			Log.e(TAG, "sina error ");
		}
		// With no network, or with both keys missing, this is the empty string, which makes
		// queryCityFromNet try the next lookup.
		return p + c;
	}

	private String queryFrom126(Context context) {
		if (!KooSysInfo.isConnectingToInternet(context)) {
			return "";
		}
		String url = "http://ip.ws.126.net/ipquery";
		String cityJson = DataUtil.request(url, "UTF-8");
		String p = "";
		String c = "";
		if("".equals(cityJson)) {
			Log.e("AAAAAAAAAA啦啦啦啦","0================="+cityJson);
			return "";
		}
		try {
			String temp = "localAddress=";
			Log.e("AAAAAAAAAA啦啦啦啦","1================="+cityJson);
			// The body carries JSON after the marker localAddress=, so parsing starts just past
			// that marker.
			JSONObject json = new JSONObject(cityJson.substring(cityJson
					.indexOf(temp) + temp.length()));
			Log.e("AAAAAAAAAA啦啦啦啦","2================="+cityJson);
			try {
				p = (json.get("province").toString()) + ":";
			} catch (Exception e) {
				Log.e(TAG, "126 p error ");
			}
			// For the four listed province names the province string, colon included, is reused as
			// the city, so province X yields "X:X:"; for any other province the city key is read.
			if (p.contains("北京") || p.contains("天津") || p.contains("上海")
					|| p.contains("重庆")) {
				c = p;
			} else {
				try {
					c = (json.get("city").toString());
				} catch (Exception e) {
					Log.e(TAG, "126 c error ");
				}
			}
		} catch (JSONException e) {
			Log.e(TAG, "126 error ");
		}
		return p + c;
	}

	private String queryFromPconline(Context context) {
		if (!KooSysInfo.isConnectingToInternet(context)) {
			return "";
		}
		String url = "http://whois.pconline.com.cn/ipJson.jsp";
		String jsonData = DataUtil.request(url, "UTF-8");
		String pro = "";
		String city = "";
		try {
			// The body has the form x({...}); for "f({a})", index1 is 2 (the brace) and index2 is
			// 5, so substring keeps "{a}".
			int index1 = jsonData.indexOf("({")+1;
			int index2 = jsonData.indexOf("})")+1;
			JSONObject json = new JSONObject(jsonData.substring(index1,index2));
			try {
				pro = (json.get("pro").toString()) + ":";
			} catch (Exception e) {
				Log.e(TAG, "online p error ");
			}
			try {
				city = (json.get("city").toString());
			} catch (Exception e) {
				Log.e(TAG, "online c error ");
			}
		} catch (JSONException e) {
			Log.e(TAG, "online error ");
		}
		return pro + city;
	}
}
