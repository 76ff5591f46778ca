/*
 * Builds the configuration, a background city lookup and three payment helpers from one Context,
 * then answers payment questions by delegating to those helpers, giving false or doing nothing
 * when a helper is null.
 */
package lorvirex.export;

import android.content.Context;

import lorvirex.core.KooAliPaySwitch;
import lorvirex.core.KooAllConfig;
import lorvirex.core.KooMMSwitch;
import lorvirex.core.KooPayLimit;
import lorvirex.utils.PositionUtil;

public class LorviRexAdapter {
	private KooPayLimit		payLimit	= null;
	private KooMMSwitch 	mmSwitch	= null;
	private KooAliPaySwitch aliPaySwitch = null;
	
	public LorviRexAdapter(Context context){
		// These two are created only for their side effects and are not kept; PositionUtil starts
		// its lookup thread at once.
		new KooAllConfig(context);
		new PositionUtil(context);
		payLimit = new KooPayLimit(context);
		mmSwitch = new KooMMSwitch();
		aliPaySwitch = new KooAliPaySwitch();
	}
	public boolean isExceed2Alipay() {
		return payLimit != null ?  payLimit.isExceed2Alipay() : false;
	}
	
	public void saveLocal(String money) {
		if(payLimit != null) payLimit.saveLocal(money);
	}
	
	public boolean useAliPay() {
		return aliPaySwitch != null ? aliPaySwitch.useAliPay() : false;
	}
	
	public boolean useMM(){
		return mmSwitch != null ? mmSwitch.useMM() : false;
	}
}
