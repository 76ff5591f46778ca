/*
 * Base class for modules called by name. Execute takes a function name, arguments and a callback
 * name, all as strings, and returns a string.
 */
package koomarket.export;

import android.content.Context;

/**
 * 对外模块的基类：按模块名调用
 */
public abstract class Module {
	protected Context mContext = null;
	protected String mModuleName = null;

	public Module(Context context, String moduleName) {
		mContext = context;
		mModuleName = moduleName;
	}

	public abstract String Execute(String function, String args, String callBack);

	public abstract String GetModuleName();
}
