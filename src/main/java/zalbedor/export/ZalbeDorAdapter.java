package zalbedor.export;

import android.content.Context;

import koomarket.export.Module;
import zalbedor.core.ZalbeDor;

/**
 * Exposes the notify center as the module "koonotifycenter" and forwards calls to the shared
 * ZalbeDor instance.
 */
public class ZalbeDorAdapter extends Module {
	private static ZalbeDorAdapter mNotifyAdapter = null;

	private ZalbeDorAdapter() {
		super(null, "koonotifycenter");
	}

	public static ZalbeDorAdapter SharedZalbeDorAdapter() {
		if (null == mNotifyAdapter) {
			synchronized (ZalbeDorAdapter.class) {
				if (null == mNotifyAdapter)
					mNotifyAdapter = new ZalbeDorAdapter();
			}
		}
		return mNotifyAdapter;
	}

	/**
	 * 实现 启动信息
	 * 
	 * @param context
	 * @param className
	 * @return boolean
	 */
	public boolean Start(Context context, String className) {
		return ZalbeDor.SharedZalbeDor().Start(context, className);
	}

	@Override
	public String Execute(String function, String args, String callBack) {
		// Always returns ""; onEvent produces no result.
		ZalbeDor.SharedZalbeDor().onEvent(function, args, callBack);
		return "";
	}

	@Override
	public String GetModuleName() {
		return "koonotifycenter";
	}
}
