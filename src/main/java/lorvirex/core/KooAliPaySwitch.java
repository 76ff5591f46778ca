/*
 * Decides whether Alipay should be used by matching the current city against a city list from the
 * AliPayPriority config that KooAllConfig parses.
 */
package lorvirex.core;

import android.util.Log;

import lorvirex.utils.PositionUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <pre>
 * 支付宝开关
 * </pre>
 */
public class KooAliPaySwitch {
	private static final String TAG = KooAliPaySwitch.class.getSimpleName();
	/**
	 * 
	 * 支付宝支付是否使用， true：使用， false：不使用
	 */
	public boolean useAliPay(){
		JSONObject alipayPriority = KooAllConfig.configAlipayPriority;
		if(alipayPriority!=null){
			JSONArray cityArray = null;
			try {
				// The channel's own list takes precedence over the "all" list; with neither list,
				// or with no config yet, the result is false.
				if(KooAllConfig.channel!=null && alipayPriority.has(KooAllConfig.channel)){
					cityArray = alipayPriority.getJSONArray(KooAllConfig.channel);
				}else if(alipayPriority.has("all")){
					cityArray = alipayPriority.getJSONArray("all");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if(cityArray!=null){
				for(int i=0;i<cityArray.length();i++){
					try {
						String configCity = cityArray.getString(i);
						String curCity = PositionUtil.curCity;
						Log.i(TAG, curCity+" vs "+configCity);
						// Matching is by substring, so an entry matches any current city name that
						// contains it, and the first match returns true.
						if(curCity.contains(configCity)){
							return true;
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return false;
	}
}
