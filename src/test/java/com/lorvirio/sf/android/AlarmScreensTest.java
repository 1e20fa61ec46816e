/*
 * Drives the screens the way a firing alarm would. start writes the alarm's settings into the
 * default SharedPreferences, and fire hands an intent to the screen's wake receiver and builds the
 * activity that the receiver asked for. The tests then check the fake media players,
 * notifications, alarm manager, window brightness and views. The fake player records every data
 * source it is given in played, so a test can tell which tone was loaded. Between screens, start
 * clears the prefs and fire tears down the previous screen held in shown.
 */
package com.lorvirio.sf.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** The ten ringing screens, each started as its wake receiver starts it; each test runs over all ten. */
@RunWith(RobolectricTestRunner.class)
public class AlarmScreensTest {
	/**
	 * Index i names alarm i. Indexes 0 to 6 are the weekday alarms and 7 to 9 are the numbered
	 * repeat alarms. The name replaces every "%s" in preference keys and values.
	 */
	static final String[] DAYS = { "monday", "tuesday", "wednesday", "thursday", "friday", "saturday",
			"sunday", "first", "second", "third" };
	/**
	 * Parallel to DAYS: SCREENS.get(i) is the activity that alarm i's receiver must start.
	 */
	static final List<Class<? extends Activity>> SCREENS = List.of(Alarm_going_off_monday.class,
			Alarm_going_offf_tuesday.class, Alarm_Going_Off_Wednesday.class, Alarm_going_off_thursday.class,
			Alarm_going_off_friday.class, Alarm_going_off_saturday.class, Alarm_going_off_sunday.class,
			Alarm_going_off_first.class, Alarm_going_offf_second.class, Alarm_Going_Off_third.class);
	/**
	 * Receivers for indexes 7, 8 and 9 only; the weekday alarms all share Wake_BCReciver (see
	 * receiver).
	 */
	static final List<Class<? extends BroadcastReceiver>> NUMBERED = List.of(Wake_BCReciver_first.class,
			Wake_BCReciver_second.class, Wake_BCReciver_third.class);
	static final String TONE = "file:///tones/%s.mp3";

	final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Every data source handed to a fake media player is appended here; fire empties it before
	 * each screen.
	 */
	final List<DataSource> played = new ArrayList<>();
	final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
	SharedPreferences prefs;
	/**
	 * The screen built last, kept so fire can take it through pause, stop and destroy before it
	 * builds the next one.
	 */
	ActivityController<? extends Activity> shown;

	@Before
	public void setUp() {
		prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// Frames wait for the looper clock, so the long colour fade does not fast-forward it.
		ShadowChoreographer.setPaused(true);
		// Each source gets a duration of 36,000,000 ms, which is ten hours, longer than any test's
		// idled time, so no tone ends on its own during a check.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			played.add(ds);
			return new ShadowMediaPlayer.MediaInfo(36000000, 0);
		});
		// Gives getDefaultSensor an accelerometer to return, both for move and for any screen that
		// listens for shakes.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
	}

	/**
	 * For example, i = 8 ("second") gives NUMBERED.get(1), which is Wake_BCReciver_second, while i
	 * = 3 gives Wake_BCReciver.
	 */
	static Class<? extends BroadcastReceiver> receiver(int i) {
		return i < 7 ? Wake_BCReciver.class : NUMBERED.get(i - 7);
	}

	/** Looper time in small steps, so each ramp step and animation frame runs at its own time. */
	static void idle(long ms) {
		// The plain idle runs whatever is already due before the clock moves. Then ms = 50
		// advances 20, 20 and 10, and ms = 0 runs only the plain idle.
		shadowOf(Looper.getMainLooper()).idle();
		for (long t = 0; t < ms; t += 20) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(20, ms - t)));
		}
	}

	static DataSource tone(int i) {
		return DataSource.toDataSource(String.format(TONE, DAYS[i]));
	}

	/** Settings (key/value pairs, "%s" stands for the alarm) then the screen as its receiver starts it. */
	Activity start(int i, String... settings) throws Exception {
		String d = DAYS[i];
		// clear() drops every key from the previous run, so a setting given to one alarm never
		// carries over to the next.
		SharedPreferences.Editor e = prefs.edit().clear();
		for (int k = 0; k < settings.length; k += 2) {
			e.putString(String.format(settings[k], d), String.format(settings[k + 1], d));
		}
		// Weekday screens get r_we_snoozing set to their own day. Numbered alarms are instead
		// marked checked and set to repeat on all seven weekdays.
		if (i < 7) {
			e.putString("r_we_snoozing", d);
		} else {
			e.putString(d + "_checked", "yes");
			for (int w = 0; w < 7; w++) {
				e.putString("repeat_alarm_" + d + "_" + DAYS[w], "yes");
			}
		}
		e.commit();
		// An empty intent stands for a first ring; the snooze test instead passes the intent that
		// the snooze armed.
		return fire(i, new Intent());
	}

	/** Delivers the intent to alarm i's receiver and shows the screen it starts. */
	Activity fire(int i, Intent broadcast) throws Exception {
		played.clear();
		// Notifications are cleared as well, so ongoingNotice and getNotification see only what
		// this screen posts.
		nm.cancelAll();
		// The receiver is constructed through its no-argument constructor and called directly,
		// without any broadcast delivery.
		receiver(i).newInstance().onReceive(app, broadcast);
		Intent next = shadowOf(app).getNextStartedActivity();
		// The assertion fails if the receiver started a different activity; if it started none,
		// next is null and the following call throws.
		assertEquals(SCREENS.get(i).getName(), next.getComponent().getClassName());
		if (shown != null) {
			shown.pause().stop().destroy();
		}
		// setup takes the new screen through create, start and resume and makes it visible;
		// idle(0) then runs the work it posted.
		shown = Robolectric.buildActivity(SCREENS.get(i), next).setup();
		idle(0);
		return shown.get();
	}

	/** True when one of the screen's players is playing. */
	static boolean ringing(Activity a) throws Exception {
		// Reflection over declared fields counts every MediaPlayer field whatever its name. Each
		// such field must be non-null here, since isPlaying is called on it.
		for (Field f : a.getClass().getDeclaredFields()) {
			if (f.getType() == MediaPlayer.class) {
				f.setAccessible(true);
				if (((MediaPlayer) f.get(a)).isPlaying()) {
					return true;
				}
			}
		}
		return false;
	}

	boolean ongoingNotice() {
		for (Notification n : shadowOf(nm).getAllNotifications()) {
			// Only notifications flagged FLAG_ONGOING_EVENT count; any other notice the screen
			// posts is ignored.
			if ((n.flags & Notification.FLAG_ONGOING_EVENT) != 0) {
				return true;
			}
		}
		return false;
	}

	static void slide(Activity a, int to) {
		SeekBar slider = a.findViewById(R.id.slider);
		slider.setProgress(to);
		((SeekBar.OnSeekBarChangeListener) a).onStopTrackingTouch(slider);
		idle(300);
	}

	static void choose(Activity a, int spinner) {
		((Spinner) a.findViewById(spinner)).setSelection(1);
		idle(300);
	}

	/** Accelerometer readings x (m/s²) 100 ms apart, gravity on z. */
	void move(float... xs) {
		Sensor acc = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		for (float x : xs) {
			// y stays 0 and z carries gravity at 9.81, so only x varies. The timestamps come from
			// elapsed realtime, which idle(100) moves on by 100 ms per reading.
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc)
					.setValues(new float[] { x, 0, 9.81f }).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
			idle(100);
		}
	}

	/** The screen stopped, closed and armed its own receiver minutes after t0. */
	ScheduledAlarm assertSnoozed(int i, Activity a, long t0, int minutes) throws Exception {
		// The earliest scheduled alarm must target this alarm's own receiver class, which is
		// Wake_BCReciver for weekdays and the numbered receiver otherwise.
		ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertEquals(DAYS[i], receiver(i).getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
		// Subtracting the snooze length from the trigger time gives the moment the alarm was
		// armed. For example, with minutes = 5 and a trigger at 400,000 ms, it was armed at
		// 100,000 ms, which must lie between t0 and now.
		long armedAt = alarm.getTriggerAtMs() - minutes * 60000L;
		assertTrue(DAYS[i] + armedAt, armedAt >= t0 && armedAt <= SystemClock.elapsedRealtime());
		assertTrue(a.isFinishing());
		assertFalse(ringing(a));
		assertFalse(ongoingNotice());
		// For numbered alarms the key must hold an empty string; if it were absent, the null
		// default would fail the check.
		assertEquals(i < 7 ? DAYS[i] : "", prefs.getString("r_we_snoozing", null));
		return alarm;
	}

	@Test
	public void ringPlaysTheTonePictureNoticeRampAndVibration() throws Exception {
		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		for (int i = 0; i < 10; i++) {
			// Picture type 1 with picture number 3 is expected to show a_three_snow. cb_vibe and
			// alarm_speed 3 drive the volume ramp and the vibration checked below.
			Activity a = start(i, "%s_alarm_path", TONE, "what_type_of_pic_%s", "1", "%s_pic", "3",
					"cb_vibe", "yes", "alarm_speed", "3");
			assertEquals(DAYS[i], List.of(tone(i)), played);
			assertTrue(ringing(a));
			assertTrue(ongoingNotice());
			ImageView picture = a.findViewById(R.id.iv_slideshow);
			assertEquals(R.drawable.a_three_snow, shadowOf(picture.getDrawable()).getCreatedFromResId());
			// The ramp starts the music stream at volume 1.
			assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			idle(31000);
			// After 31 s of looper time the volume must have reached 6, and vibration must not yet
			// have started.
			assertEquals(DAYS[i], 6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			assertFalse(shadowOf(vibrator).isVibrating());
			idle(35000);
			// After 66 s in total the volume must be at the stream's maximum and the vibrator must
			// be running.
			assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			assertTrue(DAYS[i], shadowOf(vibrator).isVibrating());
		}
	}

	@Test
	public void withoutAToneTheDefaultNotificationSoundRingsAndTheNoticeSaysSo() throws Exception {
		// With no alarm path set, the only source the screen may load is the default notification
		// sound.
		DataSource fallback = DataSource.toDataSource(
				RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString());
		for (int i = 0; i < 10; i++) {
			Activity a = start(i);
			assertEquals(DAYS[i], List.of(fallback), played);
			assertTrue(ringing(a));
			// Notification id 2 must carry this title even though the fallback sound plays.
			assertEquals("No Alarm Tone Found", shadowOf(shadowOf(nm).getNotification(2)).getContentTitle());
		}
	}

	@Test
	public void whenNeitherToneNorDefaultSoundLoadsTheScreenStaysUpAndSaysSo() throws Exception {
		// Added once before the loop, this makes the default sound fail for every alarm. The
		// per-alarm tone failure is added inside the loop, so both sources fail for each screen.
		ShadowMediaPlayer.addException(DataSource.toDataSource(
				RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString()), new IOException("none set"));
		for (int i = 0; i < 10; i++) {
			ShadowMediaPlayer.addException(tone(i), new IOException("moved"));
			Activity a = start(i, "%s_alarm_path", TONE);
			// Nothing plays, yet start still found the screen started, and it must post the same
			// notice.
			assertFalse(DAYS[i], ringing(a));
			assertEquals("No Alarm Tone Found", shadowOf(shadowOf(nm).getNotification(2)).getContentTitle());
		}
	}

	/** A picture or custom slide show file that does not decode, or an empty folder, is passed over. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void unreadableOrMissingCustomPicturesAreSkipped() throws Exception {
		File pics = new File(Environment.getExternalStorageDirectory(), "Slow wake alarm/Custom ss pics");
		File broken = new File(pics, "broken.jpg.SWA");
		for (int i = 0; i < 10; i++) {
			pics.mkdirs();
			// A zero-byte file cannot be decoded as a picture, so it stands as the unreadable
			// file.
			new FileOutputStream(broken).close();
			// Type 3 points at the broken file; the screen must fall back to app picture 3,
			// a_three_snow.
			Activity a = start(i, "%s_alarm_path", TONE, "what_type_of_pic_%s", "3", "my_custom_%s_pic",
					broken.getPath(), "%s_pic", "3");
			ImageView picture = a.findViewById(R.id.iv_slideshow);
			assertEquals(DAYS[i], R.drawable.a_three_snow, shadowOf(picture.getDrawable()).getCreatedFromResId());
			// Type 4 runs twice: first with the broken file in the folder, then with the folder
			// empty.
			for (boolean empty : new boolean[] { false, true }) {
				if (empty) {
					broken.delete();
				}
				a = start(i, "%s_alarm_path", TONE, "what_type_of_pic_%s", "4");
				// The slide show's Timer ticks in wall-clock time, 1 s after the start.
				long end = System.currentTimeMillis() + 5000;
				// Waits up to 5 s of real time, idling the looper, until swap_pic_custom appears.
				// The test takes that key as proof that the slide show's tick ran without stopping
				// the ring.
				while (!prefs.contains("swap_pic_custom") && System.currentTimeMillis() < end) {
					Thread.sleep(20);
					idle(20);
				}
				idle(100);
				assertTrue(DAYS[i] + empty, prefs.contains("swap_pic_custom"));
				assertTrue(ringing(a));
			}
		}
	}

	@Test
	public void naturalModeBrightensOverTheStarVideoThenRings() throws Exception {
		for (int i = 0; i < 10; i++) {
			// full_bright with cb_bright_on_every starts natural mode; bright_speed 3 sets how
			// fast the screen brightens.
			Activity a = start(i, "%s_alarm_path", TONE, "full_bright", "yes", "cb_bright_on_every", "yes",
					"bright_speed", "3");
			VideoView stars = a.findViewById(R.id.vv);
			// The star video must come from the app's own resources.
			assertTrue(shadowOf(stars).getVideoURIString().startsWith("android.resource://" + app.getPackageName()));
			assertEquals(DAYS[i], ShadowVideoView.START, shadowOf(stars).getCurrentVideoState());
			// While natural mode runs, the tone has not even been loaded into a player.
			assertFalse(DAYS[i], played.contains(tone(i)));
			// Brightness starts at 0.01 and must reach 1 after 98 steps of 6 s, that is 588 s.
			assertEquals(0.01f, a.getWindow().getAttributes().screenBrightness, 0.001f);
			assertEquals(DAYS[i], View.VISIBLE, a.findViewById(R.id.tv_nat_playing).getVisibility());
			idle(6000 * 98);
			assertEquals(1f, a.getWindow().getAttributes().screenBrightness, 0.001f);
			assertFalse(ringing(a));
			idle(6000);
			// One more 6 s step after full brightness, the tone loads and rings and the
			// natural-mode label is hidden.
			assertTrue(DAYS[i], ringing(a));
			assertTrue(played.contains(tone(i)));
			assertEquals(View.GONE, a.findViewById(R.id.tv_nat_playing).getVisibility());
			if (i >= 7) {
				// The numbered alarms run natural mode only with cb_bright_on_every.
				a = start(i, "%s_alarm_path", TONE, "full_bright", "yes");
				assertTrue(DAYS[i], ringing(a));
			}
		}
	}

	@Test
	public void sliderAtZeroAndTheSpinnerDismiss() throws Exception {
		for (int i = 0; i < 10; i++) {
			Activity a = start(i, "%s_alarm_path", TONE);
			// Dismissing through the spinner, and below through the slider at 0, each stop the
			// ring, drop the ongoing notice and finish the screen.
			choose(a, R.id.sp_dismiss);
			assertFalse(DAYS[i], ringing(a));
			assertFalse(ongoingNotice());
			assertTrue(a.isFinishing());
			a = start(i, "%s_alarm_path", TONE);
			slide(a, 0);
			assertTrue(DAYS[i], a.isFinishing());
			assertFalse(ringing(a));
			assertFalse(ongoingNotice());
		}
	}

	@Test
	public void withAPinOnlyTheRightPinDismisses() throws Exception {
		for (int i = 0; i < 10; i++) {
			Activity a = start(i, "%s_alarm_path", TONE, "cb_pin", "yes", "yourPin", "4321");
			choose(a, R.id.sp_dismiss);
			// With a PIN set, the spinner opens a dialog instead of dismissing, and the screen
			// keeps ringing.
			assertTrue(DAYS[i], ShadowAlertDialog.getLatestDialog().isShowing());
			assertFalse(a.isFinishing());
			assertTrue(ringing(a));
			// On the same screen the test tries an empty PIN, a wrong one and then the right one.
			// Only "4321" finishes the screen; the earlier tries leave it ringing.
			for (String pin : new String[] { "", "1234", "4321" }) {
				slide(a, 0);
				assertFalse(a.isFinishing());
				AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
				((EditText) dialog.findViewById(R.id.editTextDialogUserInput)).setText(pin);
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				idle(300);
				assertEquals(DAYS[i] + pin, pin.equals("4321"), a.isFinishing());
				assertEquals(!pin.equals("4321"), ringing(a));
			}
		}
	}

	@Test
	public void snoozeArmsTheAlarmsOwnReceiverWhichBringsTheScreenBackRinging() throws Exception {
		// alarm_snooze values "1", "2" and "3" are expected to mean 10, 5 and 1 minutes.
		int[] minutes = { 10, 5, 1 };
		for (int i = 0; i < 10; i++) {
			for (int natural = 0; natural < 2; natural++) {
				// s = (i + natural) % 3 spreads the three lengths over the alarms and both modes.
				// For example, i = 4 in natural mode gives s = 2, which is alarm_snooze "3" and 1
				// minute.
				int s = (i + natural) % 3;
				Activity a = start(i, "%s_alarm_path", TONE, "alarm_snooze", String.valueOf(s + 1),
						"full_bright", natural == 1 ? "yes" : "no", "cb_bright_on_every", "yes");
				assertEquals(natural == 0, ringing(a));
				long t0 = SystemClock.elapsedRealtime();
				if (natural == 0) {
					// A ringing screen snoozes with the slider at 100. In natural mode the tone is
					// not yet playing, so the spinner is used instead.
					slide(a, 100);
				} else {
					choose(a, R.id.sp_snooze);
				}
				ScheduledAlarm alarm = assertSnoozed(i, a, t0, minutes[s]);
				// Back after the snooze, the screen skips natural mode and rings at once.
				a = fire(i, shadowOf(alarm.operation).getSavedIntent());
				assertTrue(DAYS[i], ringing(a));
			}
		}
	}

	@Test
	public void longPressShakeAndCallSnoozeWhenEnabled() throws Exception {
		TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		for (int i = 0; i < 10; i++) {
			Activity a = start(i, "%s_alarm_path", TONE);
			// Without cb_longPress or cb_shake, a long press and four strong alternating readings
			// must leave it ringing, with nothing scheduled.
			a.findViewById(R.id.rl_open_spin).performLongClick();
			move(30, -30, 30, -30);
			assertTrue(DAYS[i], ringing(a));
			assertNull(alarms.peekNextScheduledAlarm());

			a = start(i, "%s_alarm_path", TONE, "cb_longPress", "yes");
			long t0 = SystemClock.elapsedRealtime();
			a.findViewById(R.id.rl_open_spin).performLongClick();
			assertSnoozed(i, a, t0, 5);

			a = start(i, "%s_alarm_path", TONE, "cb_shake", "yes");
			// A run of weak readings with a single strong one among them must not snooze.
			move(3, -4, 12, -2, 5, 28, 0, 2);
			assertTrue(DAYS[i], ringing(a));
			t0 = SystemClock.elapsedRealtime();
			// Three strong readings, alternating in direction, must snooze for 5 minutes.
			move(30, -30, 30);
			assertSnoozed(i, a, t0, 5);

			a = start(i, "%s_alarm_path", TONE);
			t0 = SystemClock.elapsedRealtime();
			// An incoming call snoozes without any setting. The state is set back to idle so the
			// next alarm starts without a call.
			shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
			assertSnoozed(i, a, t0, 5);
			shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		}
	}

	@Test
	public void tapOpensAndClosesTheSliderPanel() throws Exception {
		for (int i = 0; i < 10; i++) {
			Activity a = start(i, "%s_alarm_path", TONE);
			View panel = a.findViewById(R.id.rl_seek);
			// The slider panel starts open. Each tap on rl_open_spin toggles it, and 500 ms lets
			// the animation finish.
			assertEquals(View.VISIBLE, panel.getVisibility());
			a.findViewById(R.id.rl_open_spin).performClick();
			idle(500);
			assertEquals(DAYS[i], View.GONE, panel.getVisibility());
			a.findViewById(R.id.rl_open_spin).performClick();
			idle(500);
			assertEquals(View.VISIBLE, panel.getVisibility());
			// A positive height after reopening shows that the panel was not left collapsed at 0.
			assertTrue(panel.getHeight() > 0);
		}
	}

	@Test
	public void slideShowPictureIsVisibleAgainAfterItsFade() throws Exception {
		for (int i = 0; i < 10; i++) {
			Activity a = start(i, "%s_alarm_path", TONE, "what_type_of_pic_%s", "2");
			// The slide show's Timer ticks in wall-clock time, 1 s after the start; its first tick fades out.
			long end = System.currentTimeMillis() + 5000;
			while (!prefs.contains("swap_pic") && System.currentTimeMillis() < end) {
				Thread.sleep(20);
				idle(20);
			}
			// Type 2 is the app slide show, whose first tick is expected to store swap_pic as "2".
			assertEquals(DAYS[i], "2", prefs.getString("swap_pic", ""));
			idle(3000);
			Animation fade = ((ImageView) a.findViewById(R.id.iv_slideshow)).getAnimation();
			Transformation shown = new Transformation();
			// Whatever animation is on the picture is evaluated at the current time. With no
			// animation, a fresh Transformation already has alpha 1, so either way the picture
			// must be fully shown 3 s after the fade began.
			if (fade != null) {
				fade.getTransformation(AnimationUtils.currentAnimationTimeMillis(), shown);
			}
			assertEquals(DAYS[i], 1f, shown.getAlpha(), 0.01f);
		}
	}
}
