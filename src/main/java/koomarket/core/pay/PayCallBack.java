package koomarket.core.pay;

/**
 * 支付结果回调
 */
public interface PayCallBack {
	/**
	 * @param sdkName 支付SDK名
	 * @param money 金额
	 * @param result 1：支付成功，0：未支付
	 * @param msg 提示信息
	 */
	public void HandlePayResult(String sdkName, String money, int result, String msg);
}
