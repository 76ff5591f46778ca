/*
 * A billing-point row: pointid keys PayBase's map, and money is passed along in result reports.
 */
package koomarket.core.pay;

/**
 * 一个计费点：计费点编号和金额
 */
public class PayInfoArgs {
	public String pointid;
	public String money;

	public PayInfoArgs(String pointid, String money) {
		this.pointid = pointid;
		this.money = money;
	}
}
