/*
 * Tracks accumulated payment totals in a cached JSON file and compares them with the day and month
 * limits from KooAllConfig. isExceed2Alipay loads the cached totals into fields and resets them
 * for a new day or month. saveLocal adds an amount to those fields and writes them back.
 * isExceed2Alipay should therefore run before saveLocal, or the saved totals start from stale or
 * zero values.
 */
package lorvirex.core;

import android.content.Context;
import android.util.Log;

import lorvirex.utils.DataUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <pre>
 * 检测支付数据
 * </pre>
 */
public class KooPayLimit {
	// 缓存的超出支付宝的数据
	private static final String filename = "koogamepaylimit.cfg";
	private static final String TAG = KooPayLimit.class.getSimpleName();
	private String localMonth = "";
	private String localDate = "";
	private double localDayPay = 0;
	private double localMonthPay = 0;
	private Context mContext;
	
	public KooPayLimit(Context context){
		mContext = context;
	}
	
	/**
	 * 优先本地的支付，然后检测支付剩余情况，如果达到最大值，则使用支付宝
	 * 
	 * @return： 是否超过的判断
	 */
	public boolean isExceed2Alipay() {
		String strLocalLimit = getLocalPayLimit();
		try {
			JSONObject payLimit = new JSONObject(strLocalLimit);
			localMonth = payLimit.getString("month");
			localDate = payLimit.getString("date");
			localDayPay = payLimit.getDouble("alldaypay");
			localMonthPay = payLimit.getDouble("allmonthpay");
		} catch (JSONException e) {
			Log.e(TAG, "local data error: " + e.getMessage());
		}
		// Example: with a month limit of 300 and a stored month total of 300 in the same month,
		// the result is true; a total stored in another month resets both totals and returns
		// false.
		if(localMonth.equals(KooAllConfig.configMonth)){ // 同月
			if(!localDate.equals(KooAllConfig.configDate)){ // 不同天
				localDayPay = 0;
			}
			if(localMonthPay>=KooAllConfig.configMonthPayLimit ||
					localDate.equals(KooAllConfig.configDate) && localDayPay>=KooAllConfig.configDayPayLimit){
				return true;
			}
		}else{ // 不同月
			localDayPay = 0;
			localMonthPay = 0;
		}
		return false; // 默认从本地的支付方式支付
	}
	
	/**
	 * 保存一次支付数据到缓存
	 * 
	 * @param money: 金额
	 */
	public void saveLocal(String money){
		JSONObject payLimit = new JSONObject();
		try { // 月份，日期，当天的支付数，当月的支付数
			// Totals are stamped with the current config month and date so that the next check can
			// tell whether they are stale.
			payLimit.put("month", KooAllConfig.configMonth);
			payLimit.put("date", KooAllConfig.configDate);
			payLimit.put("alldaypay", localDayPay + DataUtil.getDouble(money));
			payLimit.put("allmonthpay", localMonthPay + DataUtil.getDouble(money));
		} catch (JSONException e) {
			Log.e(TAG, "put data error: " + e.getMessage());
		}
		DataUtil.save2Local(mContext, filename, payLimit.toString());
	}
	
	private String getLocalPayLimit(){ // 读取缓存的支付数据
		return DataUtil.getLocalData(mContext, filename);
	}
}
