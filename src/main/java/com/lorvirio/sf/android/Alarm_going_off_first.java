/*
 * Runs the full-screen alarm screen that shows over the lock screen: it plays the stored alarm
 * tone, raises the music-stream volume and the screen brightness in timed steps, and lets the user
 * dismiss (optionally behind a PIN) or snooze. onCreate wires the controls (a seek bar whose ends
 * mean dismiss and snooze, two spinners, shake, long press and phone calls) and then either starts
 * the sound at once or runs a natural mode that first brings the screen from 0.01 to full
 * brightness over about 10, 20 or 30 minutes. Every timed step shares one Handler and the
 * pendingTask field: each step stores the next Runnable there before posting it, so one
 * removeCallbacks(pendingTask) cancels whichever step is waiting. Settings and state carried
 * between launches live in the default SharedPreferences as strings such as "yes"/"no" and
 * "1"–"3". Snooze sets an AlarmManager broadcast to Wake_BCReciver_first and finishes; dismiss
 * stops playback and finishes after a short delay.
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
 * Receives the SeekBar callbacks itself; onProgressChanged and onStopTrackingTouch turn a release
 * at 0 into dismiss and a release at 100 into snooze.
 */
public class Alarm_going_off_first extends Activity implements
		SeekBar.OnSeekBarChangeListener {

	private VideoView vv;
	SeekBar sb;

	/**
	 * The empty first entry is each spinner's initial selection; the drop-down adapters draw it as
	 * a hidden zero-height row, so only the action text can be picked, and the listeners ignore
	 * the empty entry because it never matches that text.
	 */
	String[] diss = { "", "Dismiss.." };
	String[] diss2 = { "", "Snooze.." };
	private Button bt_Dissmiss;
	private Button bt_Snooze;
	private RelativeLayout rl_dis;
	ImageView m_rl_dis;
	/**
	 * Player for the alarm tone. playSound loads it, snooze, handle_stop and the dismiss paths
	 * stop it, and onDestroy releases it.
	 */
	private MediaPlayer mp;
	/**
	 * Second player; within this class it is only checked and stopped by snooze and handle_stop.
	 */
	private MediaPlayer mp4;
	String ns = Context.NOTIFICATION_SERVICE;
	private ShackEventListener mSensorListener;
	private SensorManager mSensorManager;
	SensorManager sensorMgr;
	private Window wind;
	BroadcastReceiver br;
	PendingIntent pi;
	AlarmManager am;
	TelephonyManager telephonyManager;
	PhoneStateListener listener;
	Vibrator v;
	/**
	 * Id of the ongoing "Alarm going off" notification that noti posts and dismiss and snooze
	 * cancel; HELLO_ID_2 is the separate missing-tone notification.
	 */
	private static final int HELLO_ID = 1;
	private static final int HELLO_ID_2 = 2;

	/**
	 * Shared by both slideshows. It only grows, and each use takes it modulo the image count, so
	 * with the seven built-in images an index of 9 gives 9 % 7 = 2 and shows a_three_snow.
	 */
	public int currentimageindex = 0;
	private Timer timer;
	/**
	 * Built-in images, in the same order as the "first_pic" values "1" to "7" in
	 * set_backround_image_default.
	 */
	private int[] IMAGE_IDS = { R.drawable.a_one_hole, R.drawable.a_two_match,
			R.drawable.a_three_snow, R.drawable.a_four_sun_one,
			R.drawable.a_five_snow_sun, R.drawable.a_six_sun_three,
			R.drawable.a_seven_sun_two, };
	/**
	 * Created with the activity on the main thread; it runs every brightness, volume and vibration
	 * step, so removing pendingTask from it stops the active chain.
	 */
	Handler handler_speed = new Handler();
	Handler handler_snooze = new Handler();

	/**
	 * Replaced when a slideshow mode starts; the slideshow posts it to its own local handler, not
	 * to handler_speed.
	 */
	private Runnable slideshowTask = new Runnable() {
		public void run() {

		}
	};
	/**
	 * Holds the Runnable of the step now waiting on handler_speed. Every step reassigns it before
	 * posting, which is what lets dismiss, snooze and onDestroy cancel the whole chain with a
	 * single removeCallbacks.
	 */
	private Runnable pendingTask = new Runnable() {

		@Override
		public void run() {

		}
	};
	private Runnable han_snooze = new Runnable() {

		@Override
		public void run() {

		}
	};

	/**
	 * By the time the user can reach snooze(), listen() has set telephonyManager, which snooze()
	 * and onDestroy dereference; the players are created first so every later path can check and
	 * stop them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_going_off_page_seekbar);
		mp = new MediaPlayer();
		mp4 = new MediaPlayer();
		SavePreferences("r_we_snoozing", "");
		sb = (SeekBar) findViewById(R.id.slider);
		// Range 0 to 100 with the thumb parked at 50; only a release at exactly 0 or 100 acts. Max
		// and progress are set before the listener is attached, so these calls trigger no
		// callback.
		sb.setMax(100);
		sb.setProgress(50);
		sb.setOnSeekBarChangeListener(this);

		ActionBar actionBar = getActionBar();
		actionBar.hide();

		// keep screen on
		Alarm_going_off_first.this.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// get vibrator
		v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		m_rl_dis = (ImageView) findViewById(R.id.iv_slideshow);

		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		mSensorListener = new ShackEventListener();
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);

		// Read once here, so changing the shake setting while the alarm rings has no effect until
		// the next launch.
		final String shake = sp.getString("cb_shake", "no");
		// The callback can fire only after onResume registers the listener with the accelerometer.
		mSensorListener
				.setOnShakeListener(new ShackEventListener.OnShakeListener() {
					public void onShake() {
						if (shake.equals("yes")) {
							snooze();
						}
					}
				});

		handler_speed.removeCallbacks(han_snooze);

		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		// Drop-down adapter for the dismiss spinner: position 0 becomes an invisible view so the
		// list offers only "Dismiss..".
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, diss) {

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {

				View v = null;
				if (position == 0) {
					// The Spinner should be empty
					TextView tv = new TextView(getContext());
					tv.setHeight(0);
					tv.setVisibility(View.GONE);
					v = tv;
				} else {
					// Pass convertView as null to prevent reuse of special case
					// views
					v = super.getDropDownView(position, null, parent);
				}

				// Hide scroll bar because it appears sometimes unnecessarily,
				// this does not prevent scrolling
				parent.setVerticalScrollBarEnabled(false);
				return v;
			}

		};

		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		final Spinner dismiss_spinner = (Spinner) findViewById(R.id.sp_dismiss);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.spinner_row, R.id.weekofday, diss);
		// Also fires for the initial empty selection once the adapter is set; only the "Dismiss.."
		// text acts.
		dismiss_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				// Spinner dismiss takes the slider's path, PIN check included.
				if (dismiss_spinner.getSelectedItem().toString().equals("Dismiss..")) {
					use_pin_to_dismiss();
				}

			}

			public void onNothingSelected(AdapterView<?> adapterView) {
				return;
			}
		});

		ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, diss2) {

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {

				View v = null;
				if (position == 0) {
					// The Spinner should be empty
					TextView tv = new TextView(getContext());
					tv.setHeight(0);
					tv.setVisibility(View.GONE);
					v = tv;
				} else {
					// Pass convertView as null to prevent reuse of special case
					// views
					v = super.getDropDownView(position, null, parent);
				}

				// Hide scroll bar because it appears sometimes unnecessarily,
				// this does not prevent scrolling
				parent.setVerticalScrollBarEnabled(false);
				return v;
			}

		};

		dataAdapter2
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		final Spinner snooze_spinner = (Spinner) findViewById(R.id.sp_snooze);

		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
				R.layout.spinner_row, R.id.weekofday, diss2);
		snooze_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				// Both branches snooze and record the choice. Only the order differs, and since
				// finish() inside snooze() only requests closing, the preference write after it
				// still runs.
				if (snooze_spinner.getSelectedItem().toString().equals("Snooze..")) {
					if (mp.isPlaying()) {
						SavePreferences("does_user_want_to_snooze", "yes");
						snooze();

					} else {

						snooze();
						SavePreferences("does_user_want_to_snooze", "yes");
					}
				}

			}

			public void onNothingSelected(AdapterView<?> adapterView) {
				return;
			}
		});

		// The adapters are attached after the listeners, so the initial selection of the empty
		// entry reaches the listeners and is ignored there.
		dismiss_spinner.setAdapter(dataAdapter);
		snooze_spinner.setAdapter(dataAdapter2);

		rl_dis = (RelativeLayout) findViewById(R.id.rl_open_spin);
		// A tap runs ExpandAnimation with 100 on the rl_seek view; the lookup searches only the
		// tapped view and its descendants.
		rl_dis.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				View toolbar = v.findViewById(R.id.rl_seek);
				ExpandAnimation expandAni = new ExpandAnimation(toolbar, 100);
				toolbar.startAnimation(expandAni);

			}
		});

		// Read once at creation, like the shake setting.
		final String longClick = sp.getString("cb_longPress", "no");
		// Returns true in every case, so a long press never also fires the tap handler's expand
		// animation.
		rl_dis.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				if (longClick.equals("yes")) {
					snooze();
				}

				return true;
			}
		});

		// These flags let the screen appear over the lock screen, dismiss a non-secure keyguard
		// and wake the display.
		wind = this.getWindow();
		wind.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		wind.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		wind.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		// Chooses natural mode or immediate sound, then noti posts the ongoing notification,
		// listen snoozes on phone calls and setup registers the relaunch receiver.
		check_if_they_want_full_bright_first();
		noti();

		listen();
		setup();

	}

	/**
	 * Plays the bundled stars video in a loop during natural mode; when playback fails the error
	 * listener puts a still image on m_rl_dis instead.
	 */
	private void start_stars() {
		Display display = getWindowManager().getDefaultDisplay();
		@SuppressWarnings("deprecation")
		int screenWidth = display.getWidth();
		@SuppressWarnings("deprecation")
		int screenHeight = display.getHeight();

		RelativeLayout rl_dis = (RelativeLayout) findViewById(R.id.rl_open_spin);

		VideoView vv = (VideoView) findViewById(R.id.vv);

		String path = "android.resource://" + getPackageName() + "/"
				+ R.raw.stars;
		vv.setVideoURI(Uri.parse(path));
		// Looping is set in onPrepared because the player the video view creates is handed over
		// only there.
		vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.setLooping(true);
			}
		});

		vv.start();

		// Returning true marks the error as handled, which suppresses the video view's own error
		// dialog.
		vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				Log.e("errororororororororoo ahhhhh",
						"Error playing video");
				m_rl_dis.setBackgroundResource(R.drawable.stary_pic);
				return true;
			}
		});

	}

	private void is_alarm_going() {
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String alarm = getAlarms.getString("is_alarm_going_off", "1");

	}

	/**
	 * Chooses the background from "what_type_of_pic_first": "1" a fixed built-in image, "2" the
	 * built-in slideshow, "3" an image file, "4" images from the custom folder; any other value
	 * leaves the view as laid out.
	 */
	private void what_type_of_pic_are_we_showing() {
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String pic = getAlarms.getString("what_type_of_pic_first", "1");

		if (pic.equals("1")) {
			set_backround_image_default();

		}

		else if (pic.equals("2")) {
			set_back_slideshow_default();

		}

		else if (pic.equals("3")) {
			file_from_device();

		}
		else if (pic.equals("4")) {
			custom_slide_show();

		}

	}

	/**
	 * java.util.Timer runs its task on a background thread, so each tick only posts slideshowTask
	 * to mHandler, which belongs to the main thread calling this. The first image appears after 1
	 * s, then one every 20 s. Because the posts go to mHandler rather than handler_speed, only
	 * timer.cancel() in onDestroy stops the slideshow.
	 */
	private void set_back_slideshow_default() {

		int delay = 1000; // start after 1 sec.

		int period = 20000; // repeat every 20 sec.
		final Handler mHandler = new Handler();
		slideshowTask = new Runnable() {
			public void run() {
				start_may_swaping();
			}
		};

		timer = new Timer();

		timer.scheduleAtFixedRate(new TimerTask() {

			public void run() {
				mHandler.post(slideshowTask);
			}
		}, delay, period);

	}

	/**
	 * Alternates the fade through the stored "swap_pic" value: each show method writes the value
	 * that selects the other one next. With the default "1" the first tick fades out, the next
	 * fades in, and so on; the value persists, so the next alarm continues from where this one
	 * stopped.
	 */
	private void start_may_swaping() {
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String anim = getAlarms.getString("swap_pic", "1");

		if (anim.equals("2")) {
			AnimatedSlideShow();
		} else {
			AnimatedSlideShow2();
		}

	}

	/**
	 * Shows the next built-in image with fade_in, advances the index and writes "1" so the next
	 * tick picks AnimatedSlideShow2.
	 */
	private void AnimatedSlideShow() {
		SavePreferences("swap_pic", "1");
		m_rl_dis.setImageResource(IMAGE_IDS[currentimageindex % IMAGE_IDS.length]);
		currentimageindex++;
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		m_rl_dis.startAnimation(animation);

	}

	/**
	 * Same as AnimatedSlideShow but with fade_out; it writes "2" so the next tick picks
	 * AnimatedSlideShow.
	 */
	private void AnimatedSlideShow2() {
		SavePreferences("swap_pic", "2");
		m_rl_dis.setImageResource(IMAGE_IDS[currentimageindex % IMAGE_IDS.length]);
		currentimageindex++;
		Animation animation = AnimationUtils
				.loadAnimation(this, R.anim.fade_out);
		m_rl_dis.startAnimation(animation);
	}

	/**
	 * Maps "first_pic" values "1" to "7" onto the seven built-in images; any other value leaves
	 * the image unchanged. Also the fallback whenever a custom picture can't be shown.
	 */
	private void set_backround_image_default() {
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String Mtuesday_pic = getAlarms.getString("first_pic", "1");

		if (Mtuesday_pic.equals("1")) {
			m_rl_dis.setImageResource(R.drawable.a_one_hole);

		}

		else if (Mtuesday_pic.equals("2")) {
			m_rl_dis.setImageResource(R.drawable.a_two_match);

		}

		else if (Mtuesday_pic.equals("3")) {
			m_rl_dis.setImageResource(R.drawable.a_three_snow);

		}

		else if (Mtuesday_pic.equals("4")) {
			m_rl_dis.setImageResource(R.drawable.a_four_sun_one);

		}

		else if (Mtuesday_pic.equals("5")) {
			m_rl_dis.setImageResource(R.drawable.a_five_snow_sun);

		}
		else if (Mtuesday_pic.equals("6")) {
			m_rl_dis.setImageResource(R.drawable.a_six_sun_three);

		}
		else if (Mtuesday_pic.equals("7")) {
			m_rl_dis.setImageResource(R.drawable.a_seven_sun_two);

		}

	}

	/**
	 * Loads the picture whose path is stored under "my_custom_first_pic". A missing file shows a
	 * toast before falling back to the default image; a file that exists but can't be decoded
	 * falls back without a toast.
	 */
	private void file_from_device() {
		SharedPreferences getAlarms = PreferenceManager
		.getDefaultSharedPreferences(this);
String my_pic_file = getAlarms.getString("my_custom_first_pic", "");

File imgFile = new  File(my_pic_file);

if(imgFile.exists()){

	Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());	 
	
	if (bitmap == null) {
		set_backround_image_default();
		return;
	}
	int srcWidth = bitmap.getWidth();
    int srcHeight = bitmap.getHeight();
   
    // Halves each side, so the bitmap keeps a quarter of the pixels: 3000x2000 becomes 1500x1000.
    // The false flag selects unfiltered scaling.
    int dstWidth = (int)(srcWidth * 0.5f);
    int dstHeight = (int)(srcHeight * 0.5f);

    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, false);
    m_rl_dis.setImageBitmap(resizedBitmap);

    
    
}else{
	Toast toast = Toast.makeText(getApplicationContext(), "Cannot find pic for Alarm... " +
			"have you deleted it or moved it????", Toast.LENGTH_LONG);
	toast.show();
	set_backround_image_default();
  
}

}

	
	
	/**
	 * Same timing as set_back_slideshow_default, 1 s and then every 20 s, but each tick shows
	 * images from the custom folder.
	 */
	private void custom_slide_show(){
		
		
		int delay = 1000; // start after 1 sec.

		int period = 20000; // repeat every 20 sec.
		final Handler mHandler = new Handler();
		slideshowTask = new Runnable() {
			public void run() {
				swap_anin_custom();
			}
		};

		timer = new Timer();

		timer.scheduleAtFixedRate(new TimerTask() {

			public void run() {
				mHandler.post(slideshowTask);
			}
		}, delay, period);
		
	}
	
	/**
	 * Alternates fade_in and fade_out through "swap_pic_custom" the same way start_may_swaping
	 * uses "swap_pic".
	 */
	private void swap_anin_custom(){
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String anim = getAlarms.getString("swap_pic_custom", "1");

		if (anim.equals("2")) {
			AnimatedSlideShow3();
		} else {
			AnimatedSlideShow4();
		}
		
	}
	
	
	/**
	 * Lists the folder on every tick, so added or removed files take effect at the next image;
	 * listFiles gives no particular order. With three files and an index of 4, 4 % 3 = 1 picks the
	 * second entry. Writes "1" so the next tick picks AnimatedSlideShow4.
	 */
	private void AnimatedSlideShow3() {
		SavePreferences("swap_pic_custom", "1");
		 String root_sd = Environment.getExternalStorageDirectory().toString() + File.separator + "Slow wake alarm" + File.separator + "Custom ss pics";

	File imglista = new File(root_sd);
	File [] imginfolder = imglista.listFiles();
	// listFiles returns null when the folder is missing or unreadable; in that case, or when it is
	// empty, the current image stays and the index does not move.
	if (imginfolder == null || imginfolder.length == 0) {
		return;
	}
	Bitmap bitmap = BitmapFactory.decodeFile(imginfolder[currentimageindex % imginfolder.length].getAbsolutePath());
	// A file that isn't a decodable image still advances the index, so the next tick tries the
	// next entry instead of this one again.
	if (bitmap == null) {
		currentimageindex++;
		return;
	}
	 int srcWidth = bitmap.getWidth();
	    int srcHeight = bitmap.getHeight();
	   
	    int dstWidth = (int)(srcWidth * 0.5f);
	    int dstHeight = (int)(srcHeight * 0.5f);

	    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, false);
	    m_rl_dis.setImageBitmap(resizedBitmap);

		currentimageindex++;
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		m_rl_dis.startAnimation(animation);

	}

	/**
	 * Mirror of AnimatedSlideShow3 with fade_out; it writes "2" so the next tick picks
	 * AnimatedSlideShow3.
	 */
	private void AnimatedSlideShow4() {
		SavePreferences("swap_pic_custom", "2");
		String root_sd = Environment.getExternalStorageDirectory().toString() + File.separator + "Slow wake alarm" + File.separator + "Custom ss pics";
	File imglista = new File(root_sd);
	File [] imginfolder = imglista.listFiles();
	if (imginfolder == null || imginfolder.length == 0) {
		return;
	}
	 Bitmap bitmap = BitmapFactory.decodeFile(imginfolder[currentimageindex % imginfolder.length].getAbsolutePath());
	if (bitmap == null) {
		currentimageindex++;
		return;
	}
	 int srcWidth = bitmap.getWidth();
	    int srcHeight = bitmap.getHeight();
	   
	    int dstWidth = (int)(srcWidth * 0.5f);
	    int dstHeight = (int)(srcHeight * 0.5f);

	    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, false);
	    m_rl_dis.setImageBitmap(resizedBitmap);

		currentimageindex++;
		Animation animation = AnimationUtils
				.loadAnimation(this, R.anim.fade_out);
		m_rl_dis.startAnimation(animation);
	}

	/**
	 * Entry point for dismissing from the slider and the dismiss spinner. With "cb_pin" set to
	 * "yes" it only opens the PIN dialog, which repeats the steps below on a match; otherwise it
	 * stops the tone, records that no snooze is wanted, cancels the waiting ramp step, removes the
	 * notification and calls handle_stop.
	 */
	private void use_pin_to_dismiss() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String pin = sp.getString("yourPin", "1234");
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		final String pin_choice = sp.getString("cb_pin", "no");

		// launch pin security
		if (pin_choice.equals("yes")) {
			dio_pin();
		}

		else {
			if (mp.isPlaying()) {
				mp.stop();
				Toast toast = Toast.makeText(Alarm_going_off_first.this,
						"Alarm dismissed..", Toast.LENGTH_LONG);
				toast.show();
				SavePreferences("does_user_want_to_snooze", "no");
				// Removes the single waiting brightness, volume or vibration step; because each
				// step posts the next, this ends the whole chain.
				handler_speed.removeCallbacks(pendingTask);
				handler_speed.removeCallbacks(slideshowTask);
				mNotificationManager.cancel(HELLO_ID);
				handle_stop();
			} else {
				Toast toast = Toast.makeText(Alarm_going_off_first.this,
						"Alarm dismissed..", Toast.LENGTH_LONG);
				toast.show();
				SavePreferences("does_user_want_to_snooze", "no");
				handler_speed.removeCallbacks(pendingTask);
				handler_speed.removeCallbacks(slideshowTask);
				mNotificationManager.cancel(HELLO_ID);
				handle_stop();
			}

		}

	}

	/**
	 * The dialog can't be closed with back or an outside tap. OK compares the typed text with
	 * "yourPin" (default "1234"); Cancel only closes the dialog and the alarm keeps running.
	 */
	private void dio_pin() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String pin = sp.getString("yourPin", "1234");
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.edit_text_dio, null);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		// set the pin prompt view on the dialog builder
		alertDialogBuilder.setView(promptsView);

		final EditText userInput = (EditText) promptsView
				.findViewById(R.id.editTextDialogUserInput);

		// set dialog message
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

						String chosen_pin = userInput.getText().toString();
						// A wrong PIN only shows two toasts; the dialog still closes and the sound
						// and ramp go on, so the user has to start the dismiss again.
						if (chosen_pin.equals(pin)) {
							if (mp.isPlaying()) {
								mp.stop();
								Toast toast = Toast.makeText(
										Alarm_going_off_first.this,
										"Alarm dismissed..", Toast.LENGTH_LONG);
								toast.show();
								SavePreferences("does_user_want_to_snooze",
										"no");
								handler_speed.removeCallbacks(pendingTask);
								handler_speed.removeCallbacks(slideshowTask);
								mNotificationManager.cancel(HELLO_ID);
								handle_stop();
							} else {
								Toast toast = Toast.makeText(
										Alarm_going_off_first.this,
										"Alarm dismissed..", Toast.LENGTH_LONG);
								toast.show();

								SavePreferences("does_user_want_to_snooze",
										"no");
								handler_speed.removeCallbacks(pendingTask);
								handler_speed.removeCallbacks(slideshowTask);
								mNotificationManager.cancel(HELLO_ID);
								handle_stop();
							}

						} else {
							Toast toast = Toast.makeText(
									Alarm_going_off_first.this, "wrong pin ...",
									Toast.LENGTH_LONG);
							toast.show();
							toast = Toast
									.makeText(
											Alarm_going_off_first.this,
											"if you have forgot your pin then go to settings and check!!!!",
											Toast.LENGTH_LONG);
							toast.show();

						}
					}

				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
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
	 * Last step of every dismiss: it stops both players, resets the snooze flags so the next alarm
	 * starts fresh, natural mode included, and finishes the activity 250 ms later on the main
	 * thread.
	 */
	private void handle_stop() {

		Intent i = new Intent(this, MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);

		if (mp.isPlaying()) {

			mp.stop();
		}

		if (mp4.isPlaying()) {
			mp4.stop();
		}
		
		
		SavePreferences("r_we_snoozing", "");
		final String is_on = sp.getString("is_screen_on", "");

		// Writing "no" is what lets check_if_they_want_full_bright_first choose natural mode again
		// on the next alarm.
		SavePreferences("r_we_snoozing_for_brightness_first", "no");
		if (is_on.equals("no")) {

		}

		Handler handler = new Handler();

		Runnable finishTask = new Runnable() {

			@Override
			public void run() {
				Alarm_going_off_first.this.finish();

			}
		};

		// Until finishTask runs, the screen stays visible; onStop then cancels any vibration.
		handler.postDelayed(finishTask, 250);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	/**
	 * Stops the repeating vibration whenever the screen leaves the foreground, including after
	 * finish(); the tone is stopped by the dismiss and snooze paths.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		Log.e("stop", "stopstopstop");
		// stop vibration
		v.cancel();

	}

	/**
	 * Reached from the slider's snooze end, the snooze spinner, shake, long press and phone calls.
	 * It marks the next launch as a snooze, which skips natural mode and forces the stepped
	 * brightness in music_vol. It then stops playback and the ramp, detaches the phone listener
	 * and sets an ELAPSED_REALTIME_WAKEUP alarm that broadcasts to Wake_BCReciver_first.
	 */
	private void snooze() {
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		Intent i = new Intent(this, Alarm_going_off_first.class);
		Toast toast = Toast.makeText(this, "Snoozed..", Toast.LENGTH_LONG);
		toast.show();
		SavePreferences("r_we_snoozing_for_brightness_first", "yes");
		if (mp4.isPlaying()) {
			
			mp4.stop();
		}
		if (mp.isPlaying()) {
			mp.stop();

			handler_speed.removeCallbacks(pendingTask);
			handler_speed.removeCallbacks(slideshowTask);
			mNotificationManager.cancel(HELLO_ID);
			telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);

			AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);

			Intent intent = new Intent(this, Wake_BCReciver_first.class);

			// Request code 0 with flags 0 yields the same PendingIntent on each snooze, so
			// AlarmManager.set replaces any earlier snooze alarm instead of adding a second one.
			PendingIntent pi = PendingIntent.getBroadcast(this, 0, intent, 0);

			SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(this);
			// "alarm_snooze" picks the delay: "1" is 10 min (600000 ms), "2" the default 5 min
			// (300000 ms), "3" 1 min (60000 ms). Any other value schedules nothing and leaves the
			// activity open.
			final String speed_text = sp.getString("alarm_snooze", "2");
			final String is_on = sp.getString("is_screen_on", "");
			if (is_on.equals("no")) {

			}

			if (speed_text.equals("1")) {
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + 1000 * 60 * 10, pi);
				finish();
			}

			else if (speed_text.equals("2")) {
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + 1000 * 60 * 5, pi);
				finish();
			}

			else if (speed_text.equals("3")) {
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + 1000 * 60 * 1, pi);
				finish();
			}

		} else {
			// Same steps for when the tone is not playing, for example a snooze during natural
			// mode before playSound has run.
			mp.stop();
			handler_speed.removeCallbacks(pendingTask);
			handler_speed.removeCallbacks(slideshowTask);
			mNotificationManager.cancel(HELLO_ID);
			telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);

			AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);

			Intent intent = new Intent(this, Wake_BCReciver_first.class);

			PendingIntent pi = PendingIntent.getBroadcast(this, 0, intent, 0);

			SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(this);
			final String speed_text = sp.getString("alarm_snooze", "2");
			final String is_on = sp.getString("is_screen_on", "");
			if (is_on.equals("no")) {

			}

			if (speed_text.equals("1")) {
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + 1000 * 60 * 10, pi);
				finish();
			}

			else if (speed_text.equals("2")) {
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + 1000 * 60 * 5, pi);
				finish();
			}

			else if (speed_text.equals("3")) {
				am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
						SystemClock.elapsedRealtime() + 1000 * 60 * 1, pi);
				finish();
			}
		}

	}

	/**
	 * Natural mode needs "cb_bright_on_every" and "full_bright" both "yes" and this launch not
	 * being a snooze. It then ramps brightness from 0.01 with start_bright1, plays the stars video
	 * and fades iv_slideshow's background from the trans colour to white; the sound starts only
	 * when the brightness chain ends. Every other combination plays the sound and shows the chosen
	 * picture at once.
	 */
	private void check_if_they_want_full_bright_first() {

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");
		final String bright = sp.getString("full_bright", "no");
		final String snooze = sp.getString(
				"r_we_snoozing_for_brightness_first", "no");
		final String bright_on_ev = sp.getString("cb_bright_on_every", "no");

		if (bright_on_ev.equals("yes")) {
			if (bright.equals("yes")) {

				if (snooze.equals("no")) {
					start_bright1();
					start_stars();
					final ImageView rl = (ImageView) findViewById(R.id.iv_slideshow);
					Integer colorFrom = getResources().getColor(R.color.trans);
					Integer colorTo = getResources().getColor(R.color.white);
					ValueAnimator colorAnimation = ValueAnimator.ofObject(
							new ArgbEvaluator(), colorFrom, colorTo);

					// These durations match the brightness chain: 99 steps of 18, 12 or 6 s take
					// 1782, 1188 or 594 s, so the tone starts about 17, 11 or 5 s before the fade
					// ends. A bright_speed outside "1"–"3" leaves ValueAnimator's default 300 ms.
					if (speed_text.equals("1")) {
						colorAnimation.setDuration(1799000); // about 30 mins
					}

					else if (speed_text.equals("2")) {
						colorAnimation.setDuration(1199000); // about 20 mins
					}

					else if (speed_text.equals("3")) {
						colorAnimation.setDuration(599000); // about 10 mins
					}

					// ArgbEvaluator blends each channel, alpha included, between the two colours;
					// every frame applies the blended value as the background.
					colorAnimation
							.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

								@Override
								public void onAnimationUpdate(
										ValueAnimator animator) {
									rl.setBackgroundColor((Integer) animator
											.getAnimatedValue());

								}

							});
					colorAnimation.start();

					findViewById(R.id.tv_nat_playing).setVisibility(View.VISIBLE);
					TextView tv2 = (TextView) findViewById(R.id.tv_nat_playing);
					tv2.setText("Natural mode running your alarm will go off soon.....");

				}

				else {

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

		else {
			playSound();
			what_type_of_pic_are_we_showing();
			findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
		}

	}

	private void fadeBackgroundToWhite() {
		final RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_open_spin);
		Integer colorFrom = getResources().getColor(R.color.trans);
		Integer colorTo = getResources().getColor(R.color.white);
		ValueAnimator colorAnimation = ValueAnimator.ofObject(
				new ArgbEvaluator(), colorFrom, colorTo);
		colorAnimation.setDuration(59900); // about 1 minute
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

	/**
	 * First link of the natural-mode brightness chain. Each start_brightN sets the window
	 * brightness override, stores a Runnable for the next link in pendingTask and posts it on
	 * handler_speed after 18000, 12000 or 6000 ms for "bright_speed" "1", "2" (default) or "3".
	 * Brightness rises 0.01 per link; start_bright65 hands over to start_bright67, so there are 99
	 * links and the last one queues the sound. A speed outside "1"–"3" posts nothing, and the
	 * chain stops at that link.
	 */
	private void start_bright1() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.01F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright2();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 1 delay after start_bright1, about 18, 12 or 6 s at bright_speed "1", "2" or "3",
	 * roughly 1% into the white fade; sets 0.02 and queues start_bright3.
	 */
	private void start_bright2() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.02F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright3();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 2 delays after start_bright1, about 36, 24 or 12 s at bright_speed "1", "2" or "3",
	 * roughly 2% into the white fade; sets 0.03 and queues start_bright4.
	 */
	private void start_bright3() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.03F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright4();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 3 delays after start_bright1, about 54, 36 or 18 s at bright_speed "1", "2" or "3",
	 * roughly 3% into the white fade; sets 0.04 and queues start_bright5.
	 */
	private void start_bright4() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.04F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright5();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 4 delays after start_bright1, about 72, 48 or 24 s at bright_speed "1", "2" or "3",
	 * roughly 4% into the white fade; sets 0.05 and queues start_bright6.
	 */
	private void start_bright5() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.05F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright6();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 5 delays after start_bright1, about 90, 60 or 30 s at bright_speed "1", "2" or "3",
	 * roughly 5% into the white fade; sets 0.06 and queues start_bright7.
	 */
	private void start_bright6() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.06F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright7();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 6 delays after start_bright1, about 108, 72 or 36 s at bright_speed "1", "2" or "3",
	 * roughly 6% into the white fade; sets 0.07 and queues start_bright8.
	 */
	private void start_bright7() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.07F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright8();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 7 delays after start_bright1, about 126, 84 or 42 s at bright_speed "1", "2" or "3",
	 * roughly 7% into the white fade; sets 0.08 and queues start_bright9.
	 */
	private void start_bright8() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.08F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright9();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 8 delays after start_bright1, about 144, 96 or 48 s at bright_speed "1", "2" or "3",
	 * roughly 8% into the white fade; sets 0.09 and queues start_bright10.
	 */
	private void start_bright9() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.09F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright10();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 9 delays after start_bright1, about 162, 108 or 54 s at bright_speed "1", "2" or "3",
	 * roughly 9% into the white fade; sets 0.10 and queues start_bright11.
	 */
	private void start_bright10() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.1F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright11();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 10 delays after start_bright1, about 180, 120 or 60 s at bright_speed "1", "2" or "3",
	 * roughly 10% into the white fade; sets 0.11 and queues start_bright12.
	 */
	private void start_bright11() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.11F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright12();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 11 delays after start_bright1, about 198, 132 or 66 s at bright_speed "1", "2" or "3",
	 * roughly 11% into the white fade; sets 0.12 and queues start_bright13.
	 */
	private void start_bright12() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.12F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright13();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 12 delays after start_bright1, about 216, 144 or 72 s at bright_speed "1", "2" or "3",
	 * roughly 12% into the white fade; sets 0.13 and queues start_bright14.
	 */
	private void start_bright13() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.13F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright14();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 13 delays after start_bright1, about 234, 156 or 78 s at bright_speed "1", "2" or "3",
	 * roughly 13% into the white fade; sets 0.14 and queues start_bright15.
	 */
	private void start_bright14() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.14F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright15();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 14 delays after start_bright1, about 252, 168 or 84 s at bright_speed "1", "2" or "3",
	 * roughly 14% into the white fade; sets 0.15 and queues start_bright16.
	 */
	private void start_bright15() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.15F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright16();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 15 delays after start_bright1, about 270, 180 or 90 s at bright_speed "1", "2" or "3",
	 * roughly 15% into the white fade; sets 0.16 and queues start_bright17.
	 */
	private void start_bright16() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.16F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright17();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 16 delays after start_bright1, about 288, 192 or 96 s at bright_speed "1", "2" or "3",
	 * roughly 16% into the white fade; sets 0.17 and queues start_bright18.
	 */
	private void start_bright17() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.17F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright18();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 17 delays after start_bright1, about 306, 204 or 102 s at bright_speed "1", "2" or "3",
	 * roughly 17% into the white fade; sets 0.18 and queues start_bright19.
	 */
	private void start_bright18() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.18F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright19();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 18 delays after start_bright1, about 324, 216 or 108 s at bright_speed "1", "2" or "3",
	 * roughly 18% into the white fade; sets 0.19 and queues start_bright20.
	 */
	private void start_bright19() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.19F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright20();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 19 delays after start_bright1, about 342, 228 or 114 s at bright_speed "1", "2" or "3",
	 * roughly 19% into the white fade; sets 0.20 and queues start_bright21.
	 */
	private void start_bright20() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.2F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright21();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 20 delays after start_bright1, about 360, 240 or 120 s at bright_speed "1", "2" or "3",
	 * roughly 20% into the white fade; sets 0.21 and queues start_bright22.
	 */
	private void start_bright21() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.21F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright22();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 21 delays after start_bright1, about 378, 252 or 126 s at bright_speed "1", "2" or "3",
	 * roughly 21% into the white fade; sets 0.22 and queues start_bright23.
	 */
	private void start_bright22() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.22F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright23();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 22 delays after start_bright1, about 396, 264 or 132 s at bright_speed "1", "2" or "3",
	 * roughly 22% into the white fade; sets 0.23 and queues start_bright24.
	 */
	private void start_bright23() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.23F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright24();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 23 delays after start_bright1, about 414, 276 or 138 s at bright_speed "1", "2" or "3",
	 * roughly 23% into the white fade; sets 0.24 and queues start_bright25.
	 */
	private void start_bright24() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.24F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright25();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 24 delays after start_bright1, about 432, 288 or 144 s at bright_speed "1", "2" or "3",
	 * roughly 24% into the white fade; sets 0.25 and queues start_bright26.
	 */
	private void start_bright25() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.25F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright26();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 25 delays after start_bright1, about 450, 300 or 150 s at bright_speed "1", "2" or "3",
	 * roughly 25% into the white fade; sets 0.26 and queues start_bright27.
	 */
	private void start_bright26() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.26F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright27();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 26 delays after start_bright1, about 468, 312 or 156 s at bright_speed "1", "2" or "3",
	 * roughly 26% into the white fade; sets 0.27 and queues start_bright28.
	 */
	private void start_bright27() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.27F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright28();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 27 delays after start_bright1, about 486, 324 or 162 s at bright_speed "1", "2" or "3",
	 * roughly 27% into the white fade; sets 0.28 and queues start_bright29.
	 */
	private void start_bright28() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.28F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright29();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 28 delays after start_bright1, about 504, 336 or 168 s at bright_speed "1", "2" or "3",
	 * roughly 28% into the white fade; sets 0.29 and queues start_bright30.
	 */
	private void start_bright29() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.29F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright30();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 29 delays after start_bright1, about 522, 348 or 174 s at bright_speed "1", "2" or "3",
	 * roughly 29% into the white fade; sets 0.30 and queues start_bright31.
	 */
	private void start_bright30() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.3F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright31();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 30 delays after start_bright1, about 540, 360 or 180 s at bright_speed "1", "2" or "3",
	 * roughly 30% into the white fade; sets 0.31 and queues start_bright32.
	 */
	private void start_bright31() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.31F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright32();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 31 delays after start_bright1, about 558, 372 or 186 s at bright_speed "1", "2" or "3",
	 * roughly 31% into the white fade; sets 0.32 and queues start_bright33.
	 */
	private void start_bright32() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.32F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright33();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 32 delays after start_bright1, about 576, 384 or 192 s at bright_speed "1", "2" or "3",
	 * roughly 32% into the white fade; sets 0.33 and queues start_bright34.
	 */
	private void start_bright33() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.33F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright34();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 33 delays after start_bright1, about 594, 396 or 198 s at bright_speed "1", "2" or "3",
	 * roughly 33% into the white fade; sets 0.34 and queues start_bright35.
	 */
	private void start_bright34() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.34F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright35();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 34 delays after start_bright1, about 612, 408 or 204 s at bright_speed "1", "2" or "3",
	 * roughly 34% into the white fade; sets 0.35 and queues start_bright36.
	 */
	private void start_bright35() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.35F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright36();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 35 delays after start_bright1, about 630, 420 or 210 s at bright_speed "1", "2" or "3",
	 * roughly 35% into the white fade; sets 0.36 and queues start_bright37.
	 */
	private void start_bright36() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.36F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright37();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 36 delays after start_bright1, about 648, 432 or 216 s at bright_speed "1", "2" or "3",
	 * roughly 36% into the white fade; sets 0.37 and queues start_bright38.
	 */
	private void start_bright37() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.37F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright38();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 37 delays after start_bright1, about 666, 444 or 222 s at bright_speed "1", "2" or "3",
	 * roughly 37% into the white fade; sets 0.38 and queues start_bright39.
	 */
	private void start_bright38() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.38F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright39();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 38 delays after start_bright1, about 684, 456 or 228 s at bright_speed "1", "2" or "3",
	 * roughly 38% into the white fade; sets 0.39 and queues start_bright40.
	 */
	private void start_bright39() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.39F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright40();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 39 delays after start_bright1, about 702, 468 or 234 s at bright_speed "1", "2" or "3",
	 * roughly 39% into the white fade; sets 0.40 and queues start_bright41.
	 */
	private void start_bright40() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.4F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright41();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 40 delays after start_bright1, about 720, 480 or 240 s at bright_speed "1", "2" or "3",
	 * roughly 40% into the white fade; sets 0.41 and queues start_bright42.
	 */
	private void start_bright41() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.41F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright42();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 41 delays after start_bright1, about 738, 492 or 246 s at bright_speed "1", "2" or "3",
	 * roughly 41% into the white fade; sets 0.42 and queues start_bright43.
	 */
	private void start_bright42() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.42F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright43();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 42 delays after start_bright1, about 756, 504 or 252 s at bright_speed "1", "2" or "3",
	 * roughly 42% into the white fade; sets 0.43 and queues start_bright44.
	 */
	private void start_bright43() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.43F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright44();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 43 delays after start_bright1, about 774, 516 or 258 s at bright_speed "1", "2" or "3",
	 * roughly 43% into the white fade; sets 0.44 and queues start_bright45.
	 */
	private void start_bright44() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.44F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright45();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 44 delays after start_bright1, about 792, 528 or 264 s at bright_speed "1", "2" or "3",
	 * roughly 44% into the white fade; sets 0.45 and queues start_bright46.
	 */
	private void start_bright45() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.45F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright46();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 45 delays after start_bright1, about 810, 540 or 270 s at bright_speed "1", "2" or "3",
	 * roughly 45% into the white fade; sets 0.46 and queues start_bright47.
	 */
	private void start_bright46() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.46F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright47();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 46 delays after start_bright1, about 828, 552 or 276 s at bright_speed "1", "2" or "3",
	 * roughly 46% into the white fade; sets 0.47 and queues start_bright48.
	 */
	private void start_bright47() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.47F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright48();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 47 delays after start_bright1, about 846, 564 or 282 s at bright_speed "1", "2" or "3",
	 * roughly 47% into the white fade; sets 0.48 and queues start_bright49.
	 */
	private void start_bright48() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.48F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright49();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 48 delays after start_bright1, about 864, 576 or 288 s at bright_speed "1", "2" or "3",
	 * roughly 48% into the white fade; sets 0.49 and queues start_bright50.
	 */
	private void start_bright49() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.49F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright50();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 49 delays after start_bright1, about 882, 588 or 294 s at bright_speed "1", "2" or "3",
	 * roughly 49% into the white fade; sets 0.50 and queues start_bright51.
	 */
	private void start_bright50() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.5F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright51();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 50 delays after start_bright1, about 900, 600 or 300 s at bright_speed "1", "2" or "3",
	 * roughly halfway into the white fade; sets 0.51 and queues start_bright52.
	 */
	private void start_bright51() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.51F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright52();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 51 delays after start_bright1, about 918, 612 or 306 s at bright_speed "1", "2" or "3",
	 * roughly 51% into the white fade; sets 0.52 and queues start_bright53.
	 */
	private void start_bright52() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.52F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright53();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 52 delays after start_bright1, about 936, 624 or 312 s at bright_speed "1", "2" or "3",
	 * roughly 52% into the white fade; sets 0.53 and queues start_bright54.
	 */
	private void start_bright53() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.53F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright54();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 53 delays after start_bright1, about 954, 636 or 318 s at bright_speed "1", "2" or "3",
	 * roughly 53% into the white fade; sets 0.54 and queues start_bright55.
	 */
	private void start_bright54() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.54F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright55();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 54 delays after start_bright1, about 972, 648 or 324 s at bright_speed "1", "2" or "3",
	 * roughly 54% into the white fade; sets 0.55 and queues start_bright56.
	 */
	private void start_bright55() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.55F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright56();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 55 delays after start_bright1, about 990, 660 or 330 s at bright_speed "1", "2" or "3",
	 * roughly 55% into the white fade; sets 0.56 and queues start_bright57.
	 */
	private void start_bright56() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.56F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright57();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 56 delays after start_bright1, about 1008, 672 or 336 s at bright_speed "1", "2" or
	 * "3", roughly 56% into the white fade; sets 0.57 and queues start_bright58.
	 */
	private void start_bright57() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.57F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright58();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 57 delays after start_bright1, about 1026, 684 or 342 s at bright_speed "1", "2" or
	 * "3", roughly 57% into the white fade; sets 0.58 and queues start_bright59.
	 */
	private void start_bright58() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.58F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright59();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 58 delays after start_bright1, about 1044, 696 or 348 s at bright_speed "1", "2" or
	 * "3", roughly 58% into the white fade; sets 0.59 and queues start_bright60.
	 */
	private void start_bright59() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.59F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright60();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 59 delays after start_bright1, about 1062, 708 or 354 s at bright_speed "1", "2" or
	 * "3", roughly 59% into the white fade; sets 0.60 and queues start_bright61.
	 */
	private void start_bright60() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.6F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright61();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 60 delays after start_bright1, about 1080, 720 or 360 s at bright_speed "1", "2" or
	 * "3", roughly 60% into the white fade; sets 0.61 and queues start_bright62.
	 */
	private void start_bright61() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.61F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright62();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 61 delays after start_bright1, about 1098, 732 or 366 s at bright_speed "1", "2" or
	 * "3", roughly 61% into the white fade; sets 0.62 and queues start_bright63.
	 */
	private void start_bright62() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.62F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright63();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 62 delays after start_bright1, about 1116, 744 or 372 s at bright_speed "1", "2" or
	 * "3", roughly 62% into the white fade; sets 0.63 and queues start_bright64.
	 */
	private void start_bright63() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.63F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright64();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 63 delays after start_bright1, about 1134, 756 or 378 s at bright_speed "1", "2" or
	 * "3", roughly 63% into the white fade; sets 0.64 and queues start_bright65.
	 */
	private void start_bright64() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.64F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright65();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 64 delays after start_bright1, about 1152, 768 or 384 s at bright_speed "1", "2" or
	 * "3", roughly 64% into the white fade; sets 0.66, so brightness moves from 0.64 straight to
	 * 0.66, and queues start_bright67.
	 */
	private void start_bright65() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.66F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright67();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 65 delays after start_bright1, about 1170, 780 or 390 s at bright_speed "1", "2" or
	 * "3", roughly 65% into the white fade; sets 0.67 and queues start_bright68.
	 */
	private void start_bright67() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.67F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright68();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 66 delays after start_bright1, about 1188, 792 or 396 s at bright_speed "1", "2" or
	 * "3", roughly 66% into the white fade; sets 0.68 and queues start_bright69.
	 */
	private void start_bright68() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.68F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright69();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 67 delays after start_bright1, about 1206, 804 or 402 s at bright_speed "1", "2" or
	 * "3", roughly 67% into the white fade; sets 0.69 and queues start_bright70.
	 */
	private void start_bright69() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.69F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright70();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 68 delays after start_bright1, about 1224, 816 or 408 s at bright_speed "1", "2" or
	 * "3", roughly 68% into the white fade; sets 0.70 and queues start_bright71.
	 */
	private void start_bright70() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.7F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright71();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 69 delays after start_bright1, about 1242, 828 or 414 s at bright_speed "1", "2" or
	 * "3", roughly 69% into the white fade; sets 0.71 and queues start_bright72.
	 */
	private void start_bright71() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.71F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright72();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 70 delays after start_bright1, about 1260, 840 or 420 s at bright_speed "1", "2" or
	 * "3", roughly 70% into the white fade; sets 0.72 and queues start_bright73.
	 */
	private void start_bright72() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.72F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright73();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 71 delays after start_bright1, about 1278, 852 or 426 s at bright_speed "1", "2" or
	 * "3", roughly 71% into the white fade; sets 0.73 and queues start_bright74.
	 */
	private void start_bright73() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.73F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright74();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 72 delays after start_bright1, about 1296, 864 or 432 s at bright_speed "1", "2" or
	 * "3", roughly 72% into the white fade; sets 0.74 and queues start_bright75.
	 */
	private void start_bright74() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.74F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright75();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 73 delays after start_bright1, about 1314, 876 or 438 s at bright_speed "1", "2" or
	 * "3", roughly 73% into the white fade; sets 0.75 and queues start_bright76.
	 */
	private void start_bright75() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.75F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright76();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 74 delays after start_bright1, about 1332, 888 or 444 s at bright_speed "1", "2" or
	 * "3", roughly 74% into the white fade; sets 0.76 and queues start_bright77.
	 */
	private void start_bright76() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.76F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright77();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 75 delays after start_bright1, about 1350, 900 or 450 s at bright_speed "1", "2" or
	 * "3", roughly 75% into the white fade; sets 0.77 and queues start_bright78.
	 */
	private void start_bright77() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.77F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright78();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 76 delays after start_bright1, about 1368, 912 or 456 s at bright_speed "1", "2" or
	 * "3", roughly 76% into the white fade; sets 0.78 and queues start_bright79.
	 */
	private void start_bright78() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.78F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright79();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 77 delays after start_bright1, about 1386, 924 or 462 s at bright_speed "1", "2" or
	 * "3", roughly 77% into the white fade; sets 0.79 and queues start_bright80.
	 */
	private void start_bright79() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.79F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright80();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 78 delays after start_bright1, about 1404, 936 or 468 s at bright_speed "1", "2" or
	 * "3", roughly 78% into the white fade; sets 0.80 and queues start_bright81.
	 */
	private void start_bright80() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.8F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright81();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 79 delays after start_bright1, about 1422, 948 or 474 s at bright_speed "1", "2" or
	 * "3", roughly 79% into the white fade; sets 0.81 and queues start_bright82.
	 */
	private void start_bright81() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.81F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright82();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 80 delays after start_bright1, about 1440, 960 or 480 s at bright_speed "1", "2" or
	 * "3", roughly 80% into the white fade; sets 0.82 and queues start_bright83.
	 */
	private void start_bright82() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.82F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright83();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 81 delays after start_bright1, about 1458, 972 or 486 s at bright_speed "1", "2" or
	 * "3", roughly 81% into the white fade; sets 0.83 and queues start_bright84.
	 */
	private void start_bright83() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.83F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright84();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 82 delays after start_bright1, about 1476, 984 or 492 s at bright_speed "1", "2" or
	 * "3", roughly 82% into the white fade; sets 0.84 and queues start_bright85.
	 */
	private void start_bright84() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.84F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright85();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 83 delays after start_bright1, about 1494, 996 or 498 s at bright_speed "1", "2" or
	 * "3", roughly 83% into the white fade; sets 0.85 and queues start_bright86.
	 */
	private void start_bright85() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.85F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright86();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 84 delays after start_bright1, about 1512, 1008 or 504 s at bright_speed "1", "2" or
	 * "3", roughly 84% into the white fade; sets 0.86 and queues start_bright87.
	 */
	private void start_bright86() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.86F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright87();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 85 delays after start_bright1, about 1530, 1020 or 510 s at bright_speed "1", "2" or
	 * "3", roughly 85% into the white fade; sets 0.87 and queues start_bright88.
	 */
	private void start_bright87() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.87F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright88();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 86 delays after start_bright1, about 1548, 1032 or 516 s at bright_speed "1", "2" or
	 * "3", roughly 86% into the white fade; sets 0.88 and queues start_bright89.
	 */
	private void start_bright88() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.88F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright89();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 87 delays after start_bright1, about 1566, 1044 or 522 s at bright_speed "1", "2" or
	 * "3", roughly 87% into the white fade; sets 0.89 and queues start_bright90.
	 */
	private void start_bright89() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.89F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright90();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 88 delays after start_bright1, about 1584, 1056 or 528 s at bright_speed "1", "2" or
	 * "3", roughly 88% into the white fade; sets 0.90 and queues start_bright91.
	 */
	private void start_bright90() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.9F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright91();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 89 delays after start_bright1, about 1602, 1068 or 534 s at bright_speed "1", "2" or
	 * "3", roughly 89% into the white fade; sets 0.91 and queues start_bright92.
	 */
	private void start_bright91() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.91F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright92();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 90 delays after start_bright1, about 1620, 1080 or 540 s at bright_speed "1", "2" or
	 * "3", roughly 90% into the white fade; sets 0.92 and queues start_bright93.
	 */
	private void start_bright92() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.92F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright93();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 91 delays after start_bright1, about 1638, 1092 or 546 s at bright_speed "1", "2" or
	 * "3", roughly 91% into the white fade; sets 0.93 and queues start_bright94.
	 */
	private void start_bright93() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.93F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright94();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 92 delays after start_bright1, about 1656, 1104 or 552 s at bright_speed "1", "2" or
	 * "3", roughly 92% into the white fade; sets 0.94 and queues start_bright95.
	 */
	private void start_bright94() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.94F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright95();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 93 delays after start_bright1, about 1674, 1116 or 558 s at bright_speed "1", "2" or
	 * "3", roughly 93% into the white fade; sets 0.95 and queues start_bright96.
	 */
	private void start_bright95() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.95F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright96();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 94 delays after start_bright1, about 1692, 1128 or 564 s at bright_speed "1", "2" or
	 * "3", roughly 94% into the white fade; sets 0.96 and queues start_bright97.
	 */
	private void start_bright96() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.96F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright97();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 95 delays after start_bright1, about 1710, 1140 or 570 s at bright_speed "1", "2" or
	 * "3", roughly 95% into the white fade; sets 0.97 and queues start_bright98.
	 */
	private void start_bright97() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.97F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright98();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 96 delays after start_bright1, about 1728, 1152 or 576 s at bright_speed "1", "2" or
	 * "3", roughly 96% into the white fade; sets 0.98 and queues start_bright99.
	 */
	private void start_bright98() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.98F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright99();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 97 delays after start_bright1, about 1746, 1164 or 582 s at bright_speed "1", "2" or
	 * "3", roughly 97% into the white fade; sets 0.99 and queues start_bright100.
	 */
	private void start_bright99() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 0.99F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				start_bright100();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Last link, 98 delays in (about 1764, 1176 or 588 s): sets full brightness and, one delay
	 * later (about 1782, 1188 or 594 s), its pendingTask starts the tone and the chosen picture,
	 * which also begins the volume ramp.
	 */
	private void start_bright100() {
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();
		layout.screenBrightness = 1F;
		this.getWindow().setAttributes(layout);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				
				playSound();
				what_type_of_pic_are_we_showing();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("bright_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 18000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 12000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	

	/**
	 * Plays the tone stored under "first_alarm_path". An empty value, which is also the default
	 * when the key is missing, posts the missing-tone notification and falls back to the default
	 * notification sound; otherwise the natural-mode text is hidden and the background layout
	 * turns black.
	 */
	private void playSound() {
		
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String alarms = getAlarms.getString("first_alarm_path", "");
		
		if(alarms.equals("")){
			noti_song_not_found();
			backupsong();
		}
		
		else{
		Uri uri = Uri.parse(alarms);
		
		playSound(this, uri);
		 findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
		 findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);


		}
	
	}

	/**
	 * Loads the URI into mp, sets the music stream to volume 1 without showing UI, prepares
	 * synchronously, starts looping playback and begins the volume ramp through music_vol.
	 */
	private void playSound(Context context, Uri alert) {

		try {

			mp.setDataSource(context, alert);

			final AudioManager audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);

			// Index 1 is the ramp's starting point; music_vol2 onward raise it one index per step
			// up to 10, then max_vol jumps to the stream maximum.
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);

			mp.prepare();
			mp.start();
			mp.setLooping(true);

			music_vol();

		}

		catch (IOException e) {
			System.out.println("OOPS");
			Toast toast = Toast.makeText(Alarm_going_off_first.this, "oops" + e, Toast.LENGTH_SHORT);
			toast.show();
			// reset returns the player to its idle state so backupsong can call setDataSource on
			// it again.
			mp.reset();
			// Only falls back when this URI is not already the default notification sound, so a
			// failing fallback does not recurse.
			if (!alert.equals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))) {
				backupsong();
			}
			noti_song_not_found();
		}

	}

	/**
	 * Fallback tone: the system default notification sound, played through the same loading path
	 * and volume ramp.
	 */
	private void backupsong() {
		Uri uri = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		playSound(this, uri);
	}

	/**
	 * First step of the volume ramp, run right after playback starts at volume 1. It sets
	 * brightness 0.1 unless "full_bright" is "yes" on a launch that is not a snooze, in which case
	 * the window keeps its current brightness. It then queues music_vol2 after 60000, 30000 or
	 * 6000 ms for "alarm_speed" "1", "2" (default) or "3"; any other value ends the ramp here.
	 */
	private void music_vol() {

		final AudioManager audioManager = (AudioManager)  getSystemService(Context.AUDIO_SERVICE);

		
		
		findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();

		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_first", "no");


		if (bright.equals("no")) {
			layout.screenBrightness = 0.1F;
		}

		else if (snooze.equals("yes")) {
			layout.screenBrightness = 0.1F;
		}

		this.getWindow().setAttributes(layout);

		pendingTask = new Runnable() {

			@Override
			public void run() {
				music_vol2();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 60000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 30000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 60, 30 or 6 s after playback starts for alarm_speed "1", "2" or "3": volume 2 and,
	 * under music_vol's brightness rule, brightness 0.2; queues music_vol3.
	 */
	private void music_vol2() {


		final AudioManager audioManager = (AudioManager)  getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();

		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_first", "no");


		if (bright.equals("no")) {
			layout.screenBrightness = 0.2F;
		}

		else if (snooze.equals("yes")) {
			layout.screenBrightness = 0.2F;
		}

		this.getWindow().setAttributes(layout);

		pendingTask = new Runnable() {

			@Override
			public void run() {
				music_vol3();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 60000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 30000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 120, 60 or 12 s after playback starts: volume 3 and, under music_vol's rule, brightness
	 * 0.3; queues music_vol4.
	 */
	private void music_vol3() {

		final AudioManager audioManager = (AudioManager)  getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();

		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_first", "no");


		if (bright.equals("no")) {
			layout.screenBrightness = 0.3F;
		}

		else if (snooze.equals("yes")) {
			layout.screenBrightness = 0.3F;
		}

		this.getWindow().setAttributes(layout);

		pendingTask = new Runnable() {

			@Override
			public void run() {
				music_vol4();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 60000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 30000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 180, 90 or 18 s after playback starts: volume 4 and, under music_vol's rule, brightness
	 * 0.4; queues music_vol_5.
	 */
	private void music_vol4() {

		final AudioManager audioManager = (AudioManager)  getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();

		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_first", "no");

		if (bright.equals("no")) {
			layout.screenBrightness = 0.4F;
		}

		else if (snooze.equals("yes")) {
			layout.screenBrightness = 0.4F;
		}

		this.getWindow().setAttributes(layout);

		pendingTask = new Runnable() {

			@Override
			public void run() {
				music_vol_5();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 60000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 30000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 240, 120 or 24 s after playback starts: volume 5 and, under music_vol's rule,
	 * brightness 0.5; queues music_vol6.
	 */
	private void music_vol_5() {

		final AudioManager audioManager = (AudioManager)  getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();

		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_first", "no");


		if (bright.equals("no")) {
			layout.screenBrightness = 0.5F;
		}

		else if (snooze.equals("yes")) {
			layout.screenBrightness = 0.5F;
		}

		this.getWindow().setAttributes(layout);

		pendingTask = new Runnable() {

			@Override
			public void run() {
				music_vol6();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 60000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 30000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 300, 150 or 30 s after playback starts: volume 6 and, under music_vol's rule,
	 * brightness 0.6; queues music_vol7.
	 */
	private void music_vol6() {

		final AudioManager audioManager = (AudioManager)  getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();

		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_first", "no");


		if (bright.equals("no")) {
			layout.screenBrightness = 0.6F;
		}

		else if (snooze.equals("yes")) {
			layout.screenBrightness = 0.6F;
		}

		this.getWindow().setAttributes(layout);

		pendingTask = new Runnable() {

			@Override
			public void run() {
				music_vol7();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 60000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 30000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 360, 180 or 36 s after playback starts: volume 7 and, under music_vol's rule,
	 * brightness 0.7; queues music_vol8.
	 */
	private void music_vol7() {

		final AudioManager audioManager = (AudioManager)  getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();

		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_first", "no");


		if (bright.equals("no")) {
			layout.screenBrightness = 0.7F;
		}

		else if (snooze.equals("yes")) {
			layout.screenBrightness = 0.7F;
		}

		this.getWindow().setAttributes(layout);

		pendingTask = new Runnable() {

			@Override
			public void run() {
				music_vol8();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 60000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 30000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 420, 210 or 42 s after playback starts: volume 8 and, under music_vol's rule,
	 * brightness 0.8; queues music_vol9.
	 */
	private void music_vol8() {

		final AudioManager audioManager = (AudioManager)  getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();

		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_first", "no");


		if (bright.equals("no")) {
			layout.screenBrightness = 0.8F;
		}

		else if (snooze.equals("yes")) {
			layout.screenBrightness = 0.8F;
		}

		this.getWindow().setAttributes(layout);

		pendingTask = new Runnable() {

			@Override
			public void run() {
				music_vol9();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 60000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 30000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 480, 240 or 48 s after playback starts: volume 9 and, under music_vol's rule,
	 * brightness 0.9; queues music_vol_10.
	 */
	private void music_vol9() {

		final AudioManager audioManager = (AudioManager)  getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();

		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_first", "no");


		if (bright.equals("no")) {
			layout.screenBrightness = 0.9F;
		}

		else if (snooze.equals("yes")) {
			layout.screenBrightness = 0.9F;
		}

		this.getWindow().setAttributes(layout);

		pendingTask = new Runnable() {

			@Override
			public void run() {
				music_vol_10();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 60000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 30000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * Runs 540, 270 or 54 s after playback starts: volume 10 and, under music_vol's rule, full
	 * brightness; queues max_vol for 600, 300 or 60 s, and max_vol's vibration follows 5 s after
	 * that.
	 */
	private void music_vol_10() {

		final AudioManager audioManager = (AudioManager)  getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
		WindowManager.LayoutParams layout = this.getWindow().getAttributes();

		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String bright = getAlarms.getString("full_bright", "no");
		String snooze = getAlarms.getString(
				"r_we_snoozing_for_brightness_first", "no");

		if (bright.equals("no")) {
			layout.screenBrightness = 1F;
		}

		else if (snooze.equals("yes")) {
			layout.screenBrightness = 1F;
		}

		this.getWindow().setAttributes(layout);

		pendingTask = new Runnable() {

			@Override
			public void run() {
				max_vol();

			}
		};

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String speed_text = sp.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(pendingTask, 60000);
		}

		else if (speed_text.equals("2")) {
			handler_speed.postDelayed(pendingTask, 30000);
		}

		else if (speed_text.equals("3")) {
			handler_speed.postDelayed(pendingTask, 6000);
		}

	}

	/**
	 * End of the volume ramp. It sets the stream's maximum volume and queues vibrate() 5000 ms
	 * later; vibrate() is also stored in pendingTask, so dismissing within those 5 s prevents the
	 * vibration.
	 */
	private void max_vol() {

		final AudioManager audioManager = (AudioManager)  getSystemService(Context.AUDIO_SERVICE);
		// The maximum index depends on the device, so it can be above or below the index 10 set by
		// the previous step.
		int max_v = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max_v, 0);
		pendingTask = new Runnable() {

			@Override
			public void run() {
				vibrate();

			}
		};
		handler_speed.postDelayed(pendingTask, 5000);

	}

	/**
	 * With "cb_vibe" set to "yes", the pattern waits 0 ms, vibrates 100 ms and pauses 1000 ms;
	 * repeat index 0 loops it until v.cancel() in onStop.
	 */
	private void vibrate() {
		final long[] pattern = { 0, 100, 1000 };
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		final String vibe = sp.getString("cb_vibe", "no");
		if (vibe.equals("yes")) {

			v.vibrate(pattern, 0);
		}

	}

	/**
	 * Writes one string to the default preferences with commit(), which stores it before
	 * returning; every flag in this class is written through here.
	 */
	private void SavePreferences(String key, String value) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	@Override
	public void onBackPressed() {
		// back button is ignored on this screen
	}

	/**
	 * Posts the ongoing "Alarm going off" notification under HELLO_ID; the ongoing flag keeps it
	 * from being swiped away, and dismiss and snooze cancel it.
	 */
	private void noti() {
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		int icon = R.drawable.app_icon;
		CharSequence tickerText = "Alarm going off";
		long when = System.currentTimeMillis();

		Context context = getApplicationContext();
		CharSequence contentTitle = "Alarm going off";
		CharSequence contentText = "Click here to return";

		Intent notificationIntent = new Intent(this,
				Alarm_going_off_first.class);
		// Tapping it brings this screen back: CLEAR_TOP removes activities above an existing
		// instance and SINGLE_TOP hands the intent to that instance instead of creating another.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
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
	 * Snoozes whenever the phone starts ringing or a call goes off-hook; the idle state changes
	 * nothing. snooze() and onDestroy detach the listener with LISTEN_NONE.
	 */
	private void listen() {
		telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		listener = new PhoneStateListener() {
			@Override
			public void onCallStateChanged(int state, String incomingNumber) {
				switch (state) {

				case TelephonyManager.CALL_STATE_IDLE:
					// when Idle i.e no call
					break;
				case TelephonyManager.CALL_STATE_OFFHOOK:
					snooze();
					// when Off hook i.e in call
					break;
				case TelephonyManager.CALL_STATE_RINGING:
					snooze();
					// when Ringing

					break;
				default:
					break;
				}
			}
		};

		telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	/**
	 * While this activity exists, a broadcast with action
	 * "com.lorvirio.sf.android.Alarm_going_off_first" shows a toast and starts this activity again.
	 * The receiver is removed in onDestroy(), so the broadcast has no effect once the screen is
	 * gone.
	 */
	private void setup() {

		final Intent alarmIntent = new Intent(this, Alarm_going_off_first.class);
		br = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				Toast toast = Toast.makeText(context, "Rise and Shine!",
						Toast.LENGTH_LONG);
				toast.show();
				startActivity(alarmIntent);
			}
		};

		registerReceiver(br, new IntentFilter(
				"com.lorvirio.sf.android.Alarm_going_off_first"));
		pi = PendingIntent.getBroadcast(this, 0, new Intent(
				"com.lorvirio.sf.android.Alarm_going_off_first"), 0);
		am = (AlarmManager) (AlarmManager) getSystemService(ALARM_SERVICE);

	}

	/**
	 * Undoes what onCreate, onResume and the slideshow set up. pendingTask is removed before
	 * mp.release() so that a queued link cannot reach playSound on a released player.
	 */
	@Override
	protected void onDestroy() {
		telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
		unregisterReceiver(br);
		mSensorManager.unregisterListener(mSensorListener);
		// timer exists only when one of the two slideshow modes started it.
		if (timer != null) {
			timer.cancel();
		}
		handler_speed.removeCallbacks(pendingTask);
		mp.release();
		super.onDestroy();
	}

	/**
	 * Posts a separate, swipeable notification under HELLO_ID_2 naming the tone stored under
	 * "first_alarm_name"; tapping it opens MainActivity. Dismiss and snooze cancel only HELLO_ID,
	 * so this one stays.
	 */
	private void noti_song_not_found() {
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String alarms = getAlarms.getString("first_alarm_name", "");
		
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		int icon = R.drawable.app_icon;
		CharSequence tickerText = "No file found....";
		long when = System.currentTimeMillis();

		Context context = getApplicationContext();
		CharSequence contentTitle = "No Alarm Tone Found";
		CharSequence contentText = "Failed to find " + alarms
				+ " the file may have been moved or deleted";

		Intent notificationIntent = new Intent(this, MainActivity.class);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, 0);

		Notification notification = new Notification(icon, tickerText, when);

		notification.setLatestEventInfo(context, contentTitle, contentText,
				contentIntent);

		mNotificationManager.notify(HELLO_ID_2, notification);

	}

	/**
	 * Saves every position under "progress" so onStopTrackingTouch can read where the thumb was
	 * released. At exactly 0 it highlights the dismiss label and at exactly 100 the snooze label,
	 * each with a 100 ms buzz; any other position clears both highlights.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		final TextView view = (TextView) findViewById(R.id.tv_snooze);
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
			// Also runs when onStopTrackingTouch snaps the thumb back to 50, which clears the
			// highlights.
			tvSnooze.setBackgroundColor(Color.TRANSPARENT);
			tvDismiss.setBackgroundColor(Color.TRANSPARENT);
		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	/**
	 * Acts only on a release at an end: "0" dismisses through use_pin_to_dismiss and "100"
	 * snoozes. Dragging to 100 and back to 98 before lifting saves "98" and does nothing. The
	 * thumb then returns to 50 in every case, even after snooze() has asked to finish.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		SharedPreferences getAlarms = PreferenceManager
				.getDefaultSharedPreferences(this);
		String Mprogress = getAlarms.getString("progress", "");

		if (Mprogress.equals("0")) {
			use_pin_to_dismiss();
		}
		if (Mprogress.equals("100")) {
			SavePreferences("does_user_want_to_snooze", "yes");
			snooze();
		}

		sb.setProgress(50);
		SavePreferences("progress", "50");

	}

	/**
	 * Registers the shake listener with the accelerometer at the UI rate; onDestroy removes it.
	 */
	@Override
	protected void onResume() {

		super.onResume();

		mSensorManager.registerListener(mSensorListener,
				mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);

	}

	private void checkIfScreenIof() {
		PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
		if (powerManager.isScreenOn()) {
			SavePreferences("is_screen_on", "yes");
		} else {
			SavePreferences("is_screen_on", "no");
		}
	}

}
