package carrier.unicom;

import android.content.Context;

/**
 * Stand-in for China Unicom's billing SDK, which is not rebuilt here: it bills nothing. Every pay
 * answers FAILED unless a test's own call to setNextResult gave the answer for the next pay.
 */
public class UnicomBilling {
	public static final int PAID = 1;
	public static final int FAILED = 2;
	public static final int CANCELLED = 3;

	public interface PayListener {
		void onPayResult(int result);
	}

	private static int nextResult = FAILED;

	/** For tests only: the answer to the next pay. */
	public static void setNextResult(int result) {
		nextResult = result;
	}

	public static void init(Context context) {
	}

	public static void pay(Context context, String code, PayListener listener) {
		int result = nextResult;
		nextResult = FAILED;
		listener.onPayResult(result);
	}
}
