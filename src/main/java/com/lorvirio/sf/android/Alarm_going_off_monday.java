/*
 * Runs the full-screen Monday alarm: it lights the screen over the lock screen, posts an ongoing
 * notification, and starts the tone either at once or after a natural mode in which 99 delayed
 * steps raise brightness from 0.01 to 1. A second chain on handler_speed then raises music volume
 * to its maximum and may start vibration; each step stores its successor in brightnessRunnable, so
 * one removeCallbacks cancels whichever is pending. Slider, spinners, long press, shake and phone
 * calls all lead to use_pin_to_dismiss or snooze(). State passes through default SharedPreferences
 * keys, which snooze() sets so the next launch skips natural mode.
 */
package com.lorvirio.sf.android;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is also the slider's listener: onProgressChanged saves and highlights the two ends,
 * and onStopTrackingTouch acts on the value last saved. Setup and teardown are paired across the
 * lifecycle: the accelerometer listener is registered in onResume; the phone listener, broadcast
 * receiver, sensor listener, slideshow timer, pending chain step and MediaPlayer are released in
 * onDestroy; the repeating vibration is stopped in onStop.
 */
public class Alarm_going_off_monday extends Activity implements
		SeekBar.OnSeekBarChangeListener {

	/**
	 * ID of the ongoing "Alarm going off" notification posted by noti(); every cancel in the
	 * dismiss and snooze paths uses this same constant, so posting and cancelling stay paired
	 * through it.
	 */
	private static final int HELLO_ID = 10;
	private RelativeLayout rl_dis;
	private Button bt_Snooze;
	private Button bt_Dissmiss;
	Vibrator vibrator;
	AlarmManager alarmManager;
	BroadcastReceiver wakeReceiver;
	PhoneStateListener listener;
	TelephonyManager telephonyManager;
	PendingIntent wakePendingIntent;
	SensorManager sensorMgr;
	SeekBar sliderBar;
	private MediaPlayer mediaPlayer;
	private VideoView videoView;
	ImageView m_rl_dis;
	private Window wind;
	private Timer slideshowTimer;
	/**
	 * Separate ID for the "No Alarm Tone Found" notification, so it neither replaces the ongoing
	 * alarm notification nor disappears when that one is cancelled on dismiss or snooze.
	 */
	private static final int HELLO_ID_2 = 2;
	/**
	 * Index 0 is an empty placeholder that each spinner shows while idle and that its drop-down
	 * hides; index 1 is the only real choice, and the selection listeners compare against that
	 * exact text, so changing a string here means changing the matching comparison too. The same
	 * holds for diss2.
	 */
	String[] diss = { "", "Dismiss.." };
	String[] diss2 = { "", "Snooze.." };
	/**
	 * Service name used by every NotificationManager lookup in this class.
	 */
	String ns = Context.NOTIFICATION_SERVICE;
	private ShackEventListener mSensorListener;
	private SensorManager mSensorManager;
	/**
	 * Shared by the built-in and the custom slideshow and never reset; it only grows, and each use
	 * takes it modulo the current list length, e.g. 9 % 7 = 2 selects the third drawable.
	 */
	public int currentimageindex = 0;
	/**
	 * The order matters twice: the built-in slideshow walks this array in order, and
	 * set_backround_image_default maps the "monday_pic" values "1" to "7" onto the same seven
	 * drawables in the same order.
	 */
	private int[] IMAGE_IDS = { R.drawable.a_one_hole, R.drawable.a_two_match,
			R.drawable.a_three_snow, R.drawable.a_four_sun_one,
			R.drawable.a_five_snow_sun, R.drawable.a_six_sun_three,
			R.drawable.a_seven_sun_two };
	/**
	 * Created while the activity is constructed on the main thread, so everything posted to it
	 * runs on the main thread; it carries the brightness chain and then the volume chain, one
	 * pending step at a time.
	 */
	Handler handler_speed = new Handler();
	Handler handler_snooze = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be in place before any findViewById below; the slider, both spinners,
		// the image view and the status text all come from it.
		setContentView(R.layout.alarm_going_off_page_seekbar);
		// Clears "r_we_snoozing", which snooze() sets to "monday";
		// "r_we_snoozing_for_brightness_monday" is not touched here, so
		// check_if_they_want_full_bright_first still sees a snooze from the previous run.
		SavePreferences("r_we_snoozing", "");
		// Created before check_if_they_want_full_bright_first, which may call playSound
		// immediately; the same player is stopped on dismiss or snooze and released only in
		// onDestroy.
		mediaPlayer = new MediaPlayer();
		sliderBar = (SeekBar) findViewById(R.id.slider);
		// Range 0 to 100: 0 is the dismiss end and 100 the snooze end, matching the checks in
		// onProgressChanged and onStopTrackingTouch.
		sliderBar.setMax(100);
		// The rest position is set before the listener is attached on the next line, so this
		// initial 50 triggers no onProgressChanged and writes nothing to "progress".
		sliderBar.setProgress(50);
		sliderBar.setOnSeekBarChangeListener(this);
		getActionBar().hide();
		// Keeps the screen from timing out while this window is shown; the brightness ramp changes
		// this window's brightness, which is only visible with the screen on, and it can run for
		// about half an hour.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		m_rl_dis = (ImageView) findViewById(R.id.iv_slideshow);
		// shake
		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		// The shake listener receives accelerometer events only after onResume registers it;
		// onDestroy unregisters it.
		mSensorListener = new ShackEventListener();
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Read once here and captured by the callback, so changing "cb_shake" while the alarm
		// screen is open takes effect only at the next launch.
		final String shake = sp.getString("cb_shake", "no");
		mSensorListener
				.setOnShakeListener(new ShackEventListener.OnShakeListener() {
					@Override
					public void onShake() {
						if (shake.equals("yes")) {
							// A shake snoozes rather than dismisses, so it never passes through
							// the PIN dialog that dismissal may require.
							snooze();
						}
					}
				});
		handler_speed.removeCallbacks(han_snooze);
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
		// Drop-down adapter for the dismiss spinner; only getDropDownView is overridden, so the
		// closed spinner still shows the empty entry at index 0 while the open list hides it.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, diss) {

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				View dropDownView;
				TextView tv;
				// Position 0 gets a new zero-height TextView marked GONE instead of a real row,
				// which hides the placeholder in the open list while leaving the adapter's indices
				// unchanged.
				if (position == 0) {
					tv = new TextView(getContext());
					tv.setHeight(0);
					tv.setVisibility(View.GONE);
					dropDownView = tv;
				} else {
					// convertView is dropped and null passed on purpose of row building: a
					// recycled view, possibly the hidden zero-height TextView made for position 0,
					// is never reused for a visible row.
					dropDownView = super.getDropDownView(position, null, parent);
				}
				parent.setVerticalScrollBarEnabled(false);
				return dropDownView;
			}
		};
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// The listener is attached here and the adapter only further down; the first selection
		// callback then arrives for index 0 and is filtered out by the text test.
		final Spinner dismiss_spinner = (Spinner) findViewById(R.id.sp_dismiss);
		ArrayAdapter<String> qAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_row, R.id.weekofday, diss);
		dismiss_spinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			// A Spinner reports its initial selection, index 0 with the empty string, once it is
			// laid out; the string comparison below turns that report into a no-op, so only
			// choosing the "Dismiss.." entry acts.
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Takes the slider's path, PIN check included.
				if (dismiss_spinner.getSelectedItem().toString()
						.equals("Dismiss..")) {
					use_pin_to_dismiss();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		// Same hidden-placeholder drop-down as the dismiss spinner, built over the snooze entries.
		ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, diss2) {

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				View dropDownView;
				if (position == 0) {
					TextView tv = new TextView(getContext());
					tv.setHeight(0);
					tv.setVisibility(View.GONE);
					dropDownView = tv;
				} else {
					dropDownView = super.getDropDownView(position, null, parent);
				}
				parent.setVerticalScrollBarEnabled(false);
				return dropDownView;
			}
		};
		dataAdapter2
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		final Spinner snooze_spinner = (Spinner) findViewById(R.id.sp_snooze);
		ArrayAdapter<String> qAdapter2 = new ArrayAdapter<String>(this,
				R.layout.spinner_row, R.id.weekofday, diss2);
		snooze_spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Same initial-selection filter as the dismiss spinner: only the "Snooze.." entry
				// acts, and the text must match diss2[1] exactly.
				if (snooze_spinner.getSelectedItem().toString()
						.equals("Snooze..")) {
					// Both branches save "does_user_want_to_snooze" as "yes" and call snooze();
					// they differ only in which comes first. snooze() may call finish(), which
					// does not stop the rest of this method from running, so the save happens in
					// either order.
					if (mediaPlayer.isPlaying()) {
						SavePreferences("does_user_want_to_snooze", "yes");
						snooze();
					} else {
						snooze();
						SavePreferences("does_user_want_to_snooze", "yes");
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		// Adapters are attached after both listeners, so the first callback for each spinner, for
		// the empty index 0, reaches a listener that ignores it.
		dismiss_spinner.setAdapter(dataAdapter);
		snooze_spinner.setAdapter(dataAdapter2);
		// This layout, which playSound and music_vol later paint black, takes both a tap and a
		// long press.
		rl_dis = (RelativeLayout) findViewById(R.id.rl_open_spin);
		rl_dis.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// findViewById on v searches only the tapped layout's own subtree for rl_seek;
				// ExpandAnimation receives that view and the argument 100, and the animation
				// starts on the view itself.
				final View toolbar = v.findViewById(R.id.rl_seek);
				Animation expandAni = new ExpandAnimation(toolbar, 100);
				toolbar.startAnimation(expandAni);
			}
		});
		// Read once in onCreate like "cb_shake", so a long press snoozes only if "cb_longPress"
		// was "yes" when the screen opened.
		final String longClick = sp.getString("cb_longPress", "no");
		rl_dis.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (longClick.equals("yes")) {
					snooze();
				}
				// Returning true consumes the long press even when the preference is off, so the
				// tap listener does not also fire when the finger lifts.
				return true;
			}
		});
		wind = this.getWindow();
		// Together these let the window appear above the keyguard, switch the display on and
		// dismiss a keyguard that needs no credentials, so the alarm is visible without unlocking
		// first.
		wind.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		wind.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		wind.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		// The order of these calls matters: the first may start the tone and volume chain at once,
		// noti() posts the ongoing notification, listen() assigns telephonyManager, which snooze()
		// and onDestroy use without a null check, and setup() registers the receiver that
		// onDestroy unregisters.
		check_if_they_want_full_bright_first();
		noti();
		listen();
		setup();
	}

	/**
	 * Chooses the background from "what_type_of_pic_monday": "1" a fixed drawable, "2" the
	 * built-in timed slideshow, "3" a picture file from the device, "4" a timed slideshow from a
	 * folder; any other value leaves the image view as the layout left it. It runs only when the
	 * tone starts, either from the final natural-mode step or directly from
	 * check_if_they_want_full_bright_first.
	 */
	private void what_type_of_pic_are_we_showing() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String default_pic = sp.getString("what_type_of_pic_monday", "1");
		if (default_pic.equals("1")) {
			set_backround_image_default();
		} else if (default_pic.equals("2")) {
			set_back_slideshow_default();
		} else if (default_pic.equals("3")) {

			file_from_device();
		} else if (default_pic.equals("4")) {
			custom_slide_show();
		}
	}

	/**
	 * Starts the built-in slideshow: a Timer thread fires after 1 s and then every 20 s, and each
	 * tick posts slideshowRunnable to a Handler made here, because the image view may only be
	 * touched on the main thread.
	 */
	private void set_back_slideshow_default() {

		// Created on the main thread, so this Handler posts to the main looper even though the
		// Timer calls it from its own thread.
		final Handler mHandler = new Handler();
		slideshowRunnable = new Runnable() {
			@Override
			public void run() {
				start_may_swaping();
			}
		};
		int delay = 1000;
		int period = 20000;
		Timer timer = new Timer();
		// Stored so onDestroy can cancel it; the Timer thread keeps firing until cancelled,
		// independent of the activity.
		slideshowTimer = timer;
		// Fixed-rate scheduling keeps a 20 s cadence measured from the first run; if ticks are
		// delayed, the missed ones run back to back to catch up.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				// The field is read when the tick runs, so whichever Runnable was last stored in
				// slideshowRunnable is the one posted.
				mHandler.post(slideshowRunnable);
			}
		}, delay, period);
	}

	/**
	 * Alternates the transition on each tick through "swap_pic": "2" runs the fade-in variant,
	 * which then writes "1"; any other value, including the default "1", runs the fade-out
	 * variant, which writes "2". The flag lives in preferences, so the alternation continues into
	 * the next alarm.
	 */
	private void start_may_swaping() {
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String swap_pic = getAlarms.getString("swap_pic", "1");
		if (swap_pic.equals("2")) {
			AnimatedSlideShow();
		} else {
			AnimatedSlideShow2();
		}
	}

	/**
	 * Shows the next built-in drawable with a fade-in, then advances the shared index; e.g. with
	 * currentimageindex at 7 it shows IMAGE_IDS[0] and leaves the index at 8.
	 */
	private void AnimatedSlideShow() {
		// Written first so the next tick, routed through start_may_swaping, takes the fade-out
		// variant.
		SavePreferences("swap_pic", "1");
		m_rl_dis.setImageResource(IMAGE_IDS[currentimageindex
				% IMAGE_IDS.length]);
		currentimageindex++;
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.fade_in);
		m_rl_dis.startAnimation(animation);
	}

	/**
	 * Same steps as AnimatedSlideShow, except it writes "2" to "swap_pic" and plays the fade-out
	 * animation.
	 */
	private void AnimatedSlideShow2() {
		SavePreferences("swap_pic", "2");
		m_rl_dis.setImageResource(IMAGE_IDS[currentimageindex
				% IMAGE_IDS.length]);
		currentimageindex++;
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.fade_out);
		m_rl_dis.startAnimation(animation);
	}

	/**
	 * Maps the "monday_pic" values "1" to "7" onto the seven bundled drawables; an unknown value
	 * sets nothing, so the view keeps its current image. It also serves as the fallback when the
	 * chosen picture file is missing or does not decode.
	 */
	private void set_backround_image_default() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String Mtuesday_pic = sp.getString("monday_pic", "1");
		if (Mtuesday_pic.equals("1")) {
			m_rl_dis.setImageResource(R.drawable.a_one_hole);
		} else if (Mtuesday_pic.equals("2")) {
			m_rl_dis.setImageResource(R.drawable.a_two_match);
		} else if (Mtuesday_pic.equals("3")) {
			m_rl_dis.setImageResource(R.drawable.a_three_snow);
		} else if (Mtuesday_pic.equals("4")) {
			m_rl_dis.setImageResource(R.drawable.a_four_sun_one);
		} else if (Mtuesday_pic.equals("5")) {
			m_rl_dis.setImageResource(R.drawable.a_five_snow_sun);
		} else if (Mtuesday_pic.equals("6")) {
			m_rl_dis.setImageResource(R.drawable.a_six_sun_three);
		} else if (Mtuesday_pic.equals("7")) {
			m_rl_dis.setImageResource(R.drawable.a_seven_sun_two);
		}
	}

	/**
	 * Shows one picture file whose path is stored under "my_custom_monday_pic". A missing file
	 * produces a toast and a file that does not decode produces none; both fall back to
	 * set_backround_image_default.
	 */
	private void file_from_device() {
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String my_pic_file = getAlarms.getString("my_custom_monday_pic", "");
		final File imgFile = new File(my_pic_file);
		if (imgFile.exists()) {
			final Bitmap bitmap = BitmapFactory.decodeFile(imgFile
					.getAbsolutePath());
			// BitmapFactory.decodeFile returns null rather than throwing when the file cannot be
			// decoded, for example when it is not an image.
			if (bitmap == null) {
				set_backround_image_default();
				return;
			}
			int srcWidth = bitmap.getWidth();
			int srcHeight = bitmap.getHeight();
			// Both sides are halved with truncation before display, e.g. 3001×2000 becomes
			// 1500×1000; filtering is off, so pixels are sampled rather than blended.
			int dstWidth = (int) (srcWidth * 0.5f);
			int dstHeight = (int) (srcHeight * 0.5f);
			Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth,
					dstHeight, false);
			m_rl_dis.setImageBitmap(resizedBitmap);
		} else {
			Toast.makeText(
					getApplicationContext(),
					"Cannot find pic for Monday... have you deleted it or moved it????",
					Toast.LENGTH_LONG).show();
			set_backround_image_default();
		}
	}

	/**
	 * Same Timer-to-Handler arrangement as set_back_slideshow_default, but each tick shows the
	 * next file from the custom folder; it overwrites slideshowRunnable and slideshowTimer in the
	 * same way, and onDestroy cancels the timer.
	 */
	private void custom_slide_show() {
		final Handler mHandler = new Handler();
		slideshowRunnable = new Runnable() {
			@Override
			public void run() {
				swap_anin_custom();
			}
		};
		int delay = 1000; // delay for 1 sec.
		int period = 20000; // repeat every 20 sec.
		Timer timer = new Timer();
		slideshowTimer = timer;
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				mHandler.post(slideshowRunnable);
			}
		}, delay, period);
	}

	/**
	 * Same alternation as start_may_swaping, but under its own key "swap_pic_custom", so the two
	 * slideshows keep separate fade states.
	 */
	private void swap_anin_custom() {
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String swap_pic = getAlarms.getString("swap_pic_custom", "1");
		if (swap_pic.equals("2")) {
			AnimatedSlideShow3();
		} else {
			AnimatedSlideShow4();
		}
	}

	private void AnimatedSlideShow3() {
		// Written before any early return below, so the fade direction alternates even on ticks
		// that end up showing nothing.
		SavePreferences("swap_pic_custom", "1");
		// Reads the folder "Slow wake alarm/Custom ss pics" under the external storage root; a
		// file that does not decode is skipped. listFiles guarantees no order, so the
		// sequence follows whatever order the file system returns.
		String root_sd = Environment.getExternalStorageDirectory()
				+ File.separator + "Slow wake alarm" + File.separator
				+ "Custom ss pics";
		File imglista = new File(root_sd);
		File[] imginfolder = imglista.listFiles();
		// listFiles returns null for a missing or unreadable folder and an empty array for an
		// empty one; either way the tick changes nothing and the index is not advanced.
		if (imginfolder == null || imginfolder.length == 0) {
			return;
		}
		// The index wraps over the file count read on this tick, so adding or removing files
		// between ticks changes which file comes next; e.g. index 7 with 5 files shows entry 2.
		final Bitmap bitmap = BitmapFactory
				.decodeFile(imginfolder[currentimageindex % imginfolder.length]
						.getAbsolutePath());
		// A file that does not decode still advances the index, so the next tick moves on instead
		// of retrying the same file every 20 s.
		if (bitmap == null) {
			currentimageindex++;
			return;
		}
		// Halved with truncation and no filtering, the same sizing as file_from_device, e.g.
		// 4000×3000 becomes 2000×1500.
		int srcWidth = bitmap.getWidth();
		int srcHeight = bitmap.getHeight();
		int dstWidth = (int) (srcWidth * 0.5f);
		int dstHeight = (int) (srcHeight * 0.5f);
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth,
				dstHeight, false);
		m_rl_dis.setImageBitmap(resizedBitmap);
		currentimageindex++;
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.fade_in);
		m_rl_dis.startAnimation(animation);
	}

	/**
	 * Same steps as AnimatedSlideShow3, except it writes "2" to "swap_pic_custom" and plays the
	 * fade-out animation.
	 */
	private void AnimatedSlideShow4() {
		SavePreferences("swap_pic_custom", "2");
		String root_sd = Environment.getExternalStorageDirectory()
				+ java.io.File.separator + "Slow wake alarm"
				+ java.io.File.separator + "Custom ss pics";
		File imglista = new File(root_sd);
		File[] imginfolder = imglista.listFiles();
		if (imginfolder == null || imginfolder.length == 0) {
			return;
		}
		final Bitmap bitmap = BitmapFactory
				.decodeFile(imginfolder[currentimageindex % imginfolder.length]
						.getAbsolutePath());
		if (bitmap == null) {
			currentimageindex++;
			return;
		}
		int srcWidth = bitmap.getWidth();
		int srcHeight = bitmap.getHeight();
		int dstWidth = (int) (srcWidth * 0.5f);
		int dstHeight = (int) (srcHeight * 0.5f);
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth,
				dstHeight, false);
		m_rl_dis.setImageBitmap(resizedBitmap);
		currentimageindex++;
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.fade_out);
		m_rl_dis.startAnimation(animation);
	}

	/**
	 * Dismissal entry for the slider's 0 end and the dismiss spinner. When "cb_pin" is "yes" it
	 * only opens the PIN dialog, leaving tone, chain and notification running; otherwise it
	 * dismisses at once.
	 */
	private void use_pin_to_dismiss() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String PIN = sp.getString("yourPin", "1234");
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
		String whether_to_use_pin = sp.getString("cb_pin", "no");
		if (whether_to_use_pin.equals("yes")) {
			dio_pin();
		} else {
			// Both branches perform the same dismissal; the playing branch only adds an early
			// stop, which handle_stop also performs. The sequence is: toast,
			// "does_user_want_to_snooze" set to "no", pending chain step removed, ongoing
			// notification cancelled, then handle_stop.
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				Toast.makeText(this, "Alarm dismissed..", Toast.LENGTH_LONG)
						.show();
				SavePreferences("does_user_want_to_snooze", "no");
				// Every brightness and volume step stores its successor in brightnessRunnable
				// before posting it, so removing that one Runnable stops whichever chain is active
				// and no further step runs after dismissal.
				handler_speed.removeCallbacks(brightnessRunnable);
				handler_speed.removeCallbacks(slideshowRunnable);
				mNotificationManager.cancel(HELLO_ID);
				handle_stop();
			} else {
				Toast.makeText(this, "Alarm dismissed..", Toast.LENGTH_LONG)
						.show();
				SavePreferences("does_user_want_to_snooze", "no");
				handler_speed.removeCallbacks(brightnessRunnable);
				handler_speed.removeCallbacks(slideshowRunnable);
				mNotificationManager.cancel(HELLO_ID);
				handle_stop();
			}
		}
	}

	/**
	 * Builds a non-cancelable dialog with a text field; the OK handler compares the entry with
	 * "yourPin" and, on a match, performs the same dismissal as use_pin_to_dismiss.
	 */
	private void dio_pin() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Read once when the dialog is built; an unset key falls back to the same default that
		// use_pin_to_dismiss reads.
		final String pin = sp.getString("yourPin", "1234");
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.edit_text_dio, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setView(promptsView);
		final EditText userInput = (EditText) promptsView
				.findViewById(R.id.editTextDialogUserInput);
		// setCancelable(false) keeps Back and taps outside from closing the dialog, so only OK or
		// Cancel close it.
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						String chosen_pin = userInput.getText().toString();
						// Plain string equality on the typed text with no trimming, so an entry
						// with a trailing space does not match.
						if (chosen_pin.equals(pin)) {
							if (mediaPlayer.isPlaying()) {
								mediaPlayer.stop();
								Toast.makeText(Alarm_going_off_monday.this,
										"Alarm dismissed..", Toast.LENGTH_LONG)
										.show();
								SavePreferences("does_user_want_to_snooze", "no");
								handler_speed
										.removeCallbacks(brightnessRunnable);
								handler_speed.removeCallbacks(slideshowRunnable);
								mNotificationManager.cancel(HELLO_ID);
								handle_stop();
							} else {
								Toast.makeText(Alarm_going_off_monday.this,
										"Alarm dismissed..", Toast.LENGTH_LONG)
										.show();
								SavePreferences("does_user_want_to_snooze", "no");
								handler_speed
										.removeCallbacks(brightnessRunnable);
								handler_speed.removeCallbacks(slideshowRunnable);
								mNotificationManager.cancel(HELLO_ID);
								handle_stop();
							}
						} else {
							Toast.makeText(Alarm_going_off_monday.this,
									"wrong pin ...", Toast.LENGTH_LONG).show();
							Toast.makeText(
									Alarm_going_off_monday.this,
									"if you have forgot your pin then go to settings and check!!!!",
									Toast.LENGTH_LONG).show();
						}
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Cancelling only closes the dialog; the alarm keeps running.
								dialog.cancel();
							}
						});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	/**
	 * Common end of every dismissal: stops the player if it is still playing, resets both snooze
	 * markers, and finishes the activity 250 ms later, after which onDestroy releases the player,
	 * listeners and timer.
	 */
	private void handle_stop() {
		final Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
		}
		// Both markers are reset so the next launch starts as a first ring: "r_we_snoozing"
		// becomes empty and the brightness flag "no", which lets natural mode run again when
		// "full_bright" is "yes".
		SavePreferences("r_we_snoozing", "");
		String screen_on = sp.getString("is_screen_on", "");
		SavePreferences("r_we_snoozing_for_brightness_monday", "no");
		if (screen_on.equals("no")) {
		}
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() {
				finish();
			}
		};
		// finish is posted to a new Handler created on the main thread, so the activity stays up
		// for a quarter of a second after the dismissal toast appears.
		handler.postDelayed(r, 250);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Runs whenever the activity stops being visible, including after dismiss or snooze finish it;
	 * this is the only place in the class that cancels the repeating vibration started by
	 * vibrate().
	 */
	protected void onStop() {
		super.onStop();
		Log.e("stop", "stopstopstop");
		vibrator.cancel();
	}

	/**
	 * Snoozes from the spinner, slider, long press, shake or a phone call. It sets both snooze
	 * markers, stops the tone and the pending chain step, cancels the ongoing notification, stops
	 * listening for calls, schedules a wake-up broadcast to Wake_BCReciver after the delay chosen
	 * by "alarm_snooze", and finishes. Both branches run identical steps.
	 */
	private void snooze() {
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
		final Intent intent = new Intent(this, Alarm_going_off_monday.class);
		Toast.makeText(this, "Snoozed..", Toast.LENGTH_LONG).show();
		// This flag makes the next launch skip natural mode in
		// check_if_they_want_full_bright_first and makes music_vol and its successors set
		// brightness along with volume; handle_stop sets it back to "no".
		SavePreferences("r_we_snoozing_for_brightness_monday", "yes");
		// Holds the day name while snoozing; onCreate and handle_stop both clear it back to the
		// empty string.
		SavePreferences("r_we_snoozing", "monday");
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			handler_speed.removeCallbacks(brightnessRunnable);
			handler_speed.removeCallbacks(slideshowRunnable);
			mNotificationManager.cancel(HELLO_ID);
			// Stops call-state updates, so a call during the snooze cannot call snooze() again on
			// this finishing activity.
			telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
			AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
			Intent myIntent = new Intent(this, Wake_BCReciver.class);
			// The same explicit intent with request code 0 and flags 0 yields a matching existing
			// PendingIntent if one is still registered, so AlarmManager.set replaces an earlier
			// snooze alarm rather than adding a second one.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
					myIntent, 0);
			SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(this);
			String speed_text = sp.getString("alarm_snooze", "2");
			String screen_on = sp.getString("is_screen_on", "");
			if (screen_on.equals("no")) {
			}
			// ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the
			// device when due. "1" waits 60×1000×10 = 600,000 ms (10 min), "2" 300,000 ms (5 min),
			// "3" 60,000 ms (1 min). Any other value schedules nothing and skips finish, leaving
			// this screen open with the tone stopped.
			if (speed_text.equals("1")) {
				mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + (60 * 1000 * 10),
						pendingIntent);
				finish();
			} else if (speed_text.equals("2")) {
				mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + (60 * 1000 * 5),
						pendingIntent);
				finish();
			} else if (speed_text.equals("3")) {
				mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + (60 * 1000 * 1),
						pendingIntent);
				finish();
			}
		} else {
			mediaPlayer.stop();
			handler_speed.removeCallbacks(brightnessRunnable);
			handler_speed.removeCallbacks(slideshowRunnable);
			mNotificationManager.cancel(HELLO_ID);
			telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
			AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
			Intent myIntent = new Intent(this, Wake_BCReciver.class);
			PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
					myIntent, 0);
			SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(this);
			String speed_text = sp.getString("alarm_snooze", "2");
			String screen_on = sp.getString("is_screen_on", "");
			if (screen_on.equals("no")) {
			}
			if (speed_text.equals("1")) {
				mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + (60 * 1000 * 10),
						pendingIntent);
				finish();
			} else if (speed_text.equals("2")) {
				mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + (60 * 1000 * 5),
						pendingIntent);
				finish();
			} else if (speed_text.equals("3")) {
				mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + (60 * 1000 * 1),
						pendingIntent);
				finish();
			}
		}
	}

	/**
	 * Plays a looping video in the VideoView with id vv as the natural-mode backdrop; if playback
	 * reports an error, the image view gets the stary_pic drawable as its background instead.
	 */
	private void start_stars() {
		Display display = getWindowManager().getDefaultDisplay();
		display.getWidth();
		display.getHeight();
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_open_spin);
		VideoView videoView = (VideoView) findViewById(R.id.vv);
		String path = "android.resource://" + this.getPackageName()
				+ "/2131099648";
		videoView.setVideoURI(Uri.parse(path));
		videoView
				.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					@Override
					public void onPrepared(MediaPlayer mp) {
						// Looping is switched on once the video is prepared, so it repeats for the
						// whole natural mode rather than stopping after one pass.
						mp.setLooping(true);
					}
				});
		videoView.start();
		// Returning true from this listener marks the error as handled, so VideoView shows no
		// error dialog of its own and no completion callback follows.
		videoView
				.setOnErrorListener(new MediaPlayer.OnErrorListener() {
					@Override
					public boolean onError(MediaPlayer mp, int what, int extra) {
						Log.e("errororororororororoo ahhhhh", "Error playing video");
						m_rl_dis.setBackgroundResource(R.drawable.stary_pic);
						return true;
					}
				});
	}

	/**
	 * Chooses between natural mode and an immediate alarm. Natural mode runs only when
	 * "full_bright" is "yes" and "r_we_snoozing_for_brightness_monday" is "no", so it never runs
	 * on a launch that follows a snooze; every other combination starts the tone and background at
	 * once.
	 */
	private void check_if_they_want_full_bright_first() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		String bright = sp.getString("full_bright", "no");
		String snooze = sp.getString("r_we_snoozing_for_brightness_monday",
				"no");
		if (bright.equals("yes")) {
			if (snooze.equals("no")) {
				start_bright1();
				start_stars();
				final ImageView rl = (ImageView) findViewById(R.id.iv_slideshow);
				// Fades the image view's background from R.color.trans to R.color.white while the
				// brightness chain runs.
				Integer colorFrom = getResources().getColor(R.color.trans);
				Integer colorTo = getResources().getColor(R.color.white);
				ValueAnimator colorAnimation = ValueAnimator.ofObject(
						new ArgbEvaluator(), colorFrom, colorTo);
				// The durations track the brightness chain, which takes 99 delays before the tone:
				// speed "1" gives 99×18 s = 1,782 s against 1,799 s here, "2" gives 99×12 s =
				// 1,188 s against 1,199 s, "3" gives 99×6 s = 594 s against 599 s. Any other value
				// keeps ValueAnimator's 300 ms default, and the chain then stops at its first
				// step.
				if (speed_text.equals("1")) {
					colorAnimation.setDuration(1799000);
				} else if (speed_text.equals("2")) {
					colorAnimation.setDuration(1199000);
				} else if (speed_text.equals("3")) {
					colorAnimation.setDuration(599000);
				}
				colorAnimation
						.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
							@Override
							public void onAnimationUpdate(ValueAnimator animator) {
								rl.setBackgroundColor((Integer) animator
										.getAnimatedValue());
							}
						});
				// Nothing ends this fade early; it holds white once finished. playSound paints
				// rl_open_spin black, not this image view.
				colorAnimation.start();
				// The status text is shown only in natural mode; the immediate branches below hide
				// it, and playSound hides it again once a stored tone starts.
				findViewById(R.id.tv_nat_playing).setVisibility(View.VISIBLE);
				TextView tv = (TextView) findViewById(R.id.tv_nat_playing);
				tv.setText("Natural mode running your alarm will go off soon.....");
			} else {
				// Snoozed case: the tone and background start at once, and because the flag is
				// "yes", music_vol ramps brightness together with volume.
				playSound();
				what_type_of_pic_are_we_showing();
				findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
			}
		} else {
			playSound();
			what_type_of_pic_are_we_showing();
			findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
		}
	}

	/**
	 * Fades the rl_open_spin background from black to white over 59,900 ms.
	 */
	private void animateBackground() {
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_open_spin);
		Integer colorFrom = getResources().getColor(R.color.black);
		Integer colorTo = getResources().getColor(R.color.white);
		ValueAnimator colorAnimation = ValueAnimator.ofObject(
				new ArgbEvaluator(), colorFrom, colorTo);
		colorAnimation.setDuration(59900);
		colorAnimation
				.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animator) {
						rl.setBackgroundColor((Integer) animator
								.getAnimatedValue());
					}
				});
		colorAnimation.start();
	}

	// Raises the screen brightness one step at a time; the last step starts the alarm sound.
	private void start_bright1() {
		// Starts at 0.01 immediately; each later step adds 0.01 after a delay chosen by
		// "bright_speed" ("1" 18 s, "2" 12 s, "3" 6 s). Every step reads the key again, so
		// changing it mid-ramp changes the remaining delays, and a value other than "1" to "3"
		// posts nothing and ends the ramp at that step without starting the tone.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.01F;
		getWindow().setAttributes(layout);
		// Each step replaces brightnessRunnable just before posting it, so the field always names
		// the one step still pending and a single removeCallbacks stops the whole ramp.
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright2();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Sets 0.02 one delay after start_bright1, e.g. 12 s later with speed "2"; the step number
	 * minus one gives the delays taken up to start_bright65.
	 */
	private void start_bright2() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.02F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright3();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright3() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.03F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright4();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright4() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.04F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright5();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright5() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.05F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright6();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Sets 0.06 after 5 delays: 60 s with speed "2", 30 s with "3".
	 */
	private void start_bright6() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.06F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright7();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright7() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.07F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright8();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright8() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.08F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright9();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright9() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.09F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright10();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Reaches 0.1 after 9 delays, e.g. 9 × 12 s = 108 s with speed "2" or 162 s with "1".
	 */
	private void start_bright10() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.1F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright11();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright11() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.11F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright12();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright12() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.12F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright13();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright13() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.13F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright14();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright14() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.14F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright15();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Sets 0.15 after 14 delays: 168 s with speed "2", 84 s with "3".
	 */
	private void start_bright15() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.15F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright16();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright16() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.16F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright17();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright17() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.17F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright18();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright18() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.18F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright19();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright19() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.19F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright20();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Reaches 0.2 after 19 delays: 228 s with speed "2", 342 s with "1".
	 */
	private void start_bright20() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.2F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright21();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright21() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.21F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright22();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright22() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.22F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright23();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright23() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.23F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright24();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright24() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.24F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright25();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Quarter brightness after 24 delays: 288 s with speed "2", 144 s with "3".
	 */
	private void start_bright25() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.25F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright26();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright26() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.26F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright27();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright27() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.27F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright28();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright28() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.28F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright29();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright29() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.29F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright30();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Reaches 0.3 after 29 delays, 348 s with speed "2".
	 */
	private void start_bright30() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.3F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright31();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright31() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.31F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright32();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright32() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.32F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright33();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright33() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.33F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright34();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright34() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.34F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright35();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Sets 0.35 after 34 delays: 408 s with speed "2", 612 s with "1".
	 */
	private void start_bright35() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.35F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright36();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright36() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.36F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright37();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright37() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.37F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright38();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright38() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.38F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright39();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright39() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.39F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright40();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Reaches 0.4 after 39 delays: 468 s with speed "2", 702 s with "1".
	 */
	private void start_bright40() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.4F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright41();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright41() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.41F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright42();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright42() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.42F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright43();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright43() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.43F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright44();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright44() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.44F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright45();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Sets 0.45 after 44 delays: 528 s with speed "2", 264 s with "3".
	 */
	private void start_bright45() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.45F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright46();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright46() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.46F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright47();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright47() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.47F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright48();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright48() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.48F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright49();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright49() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.49F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright50();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Half brightness after 49 delays: 588 s with speed "2", 882 s with "1", 294 s with "3".
	 */
	private void start_bright50() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.5F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright51();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright51() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.51F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright52();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright52() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.52F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright53();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright53() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.53F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright54();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright54() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.54F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright55();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Sets 0.55 after 54 delays, 648 s with speed "2".
	 */
	private void start_bright55() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.55F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright56();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright56() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.56F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright57();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright57() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.57F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright58();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright58() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.58F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright59();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright59() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.59F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright60();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Reaches 0.6 after 59 delays: 708 s with speed "2", 354 s with "3".
	 */
	private void start_bright60() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.6F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright61();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright61() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.61F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright62();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright62() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.62F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright63();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright63() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.63F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright64();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Sets 0.64 after 63 delays, 756 s with speed "2"; its runnable calls start_bright65.
	 */
	private void start_bright64() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.64F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright65();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * This step sets 0.66 and its runnable calls start_bright67, so the chain has no 0.65 step and
	 * 99 methods in total, from start_bright1 to start_bright100. It runs after 64 delays, 768 s
	 * with speed "2".
	 */
	private void start_bright65() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.66F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright67();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Reached from start_bright65 after 65 delays, 780 s with speed "2"; from here on a step
	 * numbered N runs after N−2 delays.
	 */
	private void start_bright67() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.67F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright68();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright68() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.68F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright69();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright69() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.69F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright70();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Reaches 0.7 after 68 delays: 816 s with speed "2", 408 s with "3".
	 */
	private void start_bright70() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.7F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright71();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright71() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.71F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright72();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright72() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.72F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright73();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright73() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.73F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright74();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright74() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.74F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright75();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Sets 0.75 after 73 delays: 876 s with speed "2", 438 s with "3".
	 */
	private void start_bright75() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.75F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright76();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright76() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.76F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright77();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright77() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.77F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright78();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright78() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.78F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright79();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright79() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.79F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright80();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Reaches 0.8 after 78 delays: 936 s with speed "2", 1,404 s with "1".
	 */
	private void start_bright80() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.8F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright81();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright81() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.81F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright82();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright82() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.82F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright83();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright83() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.83F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright84();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright84() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.84F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright85();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Sets 0.85 after 83 delays, 996 s with speed "2".
	 */
	private void start_bright85() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.85F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright86();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright86() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.86F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright87();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright87() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.87F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright88();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright88() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.88F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright89();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright89() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.89F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright90();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Reaches 0.9 after 88 delays, 1,056 s with speed "2".
	 */
	private void start_bright90() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.9F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright91();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright91() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.91F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright92();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright92() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.92F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright93();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright93() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.93F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright94();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright94() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.94F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright95();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Sets 0.95 after 93 delays: 1,116 s with speed "2", 558 s with "3".
	 */
	private void start_bright95() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.95F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright96();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright96() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.96F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright97();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright97() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.97F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright98();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	private void start_bright98() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.98F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright99();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Sets 0.99 after 97 delays, 1,164 s with speed "2".
	 */
	private void start_bright99() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.99F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				start_bright100();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Full brightness after 98 delays. Unlike every earlier step, its runnable starts the tone and
	 * background instead of another step, one delay later: 1,188 s after start_bright1 with speed
	 * "2", 1,782 s with "1", 594 s with "3".
	 */
	private void start_bright100() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 1F;
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				// This runnable is what brightnessRunnable holds during the last delay, so a
				// dismissal or snooze before it runs also keeps the tone from ever starting.
				playSound();
				what_type_of_pic_are_we_showing();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Plays the tone whose URI string is stored under "monday_alarm_path". An empty value posts
	 * the "No Alarm Tone Found" notification and plays the default notification sound instead.
	 */
	private void playSound() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String alarms = sp.getString("monday_alarm_path", "");
		if (alarms.equals("")) {
			noti_song_not_found();
			backupsong();
		} else {
			Uri uri = Uri.parse(alarms);
			playSound(this, uri);
			// Only this branch hides the natural-mode text and paints rl_open_spin black here;
			// music_vol paints it black again whenever a tone has started.
			findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
			findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);
		}
	}

	/**
	 * Loads, prepares and starts the shared player synchronously on the main thread, loops it,
	 * sets the music stream to index 1 and hands over to music_vol for the ramp. Only IOException
	 * is caught; any other exception from the player or the URI propagates.
	 */
	private void playSound(Context context, Uri alert) {
		try {
			mediaPlayer.setDataSource(context, alert);
			final AudioManager audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			// Absolute index 1 on STREAM_MUSIC, the stream a MediaPlayer plays on unless told
			// otherwise; flags 0 shows no volume UI. The following steps raise it to 2 through 10
			// and then to the stream's maximum.
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 1
					, 0);
			// prepare() blocks the calling thread, here the main thread, until the source is
			// ready.
			mediaPlayer.prepare();
			mediaPlayer.start();
			mediaPlayer.setLooping(true);
			music_vol();
		} catch (IOException e) {
			System.out.println("OOPS");
			Toast.makeText(this, "oops" + e, Toast.LENGTH_SHORT).show();
			// reset() returns the player to its idle state so setDataSource can be called again by
			// the fallback just below.
			mediaPlayer.reset();
			// The fallback runs only when the failing URI is not the default notification sound,
			// so a failure of that sound itself stops here instead of calling backupsong again and
			// again; in both cases the missing-tone notification is posted.
			if (!alert.equals(RingtoneManager
					.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))) {
				backupsong();
			}
			noti_song_not_found();
		}
	}

	/**
	 * Fallback tone: the default notification sound goes through the same playSound path, so it
	 * also gets the volume ramp and, when applicable, the brightness ramp.
	 */
	private void backupsong() {
		Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		playSound(this, uri);
	}

	/**
	 * First volume step, run as soon as the tone starts with volume already at index 1. It sets
	 * brightness 0.1 when "full_bright" is "no" or the snooze flag is "yes", otherwise leaves
	 * natural mode's full brightness alone, and posts music_vol2 after the "alarm_speed" delay:
	 * "1" 60 s, "2" 30 s, "3" 6 s; any other value ends the chain here.
	 */
	private void music_vol() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_monday", "no");
		// Brightness is set in only two of the three cases; in the third, getAttributes still
		// holds the current value, so setAttributes re-applies it unchanged.
		if (bright.equals("no")) {
			layout.screenBrightness = 0.1F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.1F;
			}
		}
		getWindow().setAttributes(layout);
		// The volume chain reuses brightnessRunnable, so the removeCallbacks calls in dismissal,
		// snooze and onDestroy stop it exactly as they stop the brightness ramp.
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				music_vol2();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Sets index 2 and, in the same cases as music_vol, brightness 0.2; runs one delay after the
	 * tone starts, 30 s with "alarm_speed" "2".
	 */
	private void music_vol2() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2
				, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_monday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.2F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.2F;
			}
		}
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				music_vol3();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Index 3 and brightness 0.3, two delays after the tone starts: 60 s with speed "2", 12 s with
	 * "3".
	 */
	private void music_vol3() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3
				, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_monday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.3F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.3F;
			}
		}
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				music_vol4();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Index 4 and brightness 0.4 after three delays: 90 s with speed "2", 180 s with "1".
	 */
	private void music_vol4() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 4
				, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_monday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.4F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.4F;
			}
		}
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				music_vol_5();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Index 5 and brightness 0.5 after four delays, 120 s with speed "2".
	 */
	private void music_vol_5() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5
				, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_monday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.5F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.5F;
			}
		}
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				music_vol6();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Index 6 and brightness 0.6 after five delays: 150 s with speed "2", 30 s with "3".
	 */
	private void music_vol6() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 6
				, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_monday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.6F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.6F;
			}
		}
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				music_vol7();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Index 7 and brightness 0.7 after six delays, 180 s with speed "2".
	 */
	private void music_vol7() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7
				, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_monday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.7F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.7F;
			}
		}
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				music_vol8();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Index 8 and brightness 0.8 after seven delays: 210 s with speed "2", 420 s with "1".
	 */
	private void music_vol8() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 8
				, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_monday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.8F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.8F;
			}
		}
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				music_vol9();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Index 9 and brightness 0.9 after eight delays, 240 s with speed "2".
	 */
	private void music_vol9() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 9
				, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_monday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.9F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.9F;
			}
		}
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				music_vol_10();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Index 10 after nine delays, 270 s with speed "2"; brightness completes its 0.1 steps at full
	 * 1.0 here.
	 */
	private void music_vol_10() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// The indices 1 to 10 are absolute stream steps, not fractions of the stream's range; the
		// true maximum is read from AudioManager only in max_vol.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10
				, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_monday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 1F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 1F;
			}
		}
		getWindow().setAttributes(layout);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				max_vol();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessRunnable, 6000);
		}
	}

	/**
	 * Runs one delay after index 10, i.e. 300 s after the tone starts with speed "2", 600 s with
	 * "1", 60 s with "3"; it sets the stream to its reported maximum and schedules vibrate() 5 s
	 * later regardless of "alarm_speed".
	 */
	private void max_vol() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		int maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
		brightnessRunnable = new Runnable() {
			@Override
			public void run() {
				vibrate();
			}
		};
		// The last chain step: brightnessRunnable now holds vibrate, so a dismissal or snooze
		// within these 5 s prevents vibration from starting.
		handler_speed.postDelayed(brightnessRunnable, 5000);
	}

	/**
	 * Vibrates only when "cb_vibe" is "yes". The pattern waits 0 ms, vibrates 100 ms and pauses
	 * 1,000 ms; repeat index 0 loops it until vibrator.cancel() runs in onStop.
	 */
	private void vibrate() {
		long[] pattern = { 0, 100, 1000 };
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String vibe = sp.getString("cb_vibe", "no");
		if (vibe.equals("yes")) {
			vibrator.vibrate(pattern, 0);
		}
	}

	/**
	 * Writes one string to the default preferences with commit(), which writes to disk
	 * synchronously on the calling thread; every preference write in this class goes through here.
	 */
	private void SavePreferences(String key, String value) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Empty override, so the Back key cannot close the alarm screen; it ends through dismissal or
	 * snooze.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Posts the ongoing notification under HELLO_ID; FLAG_ONGOING_EVENT keeps it from being swiped
	 * away, and the dismiss and snooze paths are the ones that cancel it.
	 */
	private void noti() {
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
		int icon = R.drawable.app_icon;
		CharSequence tickerText = "Alarm going off";
		long when = System.currentTimeMillis();
		Context context = getApplicationContext();
		CharSequence contentTitle = "Alarm going off Monday";
		CharSequence contentText = "Click here to return";
		Intent notificationIntent = new Intent(this,
				Alarm_going_off_monday.class);
		// Tapping it brings this activity back; with CLEAR_TOP and SINGLE_TOP, an instance already
		// on top of its task receives the intent instead of a new one being created.
		notificationIntent
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, 0);
		Notification notification = new Notification(icon, tickerText, when);
		notification.flags |= Notification.FLAG_ONGOING_EVENT;
		notification.setLatestEventInfo(context, contentTitle, contentText,
				contentIntent);
		mNotificationManager.notify(HELLO_ID, notification);
	}

	private void fin() {
	}

	/**
	 * Snoozes on an incoming call (RINGING) or an active one (OFFHOOK); IDLE does nothing.
	 * Registration also delivers the current state right away, so an alarm that starts during a
	 * call snoozes at once.
	 */
	private void listen() {
		telephonyManager = (TelephonyManager) this
				.getSystemService(this.TELEPHONY_SERVICE);
		listener = new PhoneStateListener() {
			public void onCallStateChanged(int state, String incomingNumber) {
				switch (state) {
				case TelephonyManager.CALL_STATE_RINGING:
					// snooze() unregisters this listener itself, so later call-state changes do
					// not reach it again.
					snooze();
					break;
				case TelephonyManager.CALL_STATE_OFFHOOK:
					snooze();
					break;
				default:
					break;
				}
			}
		};
		telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	/**
	 * Registers a receiver for the action "com.lorvirio.sf.android.Alarm_going_off_monday". On that
	 * broadcast it shows a toast and starts this activity again. It lives only as long as this
	 * activity and is unregistered in onDestroy. wakePendingIntent targets the same action.
	 */
	private void setup() {
		final Intent activityIntent = new Intent(this,
				Alarm_going_off_monday.class);
		wakeReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				Toast.makeText(context, "Rise and Shine!", Toast.LENGTH_LONG)
						.show();
				startActivity(activityIntent);
			}
		};
		// Registered with the activity as context and no Handler, so onReceive runs on the main
		// thread.
		registerReceiver(wakeReceiver, new IntentFilter(
				"com.lorvirio.sf.android.Alarm_going_off_monday"));
		wakePendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(
				"com.lorvirio.sf.android.Alarm_going_off_monday"), 0);
		alarmManager = (AlarmManager) (AlarmManager) getSystemService(ALARM_SERVICE);
	}

	/**
	 * Releases what onCreate and onResume set up. The pending chain step is removed before
	 * mediaPlayer.release(), so the final natural-mode step cannot call playSound on a released
	 * player; unregisterReceiver relies on setup() having registered the receiver.
	 */
	@Override
	protected void onDestroy() {
		// Depends on listen() having run in onCreate, since telephonyManager is assigned only
		// there.
		telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
		unregisterReceiver(wakeReceiver);
		mSensorManager.unregisterListener(mSensorListener);
		if (slideshowTimer != null) {
			slideshowTimer.cancel();
		}
		handler_speed.removeCallbacks(brightnessRunnable);
		mediaPlayer.release();
		super.onDestroy();
	}

	/**
	 * Posts a dismissible notification under HELLO_ID_2 naming the tone stored under
	 * "monday_alarm_name"; tapping it opens MainActivity. It is posted for an empty tone path and
	 * for each tone that fails to load, and the shared ID makes a later post replace an earlier
	 * one.
	 */
	private void noti_song_not_found() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String alarms = sp.getString("monday_alarm_name", "");
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
		int icon = R.drawable.app_icon;
		CharSequence tickerText = "No file found....";
		long when = System.currentTimeMillis();
		Context context = getApplicationContext();
		CharSequence contentTitle = "No Alarm Tone Found";
		// The name comes from a separate key from the path, so it can name a tone even when the
		// path itself is empty.
		CharSequence contentText = "Failed to find " + alarms
				+ " the file may have been moved or deleted";
		Intent notificationIntent = new Intent(this, MainActivity.class);
		notificationIntent
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, 0);
		Notification notification = new Notification(icon, tickerText, when);
		notification.setLatestEventInfo(context, contentTitle, contentText,
				contentIntent);
		mNotificationManager.notify(HELLO_ID_2, notification);
	}

	/**
	 * Runs for every progress change, whether from dragging or from setProgress. The value is
	 * saved under "progress" on each call so onStopTrackingTouch can read the final one; 0
	 * highlights the dismiss label and 100 the snooze label, each with a 100 ms vibration, and any
	 * value in between clears both highlights.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		TextView view = (TextView) findViewById(R.id.tv_snooze);
		SavePreferences("progress", Integer.toString(progress));
		Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		TextView tvSnooze = (TextView) findViewById(R.id.tv_snooze);
		TextView tvDismiss = (TextView) findViewById(R.id.tv_dismiss);
		if (progress == 0) {
			tvDismiss.setBackgroundResource(R.drawable.orange_round);
			vib.vibrate(100);
			SavePreferences("progress", Integer.toString(progress));
		} else if (progress == 100) {
			vib.vibrate(100);
			tvSnooze.setBackgroundResource(R.drawable.orange_round);
			SavePreferences("progress", Integer.toString(progress));
		} else {
			// The snap back to 50 in onStopTrackingTouch also lands here, clearing any highlight
			// left from an end position.
			tvSnooze.setBackgroundColor(Color.TRANSPARENT);
			tvDismiss.setBackgroundColor(Color.TRANSPARENT);
		}
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * Acts on the last value saved by onProgressChanged rather than on seekBar.getProgress(): "0"
	 * goes to use_pin_to_dismiss and "100" saves the snooze wish and snoozes. The bar then snaps
	 * back to 50 and the key is reset to "50"; e.g. releasing at 98 does nothing but snap back.
	 */
	public void onStopTrackingTouch(SeekBar seekBar) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String Mprogress = sp.getString("progress", "");
		if (Mprogress.equals("0")) {
			use_pin_to_dismiss();
		}
		if (Mprogress.equals("100")) {
			SavePreferences("does_user_want_to_snooze", "yes");
			snooze();
		}
		// Runs even after snooze() has called finish(); the reset also triggers onProgressChanged
		// with 50, so the highlights are cleared before the activity goes away.
		sliderBar.setProgress(50);
		SavePreferences("progress", "50");
	}

	/**
	 * Registers the shake listener for accelerometer events at UI rate on every resume; the only
	 * unregister is in onDestroy.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mSensorManager.registerListener(mSensorListener,
				mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
	}

	/**
	 * Records whether the screen is on under "is_screen_on", the key that snooze() and
	 * handle_stop() read.
	 */
	private void checkIfScreenIof() {
		PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		if (powerManager.isScreenOn()) {
			SavePreferences("is_screen_on", "yes");
		} else {
			SavePreferences("is_screen_on", "no");
		}
	}
	/**
	 * Starts as a no-op so the field holds an object before any slideshow stores its own; field
	 * initializers run at construction, before onCreate, wherever they appear in the class.
	 */
	private Runnable slideshowRunnable = new Runnable() {
		public void run() {
		}
	};
	/**
	 * Holds the single pending step of whichever chain is running, brightness first and then
	 * volume; it starts as a no-op, so the removeCallbacks calls before any chain begins still
	 * receive an object.
	 */
	private Runnable brightnessRunnable = new Runnable() {
		public void run() {
		}
	};
	private Runnable han_snooze = new Runnable() {
		public void run() {
		}
	};
}
