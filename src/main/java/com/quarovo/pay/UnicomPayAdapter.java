/*
 * Bills one point through UnicomBilling, using only the row's code. payListener reports the money
 * of the row set by the latest Pay, mapping PAID to 1 and every other result to 0.
 */
package com.quarovo.pay;

import carrier.unicom.UnicomBilling;

import koomarket.core.pay.PayBase;
import koomarket.core.pay.PayInfoArgs;

/**
 * 联通支付
 */
public class UnicomPayAdapter extends PayBase {

	private UnicomPayInfoArgs infoArgs;

	private String sdkName = "lt";

	@Override
	protected Boolean Init() {
		// sdk初始化
		UnicomBilling.init(mContext);
		return true;
	}

	final UnicomBilling.PayListener payListener = new UnicomBilling.PayListener() {
		public void onPayResult(int result) {
			if (result == UnicomBilling.PAID) {
				mPayCallBack.HandlePayResult(sdkName, infoArgs.money, 1, "支付成功");
			} else if (result == UnicomBilling.FAILED) {
				mPayCallBack.HandlePayResult(sdkName, infoArgs.money, 0, "支付失败");
			} else {
				// Any value other than PAID or FAILED, such as CANCELLED, lands here as a cancel.
				mPayCallBack.HandlePayResult(sdkName, infoArgs.money, 0, "取消支付");
			}
		}
	};

	@Override
	public Boolean Pay(String pointid) {
		infoArgs = (UnicomPayInfoArgs) mPayArgsMap.get(pointid);
		if (infoArgs != null) {
			UnicomBilling.pay(mContext, infoArgs.code, payListener);
		}
		// Returns true even when pointid has no row.
		return true;
	}

	public static class UnicomPayInfoArgs extends PayInfoArgs {
		private String code;

		public UnicomPayInfoArgs(String pointid, String money, String code) {
			super(pointid, money);
			this.code = code;
		}
	}
}
