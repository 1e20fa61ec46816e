/*
 * Runs the full-screen Thursday alarm. It wakes and unlocks the display, optionally runs a slow
 * brightness sunrise with a looping video and a colour fade, then plays the chosen tone with a
 * stepped volume and brightness ramp and finally vibration. Each brightness and volume step runs
 * on handler_speed and posts its successor through the shared field r, so at most one step is
 * queued and removeCallbacks(r) halts the chain. Dismissing (spinner, slider at 0, optional PIN
 * dialog) ends in handle_stop. Snoozing (spinner, slider at 100, shake, long press or a phone
 * call) sets a wake-up alarm for Wake_BCReciver and finishes. State between launches lives in
 * default SharedPreferences, mainly r_we_snoozing_for_brightness_thursday, which snooze sets so
 * the next launch skips the sunrise.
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
import android.view.WindowManager.LayoutParams;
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

//Thursday 

public class Alarm_going_off_thursday extends Activity implements
		SeekBar.OnSeekBarChangeListener {
	private VideoView vv;
	/**
	 * Call-state listener created in listen(). snooze() and onDestroy() unregister it by passing
	 * this same object with LISTEN_NONE, so the field must keep holding the instance that was
	 * registered.
	 */
	PhoneStateListener listener;
	/**
	 * Accelerometer shake detector. It is registered in onResume and unregistered only in
	 * onDestroy, so it keeps receiving events while the activity is paused.
	 */
	private ShackEventListener mSensorListener;
	private SensorManager mSensorManager;
	/**
	 * Id of the ongoing "alarm going off" notice posted by noti(). The dismiss and snooze paths
	 * cancel this id.
	 */
	private static final int HELLO_ID = 13;
	/**
	 * A separate id for the missing-tone notice. Posting it does not replace the ongoing alarm
	 * notice, and cancelling HELLO_ID leaves it showing.
	 */
	private static final int HELLO_ID_2 = 2;
	AlarmManager am;
	ImageView m_rl_dis;
	/**
	 * Vibrator that vibrate() drives with a repeating pattern. The pattern keeps going until
	 * onStop calls cancel() on it.
	 */
	Vibrator v;
	TelephonyManager telephonyManager;
	/**
	 * Slider with dismiss at 0, snooze at 100 and a resting point at 50. onStopTrackingTouch snaps
	 * it back to 50 after every release.
	 */
	SeekBar sb;
	/**
	 * Dismiss spinner entries. The adapter in onCreate draws position 0 as a hidden zero-height
	 * row, so only the second entry can be picked from the open list.
	 */
	String[] diss = new String[] { "", "Dismiss.." };
	/**
	 * Snooze spinner entries, laid out the same way. Only picking the second entry calls snooze().
	 */
	String[] diss2 = new String[] { "", "Snooze.." };
	private Button bt_Dissmiss, bt_Snooze;
	PendingIntent pi;
	/**
	 * Receiver registered in setup() and unregistered in onDestroy(). setup() is the last call in
	 * onCreate, so the unregister in onDestroy depends on onCreate having run to its end.
	 */
	BroadcastReceiver br;
	SensorManager sensorMgr;
	private RelativeLayout rl_dis;
	String ns = Context.NOTIFICATION_SERVICE;
	/**
	 * The single player for the tone. It is created in onCreate and released in onDestroy, and
	 * once released it cannot be used again.
	 */
	private MediaPlayer mp;
	/**
	 * Picture counter that keeps growing. The default and custom slideshows share it and take it
	 * modulo their list length, e.g. 9 % 7 = 2 selects the third drawable.
	 */
	public int currentimageindex = 0;
	/**
	 * The order matches the thursday_pic codes in set_backround_image_default: index 0 is code "1"
	 * and index 6 is code "7".
	 */
	private int[] IMAGE_IDS = { R.drawable.a_one_hole, R.drawable.a_two_match,
			R.drawable.a_three_snow, R.drawable.a_four_sun_one,
			R.drawable.a_five_snow_sun, R.drawable.a_six_sun_three,
			R.drawable.a_seven_sun_two };
	private Window wind;
	/**
	 * Timer of whichever slideshow mode is running. It stays null in the still-picture modes,
	 * which is why onDestroy checks it before cancel().
	 */
	private Timer timer;

	/**
	 * Handler created with the activity on the main thread. The brightness chain, the volume chain
	 * and max_vol post their next step here, one at a time.
	 */
	Handler handler_speed = new Handler();
	Handler handler_snooze = new Handler();

	// slideshow runnable
	private Runnable rr = new Runnable() {
		// Slideshow tick. Both slideshow setup methods replace it before their timer starts. The
		// initial no-op only gives the dismiss and snooze paths a non-null object to pass to
		// removeCallbacks.
		@Override
		public void run() {
		}
	};

	/**
	 * No-op runnable. onCreate removes it from handler_speed before any chain is posted.
	 */
	private Runnable han_snooze = new Runnable() {
		@Override
		public void run() {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Builds the alarm screen, wires every dismiss and snooze control, then starts either the
		// sunrise or the tone. listen() has to run before any control can reach snooze(), because
		// snooze() uses the telephonyManager that listen() sets. The controls only fire after
		// onCreate returns, so the call order at the end is enough.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_going_off_page_seekbar);
		// Clears the snooze marker for the run now on screen. snooze() sets it to thursday again
		// if the user snoozes once more, and handle_stop clears it on dismiss.
		SavePreferences("r_we_snoozing", "");
		mp = new MediaPlayer();
		sb = (SeekBar) findViewById(R.id.slider);
		// Range 0 to 100 with the thumb parked at 50. Only releasing it at one of the two ends
		// triggers an action.
		sb.setMax(100);
		sb.setProgress(50);
		sb.setOnSeekBarChangeListener(this);
		
		getActionBar().hide();
		// Keeps the display from timing out while the ramps run. In natural mode at the slowest
		// speed, the sunrise alone takes 1782 s before the tone starts.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		m_rl_dis = (ImageView) findViewById(R.id.iv_slideshow);

		// ACCELOROMETER !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!//
		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// The shake setting is read once here and captured by the listener. Changing it while this
		// screen is up has no effect until the next launch.
		mSensorListener = new ShackEventListener();
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Any value other than "yes" (the default is "no") makes a shake do nothing, even though
		// the detector still runs.
		final String shake = sp.getString("cb_shake", "no");

		mSensorListener
				.setOnShakeListener(new ShackEventListener.OnShakeListener() {

					public void onShake() {
						if (shake.equals("yes")) {
							snooze();
						}
					}
				});

		// Clears the placeholder runnable, so nothing stale is queued on handler_speed before the
		// chains start posting to it.
		handler_speed.removeCallbacks(han_snooze);
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
		// Adapter that hides position 0 in the open list by returning a TextView with zero height
		// and GONE visibility for it. Every other row uses the normal dropdown view.
		final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, diss) {
			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				View v = null;
				if (position == 0) {
					TextView tv = new TextView(getContext());
					tv.setHeight(0);
					tv.setVisibility(View.GONE);
					v = tv;
				} else {
					// Passes null instead of convertView. A recycled row could be the hidden
					// TextView made for position 0, and it must not be reused for a visible entry.
					v = super.getDropDownView(position, null, parent);
				}
				// Turns off the dropdown list's vertical scroll bar each time a row is built.
				parent.setVerticalScrollBarEnabled(false);
				return v;
			}
		};
		// The open list uses the platform's standard spinner dropdown row layout.
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// actpn spinner !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

		final Spinner dismiss_spinner = (Spinner) findViewById(R.id.sp_dismiss);
		final ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
				R.layout.spinner_row, R.id.weekofday, diss);
		dismiss_spinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						// Acts only on the second entry. If the spinner reports its initial
						// position 0, this text check fails and nothing happens, so merely showing
						// the screen does not dismiss it.
						if (dismiss_spinner.getSelectedItem().toString()
								.equals("Dismiss..")) {
							use_pin_to_dismiss();
						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> adapterView) {
						return;
					}
				});

		// snooze spinner !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
		final ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, diss2) {
			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				View v = null;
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
		// The snooze dropdown rows also use the platform dropdown layout.
		dataAdapter2
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// actpn spinner !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!

		final Spinner snooze_spinner = (Spinner) findViewById(R.id.sp_snooze);
		final ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
				R.layout.spinner_row, R.id.weekofday, diss2);
		snooze_spinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						// Both branches record the snooze choice and call snooze(). They differ
						// only in whether the preference is written before or after it. snooze()
						// calls finish(), which does not stop this method, so the later write
						// still happens.
						if (snooze_spinner.getSelectedItem().toString()
								.equals("Snooze..")) {
							if (mp.isPlaying()) {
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

					@Override
					public void onNothingSelected(AdapterView<?> adapterView) {
						return;
					}
				});

		// The adapters are attached after the listeners. When the first layout selects position 0,
		// neither listener acts on it.
		dismiss_spinner.setAdapter(dataAdapter);
		snooze_spinner.setAdapter(dataAdapter2);

		rl_dis = (RelativeLayout) findViewById(R.id.rl_open_spin);
		// Tapping the open area starts ExpandAnimation on the rl_seek view, passing 100 as its
		// second argument. v.findViewById searches only the tapped view and its children.
		rl_dis.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				final View toolbar = v.findViewById(R.id.rl_seek);

				ExpandAnimation expandAni = new ExpandAnimation(toolbar, 100);
				toolbar.startAnimation(expandAni);

			}
		});

		SharedPreferences sp2 = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Like the shake option, this is read once and captured for the life of this screen.
		final String longClick = sp2.getString("cb_longPress", "no");
		// do we want Long press of alarm screen to mean snooze??
		rl_dis.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				if (longClick.equals("yes")) {
					snooze();
				}
				// Returning true consumes the long press even when the option is off, so the tap
				// handler does not also run afterwards.
				return true;
			}
		});

		// These flags let the activity turn the display on, dismiss a non-secure keyguard and
		// appear above the lock screen when the alarm fires.
		wind = this.getWindow();
		wind.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		wind.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		wind.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		// Starts either the sunrise or the tone right away. After that it posts the ongoing
		// notice, starts listening for calls and registers the broadcast receiver.
		check_if_they_want_full_bright_first();
		noti();
		listen();
		setup();

	}

	// MAIN PIC OR SLIDES ??????????????????????????????//
	// MAIN PIC OR SLIDES
	private void what_type_of_pic_are_we_showing() {
		// 1 is for just the photo....
		// 2 is default photo slideshow...
		// 3 is users pic of choice...
		// 4 is using users photos for slidshow...

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Codes "1" to "4" pick one of four picture sources, and only "2" and "4" start a timer.
		// Any other stored value leaves the picture that the layout itself shows.
		String what_type = sp.getString("what_type_of_pic_thursday", "1");

		if (what_type.equals("1")) {
			set_backround_image_default();
			// for just 1 default phot
		} else if (what_type.equals("2")) {
			set_back_slideshow_default();
			// for deafult slideshow
		} else if (what_type.equals("3")) {

			file_from_device();
			// use path to get pic and set it

		} else if (what_type.equals("4")) {
			// for users slsihow pics

			custom_slide_show();

		}

	}

	// SLSHOWW DEFAULT PICS----------------------------------
	private void set_back_slideshow_default() {

		// This handler is made on the main thread, so runnables posted to it from the Timer thread
		// run where views may be changed.
		Handler mHandler = new Handler();

		int delay = 1000; // delay for 1 sec.

		// The first swap comes after 1 s and then one every 20 s, at 1 s, 21 s, 41 s and so on.
		// scheduleAtFixedRate keeps that schedule even if one tick runs late.
		int period = 20000;

		// Each tick lets start_may_swaping choose between the fade-in and fade-out versions.
		rr = new Runnable() {
			public void run() {
				start_may_swaping();
			}
		};
		// A new Timer on each call. In this class the method is reached once per launch, through
		// what_type_of_pic_are_we_showing.
		timer = new Timer();

		timer.scheduleAtFixedRate(new TimerTask() {

			public void run() {
				mHandler.post(rr);
			}

		}, delay, period);

	}

	private void start_may_swaping() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The stored flag alternates. The default "1" runs the fade-out version, which stores "2",
		// so the next tick runs the fade-in version, which stores "1" again. Because the flag
		// lives in preferences, the alternation carries over to the next alarm.
		String swap = sp.getString("swap_pic", "1");
		if (swap.equals("2")) {
			AnimatedSlideShow();

		} else {
			AnimatedSlideShow2();
		}
	}

	private void AnimatedSlideShow() {
		SavePreferences("swap_pic", "1");
		// Shows the drawable at the counter modulo 7, then advances the counter. For example,
		// counter 13 shows index 6 and becomes 14, which wraps to index 0 on the next tick.
		m_rl_dis.setImageResource(IMAGE_IDS[currentimageindex
				% IMAGE_IDS.length]);
		++currentimageindex;
		android.view.animation.Animation a = android.view.animation.AnimationUtils
				.loadAnimation(this, R.anim.fade_in);
		m_rl_dis.startAnimation(a);
	}

	private void AnimatedSlideShow2() {
		SavePreferences("swap_pic", "2");
		// Same picture step as AnimatedSlideShow but with the fade_out animation. Both advance the
		// same counter, so the sequence covers all seven pictures whichever fade is used.
		m_rl_dis.setImageResource(IMAGE_IDS[currentimageindex
				% IMAGE_IDS.length]);
		++currentimageindex;
		android.view.animation.Animation a = android.view.animation.AnimationUtils
				.loadAnimation(this, R.anim.fade_out);
		m_rl_dis.startAnimation(a);
	}

	// SLSHOWW DEFAULT PICS----------------------------------

	// set defulat image if that is what the user wants...
	private void set_backround_image_default() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The default "4" selects the fourth drawable. Values outside "1" to "7" change nothing
		// and leave whatever image the view already shows. The single-file mode falls back here
		// when its picture cannot be loaded.
		String Mtuesday_pic = sp.getString("thursday_pic", "4");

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

	// get file from device
	private void file_from_device() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String my_pic_file = sp.getString("my_custom_thursday_pic", "");

		File imgFile = new File(my_pic_file);

		// A missing file shows a toast and falls back to the chosen default drawable.
		if (imgFile.exists()) {

			Bitmap myBitmap = BitmapFactory.decodeFile(imgFile
					.getAbsolutePath());
			// decodeFile returns null when the file exists but cannot be decoded as an image. The
			// default drawable is used in that case too.
			if (myBitmap == null) {
				set_backround_image_default();
				return;
			}
			final int width = myBitmap.getWidth();
			final int height = myBitmap.getHeight();
			// Shows the picture at half size on each side. A 4000 x 3000 photo becomes 2000 x
			// 1500, a quarter of the pixels, and the int cast truncates, so a width of 1001 gives
			// 500.
			final int newWidth = (int) (width * 0.5f);
			final int newHeight = (int) (height * 0.5f);
			// With filter set to false, scaling samples the nearest pixel and does not smooth.
			Bitmap bitmaptweak = Bitmap.createScaledBitmap(myBitmap, newWidth,
					newHeight, false);
			m_rl_dis.setImageBitmap(bitmaptweak);
		} else {
			Toast.makeText(
					getApplicationContext(),
					"Cannot find pic for thursday... have you deleted it or moved it????",
					Toast.LENGTH_LONG).show();
			set_backround_image_default();

		}

	}

	// BACKGROUND SLIDE SHOW ???????????????????????????????????????????????????
	// users own pics for slideshow

	private void custom_slide_show() {

		// Same 1 s first delay and 20 s period as the default slideshow, but each tick reads from
		// the user's picture folder through swap_anin_custom.
		Handler mHandler = new Handler();

		int delay = 1000; // delay for 1 sec.

		int period = 20000;

		rr = new Runnable() {
			public void run() {
				swap_anin_custom();
			}
		};
		timer = new Timer();

		timer.scheduleAtFixedRate(new TimerTask() {

			public void run() {
				mHandler.post(rr);
			}

		}, delay, period);

	}

	// check if we want to swipe left or right
	private void swap_anin_custom() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Alternates fade-in and fade-out through its own stored flag, which is separate from the
		// default slideshow's flag.
		String swap = sp.getString("swap_pic_custom", "1");
		if (swap.equals("2")) {
			AnimatedSlideShow3();

		} else {
			AnimatedSlideShow4();
		}
	}

	private void AnimatedSlideShow3() {
		SavePreferences("swap_pic_custom", "1");
		// Custom pictures come from "Slow wake alarm/Custom ss pics" on external storage.
		// listFiles() has no guaranteed order, and a file that does not decode is skipped.
		String root_sd = Environment.getExternalStorageDirectory().toString()
				+ File.separator + "Slow wake alarm" + File.separator
				+ "Custom ss pics";
		// The folder is listed again on every tick, so pictures added or removed while the alarm
		// shows are picked up. A missing folder makes listFiles return null, and that tick does
		// nothing.
		File imglista = new File(root_sd);
		File[] imginfolder = imglista.listFiles();
		if (imginfolder == null || imginfolder.length == 0) {
			return;
		}
		// The index wraps over the current file count. With 3 files and counter 4, 4 % 3 = 1 picks
		// the second file listed.
		Bitmap pic = BitmapFactory.decodeFile(imginfolder[currentimageindex
				% imginfolder.length].getAbsolutePath());
		if (pic == null) {
			// Advancing the counter here makes the next tick try the following file instead of the
			// same one again.
			currentimageindex++;
			return;
		}
		final int width = pic.getWidth();
		final int height = pic.getHeight();
		// Half size on each side, as in the single-file mode: 3000 x 2000 becomes 1500 x 1000.
		final int newWidth = (int) (width * 0.5f);
		final int newHeight = (int) (height * 0.5f);
		Bitmap bitmaptweak = Bitmap.createScaledBitmap(pic, newWidth, newHeight,
				false);
		m_rl_dis.setImageBitmap(bitmaptweak);
		++currentimageindex;
		android.view.animation.Animation a = android.view.animation.AnimationUtils
				.loadAnimation(this, R.anim.fade_in);
		m_rl_dis.startAnimation(a);
	}

	private void AnimatedSlideShow4() {
		SavePreferences("swap_pic_custom", "2");
		// Same folder and picture steps as AnimatedSlideShow3, but with fade_out. It stores "2",
		// so the next tick runs AnimatedSlideShow3.
		String root_sd = Environment.getExternalStorageDirectory().toString()
				+ File.separator + "Slow wake alarm" + File.separator
				+ "Custom ss pics";
		File imglista = new File(root_sd);
		File[] imginfolder = imglista.listFiles();
		if (imginfolder == null || imginfolder.length == 0) {
			return;
		}
		Bitmap pic = BitmapFactory.decodeFile(imginfolder[currentimageindex
				% imginfolder.length].getAbsolutePath());
		if (pic == null) {
			currentimageindex++;
			return;
		}
		final int width = pic.getWidth();
		final int height = pic.getHeight();
		final int newWidth = (int) (width * 0.5f);
		final int newHeight = (int) (height * 0.5f);
		Bitmap bitmaptweak = Bitmap.createScaledBitmap(pic, newWidth, newHeight,
				false);
		m_rl_dis.setImageBitmap(bitmaptweak);
		++currentimageindex;
		android.view.animation.Animation a = android.view.animation.AnimationUtils
				.loadAnimation(this, R.anim.fade_out);
		m_rl_dis.startAnimation(a);
	}

	// PIN NUAMBER DISSMISS
	private void use_pin_to_dismiss() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String pin = sp.getString("yourPin", "1234");
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		// With the PIN option on, dismissing waits for the dialog. Otherwise the dismiss steps run
		// right here.
		final String on = sp.getString("cb_pin", "no");
		if (on.equals("yes")) {
			dio_pin();
		} else {
			// Both branches run the same dismiss steps, and only the first stops the player.
			// handle_stop also checks isPlaying before stopping, so the tone is stopped either
			// way.
			if (mp.isPlaying()) {

				mp.stop();
				Toast.makeText(Alarm_going_off_thursday.this,
						"Alarm dismissed..", Toast.LENGTH_LONG).show();
				SavePreferences("does_user_want_to_snooze", "no");
				// Removing r cancels whichever brightness or volume step is queued, because each
				// step stores its successor in r before posting it.
				handler_speed.removeCallbacks(r);
				handler_speed.removeCallbacks(rr);
				// Removes the ongoing notice. The missing-tone notice uses another id and stays.
				mNotificationManager.cancel(HELLO_ID);
				handle_stop();
			} else {
				Toast.makeText(Alarm_going_off_thursday.this,
						"Alarm dismissed..", Toast.LENGTH_LONG).show();
				SavePreferences("does_user_want_to_snooze", "no");
				handler_speed.removeCallbacks(r);
				handler_speed.removeCallbacks(rr);
				mNotificationManager.cancel(HELLO_ID);
				handle_stop();
			}
		}
	}

	private void dio_pin() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The stored PIN is read when the dialog opens and captured. The typed text must equal it
		// exactly, so extra spaces or a different length fail.
		final String pin = sp.getString("yourPin", "1234");
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		LayoutInflater li = LayoutInflater.from(this);
		// Inflated with no parent because the dialog supplies its own container for the view.
		View promptsView = li.inflate(R.layout.edit_text_dio, null);

		// The builder below is made non-cancelable, so the back key or a tap outside cannot close
		// the dialog. Only OK or Cancel close it.
		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				this);

		// set prompts.xml to alertdialog builder
		alertDialogBuilder.setView(promptsView);

		final EditText userInput = (EditText) promptsView
				.findViewById(R.id.editTextDialogUserInput);

		// set dialog message
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						// An AlertDialog button closes the dialog after its handler runs. A wrong
						// PIN therefore shows two toasts and the dialog goes away, and the user
						// has to choose dismiss again.
						String chosen_pin = userInput.getText().toString();
						if (chosen_pin.equals(pin)) {
							if (mp.isPlaying()) {

								mp.stop();
								Toast.makeText(Alarm_going_off_thursday.this,
										"Alarm dismissed..", Toast.LENGTH_LONG)
										.show();
								SavePreferences("does_user_want_to_snooze",
										"no");
								handler_speed.removeCallbacks(r);
								handler_speed.removeCallbacks(rr);
								mNotificationManager.cancel(HELLO_ID);
								handle_stop();
							} else {
								Toast.makeText(Alarm_going_off_thursday.this,
										"Alarm dismissed..", Toast.LENGTH_LONG)
										.show();
								SavePreferences("does_user_want_to_snooze",
										"no");
								handler_speed.removeCallbacks(r);
								handler_speed.removeCallbacks(rr);
								mNotificationManager.cancel(HELLO_ID);
								handle_stop();
							}
						} else {
							// The two toasts are queued and shown one after the other, each for
							// the long duration.
							Toast.makeText(Alarm_going_off_thursday.this,
									"wrong pin ...", Toast.LENGTH_LONG).show();
							Toast.makeText(
									Alarm_going_off_thursday.this,
									"if you have forgot your pin then go to settings and check!!!!",
									Toast.LENGTH_LONG).show();
						}

					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Cancel only closes the dialog. The tone keeps playing and any
								// queued ramp step still runs.
								dialog.cancel();
							}
						});

		// create alert dialog
		final AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
	}

	// handle stop !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
	private void handle_stop() {
		// The final step of every dismiss. It stops the tone if still playing
		// and clears both snooze markers so the next alarm starts with the full ramp.
		Intent i = new Intent(this, MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Stops the player only if it is playing, so a dismiss during the sunrise, before any
		// tone, skips this step.
		if (mp.isPlaying()) {
			mp.stop();
		}
		SavePreferences("r_we_snoozing", "");

		String screen_on = sp.getString("is_screen_on", "");
		SavePreferences("r_we_snoozing_for_brightness_thursday", "no");
		if (screen_on.equals("no")) {
		}
		// finish() runs 250 ms later through a local main-thread handler, and no other code holds
		// that runnable. onDestroy then does the remaining cleanup.
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			@Override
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

	// *********************************************//
	public void onBackPressed() {
		// back button is ignored on the alarm screen
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("stop", "stopstopstop");
		// The vibration pattern repeats until cancelled. Leaving the screen, including when snooze
		// or dismiss finishes it, stops the vibration here.
		v.cancel();

	}

	private void snooze() {
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		Intent i = new Intent(this, Alarm_going_off_thursday.class);
		Toast.makeText(Alarm_going_off_thursday.this, "Snoozed..",
				Toast.LENGTH_LONG).show();
		// Marks the next launch as a snooze. check_if_they_want_full_bright_first then skips the
		// sunrise, and the volume steps set the stepped brightness again.
		SavePreferences("r_we_snoozing_for_brightness_thursday", "yes");
		// Records which day's alarm is snoozed. onCreate and handle_stop clear it again.
		SavePreferences("r_we_snoozing", "thursday");
		if (mp.isPlaying()) {
			mp.stop();
			// Cancels the queued brightness or volume step, so no further step runs once the tone
			// has stopped.
			handler_speed.removeCallbacks(r);
			handler_speed.removeCallbacks(rr);

			mNotificationManager.cancel(HELLO_ID);
			// Stops call-state callbacks, so a call arriving after the snooze does not start
			// snooze() a second time.
			telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);

			AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

			Intent ii = new Intent(this, Wake_BCReciver.class);
			// Request code 0 and no flags. A later getBroadcast with an equal intent returns the
			// same PendingIntent, and am.set then replaces any alarm already set for it, so
			// repeated snoozes keep one pending wake-up.
			PendingIntent a = PendingIntent.getBroadcast(this, 0, ii, 0);
			SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(this);
			// The codes map to 10, 5 and 1 minutes. "1" is 600000 ms, "2" (the default) is 300000
			// ms and "3" is 60000 ms. Any other value sets no alarm and leaves the activity open.
			String speed_text = sp.getString("alarm_snooze", "2");
			String screen_on = sp.getString("is_screen_on", "");
			if (screen_on.equals("no")) {
			}

			if (speed_text.equals("1")) {
				// ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes the
				// device. A change of wall-clock time or time zone therefore does not move the
				// snooze.
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + 600000, a);
				finish();
			} else if (speed_text.equals("2")) {
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + 300000, a);
				finish();
			} else if (speed_text.equals("3")) {
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + 60000, a);
				finish();
			}

		} else {
			// This branch handles a snooze while nothing is playing, for example during the
			// sunrise before the tone starts. Its steps match the playing branch.
			mp.stop();
			handler_speed.removeCallbacks(r);
			handler_speed.removeCallbacks(rr);
			mNotificationManager.cancel(HELLO_ID);
			telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);

			AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			Intent ii = new Intent(this, Wake_BCReciver.class);
			PendingIntent a = PendingIntent.getBroadcast(this, 0, ii, 0);
			SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(this);
			String speed_text = sp.getString("alarm_snooze", "2");
			String screen_on = sp.getString("is_screen_on", "");
			if (screen_on.equals("no")) {
			}

			if (speed_text.equals("1")) {
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + 600000, a);
				finish();
			} else if (speed_text.equals("2")) {
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + 300000, a);
				finish();
			} else if (speed_text.equals("3")) {
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + 60000, a);
				finish();
			}
		}

	}

	private void start_stars() {
		Display display = getWindowManager().getDefaultDisplay();
		@SuppressWarnings("deprecation")
		int width = display.getWidth(); // deprecated
		@SuppressWarnings("deprecation")
		int height = display.getHeight();
		RelativeLayout vend_list2 = (RelativeLayout) findViewById(R.id.rl_open_spin);
		final VideoView vv = (VideoView) findViewById(R.id.vv);
		String videoPath = "android.resource://" + getPackageName()
				+ "/2131099648";
		vv.setVideoURI(Uri.parse(videoPath));
		// Looping is switched on once the player is prepared, so the video repeats for the whole
		// sunrise.
		vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.setLooping(true);
			}
		});
		vv.start();
		// On a playback error the image view gets a still background instead. Returning true marks
		// the error as handled, so VideoView does not show its own error dialog.
		vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				Log.e("errororororororororoo ahhhhh", "Error playing video");
				m_rl_dis.setBackgroundResource(R.drawable.stary_pic);

				return true;
			}
		});
	}

	// setup *********************************************//

	private void check_if_they_want_full_bright_first() {

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// bright_speed sets both the delay between brightness steps and the length of the colour
		// fade below.
		String speed_text = sp.getString("bright_speed", "2");
		String bright = sp.getString("full_bright", "no");
		String snzing = sp.getString("r_we_snoozing_for_brightness_thursday",
				"no");
		// The sunrise runs only when full_bright is on and this launch is not a snooze. In every
		// other case the tone and the picture start at once.
		if (bright.equals("yes")) {
			if (snzing.equals("no")) {
				start_stars();
				start_bright1();
				final ImageView rl = (ImageView) findViewById(R.id.iv_slideshow);
				// Fades the image view's background from the trans colour to white. ArgbEvaluator
				// blends each ARGB channel separately.
				Integer colorFrom = getResources().getColor(R.color.trans);
				Integer colorTo = getResources().getColor(R.color.white);
				ValueAnimator colorAnimation = ValueAnimator.ofObject(
						new ArgbEvaluator(), colorFrom, colorTo);
				if (speed_text.equals("1")) {
					// The durations sit just past the brightness chain. 99 delays of 18000, 12000
					// or 6000 ms start the tone at 1782 s, 1188 s or 594 s, and the fade ends at
					// 1799 s, 1199 s or 599 s.
					colorAnimation.setDuration(1799000);
				} else if (speed_text.equals("2")) {
					colorAnimation.setDuration(1199000);
				} else if (speed_text.equals("3")) {
					colorAnimation.setDuration(599000);
				}
				colorAnimation
						.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

							public void onAnimationUpdate(
									ValueAnimator animator) {
								rl.setBackgroundColor((Integer) animator
										.getAnimatedValue());
							}

						});
				colorAnimation.start();
				// The status text shows only during the sunrise. The other branches and
				// playSound() hide it again.
				findViewById(R.id.tv_nat_playing).setVisibility(View.VISIBLE);
				TextView tv = (TextView) findViewById(R.id.tv_nat_playing);
				tv.setText("Natural mode running your alarm will go off soon.....");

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

	}

	private void bbbb() {
		// Fades the rl_open_spin background from black to white over 59.9 s. Each animation frame
		// sets the blended colour as the background.
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_open_spin);
		Integer colorFrom = getResources().getColor(R.color.black);
		Integer colorTo = getResources().getColor(R.color.white);
		ValueAnimator colorAnimation = ValueAnimator.ofObject(
				new ArgbEvaluator(), colorFrom, colorTo);
		colorAnimation.setDuration(59900);
		colorAnimation
				.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

					public void onAnimationUpdate(ValueAnimator animator) {
						rl.setBackgroundColor((Integer) animator
								.getAnimatedValue());
					}

				});
		colorAnimation.start();
	}

	// runnable bright !!!!!!!!!!!!!!!*1
	private Runnable r = new Runnable() {
		// Holds the next brightness or volume step. Each step builds its successor, stores it here
		// and then posts it, so removeCallbacks(r) names the step still queued, if there is one.
		// The initial no-op gives removeCallbacks a non-null value before any chain starts.
		@Override
		public void run() {
		}
	};

	private void start_bright1() {
		// Starts the sunrise at 1% brightness. screenBrightness is a per-window override from 0 to
		// 1, so the system brightness setting itself is not changed.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.01F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright2();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		// The delay per step follows bright_speed: 18 s for "1", 12 s for the default "2" and 6 s
		// for "3". Any other value posts nothing, and the sunrise stays at this level.
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*2
	private void start_bright2() {

		// Each step raises brightness by 0.01 and chains to the next step in the same way.
		// getAttributes returns the window's params, and the change only takes effect once they
		// are passed back through setAttributes. Step n, up to 65, is reached after n-1 delays.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.02F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright3();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*3
	private void start_bright3() {

		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.03F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright4();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*4
	private void start_bright4() {

		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.04F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright5();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*5
	private void start_bright5() {
		// Reached 4 delays after the start: 48 s at the default speed, 72 s at "1" and 24 s at
		// "3".
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.05F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright6();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*6
	private void start_bright6() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.06F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright7();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*7
	private void start_bright7() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.07F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright8();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*8
	private void start_bright8() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.08F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright9();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*9
	private void start_bright9() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.09F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright10();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*10
	private void start_bright10() {
		// 10% brightness, reached after 9 delays, 108 s at the default 12 s step.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.1F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright11();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*11
	private void start_bright11() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.11F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright12();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*12
	private void start_bright12() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.12F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright13();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*13
	private void start_bright13() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.13F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright14();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*14
	private void start_bright14() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.14F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright15();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*15
	private void start_bright15() {
		// Reached after 14 delays, 168 s at the default speed.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.15F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright16();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*16
	private void start_bright16() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.16F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright17();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*17
	private void start_bright17() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.17F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright18();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*18
	private void start_bright18() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.18F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright19();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*19
	private void start_bright19() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.19F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright20();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*20
	private void start_bright20() {
		// Reached after 19 delays: 228 s at the default speed and 342 s at 18 s per step.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.20F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright21();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*21
	private void start_bright21() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.21F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright22();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*22
	private void start_bright22() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.22F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright23();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*23
	private void start_bright23() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.23F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright24();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*24
	private void start_bright24() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.24F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright25();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*25
	private void start_bright25() {
		// Reached after 24 delays: 288 s at 12 s per step, 432 s at 18 s and 144 s at 6 s.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.25F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright26();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*26
	private void start_bright26() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.26F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright27();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*27
	private void start_bright27() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.27F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright28();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*28
	private void start_bright28() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.28F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright29();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*29
	private void start_bright29() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.29F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright30();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*30
	private void start_bright30() {
		// Reached after 29 delays, 348 s at the default speed.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.3F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright31();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*31
	private void start_bright31() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.31F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright32();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*32
	private void start_bright32() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.32F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright33();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*33
	private void start_bright33() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.33F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright34();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*34
	private void start_bright34() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.34F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright35();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*35
	private void start_bright35() {
		// Reached after 34 delays, 408 s at the default speed.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.35F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright36();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*36
	private void start_bright36() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.36F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright37();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*37
	private void start_bright37() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.37F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright38();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*38
	private void start_bright38() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.38F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright39();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*39
	private void start_bright39() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.39F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright40();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*40
	private void start_bright40() {
		// Reached after 39 delays: 468 s at the default speed, 702 s at "1" and 234 s at "3".
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.4F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright41();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*41
	private void start_bright41() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.41F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright42();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*42
	private void start_bright42() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.42F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright43();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*43
	private void start_bright43() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.43F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright44();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*44
	private void start_bright44() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.44F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright45();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*45
	private void start_bright45() {
		// Reached after 44 delays, 528 s at the default speed.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.45F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright46();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*46
	private void start_bright46() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.46F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright47();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*47
	private void start_bright47() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.47F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright48();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*48
	private void start_bright48() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.48F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright49();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*49
	private void start_bright49() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.49F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright50();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*50
	private void start_bright50() {
		// Half brightness after 49 delays, 588 s at the default speed.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.5F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright51();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*51
	private void start_bright51() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.51F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright52();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*52
	private void start_bright52() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.52F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright53();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*53
	private void start_bright53() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.53F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright54();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*54
	private void start_bright54() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.54F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright55();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*55
	private void start_bright55() {
		// Reached after 54 delays, 648 s at the default speed.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.55F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright56();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*56
	private void start_bright56() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.56F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright57();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*57
	private void start_bright57() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.57F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright58();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*58
	private void start_bright58() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.58F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright59();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*59
	private void start_bright59() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.59F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright60();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*60
	private void start_bright60() {
		// Reached after 59 delays: 708 s at the default speed and 354 s at 6 s per step.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.6F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright61();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*61
	private void start_bright61() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.61F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright62();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*62
	private void start_bright62() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.62F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright63();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*63
	private void start_bright63() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.63F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright64();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*64
	private void start_bright64() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.64F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright65();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*65
	private void start_bright65() {
		// This step sets 0.66 and hands on to start_bright67. The chain from start_bright1 to
		// start_bright100 therefore has 99 methods, and 99 delays pass before the tone starts.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.66F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright67();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*67
	private void start_bright67() {
		// Reached after 65 delays, 780 s at the default 12 s step. From here on, step n is reached
		// after n-2 delays.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.67F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright68();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*68
	private void start_bright68() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.68F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright69();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*69
	private void start_bright69() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.69F;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright70();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*70
	private void start_bright70() {
		// Reached after 68 delays, 816 s at the default speed.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.70f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright71();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*71
	private void start_bright71() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.71f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright72();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*72
	private void start_bright72() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.72f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright73();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*73
	private void start_bright73() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.73f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright74();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*74
	private void start_bright74() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.74f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright75();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*75
	private void start_bright75() {
		// Reached after 73 delays, 876 s at the default speed.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.75f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright76();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*76
	private void start_bright76() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.76f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright77();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*77
	private void start_bright77() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.77f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright78();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*78
	private void start_bright78() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.78f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright79();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*79
	private void start_bright79() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.79f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright80();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*80
	private void start_bright80() {
		// Reached after 78 delays, 936 s at the default speed.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.80f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright81();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*81
	private void start_bright81() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.81f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright82();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*82
	private void start_bright82() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.82f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright83();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*83
	private void start_bright83() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.83f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright84();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*84
	private void start_bright84() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.84f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright85();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*85
	private void start_bright85() {
		// Reached after 83 delays, 996 s at the default speed.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.85f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright86();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*86
	private void start_bright86() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.86f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright87();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*87
	private void start_bright87() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.87f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright88();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*88
	private void start_bright88() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.88f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright89();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*89
	private void start_bright89() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.89f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright90();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*90
	private void start_bright90() {
		// Reached after 88 delays: 1056 s at the default speed and 528 s at "3".
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.9f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright91();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*91
	private void start_bright91() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.91f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright92();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*92
	private void start_bright92() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.92f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright93();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*93
	private void start_bright93() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.93f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright94();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*94
	private void start_bright94() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.94f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright95();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*95
	private void start_bright95() {
		// Reached after 93 delays, 1116 s at the default speed.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.95f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright96();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*96
	private void start_bright96() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.96f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright97();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*97
	private void start_bright97() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.97f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright98();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*98
	private void start_bright98() {
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.98f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright99();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*99
	private void start_bright99() {
		// Reached after 97 delays, 1164 s at the default speed.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 0.99f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				start_bright100();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// runnable bright !!!!!!!!!!!!!!!*100
	private void start_bright100() {
		// Full brightness after 98 delays, 1176 s at the default speed. One more delay later the
		// tone starts and the background picture is chosen, which ends the sunrise.
		LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 1f;
		getWindow().setAttributes(layout);

		r = new Runnable() {
			@Override
			public void run() {
				// playSound() then hands r over to the volume chain, so removeCallbacks(r) keeps
				// cancelling the right step after the switch.
				playSound();
				what_type_of_pic_are_we_showing();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 18000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 12000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// sound***************************************************************//
	private void playSound() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The tone is stored as a URI string. When none is stored, the missing-tone notice is
		// posted and the default notification sound plays instead.
		String alarms = sp.getString("thursday_alarm_path", "");
		if (alarms.equals("")) {
			noti_song_not_found();
			backupsong();
		} else {
			// The two-argument playSound does the loading and, on success, starts the volume
			// chain.
			final Uri uri = Uri.parse(alarms);
			playSound(this, uri);
			findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
			// Hides the sunrise text and sets the rl_open_spin background to black once a tone has
			// been chosen.
			findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);
		}
	}

	// started from playsound **********************************************//
	private void playSound(final Context context, Uri alert) {
		try {
			// setDataSource needs the player in its idle state. On failure the catch resets it, so
			// the fallback call can set a new source.
			mp.setDataSource(context, alert);

			final AudioManager audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			// The player uses the music stream by default. That device-wide stream starts at index
			// 1, and the volume chain raises it one index per step.
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
			// prepare() is synchronous and blocks the main thread until the source is ready. A
			// source that cannot be read surfaces as the IOException below.
			mp.prepare();
			mp.start();
			// Looping keeps the tone going until dismiss or snooze stops it.
			mp.setLooping(true);
			music_vol();
		} catch (IOException e) {
			System.out.println("OOPS");
			Toast.makeText(this, "oops" + e, Toast.LENGTH_SHORT).show();
			mp.reset();
			// Falls back to the default notification sound unless that sound is the one that just
			// failed. A failing fallback therefore ends here and does not recurse.
			if (!alert.equals(RingtoneManager
					.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))) {
				backupsong();
			}
			// The notice is posted on each failure. Both posts use the same id, so a second
			// failure replaces the first notice.
			noti_song_not_found();
		}
	}

	// sound !!!!!!!!!!!!!!!!!!!!!! backup song
	private void backupsong() {
		// Default notification sound from RingtoneManager. It goes through the same play path, so
		// it gets the same volume ramp.
		final Uri alert = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		playSound(this, alert);

	}

	// nclease vol **********************************************//
	private void music_vol() {
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

		// First step of the volume chain. playSound has just set the stream to index 1, so this
		// step only sets the background and brightness.
		findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);
		LayoutParams layout = getWindow().getAttributes();

		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String bright = getAlarms.getString("full_bright", "no");
		String snzing = getAlarms.getString(
				"r_we_snoozing_for_brightness_thursday", "no");
		// Brightness follows the volume chain only when the sunrise is off or this launch is a
		// snooze. After a full sunrise the window stays at 1.0, and these steps leave it there.
		if (bright.equals("no")) {
			layout.screenBrightness = 0.1f;
		} else if (snzing.equals("yes")) {
			layout.screenBrightness = 0.1f;
		}
		getWindow().setAttributes(layout);
		r = new Runnable() {
			@Override
			public void run() {
				music_vol2();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// alarm_speed sets the gap between volume steps: 60 s for "1", 30 s for the default "2"
		// and 6 s for "3". At the default, index 10 comes after 9 gaps (270 s), max_vol runs at
		// 300 s and vibration starts at 305 s.
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// nclease vol **********************************************//
	private void music_vol2() {
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Index 2 with brightness 0.2, 30 s into the chain at the default speed. Each later step
		// adds one index and 0.1 brightness under the same condition.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
		LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String bright = getAlarms.getString("full_bright", "no");
		String snzing = getAlarms.getString(
				"r_we_snoozing_for_brightness_thursday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.2f;
		} else if (snzing.equals("yes")) {
			layout.screenBrightness = 0.2f;
		}
		getWindow().setAttributes(layout);
		r = new Runnable() {
			@Override
			public void run() {
				music_vol3();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// nclease vol *************************************************//
	private void music_vol3() {
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

		// Index 3, 60 s into the chain at the default speed.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String bright = getAlarms.getString("full_bright", "no");
		String snzing = getAlarms.getString(
				"r_we_snoozing_for_brightness_thursday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.3f;
		} else if (snzing.equals("yes")) {
			layout.screenBrightness = 0.3f;
		}
		getWindow().setAttributes(layout);
		r = new Runnable() {
			@Override
			public void run() {
				music_vol4();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// nclease vol **********************************************//
	private void music_vol4() {
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

		// Index 4, 90 s into the chain at the default speed.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
		LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String bright = getAlarms.getString("full_bright", "no");
		String snzing = getAlarms.getString(
				"r_we_snoozing_for_brightness_thursday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.4f;
		} else if (snzing.equals("yes")) {
			layout.screenBrightness = 0.4f;
		}
		getWindow().setAttributes(layout);
		r = new Runnable() {
			@Override
			public void run() {
				music_vol_5();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// nclease vol **********************************************//
	private void music_vol_5() {
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

		// Index 5 and half brightness, 120 s into the chain at the default 30 s gap.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String bright = getAlarms.getString("full_bright", "no");
		String snzing = getAlarms.getString(
				"r_we_snoozing_for_brightness_thursday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.5f;
		} else if (snzing.equals("yes")) {
			layout.screenBrightness = 0.5f;
		}
		getWindow().setAttributes(layout);
		r = new Runnable() {
			@Override
			public void run() {
				music_vol6();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// nclease vol **********************************************//
	private void music_vol6() {
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

		// Index 6, 150 s into the chain at the default speed and 30 s at "3".
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
		LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String bright = getAlarms.getString("full_bright", "no");
		String snzing = getAlarms.getString(
				"r_we_snoozing_for_brightness_thursday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.6f;
		} else if (snzing.equals("yes")) {
			layout.screenBrightness = 0.6f;
		}
		getWindow().setAttributes(layout);
		r = new Runnable() {
			@Override
			public void run() {
				music_vol7();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// nclease vol **********************************************//
	private void music_vol7() {
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

		// Index 7, 180 s into the chain at the default speed.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String bright = getAlarms.getString("full_bright", "no");
		String snzing = getAlarms.getString(
				"r_we_snoozing_for_brightness_thursday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.7f;
		} else if (snzing.equals("yes")) {
			layout.screenBrightness = 0.7f;
		}
		getWindow().setAttributes(layout);
		r = new Runnable() {
			@Override
			public void run() {
				music_vol8();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// nclease vol **********************************************//
	private void music_vol8() {
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

		// Index 8, reached after 7 gaps: 420 s at "1", 210 s at "2" and 42 s at "3".
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
		LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String bright = getAlarms.getString("full_bright", "no");
		String snzing = getAlarms.getString(
				"r_we_snoozing_for_brightness_thursday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.8f;
		} else if (snzing.equals("yes")) {
			layout.screenBrightness = 0.8f;
		}
		getWindow().setAttributes(layout);
		r = new Runnable() {
			@Override
			public void run() {
				music_vol9();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// nclease vol **********************************************//
	private void music_vol9() {
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

		// Index 9, 240 s into the chain at the default speed.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String bright = getAlarms.getString("full_bright", "no");
		String snzing = getAlarms.getString(
				"r_we_snoozing_for_brightness_thursday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 0.9f;
		} else if (snzing.equals("yes")) {
			layout.screenBrightness = 0.9f;
		}
		getWindow().setAttributes(layout);
		r = new Runnable() {
			@Override
			public void run() {
				music_vol_10();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// nclease vol **********************************************//
	private void music_vol_10() {
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

		// The last fixed index. Brightness goes from 0.9 to 1.0 here, and max_vol follows with
		// whatever maximum the device reports for the stream.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
		LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String bright = getAlarms.getString("full_bright", "no");
		String snzing = getAlarms.getString(
				"r_we_snoozing_for_brightness_thursday", "no");
		if (bright.equals("no")) {
			layout.screenBrightness = 1.0f;
		} else if (snzing.equals("yes")) {
			layout.screenBrightness = 1.0f;
		}
		getWindow().setAttributes(layout);
		r = new Runnable() {
			@Override
			public void run() {
				max_vol();
			}
		};
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if (speed_text.equals("1")) {
			handler_speed.postDelayed(r, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(r, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(r, 6000);
		}
	}

	// notifacation ****************************************************//
	private void noti() {
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		// Ongoing notice shown while the alarm is up. It tells the user the alarm is going off and
		// leads back to this screen.
		int icon = R.drawable.app_icon;
		CharSequence tickerText = "Alarm going off";
		long when = System.currentTimeMillis();

		Context context = getApplicationContext();
		CharSequence contentTitle = "Alarm going off Thursday";
		CharSequence contentText = "Click here to return";

		Intent notificationIntent = new Intent(this,
				Alarm_going_off_thursday.class);
		// CLEAR_TOP with SINGLE_TOP brings back the running alarm screen instead of stacking a
		// second copy when it already exists.
		notificationIntent
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Request code 0 with no flags, so an equal PendingIntent made earlier is returned as it
		// is.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, 0);

		Notification notification = new Notification(icon, tickerText, when);
		// FLAG_ONGOING_EVENT stops the user from clearing the notice. The dismiss and snooze paths
		// remove it by HELLO_ID.
		notification.flags |= Notification.FLAG_ONGOING_EVENT;
		notification.setLatestEventInfo(context, contentTitle, contentText,
				contentIntent);

		mNotificationManager.notify(HELLO_ID, notification);
	}

	private void fin() {
	}

	// max volume
	// **********************************************//
	private void max_vol() {
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

		// Uses the stream's reported maximum rather than a fixed index. This replaces index 10
		// wherever the device allows more.
		int latest = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, latest, 0);
		r = new Runnable() {
			@Override
			public void run() {
				vibrate();
			}
		};
		// Vibration is queued 5 s after maximum volume, whatever alarm_speed is.
		handler_speed.postDelayed(r, 5000);
	}

	// vibeeeeeeeeeeeeeeeeeeeee
	private void vibrate() {
		// Pattern: wait 0 ms, vibrate 100 ms, pause 1000 ms. Repeat index 0 restarts it from the
		// beginning, giving a 100 ms buzz every 1.1 s until cancel() runs in onStop.
		final long[] pattern = { 0, 100, 1000 };
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		String on = sp.getString("cb_vibe", "no");
		// Vibration is opt-in. With cb_vibe off, the chain simply ends after max_vol.
		if (on.equals("yes")) {
			v.vibrate(pattern, 0);
		}
	}

	// save a string preference
	private void SavePreferences(String key, String value) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		// commit() writes synchronously and returns once the value is stored. A value written just
		// before finish() is therefore already saved when the next launch reads it.
		editor.commit();
	}

	// SEEEEEEEEEEEEEkBAR*******************************************//
	@Override
	public void onProgressChanged(SeekBar v, int progress, boolean isUser) {
		TextView view = (TextView) findViewById(R.id.tv_snooze);
		// Stores every progress value, including values set from code. onStopTrackingTouch reads
		// this stored value, not the bar.
		SavePreferences("progress", Integer.toString(progress));
		Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		TextView tvSnooze = (TextView) findViewById(R.id.tv_snooze);
		TextView tvDismiss = (TextView) findViewById(R.id.tv_dismiss);

		// Reaching either end highlights its label and gives a 100 ms buzz. Any value in between
		// clears both highlights, so sliding back off an end removes the highlight.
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

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Acts on the last stored value, so an action fires only if the thumb was released exactly
		// at 0 or 100. A release at 99 does nothing.
		String Mprogress = sp.getString("progress", "");
		if (Mprogress.equals("0")) {
			use_pin_to_dismiss();
		}
		if (Mprogress.equals("100")) {
			SavePreferences("does_user_want_to_snooze", "yes");
			// snooze() finishes the activity, but the reset below still runs on it.
			snooze();
		}
		// setProgress(50) triggers onProgressChanged, which clears both highlights and also stores
		// 50. The explicit write keeps the stored value right when no change event fires, such as
		// a release already at 50.
		sb.setProgress(50);
		SavePreferences("progress", "50");

	}

	// call state listener: snooze when a call comes in or is answered
	private void listen() {
		// Registers for call-state changes. A ringing or answered call snoozes the alarm, which
		// also unregisters this listener and sets the snooze wake-up.
		telephonyManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		listener = new PhoneStateListener() {
			public void onCallStateChanged(int state, String incomingNumber) {
				// CALL_STATE_IDLE and any other state fall through the switch with no action.
				switch (state) {

				case TelephonyManager.CALL_STATE_RINGING:
					snooze();
					break;
				case TelephonyManager.CALL_STATE_OFFHOOK:

					snooze();
					break;
				}
			}
		};
		telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	private void setup() {
		final Intent a = new Intent(this, Alarm_going_off_thursday.class);
		String ALARM_ACTION = "com.lorvirio.sf.android.Alarm_going_off_thursday";
		String ALERT_ALARM = ALARM_ACTION;
		// The receiver shows a toast through the receiving context and starts this activity again.
		// It is registered on this activity, so it only receives the broadcast until onDestroy
		// unregisters it.
		br = new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent i) {
				Toast.makeText(c, "Rise and Shine!", Toast.LENGTH_LONG).show();
				startActivity(a);
			}
		};
		registerReceiver(br, new IntentFilter(ALERT_ALARM));
		// pi wraps the same action string that br listens for, with request code 0. Firing pi
		// while this activity is alive therefore reaches br.
		pi = PendingIntent.getBroadcast(this, 0,
				new Intent(ALERT_ALARM), 0);
		am = (AlarmManager)(AlarmManager) getSystemService(ALARM_SERVICE);
	}

	@Override
	protected void onDestroy() {
		// Tears down what onCreate and onResume started: the call listener, the receiver, the
		// shake detector, the slideshow timer, the queued ramp step and the player.
		telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
		// unregisterReceiver throws IllegalArgumentException for a receiver that was never
		// registered, so this step depends on setup() having run in onCreate.
		unregisterReceiver(br);
		mSensorManager.unregisterListener(mSensorListener);
		if (timer != null) {
			timer.cancel();
		}
		// Removing r before release() means no queued step, such as the one that calls playSound,
		// can reach the player after it is released.
		handler_speed.removeCallbacks(r);
		// After release() the player cannot be reused. A new launch creates its own player in
		// onCreate.
		mp.release();
		super.onDestroy();
	}

	// play notification if song not found ****************************************************//
	private void noti_song_not_found() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Name of the missing tone, used in the message. It is stored under a separate key from
		// the path that playSound uses.
		final String alarms = sp.getString("thursday_alarm_name", "");
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		int icon = R.drawable.app_icon;
		CharSequence tickerText = "No file found....";
		long when = System.currentTimeMillis();

		Context context = getApplicationContext();
		CharSequence contentTitle = "No Alarm Tone Found";
		CharSequence contentText = "Failed to find " + alarms
				+ " the file may have been moved or deleted";

		// Tapping this notice opens MainActivity rather than the alarm screen.
		Intent notificationIntent = new Intent(this, MainActivity.class);
		notificationIntent
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, 0);

		// Not marked ongoing, so the user can clear it. The dismiss and snooze paths cancel only
		// HELLO_ID and leave it showing.
		Notification notification = new Notification(icon, tickerText, when);

		notification.setLatestEventInfo(context, contentTitle, contentText,
				contentIntent);

		mNotificationManager.notify(HELLO_ID_2, notification);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Delivers accelerometer events at the SENSOR_DELAY_UI rate to the shake detector, whose
		// callback acts only if cb_shake was "yes" when onCreate ran.
		mSensorManager.registerListener(mSensorListener,
				mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
	}

	private void checkIfScreenIof() {
		// Stores "yes" or "no" under is_screen_on, depending on whether the display is currently
		// on. This is the key that snooze() and handle_stop() read.
		PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
		// screen is on = true, screen is off = false
		if (powerManager.isScreenOn()) {
			SavePreferences("is_screen_on", "yes");
		} else {
			SavePreferences("is_screen_on", "no");
		}
	}

}
