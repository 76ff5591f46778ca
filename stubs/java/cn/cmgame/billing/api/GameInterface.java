package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for China Mobile's game billing SDK, which is not rebuilt here: it sends no SMS and
 * bills nothing. Every doBilling answers unpaid (code 2, failed) unless a test's own call to
 * setNextResult gave the answer for the next billing.
 */
public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	private static int nextCode = 2;
	private static Object nextObj = "";

	/** For tests only: the answer to the next doBilling (1 paid, 2 failed, other cancelled). */
	public static void setNextResult(int resultCode, Object obj) {
		nextCode = resultCode;
		nextObj = obj;
	}

	/**
	 * This stub's body is empty, while the real SDK initializes itself here.
	 */
	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Context context, boolean useSms, boolean isRepeated,
			String billingIndex, String cpParam, IPayCallback callback) {
		int code = nextCode;
		Object obj = nextObj;
		setNextResult(2, "");
		callback.onResult(code, billingIndex, obj);
	}
}
