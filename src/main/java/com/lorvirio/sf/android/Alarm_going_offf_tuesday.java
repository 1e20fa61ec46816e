/*
 * Runs a full-screen alarm that wakes and unlocks the display, shows a chosen picture, slideshow
 * or looping video, and plays a tone whose volume and window brightness step upward on timed
 * callbacks. When full_bright is yes and no snooze is pending, a 100-step brightness ramp runs
 * first, and its last step starts the tone; otherwise the tone starts at once. Each timed step
 * stores itself in field r before posting to handler_speed, so one removeCallbacks(r) cancels
 * whichever step is pending. Dismiss ends in handle_stop() and snooze ends in snooze(); both write
 * shared preferences and finish the activity.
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
 * The activity is its own seek bar listener, so the slider (0 to 100, starting at 50) is the main
 * dismiss and snooze control. It is also the Context for every preference read and write in this
 * class.
 */
public class Alarm_going_offf_tuesday extends Activity implements
		SeekBar.OnSeekBarChangeListener {

	/**
	 * Set by listen() during onCreate(). snooze() and onDestroy() both use telephonyManager and
	 * listener to stop call-state callbacks, so both must be set before either of those runs.
	 */
	TelephonyManager telephonyManager;
	PhoneStateListener listener;
	SeekBar sb;
	/**
	 * Broadcast PendingIntent built in setup() for the action that br listens for. snooze() builds
	 * its own local pi for Wake_BCReciver and does not use this field.
	 */
	PendingIntent pi;
	BroadcastReceiver br;
	AlarmManager am;
	/**
	 * Vibrator that vibrate() starts with a repeating pattern and onStop() cancels.
	 */
	Vibrator v;

	/**
	 * Index 0 is a blank placeholder. The spinner selects it first, so the automatic first
	 * onItemSelected call matches no branch, and getDropDownView hides it from the open list.
	 */
	String[] diss = { "", "Dismiss..", };

	/**
	 * Same placeholder layout as diss, used by the snooze spinner; the listener compares the
	 * selected text with the second entry.
	 */
	String[] diss2 = { "", "Snooze..", };

	/**
	 * Service name used for every NotificationManager lookup in this class.
	 */
	String ns = Context.NOTIFICATION_SERVICE;

	/**
	 * Image view that every picture mode draws into. The natural-mode colour fade and the video
	 * error fallback also paint its background.
	 */
	ImageView m_rl_dis;

	/**
	 * Shake detector. onResume() registers it on the accelerometer and onDestroy() unregisters it;
	 * its callback snoozes only when cb_shake was yes at launch.
	 */
	private ShackEventListener mSensorListener;
	private SensorManager mSensorManager;

	/**
	 * Slide counter shared by the built-in slideshow and the folder slideshow. It only grows and
	 * is reduced modulo the list length each time it is used, so it never needs a reset. Only one
	 * picture mode runs per launch.
	 */
	public int currentimageindex = 0;

	/**
	 * The seven built-in pictures, in the same order as tuesday_pic values 1 to 7 in
	 * set_backround_image_default(). The built-in slideshow cycles through them in this order.
	 */
	private int[] IMAGE_IDS = { R.drawable.a_one_hole, R.drawable.a_two_match,
			R.drawable.a_three_snow, R.drawable.a_four_sun_one,
			R.drawable.a_five_snow_sun, R.drawable.a_six_sun_three,
			R.drawable.a_seven_sun_two, };

	/**
	 * Created during construction on the main thread, so every step it runs can change views and
	 * window attributes directly.
	 */
	Handler handler_speed = new Handler();
	Handler handler_snooze = new Handler();
	/**
	 * Holds the most recently posted ramp step. Each brightness or volume step replaces r before
	 * it posts the next one, and the dismiss, snooze and destroy paths pass r to removeCallbacks.
	 * Starting as an empty task keeps r non-null before any step exists.
	 */
	private Runnable r = new Runnable() {
		public void run() {

		}
	};

	/**
	 * Slideshow tick task, replaced by set_back_slideshow_default() or custom_slide_show(). Like
	 * r, it starts as an empty task so it is never null.
	 */
	private Runnable rr = new Runnable() {
		public void run() {

		}
	};

	private VideoView vv;
	private Button bt_Dissmiss;
	private Button bt_Snooze;
	private Window wind;

	/**
	 * Root area R.id.rl_open_spin. A tap expands the slider panel, a long press may snooze, and
	 * several steps paint its background.
	 */
	private RelativeLayout rl_dis;

	/**
	 * Created in onCreate() before any sound plays, so dismiss and snooze can call isPlaying()
	 * even while natural mode is still raising brightness. onDestroy() releases it.
	 */
	private MediaPlayer mp;

	/**
	 * Null until a slideshow mode starts; onDestroy() cancels it only when it is set.
	 */
	private Timer timer;

	private static final int HELLO_ID = 11;

	/**
	 * Builds the screen, wires every dismiss and snooze trigger, then starts either the brightness
	 * ramp or the tone. The closing calls depend on order. check_if_they_want_full_bright_first()
	 * may start playback, and noti() posts the notice that dismiss and snooze cancel. listen()
	 * must run before any snooze(), because snooze() uses telephonyManager and listener. Every
	 * snooze trigger is a callback that fires only after onCreate() returns.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_going_off_page_seekbar);

		// Clears the snooze marker that snooze() sets to tuesday, so each launch starts as not
		// snoozed. handle_stop() clears it the same way.
		SavePreferences("r_we_snoozing", "");

		mp = new MediaPlayer();

		sb = (SeekBar) findViewById(R.id.slider);
		// The range is 0 to 100 with the thumb in the middle. Releasing at 0 dismisses and
		// releasing at 100 snoozes; onStopTrackingTouch() makes that decision.
		sb.setMax(100);
		sb.setProgress(50);
		sb.setOnSeekBarChangeListener(this);

		getActionBar().hide();
		// Keeps the display on for the whole ramp, which can run many minutes with no touch input.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

		m_rl_dis = (ImageView) findViewById(R.id.iv_slideshow);

		// Get an instance of the SensorManager
		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		// Initialize the ShackEventListener
		mSensorListener = new ShackEventListener();

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Read once here and captured by the listener. A change to cb_shake while this screen is
		// open has no effect until the next launch.
		final String shake = sp.getString("cb_shake", "no");
		mSensorListener.setOnShakeListener(new ShackEventListener.OnShakeListener() {
			public void onShake() {
				if (shake.equals("yes")) {
					snooze();
				}
			}
		});

		// han_snooze is an empty task; this removes any pending post of that same object from
		// handler_speed.
		handler_speed.removeCallbacks(han_snooze);

		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		// creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, diss) {

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				View v = null;

				// If this is the initial dummy entry, make it hidden
				if (position == 0) {
					TextView tv = new TextView(getContext());
					tv.setHeight(0);
					tv.setVisibility(View.GONE);
					v = tv;
				} else {
					// Pass convertView as null to prevent reuse of special case
					// views
					v = super.getDropDownView(position, null, parent);
				}

				// Turns off the scroll bar of the dropdown list that holds the rows.
				parent.setVerticalScrollBarEnabled(false);
				return v;
			}
		};

		// Drop down layout style - list view with radio button
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		final Spinner dismiss_spinner = (Spinner) findViewById(R.id.sp_dismiss);
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
				this, R.layout.spinner_row, R.id.weekofday, diss);

		// The listener is attached before setAdapter(). The spinner's first automatic selection of
		// position 0 therefore reaches it, but that item is blank and matches no branch.
		dismiss_spinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						// Matches on the item text, not the position, so the labels in diss must
						// stay equal to the literal tested below.
						String select_dismiss = dismiss_spinner
								.getSelectedItem().toString();

						if (select_dismiss.equals("Dismiss..")) {

							// Takes the same dismiss path as the slider, including the PIN
							// dialog when cb_pin is "yes".
							use_pin_to_dismiss();
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

		// creating adapter for spinner
		ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, diss2) {

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				View v = null;

				// If this is the initial dummy entry, make it hidden
				if (position == 0) {
					TextView tv = new TextView(getContext());
					tv.setHeight(0);
					tv.setVisibility(View.GONE);
					v = tv;
				} else {
					// Pass convertView as null to prevent reuse of special case
					// views
					v = super.getDropDownView(position, null, parent);
				}

				parent.setVerticalScrollBarEnabled(false);
				return v;
			}
		};

		// Drop down layout style - list view with radio button
		dataAdapter2
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		final Spinner snooze_spinner = (Spinner) findViewById(R.id.sp_snooze);
		ArrayAdapter<String> spinnerArrayAdapter2_1 = new ArrayAdapter<String>(
				this, R.layout.spinner_row, R.id.weekofday, diss2);

		// Snooze spinner handler. Both branches record does_user_want_to_snooze as yes and call
		// snooze(). They differ only in whether the flag is written before or after snooze() stops
		// the tone and finishes.
		snooze_spinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {

						// Compares with the Snooze.. label in diss2; the blank placeholder does
						// nothing.
						String select_dismiss = snooze_spinner
								.getSelectedItem().toString();

						if (select_dismiss.equals("Snooze..")) {
							if (mp.isPlaying()) {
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

		// Adapters are set after both listeners. Each spinner then selects its blank position 0,
		// which the listeners ignore.
		dismiss_spinner.setAdapter(dataAdapter);
		snooze_spinner.setAdapter(dataAdapter2);

		rl_dis = (RelativeLayout) findViewById(R.id.rl_open_spin);

		// A tap on the root area runs ExpandAnimation on the child R.id.rl_seek. findViewById on
		// the clicked view searches only that view and its descendants.
		rl_dis.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				View v = arg0.findViewById(R.id.rl_seek);
				ExpandAnimation expandAni = new ExpandAnimation(v, 100);
				v.startAnimation(expandAni);
			}
		});

		final SharedPreferences sp2 = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Read once, like cb_shake, so only the value stored at launch controls long-press snooze.
		final String longClick = sp2.getString("cb_longPress", "no");
		rl_dis.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {

				if (longClick.equals("yes")) {
					snooze();
				}
				// Returning true consumes the long press even when cb_longPress is not yes, so a
				// long press never also counts as a tap that would start the expand animation.
				return true;
			}
		});

		// Together these flags let the alarm appear over the lock screen, dismiss a non-secure
		// keyguard and switch the display on when the activity starts.
		wind = this.getWindow();
		wind.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		wind.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		wind.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		// Chooses natural mode or immediate playback. It reads
		// r_we_snoozing_for_brightness_tuesday, which snooze() sets to yes and handle_stop() sets
		// to no.
		check_if_they_want_full_bright_first();

		noti();

		listen();
		// Registers br for the action named after this class. onDestroy() unregisters it
		// unconditionally, so setup() has to run exactly once per instance, as it does here.
		setup();
	}

	/**
	 * Maps what_type_of_pic_tuesday to a picture mode: 1 is a fixed built-in image, 2 the built-in
	 * slideshow, 3 a single file from storage, 4 a folder slideshow. Any other value leaves the
	 * image view unchanged. It runs right after the tone is started.
	 */
	private void what_type_of_pic_are_we_showing() {
		String M_what_type_of_pic = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this)
				.getString("what_type_of_pic_tuesday", "1");

		if (M_what_type_of_pic.equals("1")) {
			set_backround_image_default();
		} else if (M_what_type_of_pic.equals("2")) {
			set_back_slideshow_default();
		} else if (M_what_type_of_pic.equals("3")) {
			file_from_device();
		} else if (M_what_type_of_pic.equals("4")) {
			custom_slide_show();
		}
	}

	/**
	 * Starts the built-in slideshow. The first tick comes after 1 s and later ticks every 20 s at
	 * a fixed rate. Timer tasks run on the timer's own thread, so each tick only posts rr to a
	 * Handler created here on the main thread, where start_may_swaping() can change the view.
	 */
	private void set_back_slideshow_default() {
		final Handler mHandler = new Handler();

		rr = new Runnable() {
			public void run() {
				start_may_swaping();
			}
		};

		int delay = 1000; // delay for 1 sec.
		int period = 1000 * 20; // repeat every 20 sec.
		timer = new Timer();
		timer.scheduleAtFixedRate(new TimerTask() {

			public void run() {
				mHandler.post(rr);
			}

		}, delay, period);

	}

	/**
	 * Alternates fade directions through the swap_pic preference. Each call picks a method by the
	 * stored value, and that method writes the other value. With the default 1, the first tick
	 * runs AnimatedSlideShow2 (fade_out) and stores 2; the next runs AnimatedSlideShow (fade_in)
	 * and stores 1. The value lives in preferences, so the alternation carries over to later
	 * launches.
	 */
	private void start_may_swaping() {
		String swap = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this)
				.getString("swap_pic", "1");

		if (swap.equals("2")) {
			AnimatedSlideShow();
		} else {
			AnimatedSlideShow2();
		}
	}

	/**
	 * Shows the next built-in picture and fades it in. The index is taken modulo 7, so index 7
	 * shows IMAGE_IDS[0] again and index 9 shows IMAGE_IDS[2].
	 */
	private void AnimatedSlideShow() {
		SavePreferences("swap_pic", "1");

		m_rl_dis.setImageResource(IMAGE_IDS[currentimageindex
				% IMAGE_IDS.length]);
		currentimageindex++;

		// load the animation
		Animation fadeAnimation = AnimationUtils.loadAnimation(
				Alarm_going_offf_tuesday.this, R.anim.fade_in);

		m_rl_dis.startAnimation(fadeAnimation);

	}

	/**
	 * Same step as AnimatedSlideShow() but with the fade_out animation. It stores 2, so the next
	 * tick switches back to fade_in.
	 */
	private void AnimatedSlideShow2() {
		SavePreferences("swap_pic", "2");
		m_rl_dis.setImageResource(IMAGE_IDS[currentimageindex
				% IMAGE_IDS.length]);
		currentimageindex++;

		// load the animation
		Animation fadeAnimation = AnimationUtils.loadAnimation(
				Alarm_going_offf_tuesday.this, R.anim.fade_out);

		m_rl_dis.startAnimation(fadeAnimation);

	}

	/**
	 * Sets one built-in picture chosen by tuesday_pic, default 2; values outside 1 to 7 leave the
	 * view as it is. It is also the fallback when a chosen file is missing or cannot be decoded.
	 */
	private void set_backround_image_default() {

		String Mtuesday_pic = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this).getString("tuesday_pic", "2");

		// if one
		if (Mtuesday_pic.equals("1")) {
			m_rl_dis.setImageResource(R.drawable.a_one_hole);
		}
		// if two
		else if (Mtuesday_pic.equals("2")) {
			m_rl_dis.setImageResource(R.drawable.a_two_match);
		}
		// if three
		else if (Mtuesday_pic.equals("3")) {
			m_rl_dis.setImageResource(R.drawable.a_three_snow);
		}
		// if four
		else if (Mtuesday_pic.equals("4")) {
			m_rl_dis.setImageResource(R.drawable.a_four_sun_one);
		}
		// if five
		else if (Mtuesday_pic.equals("5")) {
			m_rl_dis.setImageResource(R.drawable.a_five_snow_sun);
		}
		// if six
		else if (Mtuesday_pic.equals("6")) {
			m_rl_dis.setImageResource(R.drawable.a_six_sun_three);
		}
		// if seven
		else if (Mtuesday_pic.equals("7")) {
			m_rl_dis.setImageResource(R.drawable.a_seven_sun_two);
		}
	}

	/**
	 * Shows the single picture whose path is stored in my_custom_tuesday_pic. If the path names no
	 * existing file, the user gets a toast and the default picture is shown. A file that
	 * BitmapFactory cannot decode also falls back to the default, without a toast.
	 */
	private void file_from_device() {
		String my_pic_file = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this).getString("my_custom_tuesday_pic", "");
		File imgFile = new File(my_pic_file);

		if (imgFile.exists()) {

			Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
			// decodeFile returns null for data it cannot decode rather than throwing, so this
			// check is the only guard against a non-image file.
			if (bitmap == null) {
				set_backround_image_default();
				return;
			}
			// The image is scaled to half size before display, and the casts truncate: a 1001 x
			// 750 image becomes 500 x 375. The false filter flag selects nearest-neighbour
			// sampling.
			int srcWidth = bitmap.getWidth();
			int srcHeight = bitmap.getHeight();
			// scale down to half size
			int dstWidth = (int) (srcWidth * 0.50f);
			int dstHeight = (int) (srcHeight * 0.50f);
			Bitmap resizedbitmap = Bitmap.createScaledBitmap(bitmap, dstWidth,
					dstHeight, false);
			m_rl_dis.setImageBitmap(resizedbitmap);

		} else {
			Toast.makeText(
					getApplicationContext(),
					"Cannot find pic for tuesday... have you deleted it or moved it????",
					Toast.LENGTH_LONG).show();
			set_backround_image_default();
		}
	}

	/**
	 * Uses the same 1 s delay and 20 s fixed-rate tick as set_back_slideshow_default(). Here each
	 * tick runs swap_anin_custom() on the main thread to show pictures from a storage folder.
	 */
	private void custom_slide_show() {
		final Handler mHandler = new Handler();

		rr = new Runnable() {
			public void run() {
				swap_anin_custom();
			}
		};

		int delay = 1000; // delay for 1 sec.
		int period = 1000 * 20; // repeat every 20 sec.
		timer = new Timer();
		timer.scheduleAtFixedRate(new TimerTask() {

			public void run() {
				mHandler.post(rr);
			}

		}, delay, period);

	}

	/**
	 * Alternates AnimatedSlideShow3 (fade_in) and AnimatedSlideShow4 (fade_out) through
	 * swap_pic_custom, a key separate from swap_pic, so each slideshow keeps its own phase.
	 */
	private void swap_anin_custom() {
		String swap = PreferenceManager.getDefaultSharedPreferences(
				Alarm_going_offf_tuesday.this)
				.getString("swap_pic_custom", "1");

		if (swap.equals("2")) {
			AnimatedSlideShow3();
		} else {
			AnimatedSlideShow4();
		}
	}

	/**
	 * Shows the next picture from the Slow wake alarm/Custom ss pics folder on external storage
	 * and fades it in. listFiles() is read again on every tick, so files added or removed while
	 * the alarm runs are picked up. The platform does not define the order it returns.
	 */
	private void AnimatedSlideShow3() {
		SavePreferences("swap_pic_custom", "1");
		String root_sd = Environment.getExternalStorageDirectory()
				+ File.separator + "Slow wake alarm" + File.separator
				+ "Custom ss pics";

		File imglista = new File(root_sd);
		File[] imginfolder = imglista.listFiles();
		// listFiles() returns null when the folder is missing or cannot be read. In that case, or
		// when the folder is empty, the tick does nothing and the current picture stays.
		if (imginfolder == null || imginfolder.length == 0) {
			return;
		}

		// Picks a file by index modulo the current file count: with 3 files and currentimageindex
		// 7, it shows imginfolder[1].
		Bitmap bitmap = BitmapFactory.decodeFile(imginfolder[currentimageindex
				% imginfolder.length].getAbsolutePath());
		// An undecodable entry, such as a non-image file in the folder, is skipped. The index
		// still advances, so the next tick tries the next file.
		if (bitmap == null) {
			currentimageindex++;
			return;
		}

		// Halved the same way as in file_from_device(). The index advances only after a picture
		// has been set.
		int srcWidth = bitmap.getWidth();
		int srcHeight = bitmap.getHeight();
		// scale down to half size
		int dstWidth = (int) (srcWidth * 0.50f);
		int dstHeight = (int) (srcHeight * 0.50f);
		Bitmap resizedbitmap = Bitmap.createScaledBitmap(bitmap, dstWidth,
				dstHeight, false);
		m_rl_dis.setImageBitmap(resizedbitmap);
		currentimageindex++;

		// load the animation
		Animation fadeAnimation = AnimationUtils.loadAnimation(
				Alarm_going_offf_tuesday.this, R.anim.fade_in);

		m_rl_dis.startAnimation(fadeAnimation);

	}

	/**
	 * Same as AnimatedSlideShow3() but with fade_out. It stores 2, so the next tick alternates
	 * back to fade_in.
	 */
	private void AnimatedSlideShow4() {
		SavePreferences("swap_pic_custom", "2");
		String root_sd = Environment.getExternalStorageDirectory()
				+ File.separator + "Slow wake alarm" + File.separator
				+ "Custom ss pics";

		File imglista = new File(root_sd);
		File[] imginfolder = imglista.listFiles();
		if (imginfolder == null || imginfolder.length == 0) {
			return;
		}

		Bitmap bitmap = BitmapFactory.decodeFile(imginfolder[currentimageindex
				% imginfolder.length].getAbsolutePath());
		if (bitmap == null) {
			currentimageindex++;
			return;
		}

		int srcWidth = bitmap.getWidth();
		int srcHeight = bitmap.getHeight();
		// scale down to half size
		int dstWidth = (int) (srcWidth * 0.50f);
		int dstHeight = (int) (srcHeight * 0.50f);
		Bitmap resizedbitmap = Bitmap.createScaledBitmap(bitmap, dstWidth,
				dstHeight, false);
		m_rl_dis.setImageBitmap(resizedbitmap);
		currentimageindex++;

		// load the animation
		Animation fadeAnimation = AnimationUtils.loadAnimation(
				Alarm_going_offf_tuesday.this, R.anim.fade_out);

		m_rl_dis.startAnimation(fadeAnimation);
	}

	/**
	 * Common dismiss entry for the slider and the dismiss spinner. With cb_pin yes it only opens
	 * the PIN dialog, and dismissal waits for a correct entry. Otherwise it dismisses at once: it
	 * writes does_user_want_to_snooze as no, drops the pending ramp step r, cancels notice
	 * HELLO_ID and hands off to handle_stop().
	 */
	private void use_pin_to_dismiss() {
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String pin = sp.getString("yourPin", "1234");

		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		String used_pin = sp.getString("cb_pin", "no");

		if (used_pin.equals("yes")) {
			dio_pin();
		} else {

			// Both branches run the same steps, and the playing branch stops the player first.
			// handle_stop() checks isPlaying() again, so it does not stop the player a second
			// time.
			if (mp.isPlaying()) {
				mp.stop();

				Toast.makeText(Alarm_going_offf_tuesday.this,
						"Alarm dismissed..", Toast.LENGTH_LONG).show();
				SavePreferences("does_user_want_to_snooze", "no");
				// Removing r cancels the pending brightness or volume step, because each step
				// stores itself in r before posting.
				handler_speed.removeCallbacks(r);
				handler_speed.removeCallbacks(rr);
				mNotificationManager.cancel(HELLO_ID);

				handle_stop();
			} else {
				Toast.makeText(Alarm_going_offf_tuesday.this,
						"Alarm dismissed..", Toast.LENGTH_LONG).show();
				SavePreferences("does_user_want_to_snooze", "no");
				handler_speed.removeCallbacks(r);
				handler_speed.removeCallbacks(rr);
				mNotificationManager.cancel(HELLO_ID);

				handle_stop();
			}
		}

	}

	/**
	 * Shows a PIN prompt that the back key and outside taps cannot close. OK compares the typed
	 * text with yourPin (default 1234); a match runs the same dismiss steps as
	 * use_pin_to_dismiss(). A mismatch shows two toasts and the dialog closes, since AlertDialog
	 * buttons dismiss it, while the tone keeps playing until the user tries again.
	 */
	private void dio_pin() {
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String pin = sp.getString("yourPin", "1234");

		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.edit_text_dio, null);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		// set the pin entry layout on the dialog builder
		alertDialogBuilder.setView(promptsView);

		final EditText userInput = (EditText) promptsView
				.findViewById(R.id.editTextDialogUserInput);

		// set dialog message
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						String chosen_pin = userInput.getText().toString();

						// String.equals is exact: case, spaces and leading zeros all count, so
						// "1234 " does not match "1234".
						if (chosen_pin.equals(pin)) {

							if (mp.isPlaying()) {
								mp.stop();

								Toast.makeText(
										Alarm_going_offf_tuesday.this,
										"Alarm dismissed..", Toast.LENGTH_LONG)
										.show();
								SavePreferences("does_user_want_to_snooze", "no");
								handler_speed.removeCallbacks(r);
								handler_speed.removeCallbacks(rr);
								mNotificationManager.cancel(HELLO_ID);
								handle_stop();
							} else {
								Toast.makeText(
										Alarm_going_offf_tuesday.this,
										"Alarm dismissed..", Toast.LENGTH_LONG)
										.show();
								SavePreferences("does_user_want_to_snooze", "no");
								handler_speed.removeCallbacks(r);
								handler_speed.removeCallbacks(rr);
								mNotificationManager.cancel(HELLO_ID);
								handle_stop();
							}
						} else {
							// A wrong PIN leaves the tone, the pending ramp step and the ongoing
							// notice running.
							Toast.makeText(Alarm_going_offf_tuesday.this,
									"wrong pin ...", Toast.LENGTH_LONG).show();
							Toast.makeText(
									Alarm_going_offf_tuesday.this,
									"if you have forgot your pin then go to settings and check!!!!",
									Toast.LENGTH_LONG).show();
						}

					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Cancel closes the prompt and leaves the alarm running.
								dialog.cancel();
							}
						});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
	}

	/**
	 * Last step of every dismiss. It stops the tone if it is still playing, clears the snooze
	 * markers and closes the screen. Setting r_we_snoozing_for_brightness_tuesday to no lets the
	 * next launch run natural mode again; snooze() sets it to yes instead.
	 */
	private void handle_stop() {
		Intent myintent = new Intent(Alarm_going_offf_tuesday.this,
				MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(
						Alarm_going_offf_tuesday.this);

		if (mp.isPlaying()) {
			mp.stop();
		}

		// An empty value marks that no snooze is pending; snooze() stores tuesday here.
		SavePreferences("r_we_snoozing", "");
		
		String screenon = sp.getString("is_screen_on", "");
		

		SavePreferences("r_we_snoozing_for_brightness_tuesday", "no");

		if (screenon.equals("no")) {

		}

		// This local r shadows the field r, so the ramp step held by the field is left alone.
		// finish() runs 250 ms later on the main thread, after the current click or dialog
		// callback has returned.
		final Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() {
				finish();
			}
		};
		handler.postDelayed(r, 250);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Cancelling the vibrator here stops the repeating pattern from vibrate() as soon as the
	 * screen is no longer visible, whether the user dismissed, snoozed or left it.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		Log.e("stop", "stopstopstop");
		v.cancel();
	}

	/**
	 * Stops the alarm and schedules a wake-up broadcast to Wake_BCReciver after a delay set by
	 * alarm_snooze: 1 gives 10 minutes, 2 gives 5 (the default), 3 gives 1. It records the snooze
	 * in r_we_snoozing (tuesday) and r_we_snoozing_for_brightness_tuesday (yes), so the next
	 * launch skips the natural-mode ramp. Callers are the slider, the snooze spinner, long press,
	 * shake and the phone-state listener; both branches below run the same steps.
	 */
	private void snooze() {
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		Intent intent = new Intent(Alarm_going_offf_tuesday.this,
				Alarm_going_offf_tuesday.class);
		Toast.makeText(Alarm_going_offf_tuesday.this, "Snoozed..",
				Toast.LENGTH_LONG).show();

		SavePreferences("r_we_snoozing_for_brightness_tuesday", "yes");

		SavePreferences("r_we_snoozing", "tuesday");

		if (mp.isPlaying()) {
			mp.stop();

			handler_speed.removeCallbacks(r);
			handler_speed.removeCallbacks(rr);
			mNotificationManager.cancel(HELLO_ID);

			// Stops call-state callbacks, so a call that continues cannot call snooze() again
			// while the activity finishes.
			telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);

			final AlarmManager am = (AlarmManager) this
					.getSystemService(Context.ALARM_SERVICE);
			final Intent wakeIntent = new Intent(this, Wake_BCReciver.class);
			// Request code 0 and flags 0 produce the same PendingIntent each time.
			// AlarmManager.set() therefore replaces any earlier snooze alarm for it instead of
			// adding a second one.
			final PendingIntent pi = PendingIntent.getBroadcast(this, 0,
					wakeIntent, 0);

			final SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(this);
			String speed_text = sp.getString("alarm_snooze", "2");

			String screenon = sp.getString("is_screen_on", "");

			// extra stays 0, so each delay is just the snooze length.
			long extra = 0;

			long speed = 0;

			if (screenon.equals("no")) {

			}

			// ELAPSED_REALTIME_WAKEUP counts from boot and wakes the device. With alarm_snooze 1
			// the broadcast fires 10 × 60 × 1000 = 600,000 ms from now. A value other than 1, 2 or
			// 3 schedules nothing and does not finish the activity.
			if (speed_text.equals("1")) {
				speed = extra + 1000 * 60 * 10;
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + speed, pi);

				finish();
			} else if (speed_text.equals("2")) {
				// 5 minutes: 1000 × 60 × 5 = 300,000 ms.
				speed = extra + 1000 * 60 * 5;
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + speed, pi);

				finish();

			} else if (speed_text.equals("3")) {
				// 1 minute: 60,000 ms.
				speed = extra + 1000 * 60 * 1;
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + speed, pi);

				finish();
			}

		} else {
			mp.stop();

			handler_speed.removeCallbacks(r);
			handler_speed.removeCallbacks(rr);
			mNotificationManager.cancel(HELLO_ID);

			telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);

			final AlarmManager am = (AlarmManager) this
					.getSystemService(Context.ALARM_SERVICE);
			final Intent wakeIntent = new Intent(this, Wake_BCReciver.class);
			final PendingIntent pi = PendingIntent.getBroadcast(this, 0,
					wakeIntent, 0);

			final SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(this);
			String speed_text = sp.getString("alarm_snooze", "2");

			String screenon = sp.getString("is_screen_on", "");

			long extra = 0;

			long speed = 0;

			if (screenon.equals("no")) {

			}

			// Same schedule as the playing branch: 600,000, 300,000 or 60,000 ms, then finish().
			if (speed_text.equals("1")) {
				speed = extra + 1000 * 60 * 10;
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + speed, pi);

				finish();
			} else if (speed_text.equals("2")) {
				speed = extra + 1000 * 60 * 5;
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + speed, pi);

				finish();
			} else if (speed_text.equals("3")) {
				speed = extra + 1000 * 60 * 1;
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + speed, pi);

				finish();
			}

		}

	}

	/**
	 * Plays a looping video from this package's resources in R.id.vv during natural mode. Looping
	 * is set in onPrepared, because the MediaPlayer behind the VideoView exists only from then on.
	 * On a playback error the handler logs, paints the stary_pic drawable as the slideshow view's
	 * background and returns true. Returning true marks the error as handled, so VideoView does
	 * not show its own error dialog.
	 */
	private void start_stars() {

		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_open_spin);
		VideoView mVideoView = (VideoView) findViewById(R.id.vv);
		String uriPath = "android.resource://" + getPackageName()
				+ "/2131099648";
		Uri uri = Uri.parse(uriPath);
		mVideoView.setVideoURI(uri);
		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mediaPlayer) {
				mediaPlayer.setLooping(true);
			}
		});
		mVideoView.start();
		mVideoView
		.setOnErrorListener(new MediaPlayer.OnErrorListener() {

			@Override
			public boolean onError(MediaPlayer mp, int what,
					int extra) {
				Log.e("errororororororororoo ahhhhh", "Error playing video");
				
				m_rl_dis.setBackgroundResource(R.drawable.stary_pic);
				
				return true;
			}
		});
	}

	/**
	 * Chooses the start mode. With full_bright yes and no pending snooze, it starts the brightness
	 * ramp at 1 %, the background video and a colour fade of R.id.iv_slideshow from R.color.trans
	 * to white, and shows a notice text; the tone and picture wait for start_bright100().
	 * Otherwise the tone and picture start now and the notice text is hidden.
	 */
	private void check_if_they_want_full_bright_first() {

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// bright_speed sets the ramp length: 1 gives about 30 minutes, 2 about 20 (the default), 3
		// about 10.
		String speed_text = sp.getString("bright_speed", "2");

		String bright_or_not = sp.getString("full_bright", "no");

		String snoozing = sp.getString("r_we_snoozing_for_brightness_tuesday",
				"no");

		if (bright_or_not.equals("yes")) {

			if (snoozing.equals("no")) {

				start_bright1();

				start_stars();

				final ImageView rl = (ImageView) findViewById(R.id.iv_slideshow);
				Integer colorFrom = getResources().getColor(R.color.trans);
				Integer colorTo = getResources().getColor(R.color.white);
				ValueAnimator colorAnimation = ValueAnimator.ofObject(
						new ArgbEvaluator(), colorFrom, colorTo);

				if (speed_text.equals("1")) {
					// Each duration is one second shorter than the matching ramp: 1000 × 30 × 60 −
					// 1000 = 1,799,000 ms for speed 1, 1,199,000 for 2 and 599,000 for 3. Other
					// values keep the ValueAnimator default duration.
					colorAnimation.setDuration(1000 * 30 * 60 - 1000);
				} else if (speed_text.equals("2")) {
					colorAnimation.setDuration(1000 * 20 * 60 - 1000);
				} else if (speed_text.equals("3")) {
					colorAnimation.setDuration(1000 * 10 * 60 - 1000);
				}

				colorAnimation
						.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

							@Override
							public void onAnimationUpdate(
									ValueAnimator animator) {
								// ArgbEvaluator interpolates each colour channel, so the boxed
								// Integer from getAnimatedValue() is a packed ARGB colour ready
								// for setBackgroundColor().
								rl.setBackgroundColor((Integer) animator
										.getAnimatedValue());
							}

						});

				colorAnimation.start();

				// Shown only in natural mode; playSound() hides it again once a tone has been set
				// up.
				findViewById(R.id.tv_nat_playing).setVisibility(View.VISIBLE);

				TextView tv_natural_running = (TextView) findViewById(R.id.tv_nat_playing);

				tv_natural_running
						.setText("Natural mode running your alarm will go off soon.....");

			} else {
				// A snoozed alarm skips the ramp even when full_bright is yes. music_vol() and its
				// later steps then raise brightness along with the volume.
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
	 * Fades R.id.rl_open_spin from black to white over 1000 × 59 + 900 = 59,900 ms, setting the
	 * background colour on every animation frame.
	 */
	private void bbbb() {
		final RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_open_spin);
		Integer colorFrom = getResources().getColor(R.color.black);
		Integer colorTo = getResources().getColor(R.color.white);
		ValueAnimator colorAnimation = ValueAnimator.ofObject(
				new ArgbEvaluator(), colorFrom, colorTo);
		colorAnimation.setDuration(1000 * 59 + 900);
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

	// Each step raises the screen brightness by one percent and schedules the next step
	private void start_bright1() {
		// The ramp starts at 1F / 100 = 0.01. screenBrightness overrides the system setting for
		// this window only, on a scale of 0 to 1, and takes effect only once the attributes are
		// set back with setAttributes().
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 1F / 100;
		getWindow().setAttributes(layout);
		// Stored in r before posting, so dismiss, snooze and onDestroy() can remove this exact
		// step.
		r = new Runnable() {
			public void run() {
				start_bright2();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		// Read again on every step, so a change to bright_speed during the ramp alters the
		// remaining delays.
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			// The per-step delay is the ramp length divided by 100: 1000 × 30 × 60 / 100 = 18,000
			// ms for speed 1, 12,000 for 2 and 6,000 for 3. Any other value posts nothing, so
			// brightness stays at this level and the tone never starts.
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Second step: brightness 0.02, reached one delay (12 s at speed 2) after start_bright1().
	 * Each step after it repeats this pattern at the next brightness value and names the following
	 * step in its runnable.
	 */
	private void start_bright2() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 2F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright3();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright3() {
		// getAttributes() returns the window's current parameters. Changing only screenBrightness
		// and setting them back keeps every other window setting, including the lock-screen flags
		// added in onCreate().
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 3F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright4();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright4() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		// Float division gives 0.04. Integer division, 4 / 100, would give 0, the darkest setting.
		layout.screenBrightness = 4F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright5();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright5() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 5F / 100;
		getWindow().setAttributes(layout);
		r = new Runnable() {
			public void run() {
				start_bright6();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright6() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 6F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright7();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright7() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 7F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright8();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright8() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 8F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright9();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright9() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 9F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright10();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Brightness 0.10; at speed 2 it is reached 9 × 12 s = 108 s after the ramp began.
	 */
	private void start_bright10() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 10F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright11();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright11() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 11F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright12();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright12() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 12F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright13();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright13() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 13F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright14();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright14() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 14F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright15();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright15() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 15F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright16();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright16() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 16F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright17();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright17() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 17F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright18();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright18() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 18F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright19();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright19() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 19F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright20();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Brightness 0.20; at speed 1 it is reached 19 × 18 s = 342 s into the ramp.
	 */
	private void start_bright20() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 20F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright21();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright21() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 21F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright22();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright22() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 22F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright23();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright23() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 23F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright24();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright24() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 24F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright25();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * A quarter of full brightness; at speed 3 it is reached 24 × 6 s = 144 s into the ramp.
	 */
	private void start_bright25() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 25F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright26();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright26() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 26F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright27();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright27() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 27F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright28();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright28() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 28F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright29();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright29() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 29F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright30();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Brightness 0.30; at speed 2 it is reached 29 × 12 s = 348 s in, just under six minutes.
	 */
	private void start_bright30() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 30F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright31();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright31() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 31F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright32();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright32() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 32F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright33();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright33() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 33F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright34();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright34() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 34F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright35();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright35() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 35F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright36();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright36() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 36F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright37();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright37() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 37F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright38();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright38() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 38F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright39();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright39() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 39F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright40();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Brightness 0.40; at speed 2 it is reached 39 × 12 s = 468 s into the ramp.
	 */
	private void start_bright40() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 40F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright41();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright41() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 41F / 100;
		getWindow().setAttributes(layout);
		r = new Runnable() {
			public void run() {
				start_bright42();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright42() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 42F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright43();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright43() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 43F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright44();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright44() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 44F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright45();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Brightness 0.45; at speed 3 it is reached 44 × 6 s = 264 s into the ramp.
	 */
	private void start_bright45() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 45F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright46();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright46() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 46F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright47();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright47() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 47F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright48();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright48() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 48F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright49();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright49() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 49F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright50();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Halfway at 0.50; at speed 1 it is reached 49 × 18 s = 882 s in, just under 15 minutes.
	 */
	private void start_bright50() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 50F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright51();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright51() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 51F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright52();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright52() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 52F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright53();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright53() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 53F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright54();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright54() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 54F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright55();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Brightness 0.55; at speed 1 it is reached 54 × 18 s = 972 s in, a little over 16 minutes.
	 */
	private void start_bright55() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 55F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright56();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright56() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 56F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright57();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright57() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 57F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright58();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright58() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 58F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright59();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright59() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 59F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright60();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Brightness 0.60; at speed 3 it is reached 59 × 6 s = 354 s into the ramp.
	 */
	private void start_bright60() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 60F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright61();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright61() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 61F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright62();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright62() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 62F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright63();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright63() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 63F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright64();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Brightness 0.64; at speed 2 it is reached 63 × 12 s = 756 s into the ramp.
	 */
	private void start_bright64() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 64F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright65();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright65() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 66F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright67();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright67() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 67F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright68();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright68() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 68F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright69();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright69() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 69F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright70();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Brightness 0.70. The wait before the next step is the same 18, 12 or 6 s as for every other
	 * step.
	 */
	private void start_bright70() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 70F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright71();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright71() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 71F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright72();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright72() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 72F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright73();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright73() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 73F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright74();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright74() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 74F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright75();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright75() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 75F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright76();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright76() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 76F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright77();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright77() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 77F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright78();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright78() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 78F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright79();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright79() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 79F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright80();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Brightness 0.80. The next step again waits one per-step delay chosen by bright_speed.
	 */
	private void start_bright80() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 80F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright81();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright81() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 81F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright82();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright82() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 82F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright83();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright83() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 83F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright84();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright84() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 84F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright85();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright85() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 85F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright86();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright86() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 86F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright87();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright87() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 87F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright88();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright88() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 88F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright89();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright89() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 89F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright90();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Brightness 0.90. Like every step, it rereads bright_speed, so the last steps follow the
	 * current setting.
	 */
	private void start_bright90() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 90F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright91();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright91() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 91F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright92();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright92() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 92F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright93();
			}
		};

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright93() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 93F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright94();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright94() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 94F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright95();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Brightness 0.95; the ramp is five steps from full brightness.
	 */
	private void start_bright95() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 95F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright96();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright96() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 96F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright97();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright97() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 97F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright98();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	private void start_bright98() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 98F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright99();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Brightness 0.99; posts start_bright100(), the final ramp step.
	 */
	private void start_bright99() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 99F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				start_bright100();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Reaches full brightness, 100F / 100 = 1.0, then waits one more step delay before starting
	 * the tone and the chosen picture. That last runnable is also held in r, so a dismiss during
	 * the wait keeps the tone from starting.
	 */
	private void start_bright100() {
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		layout.screenBrightness = 100F / 100;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				playSound();
				what_type_of_pic_are_we_showing();
			}
		};
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 30 * 60 / 100);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 20 * 60 / 100);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 10 * 60 / 100);
		}
	}

	/**
	 * Starts the tone stored in tuesday_alarm_path. With no stored path it posts the not-found
	 * notice and plays the default notification tone. Otherwise it plays that URI, hides the
	 * natural-mode text and turns the root background black.
	 */
	private void playSound() {
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		String alarms = sp.getString("tuesday_alarm_path", "");

		if (alarms.equals("")) {
			noti_song_not_found();
			backupsong();
		} else {
			// Uri.parse only builds the URI; whether the target can be played is found out in
			// playSound(Context, Uri).
			Uri alarm2 = Uri.parse(alarms);
			playSound(Alarm_going_offf_tuesday.this, alarm2);

			findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);

			final RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_open_spin);
			rl.setBackgroundColor(Color.BLACK);

		}
	}

	/**
	 * Plays alert on mp in a loop. It starts the music stream at volume index 1 and then runs the
	 * stepwise volume ramp through music_vol(). mp uses its default audio stream, the music
	 * stream, so the ramp on STREAM_MUSIC controls this tone.
	 */
	private void playSound(Context context, Uri alert) {

		try {
			mp.setDataSource(context, alert);
			final AudioManager audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);

			// This sets the whole music stream, not only this player, so other media on the device
			// also plays at index 1 while the alarm runs. Flags 0 change the volume without
			// showing the system volume panel.
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);

			// prepare() blocks until the source is ready; start() runs only if it returns without
			// an exception.
			mp.prepare();
			mp.start();
			mp.setLooping(true);

			// The volume ramp begins only after playback has started. A failed start goes to the
			// catch block, and no volume steps are posted.
			music_vol();

		} catch (IOException e) {
			System.out.println("OOPS");
			Toast.makeText(Alarm_going_offf_tuesday.this, "oops" + e,
					Toast.LENGTH_SHORT).show();

			// reset() returns the player to its idle state, which setDataSource() requires before
			// backupsong() reuses the same player.
			mp.reset();
			// Falls back only when the failing URI was not already the default notification tone,
			// so a broken default cannot recurse forever; in that case the alarm stays silent.
			if (!alert.equals(RingtoneManager
					.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))) {
				backupsong();
			}
			// Posted on every failure, including after a successful fallback, so the user learns
			// the chosen tone was not the one that played.
			noti_song_not_found();

		}
	}

	/**
	 * Plays the system default notification sound through the same player and volume ramp.
	 */
	private void backupsong() {
		Uri alarm3 = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		playSound(Alarm_going_offf_tuesday.this, alarm3);
	}

	/**
	 * First volume step; playSound(Context, Uri) has already set index 1. Brightness goes to 0.10
	 * when full_bright is no, or when it is yes and a snooze is pending. After a natural-mode ramp
	 * (full_bright yes, not snoozing), brightness is left at the 1.0 the ramp reached.
	 */
	private void music_vol() {
		final AudioManager audioManager = (AudioManager) Alarm_going_offf_tuesday.this
				.getSystemService(Context.AUDIO_SERVICE);
		final RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_open_spin);
		rl.setBackgroundColor(Color.BLACK);

		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();

		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);

		// Read again on each step, so the latest stored values decide whether this step changes
		// brightness.
		String bright_or_not = getAlarms.getString("full_bright", "no");

		String snoozing = getAlarms.getString(
				"r_we_snoozing_for_brightness_tuesday", "no");

		if (bright_or_not.equals("no")) {
			layout.screenBrightness = (float) 10 / 100;
		} else {
			if (snoozing.equals("yes")) {
				layout.screenBrightness = (float) 10 / 100;
			}
		}

		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				music_vol2();
			}
		};

		// alarm_speed sets the gap between volume steps: 1 gives 60,000 ms, 2 gives 30,000 ms (the
		// default), 3 gives 60,000 / 10 = 6,000 ms. Any other value posts nothing, so the volume
		// stays at index 1.
		String speed_text = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this)
				.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 60);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 60 / 2);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 60 / 10);
		}
	}

	/**
	 * Volume index 2 and brightness 0.20, under the same brightness rule as music_vol(). With
	 * alarm_speed 2 this runs 30 s after playback starts.
	 */
	private void music_vol2() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);

		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();
		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);

		String bright_or_not = getAlarms.getString("full_bright", "no");

		String snoozing = getAlarms.getString(
				"r_we_snoozing_for_brightness_tuesday", "no");

		if (bright_or_not.equals("no")) {
			layout.screenBrightness = (float) 20 / 100;
		} else {
			if (snoozing.equals("yes")) {
				layout.screenBrightness = (float) 20 / 100;
			}
		}
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				music_vol3();
			}
		};

		String speed_text = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this)
				.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 60);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 60 / 2);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 60 / 10);
		}
	}

	/**
	 * Volume index 3 and brightness 0.30; at alarm_speed 1 this runs 2 minutes after playback
	 * starts.
	 */
	private void music_vol3() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();

		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);

		String bright_or_not = getAlarms.getString("full_bright", "no");

		String snoozing = getAlarms.getString(
				"r_we_snoozing_for_brightness_tuesday", "no");

		if (bright_or_not.equals("no")) {
			layout.screenBrightness = (float) 30 / 100;
		} else {
			if (snoozing.equals("yes")) {
				layout.screenBrightness = (float) 30 / 100;
			}
		}

		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				music_vol4();
			}
		};

		String speed_text = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this)
				.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 60);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 60 / 2);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 60 / 10);
		}
	}

	/**
	 * Volume index 4. Indices are absolute, so how loud each step sounds depends on the device's
	 * maximum for the music stream.
	 */
	private void music_vol4() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();

		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);

		String bright_or_not = getAlarms.getString("full_bright", "no");

		String snoozing = getAlarms.getString(
				"r_we_snoozing_for_brightness_tuesday", "no");

		if (bright_or_not.equals("no")) {
			layout.screenBrightness = (float) 40 / 100;
		} else {
			if (snoozing.equals("yes")) {
				layout.screenBrightness = (float) 40 / 100;
			}
		}
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				music_vol_5();
			}
		};

		String speed_text = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this)
				.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 60);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 60 / 2);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 60 / 10);
		}
	}

	/**
	 * Volume index 5 and half brightness; at alarm_speed 3 this runs 4 × 6 s = 24 s after playback
	 * starts.
	 */
	private void music_vol_5() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();

		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);

		String bright_or_not = getAlarms.getString("full_bright", "no");

		String snoozing = getAlarms.getString(
				"r_we_snoozing_for_brightness_tuesday", "no");

		if (bright_or_not.equals("no")) {
			layout.screenBrightness = (float) 50 / 100;
		} else {
			if (snoozing.equals("yes")) {
				layout.screenBrightness = (float) 50 / 100;
			}
		}
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				music_vol6();
			}
		};
		String speed_text = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this)
				.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 60);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 60 / 2);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 60 / 10);
		}

	}

	/**
	 * Volume index 6 and brightness 0.60; at alarm_speed 2 this runs 5 × 30 s = 150 s after
	 * playback starts.
	 */
	private void music_vol6() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();

		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);

		String bright_or_not = getAlarms.getString("full_bright", "no");

		String snoozing = getAlarms.getString(
				"r_we_snoozing_for_brightness_tuesday", "no");

		if (bright_or_not.equals("no")) {
			layout.screenBrightness = (float) 60 / 100;
		} else {
			if (snoozing.equals("yes")) {
				layout.screenBrightness = (float) 60 / 100;
			}
		}

		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				music_vol7();
			}
		};
		String speed_text = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this)
				.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 60);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 60 / 2);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 60 / 10);
		}

	}

	/**
	 * Volume index 7 and brightness 0.70; at alarm_speed 1 this runs 6 minutes after playback
	 * starts.
	 */
	private void music_vol7() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();

		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);

		String bright_or_not = getAlarms.getString("full_bright", "no");

		String snoozing = getAlarms.getString(
				"r_we_snoozing_for_brightness_tuesday", "no");

		if (bright_or_not.equals("no")) {
			layout.screenBrightness = (float) 70 / 100;
		} else {
			if (snoozing.equals("yes")) {
				layout.screenBrightness = (float) 70 / 100;
			}
		}
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				music_vol8();
			}
		};
		String speed_text = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this)
				.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 60);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 60 / 2);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 60 / 10);
		}

	}

	/**
	 * Volume index 8 and brightness 0.80; at alarm_speed 3 this runs 7 × 6 s = 42 s after playback
	 * starts.
	 */
	private void music_vol8() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();

		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);

		String bright_or_not = getAlarms.getString("full_bright", "no");

		String snoozing = getAlarms.getString(
				"r_we_snoozing_for_brightness_tuesday", "no");

		if (bright_or_not.equals("no")) {
			layout.screenBrightness = (float) 80 / 100;
		} else {
			if (snoozing.equals("yes")) {
				layout.screenBrightness = (float) 80 / 100;
			}
		}
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				music_vol9();
			}
		};
		String speed_text = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this)
				.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 60);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 60 / 2);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 60 / 10);
		}

	}

	/**
	 * Volume index 9 and brightness 0.90; the next step is the last fixed index before the jump to
	 * the stream maximum.
	 */
	private void music_vol9() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);

		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();

		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);

		String bright_or_not = getAlarms.getString("full_bright", "no");

		String snoozing = getAlarms.getString(
				"r_we_snoozing_for_brightness_tuesday", "no");

		if (bright_or_not.equals("no")) {
			layout.screenBrightness = (float) 90 / 100;
		} else {
			if (snoozing.equals("yes")) {
				layout.screenBrightness = (float) 90 / 100;
			}
		}
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				music_vol_10();
			}
		};

		String speed_text = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this)
				.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 60);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 60 / 2);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 60 / 10);
		}
	}

	/**
	 * Volume index 10 and full brightness. At alarm_speed 2 it runs 9 × 30 s = 270 s after
	 * playback starts, and max_vol() follows 30 s later.
	 */
	private void music_vol_10() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);

		android.view.WindowManager.LayoutParams layout = getWindow()
				.getAttributes();

		final SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);

		String bright_or_not = getAlarms.getString("full_bright", "no");

		String snoozing = getAlarms.getString(
				"r_we_snoozing_for_brightness_tuesday", "no");

		if (bright_or_not.equals("no")) {
			layout.screenBrightness = (float) 100 / 100;
		} else {
			if (snoozing.equals("yes")) {
				layout.screenBrightness = (float) 100 / 100;
			}
		}
		getWindow().setAttributes(layout);

		r = new Runnable() {
			public void run() {
				max_vol();
			}
		};

		String speed_text = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this)
				.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 1000 * 60);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 1000 * 60 / 2);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 1000 * 60 / 10);
		}
	}

	/**
	 * Jumps to the stream's maximum index, for example from 10 to 15 on a device whose music
	 * maximum is 15, then posts vibrate() 5 s later. At alarm_speed 2, vibration begins 300 s + 5
	 * s = 305 s after the tone starts.
	 */
	private void max_vol() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);

		// Held in r like every ramp step, so a dismiss within those 5 s prevents the vibration.
		r = new Runnable() {
			public void run() {
				vibrate();
			}
		};

		handler_speed.postDelayed(r, 1000 * 5);
	}

	/**
	 * With cb_vibe yes, vibrates with the pattern {0, 100, 1000}: no initial wait, 100 ms on, 1000
	 * ms off. Repeat index 0 loops the whole pattern until onStop() calls v.cancel().
	 */
	private void vibrate() {
		long[] pattern = { 0, 100, 1000 };

		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("cb_vibe", "no");

		if (speed_text.equals("yes")) {
			v.vibrate(pattern, 0);
		}
	}

	/**
	 * Writes one string to the default shared preferences with commit(), which stores it before
	 * returning. That matters where finish() follows soon after, as in snooze() and handle_stop().
	 */
	private void SavePreferences(String key, String value) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_offf_tuesday.this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Does nothing, so the back key cannot close the alarm; only the dismiss and snooze paths end
	 * it.
	 */
	@Override
	public void onBackPressed() {

	}

	/**
	 * Posts the ongoing alarm notice with id HELLO_ID (11). Every dismiss and snooze path cancels that same
	 * id, so the numbers must stay equal.
	 */
	private void noti() {
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		// Instantiate a Notification

		int icon = R.drawable.app_icon;
		CharSequence tickerText = "Alarm going off";
		long when = System.currentTimeMillis();

		Notification notification = new Notification(icon, tickerText, when);

		Context context = getApplicationContext();
		CharSequence contentTitle = "Alarm going off Tuesday";
		CharSequence contentText = "Click here to return";
		Intent notificationIntent = new Intent(Alarm_going_offf_tuesday.this,
				Alarm_going_offf_tuesday.class);
		// CLEAR_TOP with SINGLE_TOP brings an existing instance of this activity to the front and
		// delivers the intent to it, instead of starting a second alarm screen above it.
		notificationIntent
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(
				Alarm_going_offf_tuesday.this, 0, notificationIntent, 0);

		// An ongoing notice cannot be swiped away; only cancel(HELLO_ID) removes it.
		notification.flags |= Notification.FLAG_ONGOING_EVENT;

		notification.setLatestEventInfo(context, contentTitle, contentText,
				contentIntent);

		mNotificationManager.notify(HELLO_ID, notification);
	}

	private void fin() {
	}

	private Runnable han_snooze = new Runnable() {
		public void run() {
		}
	};

	/**
	 * Snoozes the alarm when a call rings or is answered (OFFHOOK), so the tone stops during
	 * calls; the idle state does nothing. snooze() and onDestroy() unregister with LISTEN_NONE.
	 */
	private void listen() {
		telephonyManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);

		listener = new PhoneStateListener() {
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
				}
			}
		};
		telephonyManager
				.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	/**
	 * Registers br for the broadcast action named after this class; on receipt it shows a toast
	 * and starts this activity again. pi wraps a broadcast of that same action, so firing pi
	 * reaches br while this instance is alive.
	 */
	private void setup() {

		final Intent alarmIntent = new Intent(Alarm_going_offf_tuesday.this,
				Alarm_going_offf_tuesday.class);
		br = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				Toast.makeText(context, "Rise and Shine!", Toast.LENGTH_LONG)
						.show();

				// Resolves to the enclosing activity's startActivity(), since BroadcastReceiver
				// has no such method, so the intent launches from this activity's task.
				startActivity(alarmIntent);
			}

		};

		registerReceiver(br, new IntentFilter(
				"com.lorvirio.sf.android.Alarm_going_offf_tuesday"));
		// Create a PendingIntent that will perform a broadcast

		pi = PendingIntent.getBroadcast(Alarm_going_offf_tuesday.this, 0,
				new Intent("com.lorvirio.sf.android.Alarm_going_offf_tuesday"), 0);

		am = (AlarmManager) (AlarmManager) getSystemService(ALARM_SERVICE);

	}

	/**
	 * Releases what onCreate() and onResume() acquired. The pending step r is removed before
	 * mp.release(), so no later ramp step runs on a destroyed screen. unregisterReceiver() relies
	 * on setup() having registered br, which onCreate() always does.
	 */
	@Override
	protected void onDestroy() {
		telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
		unregisterReceiver(br);
		// Pairs with the registration in onResume().
		mSensorManager.unregisterListener(mSensorListener);
		if (timer != null) {
			timer.cancel();
		}
		handler_speed.removeCallbacks(r);
		// Frees the player's native resources; mp must not be used after this.
		mp.release();

		super.onDestroy();
	}

	/**
	 * Posts a tappable notice that the tone named by tuesday_alarm_name could not be played. It
	 * uses id 2, not HELLO_ID, so dismiss and snooze leave it in place. It is not ongoing, so the
	 * user can swipe it away, and tapping it opens MainActivity.
	 */
	private void noti_song_not_found() {
	
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String alarms = sp.getString("tuesday_alarm_name", "");
		
		NotificationManager mNotificationManager2 = (NotificationManager) getSystemService(ns);

		
		int icon = R.drawable.app_icon;
		CharSequence tickerText = "No file found....";
		long when = System.currentTimeMillis();

		Notification notification = new Notification(icon, tickerText, when);

		Context context = getApplicationContext();
		CharSequence contentTitle = "No Alarm Tone Found";
		CharSequence contentText = "Failed to find " + alarms
				+ " the file may have been moved or deleted";
		Intent notificationIntent = new Intent(
				Alarm_going_offf_tuesday.this, MainActivity.class);
		notificationIntent
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(
				Alarm_going_offf_tuesday.this, 0, notificationIntent, 0);

		notification.setLatestEventInfo(context, contentTitle, contentText,
				contentIntent);

		// A later post with id 2 replaces the earlier notice rather than adding another.
		final int HELLO_ID_2 = 2;

		mNotificationManager2.notify(HELLO_ID_2, notification);

	}

	/**
	 * Saves every slider position under progress, so onStopTrackingTouch() can act on where the
	 * thumb was released. At 0 it highlights the dismiss label and at 100 the snooze label, each
	 * with a 100 ms buzz; any position in between clears both highlights. It also fires for the
	 * reset to 50 after release, which clears the highlights and saves 50.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromTouch) {
		final TextView view = (TextView) findViewById(R.id.tv_snooze);

		SavePreferences("progress", Integer.toString(progress));

		Vibrator vib = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

		TextView tvSnooze = (TextView) findViewById(R.id.tv_snooze);
		TextView tvDismiss = (TextView) findViewById(R.id.tv_dismiss);

		// Progress is held to 0 to 100 by setMax(100), so dragging past either end still reports
		// exactly 0 or 100.
		if (progress == 0) {
			tvDismiss.setBackgroundResource(R.drawable.orange_round);
			vib.vibrate(100);
			SavePreferences("progress", Integer.toString(progress));
		} else if (progress == 100) {
			vib.vibrate(100);
			tvSnooze.setBackgroundResource(R.drawable.orange_round);
			SavePreferences("progress", Integer.toString(progress));
		} else {
			tvSnooze.setBackgroundColor(Color.TRANSPARENT);
			tvDismiss.setBackgroundColor(Color.TRANSPARENT);

		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	/**
	 * Acts only on release: dismiss when the saved position is 0, snooze when it is 100. For
	 * example, dragging to 100 and back to 80 before letting go saves 80 and does nothing. In
	 * every case the thumb then returns to 50.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		final SharedPreferences sp1 = PreferenceManager
				.getDefaultSharedPreferences(this);
		String Mprogress = sp1.getString("progress", "");
		if (Mprogress.equals("0")) {
			use_pin_to_dismiss();
		}
		if (Mprogress.equals("100")) {
			// Written before snooze() so the flag is stored before the activity finishes.
			SavePreferences("does_user_want_to_snooze", "yes");
			snooze();
		}

		// Runs even after snooze() has called finish(). finish() only schedules the close, so the
		// slider is still valid here.
		sb.setProgress(50);
		SavePreferences("progress", "50");
	}

	/**
	 * The listener is registered each time the screen comes to the foreground. SENSOR_DELAY_UI
	 * gives an update rate suited to gestures such as a shake.
	 */
	@Override
	protected void onResume() {

		super.onResume();
		// Register the shake listener on the accelerometer while in the foreground
		mSensorManager.registerListener(mSensorListener,
				mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
	}
}
