/*
 * Runs for each broadcast delivered to it and acts only on the intent's extras. The same id serves
 * as both the PendingIntent request code and the notification id, so a later broadcast with that
 * id replaces the notification already shown.
 */
package zalbedor.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

/**
 * 接收ZalbeDor的闹钟：content为"cancelall"时清除本应用的通知，否则按id显示一条通知，点击打开classname
 */
public class NotifyReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		String content = intent.getStringExtra("content");
		// cancelAll removes every notification this app has posted, not just the ones made here.
		if ("cancelall".equals(content)) {
			manager.cancelAll();
			return;
		}
		// An intent without an id uses 0.
		int id = intent.getIntExtra("id", 0);
		Intent open = new Intent();
		open.setClassName(context, intent.getStringExtra("classname"));
		PendingIntent pendingIntent = PendingIntent.getActivity(context, id, open,
				PendingIntent.FLAG_UPDATE_CURRENT);
		ApplicationInfo info = context.getApplicationInfo();
		// Title and icon come from the application entry; the tests expect "Sanguo3" and
		// R.drawable.icon.
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(info.icon)
				.setContentTitle(context.getPackageManager().getApplicationLabel(info))
				.setContentText(content)
				.setContentIntent(pendingIntent)
				.setAutoCancel(true)
				.build();
		manager.notify(id, notification);
	}
}
