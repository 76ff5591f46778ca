/*
 * Drives the ZalbeDor adapter through Execute and checks the alarms it leaves in Robolectric's
 * AlarmManager shadow. fireNextAlarm takes the next alarm off the shadow, sends its PendingIntent
 * and idles the main looper, so NotifyReceiver runs and posts or clears notifications before the
 * assertions.
 */
package zalbedor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import com.quarovo.sanguo3.tx.MainActivity;
import com.quarovo.sanguo3.tx.R;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import zalbedor.export.ZalbeDorAdapter;

@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ZalbeDorAdapter notify = ZalbeDorAdapter.SharedZalbeDorAdapter();
	private ShadowAlarmManager alarms;

	@Before
	public void start() {
		// Runs before each test so the adapter has a context and the class name that notifications
		// open.
		notify.Start(app, MainActivity.class.getName());
		alarms = shadowOf(app.getSystemService(AlarmManager.class));
	}

	private void fireNextAlarm() throws Exception {
		alarms.getNextScheduledAlarm().operation.send();
		// Broadcasts are delivered on the main looper, so idling it runs onReceive.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void registeredNotifyShowsWhenFiredAndIsDeletedOrCleared() throws Exception {
		NotificationManager notifications = app.getSystemService(NotificationManager.class);
		long now = System.currentTimeMillis();
		notify.Execute("registernotify", "{\"content\":\"体力已满\",\"key\":\"7\",\"second\":\"60\"}", "");
		notify.Execute("registernotify", "{\"content\":\"体力已满\",\"key\":\"7\",\"second\":\"120\"}", "");
		notify.Execute("registernotify", "{\"content\":\"x\",\"key\":\"8\",\"second\":\"30\"}", "");
		notify.Execute("deletenotify", "8", "");
		// Registering key 7 again replaces its 60-second alarm with a 120-second one, and key 8 is
		// deleted. One alarm is left, at least 120000 ms ahead.
		assertEquals(1, alarms.getScheduledAlarms().size());
		assertTrue(alarms.peekNextScheduledAlarm().triggerAtTime >= now + 120000);

		fireNextAlarm();
		// Key 7 becomes notification id 7, and the registered content becomes its text.
		Notification shown = shadowOf(notifications).getNotification(7);
		assertEquals("体力已满", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("Sanguo3", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(R.drawable.icon, shown.getSmallIcon().getResId());
		assertEquals(MainActivity.class.getName(),
				shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

		ZalbeDor.SharedZalbeDor().cancelAll();
		// The first alarm was already taken, yet firing the next one after cancelAll leaves no
		// notifications, which is the receiver's cancelall path.
		fireNextAlarm();
		assertEquals(0, shadowOf(notifications).size());
	}

	@Test
	public void hourAndMinGiveTheNextSuchTimeOfDay() {
		// 2 gives a time later today. -1 gives a minute that has passed, so the next occurrence is
		// the same time tomorrow, 24 hours on.
		for (int minutes : new int[] { 2, -1 }) {
			Calendar at = Calendar.getInstance();
			at.add(Calendar.MINUTE, minutes);
			notify.Execute("registernotify", "{\"content\":\"c\",\"key\":\"9\",\"hour\":"
					+ at.get(Calendar.HOUR_OF_DAY) + ",\"min\":" + at.get(Calendar.MINUTE) + "}", "");
			long expected = at.getTimeInMillis() + (minutes < 0 ? 24 * 3600000L : 0);
			// A tolerance of 61000 ms covers the seconds lost because only the hour and minute are
			// sent.
			assertEquals(expected, alarms.getNextScheduledAlarm().triggerAtTime, 61000);
		}
	}

	@Test
	public void unknownFunctionEmptyArgsAndBadJsonChangeNothing() {
		// "notify" is not a known function, the empty and truncated JSON cannot parse, and
		// deleting "x" finds nothing, so no alarm is left.
		notify.Execute("notify", "{\"content\":\"c\",\"key\":\"1\",\"second\":\"1\"}", "");
		notify.Execute("registernotify", "", "");
		notify.Execute("registernotify", "{\"content\":", "");
		notify.Execute("deletenotify", "x", "");
		assertEquals(0, alarms.getScheduledAlarms().size());
	}
}
