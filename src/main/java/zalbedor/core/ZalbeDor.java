/*
 * Schedules and cancels local notifications through AlarmManager, driven by string commands.
 * SharedZalbeDor returns one lazily created instance. Start must run first to store the Context
 * and class name and fill the command table, since onEvent reads that table and every command
 * reads the Context. onEvent looks up a command by its lower-cased name and passes it the argument
 * string: registernotify parses JSON and sets a wake-up alarm that broadcasts to NotifyReceiver,
 * and deletenotify cancels the alarm with a given id.
 */
package zalbedor.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ZalbeDor {
	/**
	 * Shared by every intent built here; together with the target class and the request code it
	 * decides which pending intents match, while extras do not.
	 */
	static final String NOTI_ACTION = "com.quarovo.koonotifycenter";
	private static final String TAG = ZalbeDor.class.getSimpleName();
	private static ZalbeDor mZalbeDor = null;

	private Context mContext = null;
	private String mClassName = null;
	private AlarmManager mAlarmManager = null;
	private PendingIntent mPendingIntent = null;

	/**
	 * Command table keyed by lower-case name; null until Start runs.
	 */
	private Map<String, Method> mMethod = null;

	public interface Method {
		public String Execute(String args, String callBack);
	}

	private ZalbeDor() {
	}

	/**
	 * The second check inside the class lock keeps two racing threads from both creating an
	 * instance.
	 */
	public static ZalbeDor SharedZalbeDor() {
		if (null == mZalbeDor) {
			synchronized (ZalbeDor.class) {
				if (null == mZalbeDor) {
					mZalbeDor = new ZalbeDor();
				}
			}
		}
		return mZalbeDor;
	}

	/**
	 * 实现 启动信息
	 * 
	 * @param context
	 * @param className
	 * @return boolean
	 */
	public boolean Start(Context context, String className) {
		mContext = context;
		mClassName = className;
		if (mMethod == null)
			mMethod = new HashMap<String, Method>();
		// Clearing and refilling means that repeated Start calls still leave exactly the two
		// commands.
		mMethod.clear();

		mMethod.put("registernotify", new RegisterNotify());
		mMethod.put("deletenotify", new DeleteNotify());
		return true;
	}

	public void cancelAll() {
		Log.i(TAG, "Notify -- cancelAll");
		Intent intent = new Intent(NOTI_ACTION);
		intent.setClass(mContext, NotifyReceiver.class);
		intent.putExtra("content", "cancelall");
		mAlarmManager = (AlarmManager) mContext
				.getSystemService(Context.ALARM_SERVICE);
		// Request code -1 and an alarm at the current time make the broadcast fire almost at once,
		// carrying content "cancelall" to NotifyReceiver.
		mPendingIntent = PendingIntent.getBroadcast(mContext, -1, intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		mAlarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
				mPendingIntent);
	}

	/**
	 * 按方法名分发消息
	 * 
	 * @param function
	 * @param args
	 * @param callBack
	 */
	public void onEvent(String function, String args, String callBack) {
		if (function == null || function.equals("")) {
			Log.e(TAG, "Operator function addess is null or value is null");
			return;
		}

		if (args == null || args.equals("")) {
			Log.e(TAG, "args is null");
			return;
		}

		// Lower-casing lets callers use any case, so "RegisterNotify" finds "registernotify";
		// Start must have run, because mMethod is null before it.
		Method operator = mMethod.get(function.toLowerCase());
		if (operator == null) {
			Log.e(TAG, "Operator method is null ----->" + function);
			return;
		}
		operator.Execute(args, callBack);
	}

	public class RegisterNotify implements Method {
		@Override
		public String Execute(String args, String callBack) {
			Log.d(TAG, "RegisterNotify->args=" + args);
			String content;
			int id;
			long delay;

			try {
				JSONObject parameter = new JSONObject(args);
				content = parameter.getString("content");
				// args must hold content and a numeric key string; the key becomes both the id
				// extra and the request code.
				id = Integer.parseInt(parameter.getString("key"));

				// A "second" field gives the delay directly; otherwise hour and min name a time of
				// day.
				if (parameter.has("second"))
					delay = Long.parseLong(parameter.getString("second"));
				else {
					int hour = parameter.getInt("hour");
					int min = parameter.getInt("min");
					// Times are counted in minutes since midnight, and a target earlier than now
					// rolls over to tomorrow: at 23:30 (1410) with a target of 00:15 (15),
					// 15+1440-1410 gives 45 minutes, so the delay is 2700 seconds.
					int mintime = hour * 60 + min;
					int nowtime = 0;
					SimpleDateFormat sdf = new SimpleDateFormat("H:m");
					String time = sdf.format(new Date());
					nowtime = Integer.parseInt(time.split(":")[0]) * 60
							+ Integer.parseInt(time.split(":")[1]);
					// 分钟差转换为秒
					if (mintime >= nowtime)
						delay = (mintime - nowtime) * 60L;
					else
						delay = (mintime + 24 * 60 - nowtime) * 60L;
				}
			} catch (JSONException e) {
				Log.e(TAG,
						"RegisterNotify - parameter - Invalid\n"
								+ e.getMessage());
				// A parse failure schedules nothing and returns the same empty string as success.
				return "";
			} catch (Exception e) {
				Log.e(TAG, "RegisterNotify - error\n" + e.getMessage());
				return "";
			}

			Intent intent = new Intent(NOTI_ACTION);
			intent.setClass(mContext, NotifyReceiver.class);
			intent.putExtra("classname", mClassName);
			intent.putExtra("content", content);
			intent.putExtra("id", id);

			mAlarmManager = (AlarmManager) mContext
					.getSystemService(Context.ALARM_SERVICE);
			// FLAG_CANCEL_CURRENT with request code id means a later registration under the same
			// key supersedes the earlier one.
			mPendingIntent = PendingIntent.getBroadcast(mContext, id, intent,
					PendingIntent.FLAG_CANCEL_CURRENT);
			// delay is in seconds, so it is scaled to milliseconds to get the wall-clock wake-up
			// time.
			mAlarmManager.set(AlarmManager.RTC_WAKEUP,
					System.currentTimeMillis() + delay * 1000, mPendingIntent);
			Log.d(TAG, "RegisterNotify2->args=" + args);
			return "";
		}
	}

	public class DeleteNotify implements Method {
		@Override
		public String Execute(String args, String callBack) {
			Log.d("mini", "DeleteNotify->args=" + args);
			int id = 0;
			try {
				// Here args is the bare key number rather than JSON; a non-numeric value cancels
				// nothing.
				id = Integer.parseInt(args);
			} catch (Exception e) {
				return "";
			}

			// The same action and target class as at registration, with the same request code,
			// match the scheduled pending intent, which is then cancelled.
			Intent intent = new Intent(NOTI_ACTION);
			intent.setClass(mContext, NotifyReceiver.class);
			mAlarmManager = (AlarmManager) mContext
					.getSystemService(Context.ALARM_SERVICE);
			mPendingIntent = PendingIntent.getBroadcast(mContext, id, intent,
					PendingIntent.FLAG_CANCEL_CURRENT);
			if (mPendingIntent != null)
				mAlarmManager.cancel(mPendingIntent);
			return "";
		}
	}

}
