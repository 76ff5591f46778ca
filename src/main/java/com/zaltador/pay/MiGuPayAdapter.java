/*
 * Connects a billing SDK to the PayBase payment flow. Init sets up GameInterface and OBilling with
 * the stored context. Pay looks up the point's MiGuPayInfoArgs and starts billing. The shared
 * callback then reports the outcome to mPayCallBack under the name "migu". The callback reads the
 * infoArgs field that the latest Pay set, so a result is credited to the most recently requested
 * point.
 */
package com.zaltador.pay;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import com.lylib.OBilling;

import koomarket.core.pay.PayBase;
import koomarket.core.pay.PayInfoArgs;

public class MiGuPayAdapter extends PayBase {

	private static final String TAG = MiGuPayAdapter.class.getSimpleName();

	public MiGuPayAdapter() {
		
	}
	
	private MiGuPayInfoArgs infoArgs;

	private String sdkName = "migu";

	/**
	 * 
	 * 初始化SDK
	 */
	private void initSDK() {
		// The cast requires mContext to be an Activity.
		GameInterface.initializeApp((Activity) mContext);
		OBilling.init(mContext);
	}

	@Override
	protected Boolean Init() {
		// sdk初始化
		initSDK();
		return true;
	}
	
    /**
     * Maps SDK result codes to status 1 for success and 0 otherwise; code 1 with an obj string of
     * "10" is still reported as 0.
     */
    final GameInterface.IPayCallback iPayCallback = new GameInterface.IPayCallback() {
        public void onResult(int resultCode, String billingIndex, Object obj) {
            switch (resultCode) {
            case 1: // 成功
            	// 验证是否是短信超时
            	if("10".equals(obj.toString())){
            		mPayCallBack.HandlePayResult(sdkName, infoArgs.money, 0, "短信超时");
    			}else{
    				mPayCallBack.HandlePayResult(sdkName, infoArgs.money, 1, "支付成功");
    			}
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
		// The entry is cast to MiGuPayInfoArgs, so this adapter's map entries must be that type;
		// an unknown point id leaves infoArgs null and starts no billing.
		infoArgs = (MiGuPayInfoArgs) mPayArgsMap.get(pointid);
		if(infoArgs != null) {
			OBilling.startBilling(mContext);
			GameInterface.doBilling(mContext, true, true, infoArgs.payId, 
					null, iPayCallback);
		}
		return true;
	}

	public static class MiGuPayInfoArgs extends PayInfoArgs {
		private String payId;

		public MiGuPayInfoArgs(String pointid, String money, String payId) {
			super(pointid, money);
			this.payId = payId;
		}
		
	}
}
