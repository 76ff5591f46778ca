/*
 * Bills one point through TelecomBilling. Start stores the rows keyed by pointid, and Pay looks up
 * a row, keeps it in infoArgs and passes its alias and label to the SDK. payListener turns the
 * SDK's result into a PayCallBack report carrying the money of the row set by the latest Pay.
 */
package com.quarovo.pay;

import carrier.telecom.TelecomBilling;

import koomarket.core.pay.PayBase;
import koomarket.core.pay.PayInfoArgs;

/**
 * 电信支付
 */
public class TelecomPayAdapter extends PayBase {

	private TelecomPayInfoArgs infoArgs;

	private String sdkName = "dx";

	@Override
	protected Boolean Init() {
		// sdk初始化
		TelecomBilling.init(mContext);
		return true;
	}

	final TelecomBilling.PayListener payListener = new TelecomBilling.PayListener() {
		public void onPayResult(int result) {
			// PAID reports 1 and FAILED reports 0 with a failure message. Any other value, such as
			// CANCELLED, reports 0 as a cancel.
			if (result == TelecomBilling.PAID) {
				mPayCallBack.HandlePayResult(sdkName, infoArgs.money, 1, "支付成功");
			} else if (result == TelecomBilling.FAILED) {
				mPayCallBack.HandlePayResult(sdkName, infoArgs.money, 0, "支付失败");
			} else {
				mPayCallBack.HandlePayResult(sdkName, infoArgs.money, 0, "取消支付");
			}
		}
	};

	@Override
	public Boolean Pay(String pointid) {
		infoArgs = (TelecomPayInfoArgs) mPayArgsMap.get(pointid);
		if (infoArgs != null) {
			TelecomBilling.pay(mContext, infoArgs.alias, infoArgs.label, payListener);
		}
		// Returns true whether or not the point had a row.
		return true;
	}

	public static class TelecomPayInfoArgs extends PayInfoArgs {
		private String alias;
		private String label;

		public TelecomPayInfoArgs(String pointid, String money, String alias, String label) {
			super(pointid, money);
			this.alias = alias;
			this.label = label;
		}
	}
}
