/*
 * Runs the screen shown when the Friday alarm fires. It wakes the device over the lock screen,
 * plays the chosen tone with a stepped volume ramp, shows a background picture or slideshow, and
 * lets the user snooze or dismiss. If "full_bright" is on and the alarm is not returning from a
 * snooze, the tone is held back while a chain of ninety-nine steps raises the window brightness
 * from 0.01 to 1.0 at a fixed interval, and the last step starts the tone. Brightness steps,
 * volume steps and the final vibration all run one after another on handler_speed. Each step
 * stores its successor in stepRunnable, so dismiss, snooze and onDestroy can cancel the single
 * pending step. State shared with other screens goes through the default SharedPreferences: snooze
 * sets the snooze flags, schedules a wake-up broadcast and finishes, while dismissal clears them
 * and finishes.
 */
package com.lorvirio.sf.android;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.ActionBar;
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
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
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
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own seek bar listener, so the slider's progress callbacks land in
 * onProgressChanged and onStopTrackingTouch below rather than in a separate object.
 */
public class Alarm_going_off_friday extends Activity implements
		OnSeekBarChangeListener {
	/**
	 * One player serves the whole life of the screen. It is created in onCreate before any path
	 * can call playSound, stopped on snooze or dismissal, and released in onDestroy.
	 * playSound(Context, Uri) needs it in the idle state when it sets the data source.
	 */
	private MediaPlayer mediaPlayer;
	private Button bt_Snooze, bt_Dissmiss;
	SeekBar snoozeSeekBar;
	private RelativeLayout spinnerLayout;
	/**
	 * Id of the ongoing "Alarm going off Friday" notification. Snooze and every dismissal path
	 * cancel by this id, so it must match the id passed to notify in noti().
	 */
	private static final int HELLO_ID = 14;
	private static final int HELLO_ID_2 = 2;
	/**
	 * Entry 0 is a blank placeholder that the adapter hides in the drop-down. The listener matches
	 * the literal "Dismiss.." text, so changing this string without changing that comparison would
	 * disable spinner dismissal.
	 */
	String[] diss = { "", "Dismiss.." };

	/**
	 * Same layout as diss: a hidden blank entry 0, then the text the snooze spinner listener
	 * compares against.
	 */
	String[] diss2 = { "", "Snooze.." };
	ImageView pictureView;
	private VideoView videoView;
	AlarmManager alarmManager;
	PendingIntent alarmPendingIntent;
	BroadcastReceiver wakeReceiver;
	TelephonyManager telephonyManager;
	PhoneStateListener listener;
	Vibrator vibrator;
	private SensorManager mSensorManager;
	private ShackEventListener mSensorListener;
	private Window wind;
	String notificationService = Context.NOTIFICATION_SERVICE;

	SensorManager sensorMgr;

	/**
	 * Index shared by the built-in and the custom slideshow. It only grows and is reduced modulo
	 * the list length at each use, so it needs no reset when it passes the end.
	 */
	public int currentimageindex = 0;
	/**
	 * Seven built-in pictures in the same order as the "friday_pic" codes "1" to "7" used by
	 * set_backround_image_default. The slideshow cycles them by currentimageindex modulo 7.
	 */
	private int[] IMAGE_IDS = { R.drawable.a_one_hole, R.drawable.a_two_match,
			R.drawable.a_three_snow, R.drawable.a_four_sun_one,
			R.drawable.a_five_snow_sun, R.drawable.a_six_sun_three,
			R.drawable.a_seven_sun_two };
	/**
	 * Created with the activity on the main thread, so every step posted here runs on the UI
	 * thread and may change the window and views. The brightness chain, the volume chain and the
	 * vibration start all go through this handler, one pending step at a time.
	 */
	Handler handler_speed = new Handler();
	Handler handler_snooze = new Handler();
	/**
	 * Kept so onDestroy can cancel the repeating slideshow task. Each slideshow setup stores its
	 * new Timer here, replacing the previous reference.
	 */
	private Timer slideshowTimer;

	private Runnable han_snooze = new Runnable() {
		public void run() {
		}
	};

	/**
	 * Builds the screen, wires every snooze and dismiss input, makes the window show over the lock
	 * screen, then chooses between natural mode and sounding at once. It ends by posting the
	 * notification, listening for calls and registering the wake receiver.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_going_off_page_seekbar);

		// Clears the day marker at the start of every alarm. snooze() later writes "friday" here
		// and handle_stop() clears it again.
		SavePreferences("r_we_snoozing", "");
		mediaPlayer = new MediaPlayer();
		/** Nice little seekbar heck yeah! **/
		snoozeSeekBar = (SeekBar) findViewById(R.id.slider);
		snoozeSeekBar.setMax(100); // 0 - 100
		// The centre value of 50 is set before the listener is attached, so this initial placement
		// does not reach onProgressChanged or store a "progress" value.
		snoozeSeekBar.setProgress(50);
		snoozeSeekBar.setOnSeekBarChangeListener(this);

		ActionBar actionBar = getActionBar();
		actionBar.hide();
		/** Setting the screen to stay on :) **/
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		/** Get vibrator set up **/
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Picture target shared by the fixed-image, slideshow and file-picture paths, and by the
		// natural-mode colour fade.
		pictureView = (ImageView) findViewById(R.id.iv_slideshow);

		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// The listener is only created here. It is registered with the accelerometer in onResume
		// and unregistered in onDestroy.
		mSensorListener = new ShackEventListener();
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		// Read once at creation, so changing the shake setting while this alarm is on screen has
		// no effect until the next alarm.
		final String shake = sp.getString("cb_shake", "no");

		mSensorListener
				.setOnShakeListener(new ShackEventListener.OnShakeListener() {

					public void onShake() {
						// Shake detection stays registered either way. Only this comparison
						// decides whether a shake snoozes, so with the setting off, shakes are
						// simply ignored.
						if (shake.equals("yes")) {

							snooze();

						}

					}
				});
		handler_speed.removeCallbacks(han_snooze);

		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationService);

		// Adapter whose drop-down hides row 0, so the closed spinner starts blank and the open
		// list offers only "Dismiss..".
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, diss) {
			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) { // Override and hack a little :)
				View v;
				// Row 0 is replaced by a zero-height, GONE TextView so the placeholder takes no
				// space in the list.
				if (position == 0) {
					TextView tv = new TextView(getContext());
					tv.setHeight(0);
					tv.setVisibility(View.GONE);
					v = tv;
				} else {
					// Passing null rather than convertView makes the superclass inflate a fresh
					// row. Otherwise the hidden placeholder view could be reused as the visible
					// "Dismiss.." row.
					v = super.getDropDownView(position, null, parent);
				}
				// Turns off the list's scroll bar each time a row is built. With a single visible
				// row there is nothing to scroll.
				parent.setVerticalScrollBarEnabled(false);
				return v;
			}
		};

		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// The spinner's listener is attached first; its adapter is set further down, after the
		// snooze spinner is built.
		final Spinner dismiss_spinner = (Spinner) findViewById(R.id.sp_dismiss);
		ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
				R.layout.spinner_row, R.id.weekofday, diss);

		dismiss_spinner
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					public void onItemSelected(AdapterView<?> arg0,
							View arg1, int position, long arg3) {
						// A Spinner reports its initial selection, position 0, after layout.
						// Checking the selected text makes that first callback do nothing, so only
						// an explicit choice of "Dismiss.." runs dismissal.
						if (dismiss_spinner.getSelectedItem().toString()
								.equals("Dismiss..")) {
							// Dismissal goes through the same PIN check and finish as the slider.
							use_pin_to_dismiss();
						}

					}

					// No action: the alarm keeps running until a real choice is made.
					public void onNothingSelected(AdapterView<?> adapterView) {
						return;
					}
				});

		// Same placeholder-hiding adapter as for dismissal, fed with diss2 so the open list shows
		// only "Snooze..".
		ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, diss2) {
			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) { // Override and hack a little :)
				View v;
				if (position == 0) {
					TextView tv = new TextView(getContext());
					tv.setHeight(0);
					tv.setVisibility(View.GONE);
					v = tv;
				} else {
					v = super.getDropDownView(position, null, parent);
				}
				parent.setVerticalScrollBarEnabled(false);
				return v;
			}
		};

		dataAdapter3
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// The snooze spinner mirrors the dismiss spinner: the listener is set here and the adapter
		// below.
		final Spinner snooze_spinner = (Spinner) findViewById(R.id.sp_snooze);

		ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(this,
				R.layout.spinner_row, R.id.weekofday, diss2);

		snooze_spinner
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					public void onItemSelected(AdapterView<?> arg0,
							View arg1, int position, long arg3) {
						// Same text filter as the dismiss spinner, so the automatic position-0
						// callback does not snooze.
						if (snooze_spinner.getSelectedItem().toString()
								.equals("Snooze..")) {
							// Both branches store does_user_want_to_snooze = "yes" and call
							// snooze(); only the order differs. snooze() itself checks whether the
							// player is running.
							if (mediaPlayer.isPlaying()) {
								SavePreferences("does_user_want_to_snooze",
										"yes");
								snooze();
							} else {
								snooze();
								SavePreferences("does_user_want_to_snooze",
										"yes");
							}
						}

					}

					public void onNothingSelected(AdapterView<?> adapterView) {
						return;
					}
				});

		// Adapters are attached after the listeners, so the first selection callback already meets
		// the text filter.
		dismiss_spinner.setAdapter(dataAdapter);

		snooze_spinner.setAdapter(dataAdapter3);

		spinnerLayout = (RelativeLayout) findViewById(R.id.rl_open_spin);

		// A tap on the spinner area runs ExpandAnimation, with 100 as its argument, on the rl_seek
		// view found inside the tapped layout.
		spinnerLayout.setOnClickListener(new OnClickListener() {

			public void onClick(View view) {
				View toolbar = view.findViewById(R.id.rl_seek);

				ExpandAnimation expandAni = new ExpandAnimation(toolbar, 100);
				toolbar.startAnimation(expandAni);

			}

		});

		// Read once, like the shake setting. With it off, a long press still does nothing but is
		// consumed.
		final String longClick = sp.getString("cb_longPress", "no");
		spinnerLayout.setOnLongClickListener(new OnLongClickListener() {

			public boolean onLongClick(View view) {
				if (longClick.equals("yes")) {

					snooze();
				}
				// Returning true consumes the long press, so the click listener above does not
				// also start the expand animation when the finger lifts.
				return true;
			}

		});
		wind = this.getWindow();

		// Together these three flags let the activity appear above the keyguard and switch the
		// screen on when the alarm launches it from sleep.
		wind.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		wind.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		wind.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		// Decides whether the tone starts now or only after the brightness ramp. The later calls
		// run immediately either way.
		check_if_they_want_full_bright_first();

		// noti posts the ongoing notification that dismiss and snooze cancel. listen arms the
		// call-triggered snooze. setup registers the receiver that onDestroy unregisters.
		noti();
		listen();
		setup();

	}

	/**
	 * Picks the background mode from "what_type_of_pic_friday": "1" a fixed picture, "2" the
	 * built-in slideshow, "3" a file on the device, "4" the folder slideshow. The default is "1".
	 * Any other value leaves the layout's picture unchanged.
	 */
	private void what_type_of_pic_are_we_showing() {
		SharedPreferences get = PreferenceManager
				.getDefaultSharedPreferences(this);
		String default_pic = get.getString("what_type_of_pic_friday", "1");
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
	 * A TimerTask runs on the Timer's own thread, so each tick only posts slideshowRunnable to
	 * mHandler. mHandler was created on the main thread here, so the image change runs where views
	 * may be touched. The first picture shows 1 s after setup, then at 21 s, 41 s, and so on.
	 */
	private void set_back_slideshow_default() {
		final Handler mHandler = new Handler();
		// Stored in the field, not a local, so the dismiss and snooze paths can name the same
		// object in removeCallbacks.
		slideshowRunnable = new Runnable() {
			public void run() {

				start_may_swaping();

			}
		};
		// scheduleAtFixedRate measures ticks from the planned start. A late tick is followed
		// sooner by the next one instead of drifting.
		int delay = 1000; // delay for 1 sec.

		int period = 20000; // repeat every 20 sec.

		Timer timer = new Timer();
		slideshowTimer = timer;

		timer.scheduleAtFixedRate(new TimerTask() {

			public void run() {
				mHandler.post(slideshowRunnable);

			}

		}, delay, period);

	}

	/**
	 * Alternates the transition on each tick by reading the stored "swap_pic" value, which each
	 * branch overwrites with the other code.
	 */
	private void start_may_swaping() {
		SharedPreferences ss = PreferenceManager
				.getDefaultSharedPreferences(this);
		String anim = ss.getString("swap_pic", "1");
		// "2" gives a fade-in and stores "1"; anything else gives a fade-out and stores "2". Ticks
		// therefore alternate fade-in and fade-out. Because the value is saved, the next alarm
		// carries on from where this one left it.
		if (anim.equals("2")) {
			AnimatedSlideShow();
		} else {
			AnimatedSlideShow2();
		}

	}

	private void AnimatedSlideShow() {
		SavePreferences("swap_pic", "1");
		// The modulo wraps the growing index onto the seven pictures. For example, index 9 gives 9
		// % 7 = 2, which is a_three_snow.
		pictureView.setImageResource(IMAGE_IDS[currentimageindex
				% IMAGE_IDS.length]);
		// Advancing after the image is set means the next tick shows the following picture.
		currentimageindex++;
		Animation a = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		pictureView.startAnimation(a);
	}

	/**
	 * Same as AnimatedSlideShow but with the fade-out animation, and it stores "2" so the next
	 * tick takes the fade-in branch.
	 */
	private void AnimatedSlideShow2() {
		SavePreferences("swap_pic", "2");
		pictureView.setImageResource(IMAGE_IDS[currentimageindex
				% IMAGE_IDS.length]);
		currentimageindex++;
		Animation a = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		pictureView.startAnimation(a);

	}

	/**
	 * Maps "friday_pic" codes "1" to "7" to the built-in pictures, with "5" as the default when
	 * nothing is stored. An unrecognised code leaves the current image in place. This is also the
	 * fallback for both failure cases in file_from_device.
	 */
	private void set_backround_image_default() {
		SharedPreferences get = PreferenceManager
				.getDefaultSharedPreferences(this);
		String Mtuesday_pic = get.getString("friday_pic", "5");
		if (Mtuesday_pic.equals("1")) {
			pictureView.setImageResource(R.drawable.a_one_hole);
		} else if (Mtuesday_pic.equals("2")) {
			pictureView.setImageResource(R.drawable.a_two_match);
		} else if (Mtuesday_pic.equals("3")) {
			pictureView.setImageResource(R.drawable.a_three_snow);
		} else if (Mtuesday_pic.equals("4")) {
			pictureView.setImageResource(R.drawable.a_four_sun_one);
		} else if (Mtuesday_pic.equals("5")) {
			pictureView.setImageResource(R.drawable.a_five_snow_sun);
		} else if (Mtuesday_pic.equals("6")) {
			pictureView.setImageResource(R.drawable.a_six_sun_three);
		} else if (Mtuesday_pic.equals("7")) {
			pictureView.setImageResource(R.drawable.a_seven_sun_two);
		}
	}

	/**
	 * Shows a single picture chosen by the user, stored as an absolute path under
	 * "my_custom_friday_pic". It falls back to set_backround_image_default if the file is gone or
	 * cannot be decoded.
	 */
	private void file_from_device() {
		SharedPreferences get = PreferenceManager
				.getDefaultSharedPreferences(this);
		String my_pic_file = get.getString("my_custom_friday_pic", "");
		File imgFile = new File(my_pic_file);

		// A path that names no existing file, including a stored value that was never set, takes
		// the else branch: a toast, then the fixed picture.
		if (imgFile.exists()) {

			Bitmap bitmap = BitmapFactory
					.decodeFile(imgFile.getAbsolutePath());
			// decodeFile gives null for data it cannot read as an image, so an unreadable file
			// falls back as well.
			if (bitmap == null) {
				set_backround_image_default();
				return;
			}

			int srcWidth = bitmap.getWidth();
			int srcHeight = bitmap.getHeight();

			// Halves each side with truncation. A 3000x2000 photo becomes 1500x1000, and an odd
			// side of 1001 becomes 500.
			int dstWidth = (int) (srcWidth * 0.5f);
			int dstHeight = (int) (srcHeight * 0.5f);

			// With filtering off, the scaled copy uses nearest-neighbour sampling rather than
			// bilinear smoothing.
			Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth,
					dstHeight, false);
			pictureView.setImageBitmap(resizedBitmap);

		} else {
			Toast.makeText(
					getApplicationContext(),
					"Cannot find pic for Friday... have you deleted it or moved it????",
					Toast.LENGTH_LONG).show();
			set_backround_image_default();

		}
	}

	/**
	 * Placeholder until a slideshow setup replaces it. Dismiss and snooze pass this field to
	 * removeCallbacks, so it must hold a non-null Runnable even when no slideshow was started.
	 */
	Runnable slideshowRunnable = new Runnable() {
		public void run() {

		}
	};

	/**
	 * Same 1 s start and 20 s period as the built-in slideshow, but each tick goes through
	 * swap_anin_custom, which reads pictures from the folder on external storage.
	 */
	private void custom_slide_show() {

		final Handler mHandler = new Handler();
		slideshowRunnable = new Runnable() {
			public void run() {

				swap_anin_custom();

			}
		};
		int delay = 1000; // delay for 1 sec.

		int period = 20000; // repeat every 20 sec.

		Timer timer = new Timer();
		// The newest Timer replaces any earlier reference, and only the one held here is cancelled
		// in onDestroy.
		slideshowTimer = timer;

		timer.scheduleAtFixedRate(new TimerTask() {

			public void run() {
				mHandler.post(slideshowRunnable);

			}

		}, delay, period);
	}

	/**
	 * Alternates fade-in and fade-out through "swap_pic_custom", the same way start_may_swaping
	 * uses "swap_pic". The two slideshows keep separate alternation state.
	 */
	private void swap_anin_custom() {
		SharedPreferences ss = PreferenceManager
				.getDefaultSharedPreferences(this);
		String anim = ss.getString("swap_pic_custom", "1");
		if (anim.equals("2")) {
			AnimatedSlideShow3();
		} else {
			AnimatedSlideShow4();
		}

	}

	/**
	 * Each tick lists the folder, decodes the file at the current index, halves its size, shows it
	 * and fades it in. It stores "1" so the next tick takes the fade-out branch.
	 */
	private void AnimatedSlideShow3() {
		SavePreferences("swap_pic_custom", "1");
		// The folder sits directly under the external storage root, so its name must match
		// wherever the user's pictures are placed.
		String root_sd = Environment.getExternalStorageDirectory()
				+ File.separator + "Slow wake alarm" + File.separator
				+ "Custom ss pics";
		File imglista = new File(root_sd);

		// The folder is listed again on every tick, so files added or removed show up on the next
		// change. A missing or empty folder leaves the current picture in place.
		File[] imginfolder = imglista.listFiles();
		if (imginfolder == null || imginfolder.length == 0) {
			return;
		}

		// decodeFile returns null for a file it cannot decode; that file is skipped.
		Bitmap bitmap = BitmapFactory
				.decodeFile(imginfolder[currentimageindex % imginfolder.length]
						.getAbsolutePath());
		if (bitmap == null) {
			// The index moves on even though nothing was shown, so the next tick tries the next
			// file. A folder holding only undecodable files keeps the previous picture
			// indefinitely.
			currentimageindex++;
			return;
		}

		int srcWidth = bitmap.getWidth();
		int srcHeight = bitmap.getHeight();

		// Same truncating halving as file_from_device. A 4000x3000 picture is shown at 2000x1500.
		int dstWidth = (int) (srcWidth * 0.5f);
		int dstHeight = (int) (srcHeight * 0.5f);

		Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth,
				dstHeight, false);
		pictureView.setImageBitmap(resizedBitmap);
		// Advancing after a successful display makes the next tick start from the following file.
		currentimageindex++;
		Animation a = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		pictureView.startAnimation(a);

	}

	/**
	 * Mirror of AnimatedSlideShow3 with the fade-out animation. It stores "2", so the next tick
	 * goes back to AnimatedSlideShow3.
	 */
	private void AnimatedSlideShow4() {
		SavePreferences("swap_pic_custom", "2");
		String root_sd = Environment.getExternalStorageDirectory()
				+ File.separator + "Slow wake alarm" + File.separator
				+ "Custom ss pics";
		File imglista = new File(root_sd);

		// A missing folder gives null and an empty one gives length 0. Both return before the
		// modulo, which would otherwise divide by zero.
		File[] imginfolder = imglista.listFiles();
		if (imginfolder == null || imginfolder.length == 0) {
			return;
		}

		Bitmap bitmap = BitmapFactory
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
		pictureView.setImageBitmap(resizedBitmap);
		currentimageindex++;
		Animation a = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		pictureView.startAnimation(a);

	}

	/**
	 * Common entry point for dismissal from the slider and the spinner. With "cb_pin" set to
	 * "yes", everything is left to the PIN dialog and nothing stops until the right PIN is
	 * entered. Otherwise it tears down at once.
	 */
	private void use_pin_to_dismiss() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		final String pin = sp.getString("yourPin", "1234");
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationService);
		final String pin_req = sp.getString("cb_pin", "no");
		// The dialog call returns immediately. The alarm keeps playing while the dialog is shown,
		// and all teardown happens in its OK handler.
		if (pin_req.equals("yes")) {
			dio_pin();
		} else {
			// Both branches run the same teardown; the only difference is that the player is
			// stopped only when it is currently playing.
			if (mediaPlayer.isPlaying()) {

				mediaPlayer.stop();

				Toast.makeText(Alarm_going_off_friday.this,
						"Alarm dismissed..", Toast.LENGTH_LONG).show();
				// Records that this exit was a dismissal rather than a snooze.
				SavePreferences("does_user_want_to_snooze", "no");
				// Cancels the single pending step of the brightness, volume or vibration chain. A
				// vibration that has already started is not stopped here; onStop cancels it.
				handler_speed.removeCallbacks(stepRunnable);
				handler_speed.removeCallbacks(slideshowRunnable);
				// Removes the ongoing alarm notification so it no longer offers to return to a
				// finished screen.
				mNotificationManager.cancel(HELLO_ID);
				handle_stop();

			} else {

				Toast.makeText(Alarm_going_off_friday.this,
						"Alarm dismissed..", Toast.LENGTH_LONG).show();
				SavePreferences("does_user_want_to_snooze", "no");
				handler_speed.removeCallbacks(stepRunnable);
				handler_speed.removeCallbacks(slideshowRunnable);
				mNotificationManager.cancel(HELLO_ID);
				handle_stop();

			}
		}
	}

	/**
	 * Asks for the PIN in a modal dialog built from edit_text_dio. On a match it runs the same
	 * teardown as use_pin_to_dismiss; on a mismatch it only warns, and the alarm continues.
	 */
	private void dio_pin() {

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		final String pin = sp.getString("yourPin", "1234");
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationService);
		LayoutInflater li = LayoutInflater.from(Alarm_going_off_friday.this);
		final View promptsView = li.inflate(R.layout.edit_text_dio, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				Alarm_going_off_friday.this);

		// set edit_text_dio.xml to alertdialog builder
		alertDialogBuilder.setView(promptsView);

		final EditText userInput = (EditText) promptsView
				.findViewById(R.id.editTextDialogUserInput);

		// Not cancelable, so the back key and taps outside cannot close it. Only OK or Cancel end
		// the dialog.
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						String chosen_pin = userInput.getText().toString();
						// Exact string comparison with "yourPin", or the code's default when none
						// is stored. Surrounding spaces in the entered text make it fail.
						if (chosen_pin.equals(pin)) {

							// Same two-way teardown as the non-PIN path: stop if playing, record
							// the dismissal, cancel the pending step and the notification, then
							// finish through handle_stop.
							if (mediaPlayer.isPlaying()) {
								mediaPlayer.stop();

								Toast.makeText(Alarm_going_off_friday.this,
										"Alarm dismissed..", Toast.LENGTH_LONG)
										.show();
								SavePreferences("does_user_want_to_snooze",
										"no");
								handler_speed.removeCallbacks(stepRunnable);
								handler_speed
										.removeCallbacks(slideshowRunnable);
								mNotificationManager.cancel(HELLO_ID);
								handle_stop();

							} else {

								Toast.makeText(Alarm_going_off_friday.this,
										"Alarm dismissed..", Toast.LENGTH_LONG)
										.show();
								SavePreferences("does_user_want_to_snooze",
										"no");
								handler_speed.removeCallbacks(stepRunnable);
								handler_speed
										.removeCallbacks(slideshowRunnable);
								mNotificationManager.cancel(HELLO_ID);
								handle_stop();

							}

						} else {
							// A wrong PIN shows two toasts, and the button press closes the
							// dialog. The tone and ramps keep running, and the user can try again
							// from the slider or the dismiss spinner.
							Toast.makeText(Alarm_going_off_friday.this,
									"wrong pin ...", Toast.LENGTH_LONG).show();
							Toast.makeText(
									Alarm_going_off_friday.this,
									"if you have forgot your pin then go to settings and check!!!!",
									Toast.LENGTH_LONG).show();
						}
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							// Cancel only closes the dialog. The alarm keeps sounding.
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();

	}

	/**
	 * Final step of every dismissal. It makes sure the player is stopped, clears the snooze
	 * markers so the next alarm starts fresh, and closes the screen.
	 */
	private void handle_stop() {
		Intent intent = new Intent(this, MainActivity.class)
				.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		// Callers may already have stopped the player; checking isPlaying avoids stopping it
		// twice.
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.stop();

		}
		// Resetting the Friday brightness flag to "no" makes the next Friday alarm eligible for
		// natural mode again.
		SavePreferences("r_we_snoozing", "");
		String screen_on = sp.getString("is_screen_on", "");

		SavePreferences("r_we_snoozing_for_brightness_friday", "no");

		if (screen_on.equals("no")) {
		}
		// finish() runs 250 ms later through a Handler on the main thread. onDestroy then releases
		// the player and removes the remaining callbacks.
		Handler h = new Handler();
		Runnable r = new Runnable() {
			public void run() {
				finish();

			}
		};
		h.postDelayed(r, 250);

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Cancels the repeating vibration started by vibrate(). Because that pattern repeats from
	 * index 0, it would otherwise continue after the screen has left the foreground.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		Log.e("stop", "stopstopstop");
		vibrator.cancel();

	}

	/**
	 * Stops the current sounding, schedules the alarm to return after the "alarm_snooze" interval,
	 * and closes the screen. It marks the snooze in preferences first, so the next launch skips
	 * natural mode and music_vol applies stepped brightness.
	 */
	private void snooze() {
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationService);
		Intent openSpiningIntent = new Intent(this, Alarm_going_off_thursday.class);

		Toast.makeText(Alarm_going_off_friday.this, "Snoozed..",

		Toast.LENGTH_LONG).show();
		// Written before anything else, so even if no interval matches below, the next launch
		// still sees the snooze markers.
		SavePreferences("r_we_snoozing_for_brightness_friday", "yes");
		SavePreferences("r_we_snoozing", "friday");

		// Both branches perform the same steps. The else branch covers snoozing before the tone
		// has started, such as during the natural-mode brightness ramp.
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			// Cancels the pending chain step so brightness and volume stop changing after the
			// snooze.
			handler_speed.removeCallbacks(stepRunnable);
			handler_speed.removeCallbacks(slideshowRunnable);
			mNotificationManager.cancel(HELLO_ID);

			// Stops call-state callbacks, so a call arriving after the snooze cannot call snooze()
			// a second time.
			telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
			AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			Intent i = new Intent(Alarm_going_off_friday.this,
					Wake_BCReciver.class);
			// Request code 0 with no flags returns the same PendingIntent for an equal Intent.
			// Each am.set with it replaces an earlier snooze alarm instead of adding a second one.
			PendingIntent pi = PendingIntent.getBroadcast(
					Alarm_going_off_friday.this, 0, i, 0);
			SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(Alarm_going_off_friday.this);
			// "1" is 10 minutes, "2" (the default) 5 minutes, and "3" 1 minute. Any other stored
			// value schedules nothing and does not finish, so the screen stays open with the tone
			// stopped.
			String speed_text = sp.getString("alarm_snooze", "2");

			String screen_on = sp.getString("is_screen_on", "");

			if (screen_on.equals("no")) {
			}

			if (speed_text.equals("1")) {

				// ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the
				// device. If elapsedRealtime is 1,000,000 ms, the broadcast is due at 1,600,000
				// ms.
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + (600000), pi);
				// finish() is asynchronous, so the rest of this call completes before onDestroy
				// releases resources.
				finish();
			} else if (speed_text.equals("2")) {

				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + (300000), pi);
				finish();

			}

			else if (speed_text.equals("3")) {

				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + (60000), pi);
				finish();

			}
		} else {
			// Same sequence as the playing branch. stop() is called here without checking
			// isPlaying first.
			mediaPlayer.stop();
			handler_speed.removeCallbacks(stepRunnable);
			handler_speed.removeCallbacks(slideshowRunnable);
			mNotificationManager.cancel(HELLO_ID);

			telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
			AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			Intent i = new Intent(Alarm_going_off_friday.this,
					Wake_BCReciver.class);
			PendingIntent pi = PendingIntent.getBroadcast(
					Alarm_going_off_friday.this, 0, i, 0);
			SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(Alarm_going_off_friday.this);
			String speed_text = sp.getString("alarm_snooze", "2");

			String screen_on = sp.getString("is_screen_on", "");

			if (screen_on.equals("no")) {
			}

			if (speed_text.equals("1")) {

				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + (600000), pi);
				finish();
			} else if (speed_text.equals("2")) {

				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + (300000), pi);
				finish();

			}

			else if (speed_text.equals("3")) {

				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + (60000), pi);
				finish();

			}
		}

	}

	/**
	 * Starts the looping background video in the vv VideoView used during natural mode. If the
	 * video fails, it falls back to a still star picture.
	 */
	private void start_stars() {
		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.rl_open_spin);

		final VideoView videoview = (VideoView) findViewById(R.id.vv);
		// The video is addressed by a numeric resource id inside an android.resource URI under
		// this package's name.
		String uriPath = "android.resource://" + getPackageName()
				+ "/2131099648";
		videoview.setVideoURI(Uri.parse(uriPath));
		videoview.setOnPreparedListener(new OnPreparedListener() {

			public void onPrepared(MediaPlayer mp) {
				// Looping is switched on once the player is prepared, so the video repeats for the
				// whole brightness ramp.
				mp.setLooping(true);

			}
		});
		videoview.start();

		videoview.setOnErrorListener(new OnErrorListener() {

			// Returning true tells VideoView the error is handled, so it shows no error dialog of
			// its own. The picture view gets the stary_pic background instead.
			public boolean onError(MediaPlayer mp, int what, int extra) {
				Log.e("errororororororororoo ahhhhh",
						"Error playing video");
				pictureView.setBackgroundResource(R.drawable.stary_pic);
				return true;
			}
		});

	}

	/**
	 * Chooses how the alarm begins. Natural mode runs only when "full_bright" is "yes" and the
	 * Friday snooze flag is "no"; every other combination plays the tone and sets the picture at
	 * once.
	 */
	private void check_if_they_want_full_bright_first() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		String bright = sp.getString("full_bright", "no");
		String snooze = sp.getString("r_we_snoozing_for_brightness_friday", "no");
		if (bright.equals("yes")) {
			if (snooze.equals("no")) {
				// Starts the ninety-nine-step brightness chain. At "bright_speed" "2", steps are
				// 12 s apart and the tone starts after 99 x 12 = 1188 s, just under 20 minutes.
				start_bright1();
				start_stars();
				ImageView rl = (ImageView) findViewById(R.id.iv_slideshow);
				// ArgbEvaluator blends each colour channel separately, so the picture background
				// moves smoothly from R.color.trans to white.
				Integer colorFrom = getResources().getColor(R.color.trans);
				Integer colorTo = getResources().getColor(R.color.white);
				ValueAnimator colorAnimation = ValueAnimator.ofObject(
						new ArgbEvaluator(), colorFrom, colorTo);

				// Each duration is close to the chain's total time. At "2", 1,199,000 ms against
				// 99 x 12,000 = 1,188,000 ms, so the fade finishes about 11 s after the tone
				// starts. An unknown speed code leaves the animator's default duration.
				if (speed_text.equals("1")) {
					colorAnimation.setDuration(1799000); // milliseconds
				} else if (speed_text.equals("2")) {
					colorAnimation.setDuration(1199000); // milliseconds
				} else if (speed_text.equals("3")) {
					colorAnimation.setDuration(599000); // milliseconds
				}

				colorAnimation
						.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

							public void onAnimationUpdate(
									ValueAnimator animator) {
								// Called on every animation frame with the blended colour boxed as
								// an Integer, which is applied as the picture view's background.
								rl.setBackgroundColor((Integer) animator
										.getAnimatedValue());
							}

						});
				colorAnimation.start();

				// Tells the user that natural mode is running. playSound hides this text again
				// when the tone starts.
				findViewById(R.id.tv_nat_playing).setVisibility(View.VISIBLE);
				TextView view = (TextView) findViewById(R.id.tv_nat_playing);
				view.setText("Natural mode running your alarm will go off soon.....");
			} else {
				// Returning from a snooze skips natural mode even when it is enabled, so the alarm
				// sounds immediately.
				playSound();
				what_type_of_pic_are_we_showing();
				findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
			}

		}

		else {
			playSound();
			what_type_of_pic_are_we_showing();
			findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
		}
	}

	/**
	 * Fades the rl_open_spin background from black to white over 59,900 ms using the same
	 * ArgbEvaluator approach as natural mode.
	 */
	private void animateBackgroundToWhite() {
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_open_spin);
		Integer colorFrom = getResources().getColor(R.color.black);
		Integer colorTo = getResources().getColor(R.color.white);
		ValueAnimator colorAnimation = ValueAnimator.ofObject(
				new ArgbEvaluator(), colorFrom, colorTo);
		colorAnimation.setDuration(59900); // milliseconds
		colorAnimation
				.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

					public void onAnimationUpdate(ValueAnimator animator) {
						rl.setBackgroundColor((Integer) animator
								.getAnimatedValue());
					}

				});
		colorAnimation.start();
	}

	/**
	 * First brightness step. screenBrightness in the window's LayoutParams overrides brightness
	 * for this window only, on a 0 to 1 scale, and leaves the system setting unchanged.
	 */
	private void start_bright1() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.01F;
		this.getWindow().setAttributes(layout);

		// Each step replaces stepRunnable with its successor before posting it, so the field
		// always names the one pending step that removeCallbacks must cancel.
		stepRunnable = new Runnable() {
			public void run() {

				start_bright2();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		// "1" waits 18 s, "2" 12 s, and "3" 6 s before the next step. Any other code posts
		// nothing, leaving brightness at 0.01 and the tone never started.
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * Second step, run one interval after start_bright1. Every following step repeats this
	 * pattern: raise the window brightness by 0.01, store the next step in stepRunnable, and post
	 * it with the "bright_speed" delay.
	 */
	private void start_bright2() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.02F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright3();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		// The speed is re-read at every step, so changing "bright_speed" while the chain runs
		// alters the remaining intervals.
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright3() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.03F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright4();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright4() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.04F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright5();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright5() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.05F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright6();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright6() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.06F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright7();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright7() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.07F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright8();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright8() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.08F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright9();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright9() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.09F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright10();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * Reached after 9 intervals: 108 s into natural mode at speed "2", 162 s at "1", 54 s at "3".
	 */
	private void start_bright10() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.1F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright11();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright11() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.11F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright12();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright12() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.12F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright13();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright13() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.13F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright14();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright14() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.14F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright15();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright15() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.15F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright16();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright16() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.16F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright17();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright17() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.17F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright18();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright18() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.18F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright19();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright19() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.19F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright20();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * Brightness 0.2 after 19 intervals, which is 228 s at the default 12 s spacing.
	 */
	private void start_bright20() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.2F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright21();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright21() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.21F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright22();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright22() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.22F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright23();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright23() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.23F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright24();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright24() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.24F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright25();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright25() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.25F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright26();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright26() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.26F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright27();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright27() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.27F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright28();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright28() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.28F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright29();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright29() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.29F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright30();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * Brightness 0.3 after 29 intervals, 348 s at speed "2".
	 */
	private void start_bright30() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.3F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright31();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright31() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.31F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright32();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright32() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.32F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright33();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright33() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.33F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright34();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright34() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.34F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright35();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright35() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.35F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright36();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright36() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.36F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright37();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright37() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.37F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright38();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright38() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.38F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright39();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright39() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.39F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright40();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * Brightness 0.4 after 39 intervals, 468 s at speed "2" and 702 s at speed "1".
	 */
	private void start_bright40() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.4F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright41();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright41() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.41F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright42();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright42() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.42F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright43();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright43() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.43F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright44();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright44() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.44F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright45();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright45() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.45F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright46();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright46() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.46F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright47();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright47() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.47F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright48();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright48() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.48F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright49();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright49() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.49F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright50();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * Halfway in brightness after 49 intervals: 588 s at "2", 882 s at "1", 294 s at "3".
	 */
	private void start_bright50() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.5F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright51();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright51() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.51F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright52();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright52() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.52F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright53();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright53() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.53F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright54();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright54() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.54F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright55();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright55() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.55F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright56();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright56() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.56F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright57();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright57() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.57F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright58();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright58() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.58F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright59();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright59() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.59F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright60();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * Brightness 0.6 after 59 intervals, 708 s at speed "2".
	 */
	private void start_bright60() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.6F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright61();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright61() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.61F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright62();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright62() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.62F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright63();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright63() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.63F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright64();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * Step 64, reached after 63 intervals, hands over to start_bright65.
	 */
	private void start_bright64() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.64F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright65();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * This step sets 0.66 rather than 0.65 and posts start_bright67. From here, step N runs after
	 * N - 2 intervals, so the whole chain has ninety-nine steps.
	 */
	private void start_bright65() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.66F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright67();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * Runs 65 intervals in, 780 s at speed "2". It moves brightness from 0.66 to 0.67.
	 */
	private void start_bright67() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.67F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright68();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright68() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.68F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright69();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright69() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.69F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright70();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * Brightness 0.7 after 68 intervals, 816 s at speed "2".
	 */
	private void start_bright70() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.7F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright71();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright71() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.71F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright72();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright72() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.72F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright73();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright73() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.73F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright74();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright74() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.74F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright75();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright75() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.75F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright76();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright76() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.76F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright77();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright77() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.77F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright78();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright78() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.78F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright79();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright79() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.79F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright80();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * Brightness 0.8 after 78 intervals: 936 s at speed "2", 1404 s at speed "1".
	 */
	private void start_bright80() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.8F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright81();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright81() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.81F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright82();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright82() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.82F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright83();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright83() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.83F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright84();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright84() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.84F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright85();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright85() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.85F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright86();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright86() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.86F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright87();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright87() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.87F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright88();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright88() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.88F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright89();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright89() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.89F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright90();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * Brightness 0.9 after 88 intervals, 1056 s at speed "2".
	 */
	private void start_bright90() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.9F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright91();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright91() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.91F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright92();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright92() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.92F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright93();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright93() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.93F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright94();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright94() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.94F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright95();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright95() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.95F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright96();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright96() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.96F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright97();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright97() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.97F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright98();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	private void start_bright98() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.98F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright99();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * Last fractional step, after 97 intervals; 1164 s at speed "2".
	 */
	private void start_bright99() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 0.99F;
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				start_bright100();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * Full brightness after 98 intervals: 1176 s at "2", 1764 s at "1", 588 s at "3".
	 */
	private void start_bright100() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 1F;
		this.getWindow().setAttributes(layout);

		// One more interval later the chain ends by starting the tone and the chosen picture. From
		// here the volume chain takes over stepRunnable.
		stepRunnable = new Runnable() {
			public void run() {

				playSound();
				what_type_of_pic_are_we_showing();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}
	}

	/**
	 * Placeholder until a chain step replaces it. Every dismissal path and onDestroy pass this
	 * field to removeCallbacks, so it must not be null before any chain has started.
	 */
	Runnable stepRunnable = new Runnable() {
		public void run() {

		}
	};

	/**
	 * Plays the Friday tone stored as a URI string under "friday_alarm_path". With nothing stored,
	 * it posts the not-found notice and falls back to the default notification sound.
	 */
	private void playSound() {

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String alarms = sp.getString("friday_alarm_path", "");

		if (alarms.equals("")) {
			noti_song_not_found();

			backupsong();

		} else {
			// Only on this branch are the natural-mode text hidden and the spin area turned black.
			// The fallback branch relies on music_vol, which also blackens the area.
			Uri uri = Uri.parse(alarms);

			playSound(this, uri);
			findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
			findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);

		}

	}

	/**
	 * Loads and starts the given URI on the shared player at music-stream volume index 1, loops
	 * it, and begins the volume chain. Only IOException is handled here: the player is reset, the
	 * tone falls back once to the default notification sound, and the not-found notice is posted.
	 */
	private void playSound(Context context, Uri alert) {

		try {
			mediaPlayer.setDataSource(context, alert);

			AudioManager audio = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);

			// Starts the music stream at index 1 without UI feedback (flags 0). music_vol2 onward
			// raise it one index per step.
			audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
			mediaPlayer.prepare();
			mediaPlayer.start();
			// Looping keeps the tone sounding until a stop from snooze or dismissal.
			mediaPlayer.setLooping(true);
			// Starts the volume chain only after the tone is running, so the first volume step
			// follows one full "alarm_speed" interval.
			music_vol();

		} catch (IOException e) {
			System.out.println("OOPS");
			Toast.makeText(this, "oops" + e, Toast.LENGTH_SHORT).show();
			// Returns the player to the idle state so backupsong can set a new data source on the
			// same instance.
			mediaPlayer.reset();
			// Stops the retry loop. A failing custom tone retries once with the default
			// notification sound, and if that also fails, this check skips a further retry and
			// only posts the notice.
			if (!alert.equals(RingtoneManager
					.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))) {
				backupsong();
			}
			// Posted after any fallback attempt. Notice id 2 replaces an earlier notice, so two
			// failures in a row leave one notification.
			noti_song_not_found();
		}
	}

	/**
	 * Plays the system default notification sound through the same path, including its volume
	 * chain.
	 */
	private void backupsong() {
		Uri uri = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		playSound(this, uri);

	}

	/**
	 * First volume step. It leaves the volume at index 1, blackens the spin area, sets brightness
	 * 0.1 when allowed, and schedules music_vol2.
	 */
	private void music_vol() {
		AudioManager audio = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString("r_we_snoozing_for_brightness_friday",
				"no");
		// Brightness follows the volume ramp only when natural mode is off or the alarm is back
		// from a snooze. After a completed natural-mode ramp, the screen stays at 1.0.
		if (bright.equals("no")) {

			layout.screenBrightness = 0.1F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.1F;
			}

		}
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				music_vol2();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		// "alarm_speed" sets the spacing: "1" 60 s, "2" 30 s, "3" 6 s. Any other code posts
		// nothing, so the volume stays at index 1 and no vibration starts.
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}

	}

	/**
	 * Raises the music stream to index 2 and brightness to 0.2, one interval after music_vol: 30 s
	 * in at speed "2".
	 */
	private void music_vol2() {

		AudioManager audio = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String bright = getAlarms.getString("full_bright", "no");

		String snooze = getAlarms.getString("r_we_snoozing_for_brightness_friday",
				"no");
		if (bright.equals("no")) {

			layout.screenBrightness = 0.2F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.2F;
			}

		}
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				music_vol3();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}

	}

	/**
	 * Index 3 and brightness 0.3, two intervals in: 60 s at speed "2", 12 s at speed "3".
	 */
	private void music_vol3() {
		AudioManager audio = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString("r_we_snoozing_for_brightness_friday",
				"no");
		if (bright.equals("no")) {

			layout.screenBrightness = 0.3F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.3F;
			}

		}
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				music_vol4();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}

	}

	/**
	 * Index 4 and brightness 0.4, three intervals in: 90 s at speed "2".
	 */
	private void music_vol4() {
		AudioManager audio = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString("r_we_snoozing_for_brightness_friday",
				"no");
		if (bright.equals("no")) {

			layout.screenBrightness = 0.4F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.4F;
			}

		}
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				music_vol_5();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}

	}

	/**
	 * Index 5 and brightness 0.5, four intervals in: 120 s at speed "2", 240 s at speed "1".
	 */
	private void music_vol_5() {
		AudioManager audio = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString("r_we_snoozing_for_brightness_friday",
				"no");
		if (bright.equals("no")) {

			layout.screenBrightness = 0.5F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.5F;
			}

		}
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				music_vol6();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}

	}

	/**
	 * Index 6 and brightness 0.6, five intervals in: 150 s at speed "2".
	 */
	private void music_vol6() {
		AudioManager audio = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString("r_we_snoozing_for_brightness_friday",
				"no");
		if (bright.equals("no")) {

			layout.screenBrightness = 0.6F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.6F;
			}

		}
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				music_vol7();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}

	}

	/**
	 * Index 7 and brightness 0.7, six intervals in: 180 s at speed "2".
	 */
	private void music_vol7() {
		AudioManager audio = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString("r_we_snoozing_for_brightness_friday",
				"no");
		if (bright.equals("no")) {

			layout.screenBrightness = 0.7F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.7F;
			}

		}
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				music_vol8();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}

	}

	/**
	 * Index 8 and brightness 0.8, seven intervals in: 210 s at speed "2".
	 */
	private void music_vol8() {
		AudioManager audio = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString("r_we_snoozing_for_brightness_friday",
				"no");
		if (bright.equals("no")) {

			layout.screenBrightness = 0.8F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.8F;
			}

		}
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				music_vol9();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}

	}

	/**
	 * Index 9 and brightness 0.9, eight intervals in: 240 s at speed "2".
	 */
	private void music_vol9() {
		AudioManager audio = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString("r_we_snoozing_for_brightness_friday",
				"no");
		if (bright.equals("no")) {

			layout.screenBrightness = 0.9F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 0.9F;
			}

		}
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				music_vol_10();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}

	}

	/**
	 * Last fixed index, 10, with brightness 1.0, nine intervals in. The next step jumps straight
	 * to the stream's maximum.
	 */
	private void music_vol_10() {
		AudioManager audio = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString("r_we_snoozing_for_brightness_friday",
				"no");
		if (bright.equals("no")) {

			layout.screenBrightness = 1F;
		} else {
			if (snooze.equals("yes")) {
				layout.screenBrightness = 1F;
			}

		}
		this.getWindow().setAttributes(layout);

		stepRunnable = new Runnable() {
			public void run() {

				max_vol();

			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(stepRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(stepRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(stepRunnable, 6000);
		}

	}

	/**
	 * Final step of the volume chain. It sets the stream's maximum volume and schedules vibrate()
	 * 5000 ms later. At alarm_speed "2" vibration begins about 270 + 30 + 5 =
	 * 305 s after the tone starts.
	 */
	private void max_vol() {
		AudioManager audio = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC,
				audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);

		stepRunnable = new Runnable() {
			public void run() {

				vibrate();

			}
		};
		// A fixed 5000 ms, independent of "alarm_speed". vibrate() schedules nothing further, so
		// the chain ends there.
		handler_speed.postDelayed(stepRunnable, 5000);

	}

	/**
	 * Starts a repeating vibration when "cb_vibe" is "yes". With pattern {0, 100, 1000} and repeat
	 * index 0, the phone buzzes 100 ms every 1.1 s until vibrator.cancel() in onStop.
	 */
	private void vibrate() {
		long[] pattern = { 0, 100, 1000 };
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		final String cb_vibe = sp.getString("cb_vibe", "no");
		if (cb_vibe.equals("yes")) {
			vibrator.vibrate(pattern, 0);

		}

	}

	/**
	 * Writes one string into the default shared preferences. commit() writes synchronously, so a
	 * read straight after, such as onStopTrackingTouch reading "progress", sees the new value.
	 */
	private void SavePreferences(String key, String value) {// saving the
															// preference
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();

	}

	/**
	 * Left empty so the back key cannot close the alarm. Leaving requires snooze or dismissal.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Posts the ongoing alarm notification under HELLO_ID. Tapping it returns to this alarm
	 * screen.
	 */
	private void noti() {
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationService);

		int icon = R.drawable.app_icon;
		CharSequence tickerText = "Alarm going off";
		long when = System.currentTimeMillis();
		Context context = getApplicationContext();
		CharSequence contentTitle = "Alarm going off Friday";
		CharSequence contentText = "Click here to return";

		/*
		 * To activate that let me first create an Intent object that, when
		 * activated, represents clicking on the notification.
		 */
		Intent notificationIntent = new Intent(this,
				Alarm_going_off_friday.class);
		// CLEAR_TOP with SINGLE_TOP brings back the running instance instead of stacking a second
		// alarm screen on top.
		notificationIntent
				.setFlags((Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
		/*
		 * Next, wrap up this notification intent in a PendingIntent. It also
		 * will contain a reference obtained on the action to call when clicked,
		 * which obviously will be activating this Activity object.
		 */
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, 0);

		/*
		 * Now attach the Intent in a PendingIntent to the notification along
		 * with the content title and text.
		 */
		Notification notification = new Notification(icon, tickerText, when);
		// An ongoing notification cannot be swiped away. It goes only when dismiss or snooze
		// cancels HELLO_ID.
		notification.flags |= Notification.FLAG_ONGOING_EVENT;

		notification.setLatestEventInfo(context, contentTitle, contentText,
				contentIntent);

		/*
		 * Next, of course, send it to the device for its awesome viewing
		 * pleasure.
		 */
		mNotificationManager.notify(HELLO_ID, notification);

	}

	private void fin() {
	}

	/**
	 * Snoozes the alarm when the phone starts ringing or a call goes off-hook, so the tone does
	 * not play over a call. snooze() stops this listening.
	 */
	private void listen() {
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		listener = new PhoneStateListener() {
			@Override
			public void onCallStateChanged(int state, String incomingNumber) {

				switch (state) {
				case (TelephonyManager.CALL_STATE_RINGING):
					snooze();
					break;
				case (TelephonyManager.CALL_STATE_OFFHOOK):
					snooze();
					break;
				}

			}
		};
		telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);

	}

	/**
	 * Registers a receiver for the action string used below. On receipt it shows a toast and
	 * starts this activity. The matching PendingIntent and the AlarmManager are kept in fields.
	 */
	private void setup() {
		Intent a = new Intent(this, Alarm_going_off_friday.class);
		wakeReceiver = new BroadcastReceiver() {
			// called for every broadcast with matching intent-filter
			@Override
			public void onReceive(Context c, Intent i) {
				Toast.makeText(c, "Rise and Shine!", Toast.LENGTH_LONG).show();
				// Launches this same activity class, which is how a broadcast for this action
				// brings the alarm screen up.
				startActivity(a);
			}
		};
		registerReceiver(wakeReceiver, new IntentFilter(
				"com.lorvirio.sf.android.Alarm_going_off_friday"));
		// make the specific intent to pass into the Broadcast
		// Pending makes it wait until it's ready to be activated
		alarmPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(
				"com.lorvirio.sf.android.Alarm_going_off_friday"), 0);
		alarmManager = (AlarmManager) (AlarmManager) getSystemService(Context.ALARM_SERVICE);

	}

	/**
	 * Releases everything onCreate and onResume set up. Without removing stepRunnable, a pending
	 * brightness or volume step would still run after the activity is gone.
	 */
	@Override
	protected void onDestroy() {
		telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
		unregisterReceiver(wakeReceiver);

		mSensorManager.unregisterListener(mSensorListener);
		if (slideshowTimer != null) {
			// Stops the repeating slideshow task. Otherwise its thread keeps posting picture
			// changes to a destroyed screen.
			slideshowTimer.cancel();
		}
		handler_speed.removeCallbacks(stepRunnable);
		// Released last among the resources, after any pending step that could touch the player
		// has been removed.
		mediaPlayer.release();

		super.onDestroy();

	}

	/**
	 * Posts a tappable notice naming the missing Friday tone, stored under "friday_alarm_name". It
	 * is not marked ongoing, so the user can clear it, and tapping opens MainActivity.
	 */
	private void noti_song_not_found() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String alarms = sp.getString("friday_alarm_name", "");
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationService);

		int icon = R.drawable.app_icon;
		CharSequence tickerText = "No file found....";
		long when = System.currentTimeMillis();
		Context context = getApplicationContext();
		CharSequence contentTitle = "No Alarm Tone Found";
		CharSequence contentText = "Failed to find " + alarms
				+ " the file may have been moved or deleted";
		/*
		 * To activate that let me first create an Intent object that, when
		 * activated, represents clicking on the notification.
		 */
		Intent notificationIntent = new Intent(this, MainActivity.class);
		notificationIntent
				.setFlags((Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
		/*
		 * Next, wrap up this notification intent in a PendingIntent. It also
		 * will contain a reference obtained on the action to call when clicked,
		 * which obviously will be activating this Activity object.
		 */
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, 0);

		/*
		 * Now attach the Intent in a PendingIntent to the notification along
		 * with the content title and text.
		 */
		Notification notification = new Notification(icon, tickerText, when);

		notification.setLatestEventInfo(context, contentTitle, contentText,
				contentIntent);

		// Id 2 differs from HELLO_ID, so cancelling the alarm notification leaves this notice in
		// place. A later notice with id 2 replaces it.
		int second_one = 2;
		/*
		 * Next, of course, send it to the device for its awesome viewing
		 * pleasure.
		 */
		mNotificationManager.notify(second_one, notification);

	}

	/**
	 * Highlights the end of the slider being reached and stores the current value for
	 * onStopTrackingTouch. At 0 the dismiss label turns orange, at 100 the snooze label, each with
	 * a 100 ms buzz.
	 */
	public void onProgressChanged(SeekBar v, int progress, boolean isUser) {
		// will use these two things as snooze and dismiss
		TextView view = (TextView) findViewById(R.id.tv_snooze);

		// Saving on every change means the value read on release is the last one reached, for
		// example "0" after the thumb is dragged fully left.
		SavePreferences("progress", Integer.toString(progress));
		Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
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
			// Any value from 1 to 99 clears both highlights, so pulling back from an end removes
			// its orange marker.
			tvSnooze.setBackgroundColor(Color.TRANSPARENT);
			tvDismiss.setBackgroundColor(Color.TRANSPARENT);
		}
	}

	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	/**
	 * Acts on the value saved during dragging: "0" dismisses and "100" snoozes. The slider then
	 * springs back to 50.
	 */
	public void onStopTrackingTouch(SeekBar seekBar) {

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_friday.this);
		String Mprogress = sp.getString("progress", "");

		// Only the exact end values trigger an action. Releasing at 1 or 99 does nothing except
		// return to centre.
		if (Mprogress.equals("0")) {

			use_pin_to_dismiss();
		}
		if (Mprogress.equals("100")) {
			SavePreferences("does_user_want_to_snooze", "yes");
			snooze();
		}
		// setProgress also calls onProgressChanged with 50, which clears both highlights and
		// already stores "50". The explicit save repeats it.
		snoozeSeekBar.setProgress(50);
		SavePreferences("progress", "50");
	}

	/**
	 * Registers the shake listener on the default accelerometer at UI rate whenever the screen
	 * becomes active. onDestroy unregisters it.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mSensorManager.registerListener(mSensorListener, mSensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);

	}

	/**
	 * Records in "is_screen_on" whether the device screen is on, according to
	 * PowerManager.isScreenOn, as "yes" or "no". handle_stop and snooze read that key.
	 */
	private void checkIfScreenIof() {
		PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

		boolean screenOn = powerManager.isScreenOn();
		if (screenOn) {
			SavePreferences("is_screen_on", "yes");

		} else {
			SavePreferences("is_screen_on", "no");
		}
	}

}
