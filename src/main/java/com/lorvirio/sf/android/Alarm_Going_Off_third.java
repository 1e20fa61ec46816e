/*
 * Full-screen alarm screen. It wakes the device over the lock screen, plays the chosen tone with
 * stepped volume, and lets the user dismiss or snooze by a centre-resting slider, two spinners, a
 * long press, a shake or an incoming call. Settings and small cross-callback markers live as
 * strings in the default SharedPreferences, and most are reread at each use. In natural mode (not
 * a snoozed repeat), onCreate starts a chain of delayed brightness steps on handler_speed, each
 * posting its successor, and the last one starts the sound; otherwise the sound and picture start
 * at once. The sound then drives a second chained volume ramp. Dismissal ends in handle_stop,
 * while snooze sets a wake-up alarm and finishes.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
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
 * Acts as its own slider listener: onCreate registers this instance with the seek bar, and the
 * three SeekBar callbacks near the end of the class turn a drag to either end into dismiss or
 * snooze.
 */
public class Alarm_Going_Off_third extends Activity implements SeekBar.OnSeekBarChangeListener {

	/**
	 * Notification id of the ongoing "Alarm going off" entry posted by noti(); both dismissal
	 * paths and snooze cancel by this id, so it must differ from HELLO_ID_2.
	 */
	private static final int HELLO_ID = 1;
	/**
	 * Separate id for the missing-tone notice, so posting it neither replaces the ongoing alarm
	 * entry nor disappears when that entry is cancelled.
	 */
	private static final int HELLO_ID_2 = 2;
	/**
	 * Filled in by setup() with a broadcast PendingIntent for this class's own action string.
	 */
	PendingIntent alarmPendingIntent;
	/**
	 * AlarmManager fetched in setup(); snooze() looks up its own instance rather than using this
	 * field.
	 */
	AlarmManager alarmManager;
	/**
	 * Created and registered in setup() and unregistered in onDestroy, so its lifetime matches
	 * this activity instance.
	 */
	BroadcastReceiver wakeReceiver;
	private VideoView videoView;
	private MediaPlayer mediaPlayer;
	/**
	 * Holds the Timer of whichever slideshow was started so onDestroy can cancel its background
	 * thread; it stays null for a still picture or while the natural ramp is still running.
	 */
	private Timer slideshowTimer;
	/**
	 * The blank first entry is what the closed spinner shows at rest; its drop-down row is hidden,
	 * so only "Dismiss.." can be picked, and the automatic first selection matches no action.
	 */
	String[] dismissOptions = { "", "Dismiss.." };
	/**
	 * Same layout as dismissOptions: a blank resting entry followed by the one actionable choice.
	 */
	String[] snoozeOptions = { "", "Snooze.." };
	/**
	 * Shared slideshow cursor: the built-in and the custom slideshow both take it modulo their own
	 * list length and advance it after each picture.
	 */
	public int currentimageindex = 0;
	ImageView slideshowImage;
	private Window window;
	private Button bt_Dissmiss, bt_Snooze;
	/**
	 * Shake detector; registered for the accelerometer in onResume and removed in onDestroy.
	 */
	private ShackEventListener mSensorListener;
	private SensorManager mSensorManager;
	/**
	 * Set by listen(); snooze() and onDestroy switch call monitoring off through it, so listen()
	 * must have run before either can be reached.
	 */
	TelephonyManager telephonyManager;
	PhoneStateListener listener;
	SensorManager sensorMgr;
	String notificationService = Context.NOTIFICATION_SERVICE;
	/**
	 * Vibrator used by vibrate(), whose pattern repeats until onStop cancels it.
	 */
	Vibrator v;
	/**
	 * Main-thread handler that carries every step of the brightness and volume ramps; removing
	 * brightnessTask from it stops whichever step is waiting.
	 */
	Handler handler_speed = new Handler();
	Handler handler_snooze = new Handler();
	/**
	 * Built-in slideshow pictures in show order; with 7 entries an index of 9 shows 9 % 7 = 2, the
	 * third picture.
	 */
	private int[] IMAGE_IDS = { R.drawable.a_one_hole, R.drawable.a_two_match, R.drawable.a_three_snow,
			R.drawable.a_four_sun_one, R.drawable.a_five_snow_sun, R.drawable.a_six_sun_three, R.drawable.a_seven_sun_two, };
	/**
	 * Empty until set_back_slideshow_default or custom_slide_show assigns the real picture-swap
	 * runnable.
	 */
	private Runnable slideshowTask = new Runnable() {
		@Override
		public void run() {

		}		
	};
	/**
	 * Names the most recently posted ramp step: every method that posts a step assigns its
	 * successor here first, so removeCallbacks(brightnessTask) targets the one step still pending.
	 */
	private Runnable brightnessTask = new Runnable() {
		@Override
		public void run() {

		}		
	};
	private Runnable snoozeTask = new Runnable() {
		@Override
		public void run() {

		}		
	};
	/**
	 * Root area of the screen: a tap animates the slider panel and, when enabled, a long press
	 * snoozes.
	 */
	private RelativeLayout rl;
	/**
	 * Snooze/dismiss slider with range 0 to 100 resting at 50; a drag released at 0 dismisses and
	 * one released at 100 snoozes.
	 */
	private SeekBar sbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_going_off_page_seekbar);
		// Clears the r_we_snoozing marker on each launch; handle_stop clears it again when the
		// alarm is dismissed.
		SavePreferences("r_we_snoozing", "");
		// Created here, but it gets a data source only when playSound runs, which in natural mode
		// can be many minutes later; until then isPlaying() returns false.
		mediaPlayer = new MediaPlayer();
		sbar = (SeekBar) findViewById(R.id.slider);
		// Starting in the middle means the thumb must travel half the bar to reach either end
		// value.
		sbar.setMax(100);
		sbar.setProgress(50);
		sbar.setOnSeekBarChangeListener(this);
		this.getActionBar().hide();
		// Keeps the display lit through the whole ramp, which can last up to half an hour, without
		// relying on the system screen timeout.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		slideshowImage = (ImageView) findViewById(R.id.iv_slideshow);
		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		mSensorListener = new ShackEventListener();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// Read once here, so a change to the shake setting has no effect until this screen is
		// created again.
		final String shake = sp.getString("cb_shake", "no");
		mSensorListener.setOnShakeListener(new ShackEventListener.OnShakeListener() {

			// Shake callbacks begin only after onResume registers the sensor listener, by which
			// time listen() has set the telephonyManager that snooze() uses.
			@Override
			public void onShake() {
				if (shake.equals("yes")) {
					snooze();
				}
			}
		});
		handler_speed.removeCallbacks(snoozeTask);
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationService);
		// Spinner adapter whose drop-down hides row 0, so the open list offers only "Dismiss..".
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				dismissOptions) {
			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				View mView;
				// Row 0 becomes a zero-height GONE TextView instead of a normal row; this removes
				// the blank entry from the visible list while keeping its position, so positions
				// still match dismissOptions.
				if (position == 0) {
					TextView tv = new TextView(getContext());
					tv.setHeight(0);
					tv.setVisibility(View.GONE);
					mView = tv;
				} else {
					// Passing null instead of convertView forces a fresh row, so a recycled hidden
					// row-0 view is never reused for the visible entry.
					mView = super.getDropDownView(position, null, parent);
				}
				parent.setVerticalScrollBarEnabled(false);
				return mView;
			}
		};
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		final Spinner dismiss_spinner = (Spinner) findViewById(R.id.sp_dismiss);
		@SuppressWarnings("unused")
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_row, R.id.weekofday, dismissOptions);
		// Called on each selection change, including the automatic one when the adapter is
		// attached; that one is the blank entry and fails the text test below.
		dismiss_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Matches the displayed text rather than the position, so this depends on
				// dismissOptions[1] staying exactly "Dismiss..".
				if (dismiss_spinner.getSelectedItem().toString().equals("Dismiss..")) {
					use_pin_to_dismiss();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		// Same hidden-first-row adapter for the snooze spinner, built on the drop-down item layout
		// for the closed view too.
		ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,
				snoozeOptions) {
			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				View mView;
				if (position == 0) {
					TextView tv = new TextView(getContext());
					tv.setHeight(0);
					tv.setVisibility(View.GONE);
					mView = tv;
				} else {
					mView = super.getDropDownView(position, null, parent);
				}
				parent.setVerticalScrollBarEnabled(false);
				return mView;
			}
		};
		dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		final Spinner snooze_spinner = (Spinner) findViewById(R.id.sp_snooze);
		@SuppressWarnings("unused")
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.spinner_row, R.id.weekofday, snoozeOptions);
		snooze_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Both branches store the snooze wish and call snooze(), only in opposite order;
				// snooze() does not read does_user_want_to_snooze, so the order has no effect on
				// what it does.
				if (snooze_spinner.getSelectedItem().toString().equals("Snooze..")) {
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
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		// Adapters are attached after the listeners, so the automatic first selection passes
		// through the listeners and lands on the harmless blank entry.
		dismiss_spinner.setAdapter(dataAdapter);
		snooze_spinner.setAdapter(dataAdapter2);
		rl = (RelativeLayout) findViewById(R.id.rl_open_spin);
		rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// v is the tapped root, so rl_seek is looked up among its children rather than
				// across the whole window.
				View mView = v.findViewById(R.id.rl_seek);

				// ExpandAnimation is given the panel and the value 100 and then started on that
				// panel.
				Animation a = new ExpandAnimation(mView, 100);

				mView.startAnimation(a);
			}
		});
		// Long-press snoozing is likewise read once at creation.
		final String longClick = sp.getString("cb_longPress", "no");
		rl.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				if (longClick.equals("yes")) {
					snooze();
				}
				// Returning true consumes the long press, so the tap handler does not also run
				// when the finger lifts.
				return true;
			}
		});
		window = this.getWindow();
		// These three flags let the window appear above the lock screen, switch the display on and
		// dismiss a non-secure keyguard, so the alarm shows without unlocking.
		window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		// Chooses between the natural brightness ramp and an immediate start of sound and picture;
		// it runs after slideshowImage is found, because both paths draw on that view.
		check_if_they_want_full_bright_first();
		// noti posts the ongoing notification, listen starts call-state monitoring and setup
		// registers the wake receiver; onDestroy undoes the last two, and snooze also stops call
		// monitoring early.
		noti();
		listen();
		setup();
	}

	private void is_alarm_going() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String alarm_going_off = sp.getString("is_alarm_going_off", "1");
	}

	private void what_type_of_pic_are_we_showing() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key falls back to "1"; a value outside "1" to "4" changes nothing and leaves
		// the image the layout supplies.
		String default_pic = sp.getString("what_type_of_pic_third", "1");
		if (default_pic.equals("1")) {
			set_backround_image_default();
			// show the pic on screen still pic
		} else if (default_pic.equals("2")) {
			set_back_slideshow_default();
			// show the slide show
		} else if (default_pic.equals("3")) {
			file_from_device();
			// from custom pic set as background
		} else if (default_pic.equals("4")) {
			custom_slide_show();
			// show your custom slide show
		}

	}

	/**
	 * Starts the built-in slideshow: a Timer ticks on its own background thread and each tick only
	 * posts slideshowTask to mHandler, because views may be changed only on the main thread where
	 * mHandler was created.
	 */
	private void set_back_slideshow_default() {
		final Handler mHandler = new Handler();
		// Replacing the field means later removeCallbacks(slideshowTask) calls refer to this
		// runnable.
		slideshowTask = new Runnable() {
			@Override
			public void run() {
				start_may_swaping();
			}
		};
		// First swap 1000 ms after start, then every 20 000 ms, so pictures change at 1 s, 21 s,
		// 41 s and so on.
		int delay = 1000; // delay for 1 sec.
		int period = 20000; // repeat every 20 sec.
		Timer timer = new Timer();
		// Kept in the field so onDestroy can cancel the timer thread, which would otherwise keep
		// posting after the activity is gone.
		slideshowTimer = timer;
		// At a fixed rate, ticks missed while the process was stalled run back to back to catch
		// up, unlike Timer.schedule, which would drift instead.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				mHandler.post(slideshowTask);
			}
		}, delay, period);
	}

	private void start_may_swaping() {
		// alternate between fade in and fade out
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// swap_pic is a persistent toggle: whichever branch runs writes the other value, so ticks
		// alternate fade-out, fade-in, fade-out, starting with fade-out when the key is absent;
		// the toggle survives restarts, so a new alarm continues where the last stopped.
		String anim = sp.getString("swap_pic", "1");
		if (anim.equals("2")) {
			AnimatedSlideShow();
		} else {
			AnimatedSlideShow2();
		}
	}

	private void AnimatedSlideShow() {
		// Writes "1" before showing anything, so the next tick takes the fade-out branch.
		SavePreferences("swap_pic", "1");
		// The modulo wraps the ever-growing cursor: with 7 pictures, index 7 on the eighth call
		// shows the first picture again.
		slideshowImage.setImageResource(IMAGE_IDS[currentimageindex % IMAGE_IDS.length]);
		currentimageindex++;
		// The new picture is set before the animation starts, so the fade applies to the new
		// image.
		Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		slideshowImage.startAnimation(rotateimage);
	}

	/**
	 * Mirror of AnimatedSlideShow with the fade-out animation; writing "2" makes the next tick
	 * fade in.
	 */
	private void AnimatedSlideShow2() {
		SavePreferences("swap_pic", "2");
		slideshowImage.setImageResource(IMAGE_IDS[currentimageindex % IMAGE_IDS.length]);
		currentimageindex++;
		Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		slideshowImage.startAnimation(rotateimage);
	}

	/**
	 * Fallback shared by the still-picture choice, the device-file path and the custom slideshow.
	 * third_pic names one of the seven built-in pictures as "1" to "7", defaulting to "3"; any
	 * other value leaves the current image untouched.
	 */
	private void set_backround_image_default() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String thirdPic = sp.getString("third_pic", "3");
		if (thirdPic.equals("1")) {
			slideshowImage.setImageResource(R.drawable.a_one_hole);
		} else if (thirdPic.equals("2")) {
			slideshowImage.setImageResource(R.drawable.a_two_match);
		} else if (thirdPic.equals("3")) {
			slideshowImage.setImageResource(R.drawable.a_three_snow);
		} else if (thirdPic.equals("4")) {
			slideshowImage.setImageResource(R.drawable.a_four_sun_one);
		} else if (thirdPic.equals("5")) {
			slideshowImage.setImageResource(R.drawable.a_five_snow_sun);
		} else if (thirdPic.equals("6")) {
			slideshowImage.setImageResource(R.drawable.a_six_sun_three);
		} else if (thirdPic.equals("7")) {
			slideshowImage.setImageResource(R.drawable.a_seven_sun_two);
		}
	}

	/**
	 * Shows the user's chosen picture at half its pixel size, and falls back to the built-in
	 * picture when the path does not exist or does not decode.
	 */
	private void file_from_device() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String my_pic_file = sp.getString("my_custom_third_pic", "");
		File imgFile = new File(my_pic_file);
		if (imgFile.exists()) {
			// decodeFile reports an unreadable image by returning null rather than throwing, so
			// that case is checked just below.
			Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
			if (myBitmap == null) {
				set_backround_image_default();
				return;
			}
			int width = myBitmap.getWidth();
			int height = myBitmap.getHeight();
			// Both axes scale by 0.5 and the int cast truncates: a 1001 x 801 picture becomes 500
			// x 400. Halving each side leaves a quarter of the pixels to hold in memory.
			float scaleWidth2 = 1 * 0.5f;
			float scaleHeight2 = 1 * 0.5f;
			int new2Width = (int) (width * scaleWidth2);
			int new2Height = (int) (height * scaleHeight2);
			// Passing false turns filtering off, so pixels are picked without smoothing.
			Bitmap resizedBitmap = Bitmap.createScaledBitmap(myBitmap, new2Width, new2Height, false);
			slideshowImage.setImageBitmap(resizedBitmap);
		} else {
			Toast.makeText(getApplicationContext(), "Cannot find pic for Alarm... have you deleted it or moved it????",Toast.LENGTH_LONG).show();
			set_backround_image_default();
		}
	}

	/**
	 * Same 1 s first delay and 20 s period as set_back_slideshow_default, but each tick runs
	 * swap_anin_custom, which reads pictures from the device folder.
	 */
	private void custom_slide_show() {
		final Handler mHandler = new Handler();
		slideshowTask = new Runnable() {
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
				mHandler.post(slideshowTask);
			}
		}, delay, period);
	}

	private void swap_anin_custom() {
		// alternate between fade in and fade out
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// Its own toggle key, independent of the built-in slideshow's: AnimatedSlideShow4 fades
		// out and writes "2", AnimatedSlideShow3 fades in and writes "1", starting with 4 when the
		// key is absent.
		String anim = sp.getString("swap_pic_custom", "1");
		if (anim.equals("2")) {
			AnimatedSlideShow3();
		} else {
			AnimatedSlideShow4();
		}
	}

	/**
	 * Takes files from "Slow wake alarm/Custom ss pics" on external storage, in listFiles() order,
	 * which is not sorted. A missing or empty folder shows the built-in still image instead, and a
	 * file that does not decode is skipped. The image is halved in size as in file_from_device.
	 */
	private void AnimatedSlideShow3() {
		// The toggle flips before any early return, so a tick that finds no files or an
		// undecodable file still hands the next tick the other fade.
		SavePreferences("swap_pic_custom", "1");
		// The folder is listed again on each tick, so pictures added or removed while the alarm
		// runs are picked up at the next swap.
		String root_sd = Environment.getExternalStorageDirectory() + File.separator + "Slow wake alarm" + File.separator + "Custom ss pics";
		File imglista = new File(root_sd);
		File[] imginfolder = imglista.listFiles();
		if (imginfolder == null || imginfolder.length == 0) {
			set_backround_image_default();
			return;
		}
		// Worked example: with 3 files and a cursor of 5, 5 % 3 = 2 picks the third entry of the
		// listing.
		Bitmap myBitmap = BitmapFactory.decodeFile(imginfolder[currentimageindex % imginfolder.length].getAbsolutePath());
		if (myBitmap == null) {
			// Advancing the cursor here means the next tick, 20 s later, tries the following file
			// rather than this one again.
			currentimageindex++;
			return;
		}
		int width = myBitmap.getWidth();
		int height = myBitmap.getHeight();
		float scaleWidth2 = 1 * 0.5f;
		float scaleHeight2 = 1 * 0.5f;
		int new2Width = (int) (width * scaleWidth2);
		int new2Height = (int) (height * scaleHeight2);
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(myBitmap, new2Width, new2Height, false);
		slideshowImage.setImageBitmap(resizedBitmap);
		// The cursor advances only once a picture has actually been shown.
		currentimageindex++;
		Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		slideshowImage.startAnimation(rotateimage);
	}

	/**
	 * Same steps as AnimatedSlideShow3 with the fade-out animation, writing "2" so that the
	 * following tick fades in.
	 */
	private void AnimatedSlideShow4() {
		SavePreferences("swap_pic_custom", "2");
		String root_sd = Environment.getExternalStorageDirectory() + File.separator + "Slow wake alarm" + File.separator + "Custom ss pics";
		File imglista = new File(root_sd);
		File[] imginfolder = imglista.listFiles();
		if (imginfolder == null || imginfolder.length == 0) {
			set_backround_image_default();
			return;
		}
		// Indexes with the same shared cursor, so alternating between the two fades still walks
		// forward through the folder.
		Bitmap myBitmap = BitmapFactory.decodeFile(imginfolder[currentimageindex % imginfolder.length].getAbsolutePath());
		if (myBitmap == null) {
			currentimageindex++;
			return;
		}
		int width = myBitmap.getWidth();
		int height = myBitmap.getHeight();
		float scaleWidth2 = 1 * 0.5f;
		float scaleHeight2 = 1 * 0.5f;
		int new2Width = (int) (width * scaleWidth2);
		int new2Height = (int) (height * scaleHeight2);
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(myBitmap, new2Width, new2Height, false);
		slideshowImage.setImageBitmap(resizedBitmap);
		currentimageindex++;
		Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		slideshowImage.startAnimation(rotateimage);
	}

	/**
	 * Entry point for the dismiss spinner and for a slider released at 0. When cb_pin is "yes" it
	 * defers to the PIN dialog; otherwise it ends the alarm at once.
	 */
	private void use_pin_to_dismiss() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String pin = sp.getString("yourPin", "1234");
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationService);
		String use_pin = sp.getString("cb_pin", "no");
		if (use_pin.equals("yes")) {
			// they use pin so we ask them to enter their pin
			dio_pin();
		} else {
			// Both branches run the same teardown, and only the playing one stops the player
			// first. The pending ramp step is removed before handle_stop, so no brightness or
			// volume step fires during its 250 ms wait before finishing.
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				Toast.makeText(Alarm_Going_Off_third.this, "Alarm dismissed..", Toast.LENGTH_LONG).show();
				// "no" records that this alarm ended in a dismissal rather than a snooze.
				SavePreferences("does_user_want_to_snooze", "no");
				handler_speed.removeCallbacks(brightnessTask);
				handler_speed.removeCallbacks(slideshowTask);
				// Removes the ongoing notification from noti(); the missing-tone notice under
				// HELLO_ID_2 stays.
				mNotificationManager.cancel(HELLO_ID);

				handle_stop();
			} else {
				Toast.makeText(Alarm_Going_Off_third.this, "Alarm dismissed..", Toast.LENGTH_LONG).show();
				SavePreferences("does_user_want_to_snooze", "no");
				handler_speed.removeCallbacks(brightnessTask);
				handler_speed.removeCallbacks(slideshowTask);
				mNotificationManager.cancel(HELLO_ID);
				handle_stop();
			}
		}
	}

	/**
	 * Shows a PIN prompt whose OK button runs the dismissal teardown only on a match. The stored
	 * PIN is read once when the dialog is built, so a PIN changed meanwhile is not seen.
	 */
	private void dio_pin() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// A fixed fallback PIN is used when none has been saved.
		final String pin = sp.getString("yourPin", "1234");
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationService);
		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.edit_text_dio, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setView(promptsView);
		final EditText userInput = (EditText) promptsView.findViewById(R.id.editTextDialogUserInput);
		// setCancelable(false) ignores the back key and taps outside, so the prompt closes only
		// through its two buttons.
		alertDialogBuilder.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				String chosen_pin = userInput.getText().toString();
				// Exact string comparison: extra spaces or a different length fail.
				if (chosen_pin.equals(pin)) {
					// A correct PIN runs the same teardown as use_pin_to_dismiss takes without a
					// PIN.
					if (mediaPlayer.isPlaying()) {
						mediaPlayer.stop();
						Toast.makeText(Alarm_Going_Off_third.this, "Alarm dismissed..", Toast.LENGTH_LONG).show();
						SavePreferences("does_user_want_to_snooze", "no");
						handler_speed.removeCallbacks(brightnessTask);
						handler_speed.removeCallbacks(slideshowTask);
						mNotificationManager.cancel(HELLO_ID);
						handle_stop();
					} else {
						Toast.makeText(Alarm_Going_Off_third.this, "Alarm dismissed..", Toast.LENGTH_LONG).show();
						SavePreferences("does_user_want_to_snooze", "no");
						handler_speed.removeCallbacks(brightnessTask);
						handler_speed.removeCallbacks(slideshowTask);
						mNotificationManager.cancel(HELLO_ID);
						handle_stop();
					}
				} else {
					// On a wrong PIN the dialog still closes after the click, while the alarm
					// keeps sounding and ramping; ending it needs a new dismiss attempt.
					Toast.makeText(Alarm_Going_Off_third.this, "wrong pin ...", Toast.LENGTH_LONG).show();
					Toast.makeText(Alarm_Going_Off_third.this, "if you have forgot your pin then go to settings and check!!!!", Toast.LENGTH_LONG).show();
				}
			}
		}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Cancel closes only the dialog and leaves the alarm fully running.
				dialog.cancel();
			}
		});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	/**
	 * Final step of both dismissal paths: stops the sound, resets the snooze markers and closes
	 * the screen shortly afterwards.
	 */
	private void handle_stop() {

		Intent restart = new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// Guarded because the dismissal paths may already have stopped the player.
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
		}
		SavePreferences("r_we_snoozing", "");
		String screen_on = sp.getString("is_screen_on", "");

		// Resetting the marker lets the next alarm use the natural brightness ramp again; snooze()
		// sets it to "yes" so a snoozed repeat starts its sound at once.
		SavePreferences("r_we_snoozing_for_brightness_third", "no");
		if (screen_on.equals("no")) {
		}

		// finish() is posted 250 ms later on a new main-thread Handler rather than called here, so
		// this method and its caller return before the activity starts closing; onDestroy then
		// does the cleanup.
		Handler h = new Handler();
		Runnable fin = new Runnable() {
			public void run() {
				Alarm_Going_Off_third.this.finish();
			}

		};
		h.postDelayed(fin, 250);
	}

	/**
	 * Swallows the back key, so this screen can be left only through dismiss or snooze.
	 */
	@Override
	public void onBackPressed() {
		// nothing
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * The vibration pattern repeats until cancelled, so it stops whenever the activity leaves the
	 * screen, including after snooze or dismissal finishes it.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		Log.e("stop", "stopstopstop");
		v.cancel();
	}

	/**
	 * Stops the alarm, asks AlarmManager to wake the device and broadcast to Wake_BCReciver_third
	 * after the snooze length in alarm_snooze, and then finishes.
	 */
	private void snooze() {
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationService);
		Intent intent = new Intent(this, Alarm_Going_Off_third.class);
		Toast.makeText(Alarm_Going_Off_third.this, "Snoozed..", Toast.LENGTH_LONG).show();
		// Marks the next run as a snoozed repeat: check_if_they_want_full_bright_first then skips
		// natural mode, and the volume ramp steps brightness too.
		SavePreferences("r_we_snoozing_for_brightness_third", "yes");
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			// The pending ramp step is cancelled so nothing changes volume or brightness after the
			// player stops.
			handler_speed.removeCallbacks(brightnessTask);
			handler_speed.removeCallbacks(slideshowTask);
			mNotificationManager.cancel(HELLO_ID);
			// Stops call monitoring, so a later call-state change cannot re-enter snooze() on this
			// finishing instance.
			telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
			AlarmManager snoozeAlarm = (AlarmManager) getSystemService(ALARM_SERVICE);
			Intent intent2 = new Intent(this, Wake_BCReciver_third.class);
			// Request code 0 with no extras yields the same PendingIntent on each snooze, so
			// AlarmManager.set replaces any earlier snooze alarm instead of adding a second.
			PendingIntent pendingIntent2 = PendingIntent.getBroadcast(this, 0, intent2, 0);
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
			String screen_on = sp.getString("is_screen_on", "");
			// Snooze length: "1" is 10 minutes, "2" (the default) 5 minutes and "3" 1 minute.
			String speed_text = sp.getString("alarm_snooze", "2");
			if (screen_on.equals("no")) {
			}
			if (speed_text.equals("1")) {
				// ELAPSED_REALTIME counts from boot including deep sleep and ignores wall-clock
				// changes, and WAKEUP wakes the device when due. For "1": now + 10 × 60 × 1000 =
				// 600 000 ms.
				snoozeAlarm.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 10 * 60 * 1000, pendingIntent2);
				// finish() sits inside each matched branch, so an alarm_snooze value other than
				// "1" to "3" schedules nothing and leaves the screen open.
				finish();
			} else if (speed_text.equals("2")) {
				snoozeAlarm.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 5 * 60 * 1000, pendingIntent2);
				finish();
			} else if (speed_text.equals("3")) {
				snoozeAlarm.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1 * 60 * 1000, pendingIntent2);
				finish();
			}
		} else {
			mediaPlayer.stop();
			handler_speed.removeCallbacks(brightnessTask);
			handler_speed.removeCallbacks(slideshowTask);
			mNotificationManager.cancel(HELLO_ID);
			telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
			AlarmManager snoozeAlarm = (AlarmManager) getSystemService(ALARM_SERVICE);
			Intent intent2 = new Intent(this, Wake_BCReciver_third.class);
			PendingIntent pendingIntent2 = PendingIntent.getBroadcast(this, 0, intent2, 0);
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
			String screen_on = sp.getString("is_screen_on", "");
			String speed_text = sp.getString("alarm_snooze", "2");
			if (screen_on.equals("no")) {
			}
			if (speed_text.equals("1")) {
				snoozeAlarm.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 10 * 60 * 1000, pendingIntent2);
				finish();
			} else if (speed_text.equals("2")) {
				snoozeAlarm.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 5 * 60 * 1000, pendingIntent2);
				finish();
			} else if (speed_text.equals("3")) {
				snoozeAlarm.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1 * 60 * 1000, pendingIntent2);
				finish();
			}
		}
	}

	/**
	 * Plays a looping background video during the natural ramp and shows a still picture instead
	 * if playback fails.
	 */
	private void start_stars() {
		Display display = getWindowManager().getDefaultDisplay();
		@SuppressWarnings("deprecation")
		int width = display.getWidth();
		@SuppressWarnings("deprecation")
		int height = display.getHeight();
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_open_spin);
		VideoView mVideoView = (VideoView) findViewById(R.id.vv);
		// Builds an android.resource URI from this package's name and a fixed numeric resource id.
		String uriPath = "android.resource://" + getPackageName() + "/2131099648";
		Uri uri = Uri.parse(uriPath);
		mVideoView.setVideoURI(uri);
		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Looping is set in onPrepared because the underlying MediaPlayer is handed over
				// only once preparation completes.
				mp.setLooping(true);
			}
		});
		mVideoView.start();
		mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				Log.e("errororororororororoo ahhhhh", "Error playing video");
				// Returning true marks the error as handled, which keeps VideoView from showing
				// its own error dialog; the still picture goes onto slideshowImage's background.
				slideshowImage.setBackgroundResource(R.drawable.stary_pic);
				return true;
			}
		});
	}

	/**
	 * Natural mode runs only when cb_bright_on_every and full_bright are both "yes" and the snooze
	 * marker is "no". Every other combination, a snoozed repeat included, starts sound and picture
	 * at once and hides the natural-mode label.
	 */
	private void check_if_they_want_full_bright_first() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		String bright = sp.getString("full_bright", "no");
		String snooze = sp.getString("r_we_snoozing_for_brightness_third", "no");
		String full_bright_every_time = sp.getString("cb_bright_on_every", "no");
		if (full_bright_every_time.equals("yes")) {
			if (bright.equals("yes")) {
				if (snooze.equals("no")) {
					start_bright1();
					start_stars();
					final ImageView rl = (ImageView) findViewById(R.id.iv_slideshow);
					// ArgbEvaluator blends each colour channel separately, so the image view's
					// background passes from R.color.trans to white over the whole ramp.
					Integer colorFrom = getResources().getColor(R.color.trans);
					Integer colorTo = getResources().getColor(R.color.white);
					ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
					// Durations come from the same 30, 20 and 10 minute figures that the
					// brightness steps divide by 100: speed "1" gives 30 × 60000 − 1000 = 1 799
					// 000 ms, "2" gives 1 199 000 ms and "3" gives 599 000 ms.
					if (speed_text.equals("1")) {
						colorAnimation.setDuration(30 * 60000 - 1000);
					} else if (speed_text.equals("2")) {
						colorAnimation.setDuration(20 * 60000 - 1000);
					} else if (speed_text.equals("3")) {
						colorAnimation.setDuration(10 * 60000 - 1000);
					}
					colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
						@SuppressWarnings("deprecation")
						@Override
						public void onAnimationUpdate(ValueAnimator animator) {
							rl.setBackgroundColor((Integer) animator.getAnimatedValue());
						}
					});
					colorAnimation.start();
					// The label stays visible until playSound hides it once the ramp hands over to
					// the sound.
					findViewById(R.id.tv_nat_playing).setVisibility(View.VISIBLE);
					((TextView) findViewById(R.id.tv_nat_playing)).setText("Natural mode running your alarm will go off soon.....");
				} else {
					playSound();
					what_type_of_pic_are_we_showing();
					findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
				}
			} else {
				playSound();
				what_type_of_pic_are_we_showing();
				findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
			}
		} else {
			// just start the alarm sound
			playSound();
			what_type_of_pic_are_we_showing();
			findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
		}
	}

	/**
	 * Blends rl_open_spin from black to white over 59 900 ms, just under one minute.
	 */
	private void fadeBackgroundToWhite() {
		final RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_open_spin);
		Integer colorFrom = getResources().getColor(R.color.black);
		Integer colorTo = getResources().getColor(R.color.white);
		ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
		colorAnimation.setDuration(59900);
		colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onAnimationUpdate(ValueAnimator animator) {
				rl.setBackgroundColor((Integer) animator.getAnimatedValue());
			}
		});
		colorAnimation.start();
	}

	/**
	 * First of the chained brightness steps. Each step sets the window's brightness override,
	 * points brightnessTask at the next step and posts it after one step delay derived from
	 * bright_speed.
	 */
	private void start_bright1() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		// screenBrightness overrides the system setting for this window only, on a scale of 0 to
		// 1; 0.01 starts almost dark and later steps rise in hundredths.
		layout.screenBrightness = 0.01F;
		// Changes to the returned params take effect only when written back with setAttributes.
		this.getWindow().setAttributes(layout);
		// brightnessTask is replaced before posting, so removeCallbacks(brightnessTask) in
		// dismiss, snooze or onDestroy finds this pending step.
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright2();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// bright_speed is reread at every step, so changing it mid-ramp changes the remaining
		// delays.
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			// The delay splits the ramp into hundredths: "1" gives 30 × 60000 / 100 = 18 000 ms,
			// "2" 12 000 ms and "3" 6000 ms.
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * Entered one delay after start_bright1: 18 s in at speed "1", 12 s at "2", 6 s at "3".
	 */
	private void start_bright2() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.02F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright3();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright3() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.03F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright4();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright4() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.04F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright5();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * Four delays after start_bright1: 72 s in at speed "1", 48 s at "2", 24 s at "3".
	 */
	private void start_bright5() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.05F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright6();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright6() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.06F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright7();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright7() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.07F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright8();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright8() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.08F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright9();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright9() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.09F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright10();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * Nine delays in, with the override at a tenth of full: 162 s at speed "1", 108 s at "2", 54 s
	 * at "3".
	 */
	private void start_bright10() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.1F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright11();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright11() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.11F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright12();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright12() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.12F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright13();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright13() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.13F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright14();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright14() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.14F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright15();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * Reached 14 delays after the first step: 252 s, 168 s or 84 s for speeds "1", "2" and "3".
	 */
	private void start_bright15() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.15F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright16();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright16() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.16F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright17();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright17() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.17F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright18();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright18() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.18F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright19();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright19() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.19F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright20();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * One fifth of full brightness, 19 delays in: 342 s at "1", 228 s at "2", 114 s at "3".
	 */
	private void start_bright20() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.2F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright21();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright21() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.21F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright22();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright22() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.22F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright23();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright23() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.23F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright24();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright24() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.24F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright25();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * A quarter of full brightness after 24 delays: 432 s at speed "1", 288 s at "2", 144 s at
	 * "3".
	 */
	private void start_bright25() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.25F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright26();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright26() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.26F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright27();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright27() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.27F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright28();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright28() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.28F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright29();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright29() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.29F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright30();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * After 29 delays: 522 s at "1", 348 s at "2", 174 s at "3".
	 */
	private void start_bright30() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.3F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright31();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright31() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.31F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright32();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright32() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.32F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright33();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright33() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.33F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright34();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright34() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.34F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright35();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * Reached after 34 delays: 612 s, 408 s or 204 s for speeds "1", "2" and "3".
	 */
	private void start_bright35() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.35F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright36();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright36() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.36F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright37();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright37() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.37F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright38();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright38() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.38F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright39();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright39() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.39F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright40();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * 39 delays in: 702 s at "1", 468 s at "2", 234 s at "3".
	 */
	private void start_bright40() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.4F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright41();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright41() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.41F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright42();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright42() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.42F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright43();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright43() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.43F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright44();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright44() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.44F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright45();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * After 44 delays: 792 s at speed "1", 528 s at "2", 264 s at "3".
	 */
	private void start_bright45() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.45F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright46();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright46() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.46F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright47();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright47() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.47F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright48();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright48() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.48F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright49();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright49() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.49F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright50();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * Half brightness, 49 delays after start_bright1: 882 s (14.7 min) at "1", 588 s (9.8 min) at
	 * "2", 294 s (4.9 min) at "3".
	 */
	private void start_bright50() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.5F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright51();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright51() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.51F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright52();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright52() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.52F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright53();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright53() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.53F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright54();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright54() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.54F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright55();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * 54 delays in: 972 s at "1", 648 s at "2", 324 s at "3".
	 */
	private void start_bright55() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.55F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright56();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright56() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.56F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright57();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright57() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.57F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright58();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright58() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.58F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright59();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright59() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.59F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright60();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * Reached after 59 delays: 1062 s at speed "1", 708 s at "2", 354 s at "3".
	 */
	private void start_bright60() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.6F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright61();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright61() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.61F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright62();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright62() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.62F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright63();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright63() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.63F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright64();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * 63 delays after the first step: 1134 s at "1", 756 s at "2", 378 s at "3".
	 */
	private void start_bright64() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.64F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright65();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright65() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.66F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright67();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright67() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.67F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright68();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright68() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.68F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright69();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright69() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.69F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright70();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * Each step fetches fresh LayoutParams from the window instead of keeping one object, so
	 * changes other code makes to the window attributes in between are carried forward.
	 */
	private void start_bright70() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.7F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright71();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright71() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.71F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright72();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright72() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.72F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright73();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright73() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.73F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright74();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright74() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.74F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright75();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * Like every step, this one rereads the preferences, so a setting changed elsewhere during the
	 * ramp takes effect from the next delay.
	 */
	private void start_bright75() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.75F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright76();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright76() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.76F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright77();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright77() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.77F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright78();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright78() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.78F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright79();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright79() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.79F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright80();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright80() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.8F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright81();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright81() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.81F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright82();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright82() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.82F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright83();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright83() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.83F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright84();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright84() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.84F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright85();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright85() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.85F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright86();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright86() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.86F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright87();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright87() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.87F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright88();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright88() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.88F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright89();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright89() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.89F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright90();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * From here, ten more steps take the override in hundredths up to full 1.0.
	 */
	private void start_bright90() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.9F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright91();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright91() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.91F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright92();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright92() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.92F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright93();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright93() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.93F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright94();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright94() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.94F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright95();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright95() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.95F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright96();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright96() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.96F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright97();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright97() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.97F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright98();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void start_bright98() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.98F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright99();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * Posts start_bright100, the one brightness step whose successor is not another brightness
	 * step.
	 */
	private void start_bright99() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.99F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				start_bright100();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	/**
	 * Final brightness step: sets the full 1.0 override, then after one more step delay posts a
	 * task that starts the tone and the chosen background picture.
	 */
	private void start_bright100() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 1.0F;
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				// playSound begins the volume ramp, which reassigns brightnessTask in turn, so
				// dismiss and snooze can still cancel whichever step is pending.
				playSound();
				what_type_of_pic_are_we_showing();
			}
		};
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 20 * 60000 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 10 * 60000 / 100);
		}
	}

	private void playSound() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String alarms = sp.getString("third_alarm_path", "");
		// An unset third_alarm_path means no tone was chosen: the missing-tone notice is posted
		// and the default notification sound plays instead.
		if (alarms.equals("")) {
			noti_song_not_found();
			backupsong();
		} else {
			Uri alarmSound = Uri.parse(alarms);
			Context o = Alarm_Going_Off_third.this;
			playSound(o, alarmSound);
			// These lines run whether the chosen tone started or fell back to the default sound,
			// hiding the natural-mode label and turning the root background black.
			findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
			findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);
		}
	}

	/**
	 * Plays the given URI on the shared player, looping, starting at music-stream level 1 and
	 * handing over to the volume ramp in music_vol.
	 */
	private void playSound(Context context, Uri alert) {
		try {
			// setDataSource is valid only on an idle player; the catch below resets the player so
			// the fallback call can set a new source.
			mediaPlayer.setDataSource(context, alert);
			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			// The level is set before playback, so the first audible moment is at level 1; flag 0
			// shows no volume panel.
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
			// Synchronous prepare blocks the main thread until the tone is ready to play.
			mediaPlayer.prepare();
			mediaPlayer.start();
			// Looping keeps a short tone repeating until stop() is called.
			mediaPlayer.setLooping(true);
			music_vol();
		} catch (IOException e) {
			System.out.println("OOPS");
			Toast.makeText(Alarm_Going_Off_third.this, "oops" + e, Toast.LENGTH_SHORT).show();
			// reset() returns the player to idle, the state the fallback's setDataSource needs.
			mediaPlayer.reset();
			// Falls back to the default notification sound unless that sound is the one that just
			// failed, which bounds the recursion to a single retry.
			if (!alert.equals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))) {
				backupsong();
			}
			// The missing-tone notice is posted on every failure, after any fallback attempt.
			noti_song_not_found();
		}
	}

	/**
	 * The default notification sound from RingtoneManager, played through the same path; if it
	 * also fails, playSound does not retry.
	 */
	private void backupsong() {
		Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		Context o = Alarm_Going_Off_third.this;
		playSound(o, notification);
	}

	/**
	 * First step of the sound ramp. Brightness steps up with the volume only when full_bright is
	 * "no" or this is a snoozed repeat; otherwise the window keeps the brightness it already has,
	 * such as the 1.0 left by the natural ramp.
	 */
	private void music_vol() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String bright = sp.getString("full_bright", "no");
		String snooze = sp.getString("r_we_snoozing_for_brightness_third", "no");
		if (bright.equals("no")) {
			// 0.1 pairs with level 1 set in playSound; each later step adds 1 to the volume and
			// 0.1 to the brightness, up to level 10 with 1.0.
			layout.screenBrightness = 0.1F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.1F;
			}
		}
		// Written back in both cases; when neither branch changed the field, this re-applies the
		// existing value.
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				music_vol2();
			}
		};
		SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
		// The step delay comes from alarm_speed, independent of bright_speed: "1" gives 30 × 60000
		// / 30 = 60 000 ms, "2" 30 000 ms and "3" 6000 ms. Ten delays lead from here to max_vol,
		// so 10, 5 or 1 minute.
		String speed_text = sp2.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 30);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 60);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 300);
		}
	}

	/**
	 * One delay after music_vol: 60 s, 30 s or 6 s in. The volume is the absolute level 2 on the
	 * music stream, not a relative increase.
	 */
	private void music_vol2() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String bright = sp.getString("full_bright", "no");
		String snooze = sp.getString("r_we_snoozing_for_brightness_third", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.2F;
		} else {
			// With full_bright "yes" on a first run this branch leaves the override alone, so only
			// the volume rises.
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.2F;
			}
		}
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				music_vol3();
			}
		};
		SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp2.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 30);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 60);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 300);
		}
	}

	/**
	 * Two delays in: 2 minutes at speed "1", 1 minute at "2", 12 s at "3".
	 */
	private void music_vol3() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String bright = sp.getString("full_bright", "no");
		String snooze = sp.getString("r_we_snoozing_for_brightness_third", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.3F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.3F;
			}
		}
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				music_vol4();
			}
		};
		SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp2.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 30);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 60);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 300);
		}
	}

	private void music_vol4() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String bright = sp.getString("full_bright", "no");
		String snooze = sp.getString("r_we_snoozing_for_brightness_third", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.4F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.4F;
			}
		}
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				music_vol_5();
			}
		};
		SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp2.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 30);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 60);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 300);
		}
	}

	/**
	 * Halfway point of the ramp, level 5 with brightness 0.5, four delays in: 4 minutes at "1", 2
	 * minutes at "2", 24 s at "3".
	 */
	private void music_vol_5() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String bright = sp.getString("full_bright", "no");
		String snooze = sp.getString("r_we_snoozing_for_brightness_third", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.5F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.5F;
			}
		}
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				music_vol6();
			}
		};
		SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp2.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 30);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 60);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 300);
		}
	}

	private void music_vol6() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String bright = sp.getString("full_bright", "no");
		String snooze = sp.getString("r_we_snoozing_for_brightness_third", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.6F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.6F;
			}
		}
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				music_vol7();
			}
		};
		SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp2.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 30);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 60);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 300);
		}
	}

	private void music_vol7() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String bright = sp.getString("full_bright", "no");
		String snooze = sp.getString("r_we_snoozing_for_brightness_third", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.7F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.7F;
			}
		}
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				music_vol8();
			}
		};
		SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp2.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 30);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 60);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 300);
		}
	}

	/**
	 * Level 8 after seven delays: 7 minutes at "1", 3.5 minutes at "2", 42 s at "3".
	 */
	private void music_vol8() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String bright = sp.getString("full_bright", "no");
		String snooze = sp.getString("r_we_snoozing_for_brightness_third", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.8F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.8F;
			}
		}
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				music_vol9();
			}
		};
		SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp2.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 30);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 60);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 300);
		}
	}

	private void music_vol9() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String bright = sp.getString("full_bright", "no");
		String snooze = sp.getString("r_we_snoozing_for_brightness_third", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.9F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.9F;
			}
		}
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				music_vol_10();
			}
		};
		SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp2.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 30);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 60);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 300);
		}
	}

	/**
	 * Last stepped level, nine delays after music_vol (4.5 minutes at speed "2"); max_vol follows
	 * one delay later.
	 */
	private void music_vol_10() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String bright = sp.getString("full_bright", "no");
		String snooze = sp.getString("r_we_snoozing_for_brightness_third", "no");
		if (bright.equals("no")) {
			// The final step writes 1F as the full override rather than a tenth-based value.
			layout.screenBrightness = 1F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 1F;
			}
		}
		this.getWindow().setAttributes(layout);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				max_vol();
			}
		};
		SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp2.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 30);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 60);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(brightnessTask, 30 * 60000 / 300);
		}
	}

	/**
	 * Jumps to the device's maximum music volume, whatever that is, then after 5000 ms posts
	 * vibrate as the last task of the ramp.
	 */
	private void max_vol() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// getStreamMaxVolume varies by device, so this step can be quieter or louder than level 10
		// relative to the previous steps.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
		brightnessTask = new Runnable() {
			@Override
			public void run() {
				vibrate();
			}
		};
		handler_speed.postDelayed(brightnessTask, 5000);
	}

	/**
	 * Pattern {0, 100, 1000}: no initial wait, a 100 ms buzz, then a 1000 ms pause. Repeat index 0
	 * loops the whole pattern, one pulse every 1.1 s, until v.cancel() runs in onStop; nothing
	 * happens unless cb_vibe is "yes".
	 */
	private void vibrate() {
		long[] pattern = new long[3];
		pattern[0] = 0;
		pattern[1] = 100;
		pattern[2] = 1000;
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String vibe = sp.getString("cb_vibe", "no");
		if (vibe.equals("yes")) {
			v.vibrate(pattern, 0);
		}
	}

	/**
	 * Every preference write in this class goes through here, always as a string. commit() writes
	 * synchronously on the calling thread and the in-memory values update at once, so a read right
	 * afterwards, as in onStopTrackingTouch or the slideshow toggles, sees the new value.
	 */
	private void SavePreferences(String key, String value) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Alarm_Going_Off_third.this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Posts the ongoing alarm notification under HELLO_ID; FLAG_ONGOING_EVENT keeps it from being
	 * swiped away, so it stays until dismissal or snooze cancels it.
	 */
	private void noti() {
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationService);
		int icon = R.drawable.app_icon;
		CharSequence tickerText = "Alarm going off";
		long when = System.currentTimeMillis();
		Context context = getApplicationContext();
		CharSequence contentTitle = "Alarm going off";
		CharSequence contentText = "Click here to return";
		Intent notificationIntent = new Intent(this, Alarm_Going_Off_third.class);
		// SINGLE_TOP with CLEAR_TOP brings back the running alarm screen instead of stacking a
		// second instance, whose onCreate would start another ramp and sound.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
		Notification notification = new Notification(icon, tickerText, when);
		notification.flags |= Notification.FLAG_ONGOING_EVENT;
		notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
		mNotificationManager.notify(HELLO_ID, notification);
	}

	private void fin() {

	}

	/**
	 * Snoozes when a call starts ringing or goes off hook; the idle state and any other value are
	 * ignored.
	 */
	private void listen() {
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		listener = new PhoneStateListener() {
			@Override
			public void onCallStateChanged(int state, String incomingNumber) {
				switch (state) {
				case TelephonyManager.CALL_STATE_IDLE:
					break;
				case TelephonyManager.CALL_STATE_OFFHOOK:
					snooze();
					break;
				case TelephonyManager.CALL_STATE_RINGING:
					snooze();
					break;
				default:
					break;
				}
			}
		};
		// Monitoring starts here and is stopped by snooze() or onDestroy, each with LISTEN_NONE.
		telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	/**
	 * Registers a receiver for the action string below while this screen exists; on receipt it
	 * shows a toast and opens Alarm_going_off_first. It also builds a broadcast PendingIntent for
	 * that action and stores AlarmManager in the fields.
	 */
	private void setup() {
		// Built once here and captured by the receiver, so every broadcast starts the same target.
		final Intent firstIntent = new Intent(this, Alarm_going_off_first.class);
		wakeReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent i) {
				Toast toast = Toast.makeText(c, "Rise and Shine!", Toast.LENGTH_LONG);
				toast.show();
				startActivity(firstIntent);
			}
		};

		registerReceiver(wakeReceiver, new IntentFilter("com.lorvirio.sf.android.Alarm_Going_Off_third"));

		// An implicit broadcast matching the filter above; sent through this PendingIntent, it
		// reaches wakeReceiver only while that receiver is registered.
		alarmPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent("com.lorvirio.sf.android.Alarm_Going_Off_third"), 0);
		alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
	}

	/**
	 * Teardown assumes onCreate completed: telephonyManager, wakeReceiver and mediaPlayer are used
	 * without null checks, and unregisterReceiver needs the registration made in setup().
	 */
	@Override
	protected void onDestroy() {
		telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
		unregisterReceiver(wakeReceiver);
		mSensorManager.unregisterListener(mSensorListener);
		if (slideshowTimer != null) {
			// Stops the slideshow timer thread so no further swaps are posted.
			slideshowTimer.cancel();
		}
		// Removes whichever ramp step is pending, since brightnessTask always names the latest
		// one.
		handler_speed.removeCallbacks(brightnessTask);
		// After release the player cannot be reused, so this comes after every other use of it in
		// teardown.
		mediaPlayer.release();
		super.onDestroy();
	}

	/**
	 * Non-ongoing notice under HELLO_ID_2 naming the saved tone; the user can clear it, it
	 * survives the cancel of HELLO_ID, and tapping it opens MainActivity.
	 */
	private void noti_song_not_found() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String alarms = sp.getString("third_alarm_name", "");
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationService);
		int icon = R.drawable.app_icon;
		CharSequence tickerText = "No file found....";
		long when = System.currentTimeMillis();
		Context context = getApplicationContext();
		CharSequence contentTitle = "No Alarm Tone Found";
		CharSequence contentText = "Failed to find " + alarms + " the file may have been moved or deleted";
		Intent notificationIntent = new Intent(this, MainActivity.class);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Request code 0 is also used by noti(), but the two intents name different activities, so
		// they yield separate PendingIntents.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
		Notification notification = new Notification(icon, tickerText, when);
		notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
		mNotificationManager.notify(HELLO_ID_2, notification);
	}

	/**
	 * Records the progress on every move, including the programmatic reset to 50, so that
	 * onStopTrackingTouch can read the last value from preferences. At either end it buzzes for
	 * 100 ms and highlights the matching label; any value in between clears both highlights.
	 */
	@Override
	public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
		TextView myGreen = (TextView) findViewById(R.id.tv_snooze);
		SavePreferences("progress", Integer.toString(progress));
		final Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		TextView snooze = (TextView) findViewById(R.id.tv_snooze);
		TextView dis = (TextView) findViewById(R.id.tv_dismiss);
		// 0 is the dismiss end of the bar and 100 the snooze end.
		if (progress == 0) {
			dis.setBackgroundResource(R.drawable.orange_round);
			vib.vibrate(100);
			SavePreferences("progress", Integer.toString(progress));
		} else if (progress == 100) {
			vib.vibrate(100);
			snooze.setBackgroundResource(R.drawable.orange_round);
			SavePreferences("progress", Integer.toString(progress));
		} else {
			// setBackgroundColor(0) is fully transparent, clearing a highlight left by an earlier
			// end-stop.
			snooze.setBackgroundColor(0);
			dis.setBackgroundColor(0);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar arg0) {

	}

	/**
	 * Acts only when the finger lifts, so touching an end and dragging back does nothing: "0"
	 * dismisses, "100" snoozes, and any other value just recentres.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar arg0) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// An empty fallback matches neither end value, so nothing is triggered when no progress
		// has been stored.
		String progressValue = sp.getString("progress", "");
		if (progressValue.equals("0")) {
			use_pin_to_dismiss();
		}
		if (progressValue.equals("100")) {
			SavePreferences("does_user_want_to_snooze", "yes");
			snooze();
		}
		// Recentring calls onProgressChanged with 50, which clears both highlights and stores
		// "50"; the explicit write below stores the same value again.
		sbar.setProgress(50);
		SavePreferences("progress", "50");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered at SENSOR_DELAY_UI on every resume and removed only in onDestroy.
		mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	/**
	 * Stores "yes" or "no" in is_screen_on from PowerManager.isScreenOn, the key that snooze and
	 * handle_stop read back.
	 */
	private void checkIfScreenIof() {
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		boolean isScreenOn = pm.isScreenOn();
		if (isScreenOn) {
			SavePreferences("is_screen_on", "yes");
		} else {
			SavePreferences("is_screen_on", "no");
		}
	}
}
