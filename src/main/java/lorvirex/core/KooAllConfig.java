/*
 * Holds SDK-wide payment configuration in static fields that KooPayLimit, KooMMSwitch and
 * KooAliPaySwitch read. The constructor records the channel and today's month and day, then
 * fetches config on a background thread. Offline, that thread parses the cached file; online, it
 * requests the server, caches a non-empty reply or falls back to the cache. parseConfig then
 * overwrites the date, the limits and the priority maps, preferring channel-specific entries over
 * "all". Until parsing finishes, readers see the defaults of 70 per day, 300 per month and null
 * priority maps.
 */
package lorvirex.core;

import android.content.Context;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import lorvirex.utils.DataUtil;

import kooframework.core.KooSysInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <pre>
 * 整个SDK的配置
 * </pre>
 */
public class KooAllConfig {
	// 缓存的返回的配置
	private static final String filename = "koogameconfig.cfg";
	private Context mContext;
	private static final String TAG = KooAllConfig.class.getSimpleName();
	
	protected static String configMonth = "";
	protected static String configDate = "";
	protected static double configDayPayLimit = 70;
	protected static double configMonthPayLimit = 300;
	protected static JSONObject configMMPriority = null;
	protected static JSONObject configAlipayPriority = null;

	protected static  String channel = ""; // 渠道号 直接引用
	
	/**
	 * 构造函数中解析网络配置，创建一个线程，获取网络配置
	 * 
	 */
	public KooAllConfig(Context context){
		mContext = context;
		channel = KooSysInfo.GetChannelID(context, "TD_CHANNEL_ID");
		setTime(new Date());
		// 这里解析网络配置
		new Thread(){
			public void run() {
				getAndParseConfig();
			}
		}.start();
	}
	
	/**
	 * 获取网络时间，网络配置，转为数据对象
	 * 
	 */
	private void getAndParseConfig() {
		if(!KooSysInfo.isConnectingToInternet(mContext)){ // 如果没有网络，使用最近一次的配置
			parseConfig(DataUtil.getLocalData(mContext, filename));
		}else{ // 如果有网络，检测配置
			String configUrl = "http://config.example:9003/KooSwitchConfigCheck/SwitchConfig";
			final String path = configUrl + "?version="+KooSysInfo.GetVersion(mContext)+"&gameId="+KooSysInfo.GetGameID(mContext, "GAME_ID")+"&channelId="+channel;
			// The request gets its own thread, so in the online case getAndParseConfig returns
			// before parsing is done.
			new Thread(){
				public void run() {
					String config = DataUtil.request(path, "UTF-8");
					if(config!=null && !"".equals(config)){
						DataUtil.save2Local(mContext, filename, config);
					}else{
						config = DataUtil.getLocalData(mContext, filename);
					}
					Log.i(TAG, config);
					parseConfig(config);
				}
			}.start();
		}
	}

	/**
	 * 解析配置字符串
	 * 
	 * @param config: 配置字符串
	 */
	private void parseConfig(String config){
		if(!"".equals(config)){
			try {
				JSONObject json = new JSONObject(config);
				JSONObject j = json.getJSONObject("type");
				String configDateTime = null;
				// If setTime has no entry for the channel, configDateTime stays null, parsing a
				// null string throws and is caught, and the server time below is used instead.
				if(j.has("setTime")){
					try {
						JSONObject setTime = j.getJSONObject("setTime");
						if(setTime.has(channel)){
							configDateTime = setTime.getString(channel);
						}
						setTime("yyyy-MM-dd", configDateTime);
					} catch (Exception e) {
						Log.e(TAG, "setTime ->"+e.getMessage());
					}
				}
				// Server time is the fallback whenever no channel-specific date was found, parsed
				// with a date-and-time pattern into the same month and day fields.
				if(configDateTime == null || "".equals(configDateTime)){
					try {
						String serverTime = json.getString("serverTime");
						setTime("yyyy-MM-dd HH:mm:ss", serverTime);
					} catch (Exception e) {
						Log.e(TAG, "serverTime ->"+e.getMessage());
					}
				}
				// An empty type object leaves all limits and priority maps at their previous
				// values.
				if(j.length()!=0){
					if(j.has("dayPayLimit")){ // 每天限额
						JSONObject object = j.getJSONObject("dayPayLimit");
						if(object.has(channel)){
							// A channel entry wins over the "all" entry; with neither, the earlier
							// value stays.
							configDayPayLimit = DataUtil.getDouble(object.getString(channel));
						}else{
							if(object.has("all")){
								configDayPayLimit = DataUtil.getDouble(object.getString("all"));
							}
						}
					}
					if(j.has("monthPayLimit")){ // 每月限额
						JSONObject object = j.getJSONObject("monthPayLimit");
						if(object.has(channel)){
							configMonthPayLimit = DataUtil.getDouble(object.getString(channel));
						}else{
							if(object.has("all")){
								configMonthPayLimit = DataUtil.getDouble(object.getString("all"));
							}
						}
					}
					if(j.has("MMPriority")){ // MM地区
						configMMPriority = j.getJSONObject("MMPriority");
					}
					if(j.has("AliPayPriority")){ // AliPay地区
						configAlipayPriority = j.getJSONObject("AliPayPriority");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Log.i(TAG, "==" + configMonth + "-" + configDate+"  " + configDayPayLimit+"  " + configMonthPayLimit);
			Log.i(TAG, "==" + configMMPriority);
			Log.i(TAG, "==" + configAlipayPriority);
		}
		
	}
	
	/**
	 * 记录日期的月份和日
	 * 
	 * @param date: 当前日期
	 */
	private void setTime(Date date){
		SimpleDateFormat df = new SimpleDateFormat("MM-dd");
		String format = df.format(date);
		// The two-digit, zero-padded month and day strings are what KooPayLimit compares against
		// its stored values.
		configMonth = format.split("-")[0];
		configDate = format.split("-")[1];
	}

	private void setTime(String pattern, String timeStr){
		SimpleDateFormat df = new SimpleDateFormat(pattern);
		Date date;
		try {
			// A parse failure leaves the previously set month and day unchanged.
			date = df.parse(timeStr);
			setTime(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
