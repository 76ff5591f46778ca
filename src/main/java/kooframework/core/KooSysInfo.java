/*
 * Static helpers over Android system services: network state, the app's version name, and
 * application meta-data read by key. GetChannelID and GetGameID both just call GetMetaData, so
 * they differ only in the key the caller passes.
 */
package kooframework.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * 系统信息：网络状态，清单中的渠道号和游戏编号，版本号
 */
public class KooSysInfo {
	private static final String TAG = KooSysInfo.class.getSimpleName();

	/**
	 * 当前网络是否已连接
	 */
	public static boolean isConnectingToInternet(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when no network is active, and that counts as not
		// connected.
		return info != null && info.isConnected();
	}

	public static String GetChannelID(Context context, String key) {
		return GetMetaData(context, key);
	}

	public static String GetGameID(Context context, String key) {
		return GetMetaData(context, key);
	}

	public static String GetVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			Log.e(TAG, "version error: " + e.getMessage());
			// The version lookup uses this app's own package, so this branch logs and falls back
			// to an empty string.
			return "";
		}
	}

	/**
	 * 读取application的meta-data，没有时返回null
	 */
	private static String GetMetaData(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			// metaData is null when the manifest declares none. A non-string value is returned
			// through toString, so an integer 1001 gives "1001".
			Object value = info.metaData == null ? null : info.metaData.get(key);
			return value == null ? null : value.toString();
		} catch (NameNotFoundException e) {
			Log.e(TAG, "meta-data error: " + e.getMessage());
			return null;
		}
	}
}
