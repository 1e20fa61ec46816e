/*
 * Tests of alarm scheduling and ringing. Alarm times and flags are written as string preferences,
 * Times_To_Set_Off_Alarm_Service is created, and the alarms it registered are found in the shadow
 * AlarmManager by request code. The codes are 1111 times the weekday for day alarms, 8888, 9999
 * and 1234 for first, second and third, and 0 for the repeating service restart. noon() moves the
 * default time zone so local time is 12:xx, and restoreZone() puts the old zone back after each
 * test. The receiver tests call onReceive directly and read which ringing screen was started.
 */
package com.lorvirio.sf.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class SchedulingTest {
	/**
	 * Indexed by Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, so slot 0 is unused.
	 * The names serve as preference key parts.
	 */
	static final String[] DAYS = { null, "sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday" };
	/**
	 * The ringing screen expected for each weekday, with the same indexing as DAYS.
	 */
	static final Class<?>[] SCREENS = { null, Alarm_going_off_sunday.class, Alarm_going_off_monday.class,
			Alarm_going_offf_tuesday.class, Alarm_Going_Off_Wednesday.class, Alarm_going_off_thursday.class,
			Alarm_going_off_friday.class, Alarm_going_off_saturday.class };
	final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Read when the test instance is built, before noon() changes the default zone.
	 */
	final TimeZone zone = TimeZone.getDefault();
	int today;

	// Calendar reads the real clock: pick a zone where it is now 12:xx, so 10:00 is past and 15:00 to come.
	@Before
	public void noon() {
		int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		// The offset makes the local hour 12. With UTC hour 20 the offset is 12 - 20 = -8, and
		// %+03d writes it as "-08", giving GMT-08:00. With UTC hour 0 it writes "+12". Every
		// result from -11 to +12 is a valid GMT offset.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - utcHour)));
		// Read after the zone change, so today is the weekday in the new zone.
		today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/**
	 * Takes key/value pairs and commits each one at once; an odd count throws
	 * ArrayIndexOutOfBoundsException on the last kv[i + 1].
	 */
	void put(String... kv) {
		for (int i = 0; i < kv.length; i += 2)
			PreferenceManager.getDefaultSharedPreferences(app).edit().putString(kv[i], kv[i + 1]).commit();
	}

	/**
	 * Sets the named alarm to hour:00. Both parts are stored as strings under hourpref_ and
	 * minpref_ keys.
	 */
	void at(String alarm, String hour) {
		put("hourpref_" + alarm, hour, "minpref_" + alarm, "0");
	}

	void runService() {
		// Only onCreate runs, so these tests rely on the service scheduling its alarms there.
		Robolectric.buildService(Times_To_Set_Off_Alarm_Service.class).create();
	}

	/**
	 * Returns the first scheduled alarm whose PendingIntent has the given request code, or null if
	 * none has it.
	 */
	ScheduledAlarm alarm(int code) {
		for (ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
			if (shadowOf(a.operation).getRequestCode() == code)
				return a;
		return null;
	}

	/**
	 * Calls the receiver with an empty intent and returns the class name of the activity it
	 * started, or null if it started none.
	 */
	String screen(BroadcastReceiver r) {
		r.onReceive(app, new Intent());
		Intent i = shadowOf(app).getNextStartedActivity();
		return i == null ? null : i.getComponent().getClassName();
	}

	/**
	 * Epoch seconds of hour:00:00 local time, plusDays later, with add() rolling over month ends.
	 * Milliseconds are left as read, so callers compare whole seconds against triggerAtTime /
	 * 1000.
	 */
	long todayAt(int hour, int plusDays) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.add(Calendar.DAY_OF_MONTH, plusDays);
		return c.getTimeInMillis() / 1000;
	}

	@Test
	public void mainActivityStartsTheServiceWhichArmsThisWeeksAlarms() {
		// All ten alarms are set between 15:00 and 17:00, which is still to come at 12:xx local
		// time.
		for (int d = 1; d <= 7; d++)
			at(DAYS[d], "15");
		at("first", "15");
		at("second", "16");
		at("third", "17");
		Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		Intent started;
		// Other services may start first, so the queue is drained until the alarm service's intent
		// appears.
		while (!(started = shadowOf(app).getNextStartedService()).getComponent().getClassName()
				.equals(Times_To_Set_Off_Alarm_Service.class.getName()))
			;
		Robolectric.buildService(Times_To_Set_Off_Alarm_Service.class, started).create();

		int first = Calendar.getInstance().getFirstDayOfWeek();
		for (int d = 1; d <= 7; d++) {
			// Both days are counted from the locale's first day of the week. With Sunday (1) first
			// and Wednesday (4) today, Monday (2) gives 1 - 3 = -2, so it is already past this
			// week and has no alarm. Friday (6) gives 5 - 3 = 2, so it rings at 15:00 two days
			// ahead.
			int ahead = (d - first + 7) % 7 - (today - first + 7) % 7;
			ScheduledAlarm a = alarm(1111 * d);
			if (ahead < 0) {
				assertNull(DAYS[d], a);
				continue;
			}
			assertEquals(DAYS[d], todayAt(15, ahead), a.triggerAtTime / 1000);
			assertEquals(Wake_BCReciver.class.getName(), shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
		}
		int[] codes = { 8888, 9999, 1234 };
		Class<?>[] targets = { Wake_BCReciver_first.class, Wake_BCReciver_second.class, Wake_BCReciver_third.class };
		for (int i = 0; i < 3; i++) {
			ScheduledAlarm a = alarm(codes[i]);
			// The three numbered alarms ring today at 15, 16 and 17, each through its own
			// receiver.
			assertEquals(todayAt(15 + i, 0), a.triggerAtTime / 1000);
			assertEquals(targets[i].getName(), shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
		}
		ScheduledAlarm restart = alarm(0);
		// The restart alarm repeats every two minutes and targets the service itself.
		assertEquals(2 * 60 * 1000, restart.interval);
		// The first restart is one interval away: a start at once would restart the service without end.
		assertTrue(restart.triggerAtTime - System.currentTimeMillis() > 60 * 1000);
		assertEquals(Times_To_Set_Off_Alarm_Service.class.getName(),
				shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
	}

	/** A moved alarm rings only at its new time: a later one replaces the old, a past one cancels it. */
	@Test
	public void movedAlarmsRingOnlyAtTheirNewTime() {
		at(DAYS[today], "15");
		at("first", "15");
		runService();
		at(DAYS[today], "16");
		at("first", "16");
		runService();
		assertEquals(todayAt(16, 0), alarm(1111 * today).triggerAtTime / 1000);
		assertEquals(todayAt(16, 0), alarm(8888).triggerAtTime / 1000);
		// 10:00 is already past at 12:xx local time, so moving both alarms there must remove them.
		at(DAYS[today], "10");
		at("first", "10");
		runService();
		assertNull(alarm(1111 * today));
		assertNull(alarm(8888));
	}

	@Test
	public void bootAndClockChangesStartTheService() {
		// The service must be started by a receiver the app declares for each of these three
		// broadcasts.
		for (String action : new String[] { Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED }) {
			app.sendBroadcast(new Intent(action));
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(action, Times_To_Set_Off_Alarm_Service.class.getName(),
					shadowOf(app).getNextStartedService().getComponent().getClassName());
		}
	}

	@Test
	public void manifestDeclaresPermissionsAndBackupAgent() throws Exception {
		// GET_PERMISSIONS is needed for requestedPermissions to be filled in.
		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
		assertTrue(Arrays.asList(info.requestedPermissions).contains("android.permission.RECEIVE_BOOT_COMPLETED"));
		assertEquals(TheBackupAgent.class.getName(), app.getApplicationInfo().backupAgentName);
	}

	@Test
	public void firedAlarmsOpenTheirScreens() {
		for (String a : new String[] { DAYS[today], "first", "second", "third" }) {
			at(a, "15");
			// Each alarm is both checked and set to repeat on today, the two conditions the
			// receivers test.
			put(a + "_checked", "yes", "repeat_alarm_" + a + "_" + DAYS[today], "yes");
		}
		runService();
		int[] codes = { 1111 * today, 8888, 9999, 1234 };
		Class<?>[] screens = { SCREENS[today], Alarm_going_off_first.class, Alarm_going_offf_second.class, Alarm_Going_Off_third.class };
		for (int i = 0; i < 4; i++) {
			// Firing sends the alarm's PendingIntent, and idle lets the receiver run before the
			// started screen is read.
			shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm(codes[i]));
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void snoozedDayIsPreferredAndUncheckedDaysStaySilent() {
		// The next weekday, wrapping around: Saturday (7) gives 7 % 7 + 1 = 1, Sunday, and Tuesday
		// (3) gives 4.
		int other = today % 7 + 1;
		// A snoozed day named in r_we_snoozing wins over today, so that day's screen opens.
		put(DAYS[today] + "_checked", "yes", "r_we_snoozing", DAYS[other]);
		assertEquals(SCREENS[other].getName(), screen(new Wake_BCReciver()));
		put(DAYS[today] + "_checked", "no", "r_we_snoozing", "");
		assertNull(screen(new Wake_BCReciver()));

		// A numbered alarm stays silent if it is not set to repeat today or if it is unchecked,
		// even when the other condition holds.
		put("first_checked", "yes", "repeat_alarm_first_" + DAYS[today], "no");
		assertNull(screen(new Wake_BCReciver_first()));
		put("first_checked", "no", "repeat_alarm_first_" + DAYS[today], "yes");
		assertNull(screen(new Wake_BCReciver_first()));
	}
}
