/*
 * Decides whether MM payment should be used by looking up the MMPriority city list, choosing the
 * channel's list before "all", and returning true on the first entry contained in the current city
 * name.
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
 * 移动MM开关
 * </pre>
 */
public class KooMMSwitch {

	private static final String TAG = KooMMSwitch.class.getSimpleName();
	/**
	 * 
	 * 移动MM支付是否使用， true：使用， false：不使用
	 */
	public boolean useMM(){
		JSONObject mmPriority = KooAllConfig.configMMPriority;
		if(mmPriority!=null){
			JSONArray cityArray = null;
			try {
				if(KooAllConfig.channel!=null && mmPriority.has(KooAllConfig.channel)){
					cityArray = mmPriority.getJSONArray(KooAllConfig.channel);
				}else if(mmPriority.has("all")){
					cityArray = mmPriority.getJSONArray("all");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// With no list, or no matching entry, the result is false; an unreadable array element
			// is logged and skipped.
			if(cityArray!=null){
				for(int i=0;i<cityArray.length();i++){
					try {
						String configCity = cityArray.getString(i);
						String curCity = PositionUtil.curCity;
						Log.i(TAG, curCity+" vs "+configCity);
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
