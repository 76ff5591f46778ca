/*
 * Base class for the carrier adapters. Start must run before Pay, because it stores the context,
 * the callback and the rows that subclass Pay methods and SDK callbacks read.
 */
package koomarket.core.pay;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付适配器的基类
 */
public abstract class PayBase {
	protected Context mContext = null;
	protected PayCallBack mPayCallBack = null;
	// 按计费点编号保存的计费点
	protected Map<String, PayInfoArgs> mPayArgsMap = new HashMap<String, PayInfoArgs>();

	/**
	 * 保存上下文、计费点和回调，然后初始化SDK
	 */
	public Boolean Start(Context context, PayInfoArgs[] payInfoArgs, PayCallBack payCallBack) {
		mContext = context;
		mPayCallBack = payCallBack;
		// Clearing first makes a second Start replace the earlier rows. When two rows share a
		// pointid, the later one wins.
		mPayArgsMap.clear();
		for (PayInfoArgs infoArgs : payInfoArgs) {
			mPayArgsMap.put(infoArgs.pointid, infoArgs);
		}
		return Init();
	}

	protected abstract Boolean Init();

	public abstract Boolean Pay(String pointid);
}
