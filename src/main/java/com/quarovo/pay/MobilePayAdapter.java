/*
 * Bills one point through the GameInterface SDK. PayBase.Start fills mPayArgsMap with
 * MobilePayInfoArgs rows and then calls Init, which casts mContext to Activity, so Start must be
 * given an Activity. Pay looks up the row and keeps it in infoArgs before calling doBilling.
 * iPayCallback later reads that field, so every report carries the money of the row set by the
 * most recent Pay.
 */
package com.quarovo.pay;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import koomarket.core.pay.PayBase;
import koomarket.core.pay.PayInfoArgs;

/**
 * 移动支付：通过移动游戏计费SDK
 */
public class MobilePayAdapter extends PayBase {

	private MobilePayInfoArgs infoArgs;

	private String sdkName = "yd";

	@Override
	protected Boolean Init() {
		// sdk初始化
		GameInterface.initializeApp((Activity) this.mContext);
		return true;
	}

	final GameInterface.IPayCallback iPayCallback = new GameInterface.IPayCallback() {
		public void onResult(int resultCode, String billingIndex, Object obj) {
			// Code 1 reports result 1 with a success message, and code 2 reports 0 as a failure.
			// Any other code reports 0 as a cancel.
			switch (resultCode) {
			case 1: // 成功
				mPayCallBack.HandlePayResult(sdkName, infoArgs.money, 1, "支付成功");
				break;
			case 2: // 失败
				mPayCallBack.HandlePayResult(sdkName, infoArgs.money, 0, "支付失败");
				break;
			default:
				mPayCallBack.HandlePayResult(sdkName, infoArgs.money, 0, "取消支付");
			}
		}
	};

	@Override
	public Boolean Pay(String pointid) {
		infoArgs = (MobilePayInfoArgs) mPayArgsMap.get(pointid);
		if (infoArgs != null) {
			GameInterface.doBilling(mContext, true, infoArgs.isRepeated,
					infoArgs.billingIndex, null, iPayCallback);
		}
		// Returns true even when pointid has no row and nothing is billed.
		return true;
	}

	public static class MobilePayInfoArgs extends PayInfoArgs {
		private String billingIndex;
		private boolean isRepeated;

		public MobilePayInfoArgs(String pointid, String money, String billingIndex,
				boolean isRepeated) {
			super(pointid, money);
			this.billingIndex = billingIndex;
			this.isRepeated = isRepeated;
		}
	}
}
