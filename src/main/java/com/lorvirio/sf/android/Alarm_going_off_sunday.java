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
 * Implements the seek-bar listener itself, so onProgressChanged and onStopTrackingTouch further
 * down receive the slider events wired up in onCreate.
 */
public class Alarm_going_off_sunday extends Activity implements SeekBar.OnSeekBarChangeListener{

	/**
	 * Window handle taken in onCreate for adding the lock-screen flags.
	 */
	private Window wind;

	/**
	 * Service name reused by every notification-manager lookup in this class.
	 */
	String ns = Context.NOTIFICATION_SERVICE;
	/**
	 * Created and registered in setup() and unregistered in onDestroy; keeping it in a field lets
	 * both calls use the same instance.
	 */
	BroadcastReceiver receiver;

	/**
	 * Puts the alarm to sleep and schedules its return: records the snooze in preferences, stops
	 * the sound, removes the pending step and slideshow runnables from handler_speed, drops the
	 * ongoing notification and the call listener, then arms a wake-up broadcast to Wake_BCReciver
	 * and finishes. Callers are the slider released at 100, the snooze spinner, a shake, a long
	 * press and a ringing or off-hook call.
	 */
	private void snooze() {

				NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
				Intent i = new Intent(Alarm_going_off_sunday.this,
						Alarm_going_off_sunday.class);
				Toast.makeText(Alarm_going_off_sunday.this, "Snoozed..",
						Toast.LENGTH_LONG).show();
				
				// "yes" here makes the relaunched activity skip natural mode in
				// check_if_they_want_full_bright_first, and lets music_vol keep its 0.1 to 1.0
				// brightness ramp even when full_bright is on; handle_stop sets it back to "no".
				SavePreferences("r_we_snoozing_for_brightness_sunday","yes");
				// Marks that a Sunday snooze is pending; onCreate and handle_stop both clear this
				// key back to "".
				SavePreferences("r_we_snoozing","sunday");
				// Both branches do the same teardown; this one only differs in knowing the player
				// was playing before stop() is called.
				if (mediaPlayer.isPlaying()) {
					mediaPlayer.stop();

					// Cancels whichever brightness or volume step alarmRunnable currently points
					// to, so no later step can restart sound or change brightness once the
					// activity is finishing.
					handler_speed.removeCallbacks(alarmRunnable);
					handler_speed.removeCallbacks(slideshowRunnable);
					mNotificationManager.cancel(HELLO_ID);
					// LISTEN_NONE detaches the call listener, so a call during the snooze gap
					// cannot reach snooze() again on the finishing activity.
					telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
					AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
					Intent i3 = new Intent(Alarm_going_off_sunday.this,
							Wake_BCReciver.class);
					// Request code 0 with an explicit Wake_BCReciver intent: getBroadcast hands
					// back the same token for an equal intent, and AlarmManager.set replaces an
					// alarm already set for that token, so repeated snoozes leave a single pending
					// wake-up.
					PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, i3,
							0);
					SharedPreferences sp = PreferenceManager
							.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
					// alarm_snooze selects the delay: "1" is 600000 ms (10 min), "2", also the
					// default when unset, is 300000 ms (5 min), and "3" is 60000 ms (1 min). With
					// any other value no alarm is set and finish() is not reached.
					String speed_text = sp.getString("alarm_snooze", "2");
					String Mscreen_on = sp.getString("is_screen_on", "");
					
					if(Mscreen_on.equals("no")){
						
					}
					if (speed_text.equals("1")) {
						// ELAPSED_REALTIME_WAKEUP counts time since boot including sleep and wakes
						// the device, so the relaunch fires with the screen off; for example, an
						// elapsedRealtime of 1000000 plus 600000 fires at 1600000.
						alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
								SystemClock.elapsedRealtime() + 600000, pendingIntent);

						finish();
					} else if (speed_text.equals("2")) {
						alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
								SystemClock.elapsedRealtime() + 300000, pendingIntent);
						finish();
					} else if (speed_text.equals("3")) {
						alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
								SystemClock.elapsedRealtime() + 60000, pendingIntent);
						finish();
					}
				} else {

					// Same teardown as the branch above, reached when the player does not report
					// itself as playing.
					mediaPlayer.stop();

					handler_speed.removeCallbacks(alarmRunnable);
					handler_speed.removeCallbacks(slideshowRunnable);
					mNotificationManager.cancel(HELLO_ID);
					telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
					AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
					Intent i4 = new Intent(Alarm_going_off_sunday.this,
							Wake_BCReciver.class);
					PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, i4,
							0);
					SharedPreferences sp = PreferenceManager
							.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
					// Same delay table as above: "1" gives 10 minutes, "2" five, "3" one.
					String speed_text = sp.getString("alarm_snooze", "2");
					String Mscreen_on = sp.getString("is_screen_on", "");
					if(Mscreen_on.equals("no")){
						
					}
					if (speed_text.equals("1")) {
						alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
								SystemClock.elapsedRealtime() + 600000, pendingIntent);

						finish();
					} else if (speed_text.equals("2")) {
						alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
								SystemClock.elapsedRealtime() + 300000, pendingIntent);
						finish();
					} else if (speed_text.equals("3")) {
						alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
								SystemClock.elapsedRealtime() + 60000, pendingIntent);
						finish();
					}
				}
	}

	private VideoView videoView;

	/**
	 * Plays the raw video1 resource in the vv VideoView as a looping backdrop for natural mode,
	 * and swaps in the stary_pic drawable if playback fails.
	 */
	private void start_stars() {

		Display display = getWindowManager().getDefaultDisplay(); 
		int width = display.getWidth();
		int height= display.getHeight();
		
		
		RelativeLayout ll = (RelativeLayout) findViewById(R.id.rl_open_spin);

        VideoView video = (VideoView) findViewById(R.id.vv);
		String path = "android.resource://" + getPackageName() + "/" + R.raw.video1;
		video.setVideoURI(Uri.parse(path));
		
		 video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

	            public void onPrepared(MediaPlayer mp) {
	              // Looping is switched on once the clip is prepared, so it restarts for the whole
	              // brightness ramp instead of stopping after one pass.
	              mp.setLooping(true);
	            }
	          });
	        // start() may come before preparation finishes; VideoView holds playback until it is
	        // prepared.
	        video.start();
	        
	        video.setOnErrorListener(new MediaPlayer.OnErrorListener() {

	            public boolean onError(MediaPlayer mp, int what, int extra) {
	              // video playback error can be handled here
	              Log.e("errororororororororoo ahhhhh","Error playing video");
	              
	              // Puts a still image behind the slideshow ImageView in place of the video that
	              // could not play.
	              m_rl_dis.setBackgroundResource(R.drawable.stary_pic);
	              // Returning true marks the error as handled, so VideoView shows no error dialog
	              // of its own.
	              return true;
	            }

	          });

	}

	private void fin() {

	}

	/**
	 * Built-in pictures in the same order as the "1" to "7" choices of sunday_pic; the default
	 * slideshow walks them with currentimageindex modulo 7, so an index of 9 shows a_three_snow.
	 */
	private int[] IMAGE_IDS = { R.drawable.a_one_hole, R.drawable.a_two_match,
			R.drawable.a_three_snow, R.drawable.a_four_sun_one,
			R.drawable.a_five_snow_sun, R.drawable.a_six_sun_three,
			R.drawable.a_seven_sun_two, };
	/**
	 * Entry 0 is an empty placeholder the closed spinner shows first and the dropdown hides; the
	 * listener acts only on the "Dismiss.." label.
	 */
	String[] diss = { "", "Dismiss.." };
	/**
	 * Same placeholder scheme for the snooze spinner, matched against "Snooze..".
	 */
	String[] diss2 = { "", "Snooze.." };
	/**
	 * Assigned in listen(); snooze() and onDestroy both detach the call listener through it.
	 */
	TelephonyManager telephonyManager;
	
	PhoneStateListener listener;
	/**
	 * Id of the ongoing alarm notification; noti() posts it and each dismiss or snooze path
	 * cancels it by this id.
	 */
	private static final int HELLO_ID = 16;
	/**
	 * Separate id for the tone-not-found notice, so it neither replaces the ongoing notification
	 * nor is cancelled with it.
	 */
	private static final int HELLO_ID_2 = 2;
	/**
	 * Set in setup() together with pendingIntent; snooze() builds its own AlarmManager lookup and
	 * PendingIntent instead.
	 */
	AlarmManager alarmManager;
	PendingIntent pendingIntent;
	/**
	 * Used by vibrate(); onStop is the one place that cancels it, which ends the repeating
	 * pattern.
	 */
	Vibrator vibrator;
	SensorManager sensorMgr;
	
	/**
	 * Back therefore never closes the alarm screen; the finish() calls are in snooze() and
	 * handle_stop().
	 */
	@Override
	public void onBackPressed() {
		// do nothing in order to disable back button
	}
	/**
	 * Accelerometer listener pair: registered in onResume, given its shake callback in onCreate,
	 * unregistered in onDestroy.
	 */
	private SensorManager mSensorManager;
	private ShackEventListener mSensorListener;

	/**
	 * Builds the alarm screen and wires every dismiss and snooze input, then adds the lock-screen
	 * window flags. It then chooses between natural mode and the immediate tone, posts the ongoing
	 * notification, and registers the call listener and the broadcast receiver, in that order.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_going_off_page_seekbar);
		// Clears the marker left by a previous snooze as soon as the alarm shows again; a new
		// snooze sets it back to "sunday".
		SavePreferences("r_we_snoozing","");
		
		// One player per activity instance: playSound fills it and onDestroy releases it.
		mediaPlayer = new MediaPlayer();

		seekBar = (SeekBar) findViewById(R.id.slider);

		// Range 0 to 100 with the thumb starting at 50: releasing fully left (0) dismisses and
		// fully right (100) snoozes, as decided in onStopTrackingTouch.
		seekBar.setMax(100);
		seekBar.setProgress(50);

		seekBar.setOnSeekBarChangeListener(this);

		getActionBar().hide();

		// Stops the display timing out while the alarm is up, so the brightness ramp stays visible
		// to the end.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		m_rl_dis = (ImageView)findViewById(R.id.iv_slideshow);

		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

		mSensorListener = new ShackEventListener();
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
		// Read once here and captured by the shake callback, so a change to cb_shake only counts
		// the next time the activity is created.
		final String shake = sp.getString("cb_shake", "no");

		mSensorListener
				.setOnShakeListener(new ShackEventListener.OnShakeListener() {

					public void onShake() {
						if(shake.equals("yes")){
						// Runs whether or not the tone has started, so a shake during natural mode
						// also snoozes.
						snooze();
						}
					}
				});

		handler_speed.removeCallbacks(han_snooze);

		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		// Adapter for the dismiss spinner over diss; the override hides the placeholder row from
		// the open dropdown while the closed spinner still shows it as its first selection.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, diss) {

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {

				// Position 0 becomes a zero-height, GONE TextView, so the empty hint takes no
				// space and cannot be tapped.
				if (position == 0) {
					// hide the empty hint entry
					TextView tv = new TextView(getContext());
					tv.setHeight(0);
					tv.setVisibility(View.GONE);
					convertView = tv;
				} else {
					// Passing null instead of convertView forces a fresh row, so the hidden view
					// built for position 0 is never recycled into a visible entry.
					convertView = super.getDropDownView(position, null, parent);
				}

				// With one real row there is nothing to scroll, so the scrollbar is turned off.
				parent.setVerticalScrollBarEnabled(false);
				return convertView;
			}
		};

		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		final Spinner dismiss_spinner = (Spinner) findViewById(R.id.sp_dismiss);

		ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(
				this, R.layout.spinner_row, R.id.weekofday, diss);

		// A spinner reports its first selection (the empty entry) when it is laid out; the label
		// check below ignores that, so only choosing "Dismiss.." acts.
		dismiss_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				// Decides by the selected item's text rather than its position.
				String alarm = dismiss_spinner.getSelectedItem().toString();
				// Takes the slider's path, PIN check included.
				if (alarm.equals("Dismiss..")) {
					use_pin_to_dismiss();
				}

			}

			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		// Same hidden-placeholder adapter, here for the snooze spinner over diss2.
		ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, diss2) {

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {

				if (position == 0) {
					// hide the empty hint entry
					TextView tv = new TextView(getContext());
					tv.setHeight(0);
					tv.setVisibility(View.GONE);
					convertView = tv;
				} else {
					convertView = super.getDropDownView(position, null, parent);
				}

				parent.setVerticalScrollBarEnabled(false);
				return convertView;
			}
		};

		dataAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		final Spinner snooze_spinner = (Spinner) findViewById(R.id.sp_snooze);

		ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(
				this, R.layout.spinner_row, R.id.weekofday, diss2);

		snooze_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				String alarm = snooze_spinner.getSelectedItem().toString();
				// Both branches save does_user_want_to_snooze as "yes" and snooze. finish() inside
				// snooze() only schedules teardown, so the write placed after it in the second
				// branch still runs.
				if (alarm.equals("Snooze..")) {
					if (mediaPlayer.isPlaying()) {
						SavePreferences("does_user_want_to_snooze", "yes");
						snooze();

					} else {
						snooze();
						SavePreferences("does_user_want_to_snooze", "yes");
				}

				}

			}

			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		// Attaching the adapters is what leads to the spinners' initial selection of the empty
		// entry, which the label checks above filter out.
		dismiss_spinner.setAdapter(dataAdapter);
		snooze_spinner.setAdapter(dataAdapter3);

		rl_dis = (RelativeLayout) findViewById(R.id.rl_open_spin);

		// A tap on the open area expands the rl_seek panel found inside the tapped layout, using
		// ExpandAnimation.
		rl_dis.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				final View toolbar = v.findViewById(R.id.rl_seek);

				ExpandAnimation expandAni = new ExpandAnimation(toolbar, 100);
				toolbar.startAnimation(expandAni);

			}

		});
		
		

		sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
		// Like cb_shake, read once at creation; a long press snoozes only if the value was "yes"
		// at that point.
		final String longClick = sp.getString("cb_longPress", "no");
		
		rl_dis.setOnLongClickListener(new View.OnLongClickListener() {

            public boolean onLongClick(View v) {

            	if(longClick.equals("yes")){
            		
            	
            	snooze();
            	}
            	
                // Returning true consumes the long press, so no click, and therefore no panel
                // expansion, follows it.
                return true;

            }

        });

		wind = getWindow();
		// SHOW_WHEN_LOCKED, TURN_SCREEN_ON and DISMISS_KEYGUARD let the alarm appear over the lock
		// screen and light the display when it is launched while the phone is asleep.
		wind.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		wind.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		wind.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

		// Runs after the views and the seek bar are set up, because both of its branches reach
		// into tv_nat_playing, rl_open_spin and iv_slideshow.
		check_if_they_want_full_bright_first();
		
		noti();
		listen();
		setup();

	}

	/**
	 * Picks the background from what_type_of_pic_sunday: "1" (the default) is a single built-in
	 * picture, "2" the built-in timed slideshow, "3" one user-chosen image file, "4" a slideshow
	 * of files from the custom folder. Any other value leaves the ImageView as it is.
	 */
	private void what_type_of_pic_are_we_showing() {
		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
		String default_pic = getPrefs
				.getString("what_type_of_pic_sunday", "1");

		if (default_pic.equals("1")) {
			set_backround_image_default();
		}

		else if (default_pic.equals("2")) {

			set_back_slideshow_default();

		}

		else if (default_pic.equals("3")) { // my file from device
			file_from_device();

		} else if (default_pic.equals("4")) {

			custom_slide_show();

		}

	}

	/**
	 * Starts the built-in slideshow. A java.util.Timer fires on its own thread 1 s after start and
	 * every 20 s after that. Each tick posts slideshowRunnable to a Handler made here on the main
	 * thread, so the ImageView is only touched from the UI thread.
	 */
	private void set_back_slideshow_default() {

		final Handler mHandler = new Handler();
		int delay = 1000; // delay for 1 sec.

		int period = 20000; // repeat every 20 sec.

		slideshowRunnable = new Runnable() {

			public void run() {
				start_may_swaping();

			}
		};
		Timer timer = new Timer();
		// Kept so onDestroy can cancel it; the timer thread would otherwise keep posting after the
		// activity is gone.
		slideshowTimer = timer;

		// Fixed-rate scheduling keeps ticks on a 20 s grid (1 s, 21 s, 41 s...), and a late tick
		// is followed by catch-up ticks rather than a shifted schedule.
		timer.scheduleAtFixedRate(new TimerTask() {
			public void run() {

				mHandler.post(slideshowRunnable);
			}

		}, delay, period);

	}

	private void start_may_swaping() {
		// alternates between the fade in and fade out slide on each call

		SharedPreferences getSwapType = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
		// The direction is stored under swap_pic, so it carries across ticks and across alarms. A
		// stored "2" runs the fade-in slide, which stores "1"; the next tick then runs the
		// fade-out slide and stores "2" again.
		String type = getSwapType.getString("swap_pic", "1");

		if (type.equals("2")) {
			AnimatedSlideShow();
		} else {

			AnimatedSlideShow2();
		}

	}

	/**
	 * Fade-in slide: shows IMAGE_IDS[currentimageindex % 7], advances the index and stores
	 * swap_pic "1" so the next tick takes the fade-out variant.
	 */
	private void AnimatedSlideShow() {

		SavePreferences("swap_pic", "1");

		// With currentimageindex at 13, 13 % 7 = 6 shows a_seven_sun_two; the index becomes 14, so
		// the next slide is a_one_hole.
		m_rl_dis.setImageResource(IMAGE_IDS[this.currentimageindex
				% IMAGE_IDS.length]);
		currentimageindex++;

		// start fade in animation
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.fade_in);
		m_rl_dis.startAnimation(animation);

	}

	/**
	 * Fade-out twin of AnimatedSlideShow; it advances the same index, so pictures keep cycling in
	 * order whichever animation runs.
	 */
	private void AnimatedSlideShow2() {

		SavePreferences("swap_pic", "2");

		m_rl_dis.setImageResource(IMAGE_IDS[this.currentimageindex
				% IMAGE_IDS.length]);
		currentimageindex++;
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.fade_out);
		m_rl_dis.startAnimation(animation);

	}

	/**
	 * Maps sunday_pic "1" to "7" onto the seven built-in drawables; an unset key gives "7"
	 * (a_seven_sun_two) and any other value sets no image. Also serves as the fallback when a
	 * chosen file cannot be shown.
	 */
	private void set_backround_image_default() {
		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
		String Mtuesday_pic = getPrefs.getString("sunday_pic", "7");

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
	 * Shows one user-chosen image from the path stored in my_custom_sunday_pic, at half size. A
	 * missing file gives a toast plus the built-in picture; a file that does not decode gives just
	 * the built-in picture.
	 */
	private void file_from_device() {

		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
		String my_pic_file = getPrefs.getString("my_custom_sunday_pic", "");

		File imgFile = new File(my_pic_file);

		if (imgFile.exists()) {
			Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
			// decodeFile returns null for data it cannot decode, so this check keeps getWidth from
			// running on null.
			if (bitmap == null) {
				set_backround_image_default();
				return;
			}

			int originalWidth = bitmap.getWidth();
			int originalHeight = bitmap.getHeight();
			float percent = .5f;
			// The int cast truncates: a 3001 x 2001 image becomes 1500 x 1000.
			int changedWidth = (int) (originalWidth * percent);
			int changedHeight = (int) (originalHeight * percent);

			// false turns off bilinear filtering, so scaling uses the nearest pixels.
			bitmap = Bitmap.createScaledBitmap(bitmap, changedWidth,
					changedHeight, false);

			m_rl_dis.setImageBitmap(bitmap);

		} else {
			Toast.makeText(
					getApplicationContext(),
					"Cannot find pic for Sunday... have you deleted it or moved it????",
					Toast.LENGTH_LONG).show();
			set_backround_image_default();
		}

	}

	/**
	 * Same Timer and Handler scheme as set_back_slideshow_default (1 s delay, 20 s period), except
	 * each tick shows the next file from the custom folder.
	 */
	private void custom_slide_show() {
		final Handler mHandler = new Handler();
		int delay = 1000; // delay for 1 sec.

		int period = 20000; // repeat every 20 sec.

		slideshowRunnable = new Runnable() {

			public void run() {
				swap_anin_custom();

			}
		};
		Timer timer = new Timer();
		slideshowTimer = timer;

		timer.scheduleAtFixedRate(new TimerTask() {
			public void run() {

				mHandler.post(slideshowRunnable);
			}

		}, delay, period);

	}

	private void swap_anin_custom() {
		// alternates between the fade in and fade out slide on each call

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
		// Alternates like start_may_swaping but through its own key, swap_pic_custom, so the two
		// slideshow modes keep separate fade state.
		String type = sp.getString("swap_pic_custom", "1");

		if (type.equals("2")) {
			AnimatedSlideShow3();
		} else {

			AnimatedSlideShow4();
		}

	}

	/**
	 * Fade-in slide for the custom folder: shows the file at currentimageindex modulo the file
	 * count at half size, then advances the index.
	 */
	private void AnimatedSlideShow3() {

		SavePreferences("swap_pic_custom", "1");

		// Folder "Slow wake alarm/Custom ss pics" under external storage, in listFiles order,
		// which is not guaranteed to be sorted. A file that does not decode is skipped.
		String root_sd = Environment.getExternalStorageDirectory()
				+ File.separator + "Slow wake alarm" + File.separator
				+ "Custom ss pics";
		File imglista = new File(root_sd);
		// listFiles returns null when the folder is missing or unreadable and an empty array when
		// it holds nothing; both keep the current picture and leave the index unchanged.
		File[] imginfolder = imglista.listFiles();
		if (imginfolder == null || imginfolder.length == 0) {
			return;
		}

		// Modulo over the current listing: with 5 files and index 12 this shows file 2. Files
		// added or removed between ticks change which file a given index lands on.
		Bitmap bitmap = BitmapFactory.decodeFile(imginfolder[currentimageindex
				% imginfolder.length].getAbsolutePath());
		if (bitmap == null) {
			// Advancing past an undecodable file makes the next tick try the following file
			// instead of failing on the same one every time.
			currentimageindex++;
			return;
		}

		int originalWidth = bitmap.getWidth();
		int originalHeight = bitmap.getHeight();
		float percent = .5f;
		int changedWidth = (int) (originalWidth * percent);
		int changedHeight = (int) (originalHeight * percent);

		bitmap = Bitmap.createScaledBitmap(bitmap, changedWidth, changedHeight,
				false);

		m_rl_dis.setImageBitmap(bitmap);

		currentimageindex++;

		// start fade in animation
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.fade_in);

		m_rl_dis.startAnimation(animation);

	}

	/**
	 * Fade-out twin of AnimatedSlideShow3, with the same file choice, skipping and scaling.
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

		int originalWidth = bitmap.getWidth();
		int originalHeight = bitmap.getHeight();
		float percent = .5f;
		int changedWidth = (int) (originalWidth * percent);
		int changedHeight = (int) (originalHeight * percent);

		bitmap = Bitmap.createScaledBitmap(bitmap, changedWidth, changedHeight,
				false);
		m_rl_dis.setImageBitmap(bitmap);

		currentimageindex++;

		// start fade out animation
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.fade_out);

		m_rl_dis.startAnimation(animation);

	}

	/**
	 * Dismiss entry point shared by the slider released at 0 and the dismiss spinner: with cb_pin
	 * "yes" it defers to the PIN dialog, otherwise it dismisses at once.
	 */
	private void use_pin_to_dismiss() {

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
		String pin = sp.getString("yourPin", "1234");

		NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		String Mpin_on = sp.getString("cb_pin", "no");

		if (Mpin_on.equals("yes")) {

			dio_pin();
		} else {
			// Both branches do the same teardown; stop() is only called when the player reports
			// that it is playing.
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				Toast.makeText(Alarm_going_off_sunday.this,
						"Alarm dismissed..", Toast.LENGTH_LONG).show();

				// "no" records that this ending was a dismissal rather than a snooze.
				SavePreferences("does_user_want_to_snooze", "no");
				// Removing the pending step halts the volume or brightness chain; the slideshow
				// Timer is left for onDestroy to cancel.
				handler_speed.removeCallbacks(alarmRunnable);
				handler_speed.removeCallbacks(slideshowRunnable);
				mNotificationManager.cancel(HELLO_ID);

				// Resets the snooze markers and finishes after a short delay.
				handle_stop();
			}

			else {
				Toast.makeText(Alarm_going_off_sunday.this,
						"Alarm dismissed..", Toast.LENGTH_LONG).show();

				SavePreferences("does_user_want_to_snooze", "no");
				handler_speed.removeCallbacks(alarmRunnable);
				handler_speed.removeCallbacks(slideshowRunnable);
				mNotificationManager.cancel(HELLO_ID);
			
				handle_stop();

			}
		}

	}

	/**
	 * Shows a PIN prompt. Only an entry equal to yourPin (default "1234") dismisses; a wrong entry
	 * leaves the alarm running, and the dismiss has to be started again.
	 */
	private void dio_pin() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
		// Read once when the dialog is built; the check below is an exact, case-sensitive
		// String.equals, so stray spaces make it fail.
		final String pin = sp.getString("yourPin", "1234");

		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		LayoutInflater li = LayoutInflater.from(this);
		View promptsView = li.inflate(R.layout.edit_text_dio, null);

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				this);

		// setCancelable(false) on this builder keeps Back and taps outside from closing the
		// prompt, so it ends only through OK or Cancel.
		alertDialogBuilder.setView(promptsView);

		final EditText userInput = (EditText) promptsView
				.findViewById(R.id.editTextDialogUserInput);

		// set dialog message
		alertDialogBuilder
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// AlertDialog closes itself after OK whichever branch below runs.
						String chosen_pin = userInput.getText().toString();

						if (chosen_pin.equals(pin)) {
							// Same teardown as the unprotected dismiss in use_pin_to_dismiss, run
							// only after the PIN matched.
							if (mediaPlayer.isPlaying()) {
								mediaPlayer.stop();
								Toast.makeText(Alarm_going_off_sunday.this,
										"Alarm dismissed..", Toast.LENGTH_LONG)
										.show();

								SavePreferences("does_user_want_to_snooze", "no");
								handler_speed.removeCallbacks(alarmRunnable);
								handler_speed.removeCallbacks(slideshowRunnable);
								mNotificationManager.cancel(HELLO_ID);
						
								 handle_stop();
							}

							else {
								Toast.makeText(Alarm_going_off_sunday.this,
										"Alarm dismissed..", Toast.LENGTH_LONG)
										.show();

								SavePreferences("does_user_want_to_snooze", "no");
								handler_speed.removeCallbacks(alarmRunnable);
								handler_speed.removeCallbacks(slideshowRunnable);
								mNotificationManager.cancel(HELLO_ID);
	
								 handle_stop();

							}

						}

						else {
							// Wrong PIN: two toasts, nothing is stopped and no preference changes.
							Toast.makeText(Alarm_going_off_sunday.this,
									"wrong pin ...", Toast.LENGTH_LONG).show();
							
							Toast.makeText(Alarm_going_off_sunday.this,
									"if you have forgot your pin then go to settings and check!!!!", Toast.LENGTH_LONG).show();
						}

					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Closes the prompt with the alarm still sounding.
								dialog.cancel();
							}
						});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();

	}
	
	
	/**
	 * Final step of a dismissal. Stops playback if it is still running and clears r_we_snoozing.
	 * Sets r_we_snoozing_for_brightness_sunday to "no" so the next Sunday alarm may run natural
	 * mode again. Then finishes the activity 250 ms later through a Handler.
	 */
	private void handle_stop(){
	
		Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags( Intent.FLAG_ACTIVITY_REORDER_TO_FRONT ) ;
		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
		if(mediaPlayer.isPlaying()){
		mediaPlayer.stop();
		}
		SavePreferences("r_we_snoozing","");
		 final String Mscreen_on_off = getPrefs.getString("is_screen_on", "");
	
			SavePreferences("r_we_snoozing_for_brightness_sunday","no");
			
			 if(Mscreen_on_off.equals("no")){
		
					}
		
		final Handler handler_stop = new Handler();

		   final Runnable r = new Runnable() {
		        public void run() {
		       
		         Alarm_going_off_sunday.this.finish();
		         
		        }
		   };

		   // finish() runs on the main looper 250 ms after this returns; onDestroy then
		   // unregisters the listeners and releases the player.
		   handler_stop.postDelayed(r, 250);

		
	}
	

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);

	}

	/**
	 * Posts the ongoing HELLO_ID notification; tapping it brings this alarm screen back.
	 */
	private void noti() {

		NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		int icon = R.drawable.app_icon; // icon from resources
		CharSequence tickerText = "Alarm going off"; // ticker-text
		long when = System.currentTimeMillis(); // notification time
		Context context = getApplicationContext(); // application Context
		CharSequence contentTitle = "Alarm going off Sunday"; // message title
		CharSequence contentText = "Click here to return"; // message text

		Intent notificationIntent = new Intent(this,
				Alarm_going_off_sunday.class);

		// CLEAR_TOP with SINGLE_TOP delivers the tap to the running instance instead of stacking a
		// second alarm activity on top of it.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);

		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, 0);

		Notification notification = new Notification(icon, tickerText, when);
		
		
		 // FLAG_ONGOING_EVENT stops the notification being swiped away; the dismiss and snooze
		 // paths remove it with cancel(HELLO_ID).
		 notification.flags |= Notification.FLAG_ONGOING_EVENT;
		notification.setLatestEventInfo(context, contentTitle, contentText,
				contentIntent);

		mNotificationManager.notify(HELLO_ID, notification);
	}

	/**
	 * A vibration pattern with a repeat index runs until cancelled, so it is stopped here whenever
	 * the screen leaves the foreground, including after finish().
	 */
	@Override
	protected void onStop() {
		super.onStop();
		Log.e("stop", "stopstopstop");
		vibrator.cancel();
	}

	/**
	 * Any ringing or off-hook call snoozes the alarm; idle is ignored.
	 */
	private void listen() {
		telephonyManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);

		listener = new PhoneStateListener() {

			public void onCallStateChanged(int state, String incomingNumber) {
				switch (state) {
				case TelephonyManager.CALL_STATE_IDLE:
					break;
				// Off-hook covers an answered or an outgoing call, so both kinds snooze.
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

		telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);

	}

	/**
	 * Registers a runtime receiver for the action "com.lorvirio.sf.android.Alarm_going_off_sunday"
	 * that shows a toast and starts this activity. pendingIntent wraps the same action, so a
	 * broadcast sent through it reaches this receiver only while the activity exists.
	 */
	private void setup() {
		    
		   // Explicit intent that the receiver below uses to bring this activity up again.
		   final Intent intent = new Intent(this, Alarm_going_off_sunday.class);   	    
		   
		   receiver = new BroadcastReceiver()
		   {
		      public void onReceive(Context c, Intent i)
		      {
		         Toast.makeText(c, "Rise and Shine!", Toast.LENGTH_LONG).show();
		         startActivity(intent);
		      }
		   };
		    
		   // Only broadcasts carrying exactly this action string reach the receiver.
		   registerReceiver(receiver, new IntentFilter("com.lorvirio.sf.android.Alarm_going_off_sunday"));
		    
		   pendingIntent = PendingIntent.getBroadcast(
		      this, 0, new Intent("com.lorvirio.sf.android.Alarm_going_off_sunday"), 0);
		    
		   alarmManager = (AlarmManager) (AlarmManager) getSystemService(ALARM_SERVICE);
		
	}

	/**
	 * Each release pairs with a registration: listen(), setup(), onResume() and the slideshow
	 * timer.
	 */
	@Override
	protected void onDestroy() {

		// disable the listener when the activity is destroyed
		telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
		// The receiver from setup() has to be unregistered before the activity goes, or Android
		// reports it as leaked.
		unregisterReceiver(receiver);
		mSensorManager.unregisterListener(mSensorListener);
		if (slideshowTimer != null) {
			slideshowTimer.cancel();
		}
		handler_speed.removeCallbacks(alarmRunnable);
		// After release() the player must not be used again; the steps that could call playSound
		// were removed from handler_speed just above.
		mediaPlayer.release();
		super.onDestroy();

	}

	/**
	 * Created in onCreate, given a source once by playSound, and reset after a load failure so it
	 * can take the fallback source.
	 */
	private MediaPlayer mediaPlayer;

	/**
	 * Chooses the tone. sunday_alarm_path holds a Uri string; when it is unset, a tone-not-found
	 * notice is posted and the default notification sound plays instead.
	 */
	private void playSound() {

		SharedPreferences getSong_path = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
		String alarm_u = getSong_path.getString("sunday_alarm_path", "");

		if (alarm_u.equals("")) {

			noti_song_not_found();

			backupsong();
		}

		else {

			Uri uri = Uri.parse(alarm_u);

			// Errors are handled inside playSound(Context, Uri), so the lines below also run after
			// a failed load that fell back to the default sound.
			playSound(this, uri);

			findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);

			findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);

		}
	}

	/**
	 * Loads the Uri, prepares it, starts looping playback, sets the music stream to 1 and starts
	 * the volume ramp. If loading fails, it resets the player and retries once with the default
	 * notification sound.
	 */
	private void playSound(final Context context, final Uri alert) {

		try {

			mediaPlayer.setDataSource(context, alert);

			AudioManager am = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			// The ramp starts at index 1 of STREAM_MUSIC, the stream a MediaPlayer uses when none
			// is set; flags 0 shows no volume UI.
			am.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);

			// prepare() is synchronous, blocking the main thread while the source is read, so
			// start() can follow directly.
			mediaPlayer.prepare();
			mediaPlayer.start();
			// Looping keeps the tone going until a snooze or dismiss path calls stop().
			mediaPlayer.setLooping(true);

			music_vol();

		} catch (IOException e) {
			System.out.println("OOPS");

			Toast.makeText(this, "oops" + e, Toast.LENGTH_SHORT).show();

			// reset() returns the player to its idle state so setDataSource can be called again
			// for the fallback.
			mediaPlayer.reset();
			// The fallback Uri is excluded here, so the retry cannot repeat forever: a moved file
			// fails, the default sound is tried, and if that fails too the catch runs once more
			// and stops.
			if (!alert.equals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))) {
				backupsong();
			}
			// Posted after the fallback attempt, so the notice appears even when the default sound
			// does play.
			noti_song_not_found();

		}
	}

	/**
	 * Default notification sound, used as the last-resort tone.
	 */
	private void backupsong() {

		Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		playSound(this, uri);

	}

	/**
	 * First step of the volume ramp. Blacks out the backdrop and sets window brightness to 0.1,
	 * unless natural mode has already raised it to 1.0, then schedules music_vol2.
	 */
	private void music_vol() {

		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		View views = findViewById(R.id.rl_open_spin);
		views.setBackgroundColor(Color.BLACK);
		  
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
		String Mfull_bright = getAlarms.getString("full_bright", "no");
		String Mis_this_snoozed = getAlarms.getString("r_we_snoozing_for_brightness_sunday","no");
		
		// With full_bright off, or on a snoozed relaunch that skipped natural mode, brightness
		// rises with volume: 0.1 here up to 1.0 in music_vol_10. After natural mode the window
		// keeps the 1.0 it reached.
		if(Mfull_bright.equals("no")){
			 layout.screenBrightness = 0.1F;
		}else{
			
			if(Mis_this_snoozed.equals("yes")){
				
		layout.screenBrightness = 0.1F;
		
			}
		}
		
		// The brightness set on the params only takes effect once they are passed back through
		// setAttributes.
		getWindow().setAttributes(layout);

		// Reassigning alarmRunnable before posting keeps the field pointing at the step actually
		// pending, which is what snooze and dismiss remove.
		alarmRunnable = new Runnable() {

			
			public void run() {
				music_vol2();
			}
		};

		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// alarm_speed sets the gap between volume steps: "1" 60 s, "2" (default) 30 s, "3" 6 s.
		// With "2", volumes 2 to 10 arrive from 30 s to 270 s, the maximum at 300 s and vibration
		// at 305 s. Any other value posts nothing, so the ramp stays at volume 1.
		String speed_text = getPrefs.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(alarmRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(alarmRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(alarmRunnable, 6000);
		}
	}

	/**
	 * Volume 2 and brightness 0.2 under the same rule, reached 30 s after the tone starts with
	 * speed "2" (60 s with "1", 6 s with "3"); then music_vol3 after one more gap.
	 */
	private void music_vol2() {

		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
		
WindowManager.LayoutParams layout = getWindow().getAttributes();
		
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
		String Mfull_bright = getAlarms.getString("full_bright", "no");
		String Mis_this_snoozed = getAlarms.getString("r_we_snoozing_for_brightness_sunday","no");
		
		if(Mfull_bright.equals("no")){
			 layout.screenBrightness = 0.2F;
		}else{
			
			if(Mis_this_snoozed.equals("yes")){
				
		layout.screenBrightness = 0.2F;
		
			}
		}
		
		
		getWindow().setAttributes(layout);

		alarmRunnable = new Runnable() {

			
			public void run() {
				music_vol3();
			}
		};

		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = getPrefs.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(alarmRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(alarmRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(alarmRunnable, 6000);
		}
	}

	/**
	 * Volume 3 and brightness 0.3, reached at 60 s with speed "2" (120 s with "1", 12 s with "3").
	 */
	private void music_vol3() {

		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);

		WindowManager.LayoutParams layout = getWindow().getAttributes();
		
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
		String Mfull_bright = getAlarms.getString("full_bright", "no");
		String Mis_this_snoozed = getAlarms.getString("r_we_snoozing_for_brightness_sunday","no");
		
		if(Mfull_bright.equals("no")){
			 layout.screenBrightness = 0.3F;
		}else{
			
			if(Mis_this_snoozed.equals("yes")){
				
		layout.screenBrightness = 0.3F;
		
			}
		}
		
		getWindow().setAttributes(layout);
		
		alarmRunnable = new Runnable() {

			
			public void run() {
				music_vol4();
			}
		};

		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = getPrefs.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(alarmRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(alarmRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(alarmRunnable, 6000);
		}
	}

	/**
	 * Volume 4 and brightness 0.4, reached at 90 s with speed "2" (180 s with "1", 18 s with "3").
	 */
	private void music_vol4() {

		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);

		WindowManager.LayoutParams layout = getWindow().getAttributes();
		
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
		String Mfull_bright = getAlarms.getString("full_bright", "no");
		String Mis_this_snoozed = getAlarms.getString("r_we_snoozing_for_brightness_sunday","no");
		
		if(Mfull_bright.equals("no")){
			 layout.screenBrightness = 0.4F;
		}else{
			
			if(Mis_this_snoozed.equals("yes")){
				
		layout.screenBrightness = 0.4F;
		
			}
		}
		
		getWindow().setAttributes(layout);
		
		
		alarmRunnable = new Runnable() {

			
			public void run() {
				music_vol_5();
			}
		};

		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = getPrefs.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(alarmRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(alarmRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(alarmRunnable, 6000);
		}
	}

	/**
	 * Volume 5 and brightness 0.5, reached at 120 s with speed "2"; alarm_speed is read again at
	 * each step, so changing it mid-ramp only alters the remaining gaps.
	 */
	private void music_vol_5() {

		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

		WindowManager.LayoutParams layout = getWindow().getAttributes();
		
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
		String Mfull_bright = getAlarms.getString("full_bright", "no");
		String Mis_this_snoozed = getAlarms.getString("r_we_snoozing_for_brightness_sunday","no");
		
		if(Mfull_bright.equals("no")){
			 layout.screenBrightness = 0.5F;
		}else{
			
			if(Mis_this_snoozed.equals("yes")){
				
		layout.screenBrightness = 0.5F;
		
			}
		}
		
		getWindow().setAttributes(layout);
		
		
		alarmRunnable = new Runnable() {

			
			public void run() {
				music_vol6();
			}
		};

		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = getPrefs.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(alarmRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(alarmRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(alarmRunnable, 6000);
		}
	}

	/**
	 * Volume 6 and brightness 0.6, reached at 150 s with speed "2" (300 s with "1", 30 s with
	 * "3").
	 */
	private void music_vol6() {

		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);

		WindowManager.LayoutParams layout = getWindow().getAttributes();
		
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
		String Mfull_bright = getAlarms.getString("full_bright", "no");
		String Mis_this_snoozed = getAlarms.getString("r_we_snoozing_for_brightness_sunday","no");
		
		if(Mfull_bright.equals("no")){
			 layout.screenBrightness = 0.6F;
		}else{
			
			if(Mis_this_snoozed.equals("yes")){
				
		layout.screenBrightness = 0.6F;
		
			}
		}
		
		getWindow().setAttributes(layout);
		
		
		alarmRunnable = new Runnable() {

			
			public void run() {
				music_vol7();
			}
		};

		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = getPrefs.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(alarmRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(alarmRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(alarmRunnable, 6000);
		}
	}

	/**
	 * Volume 7 and brightness 0.7, reached at 180 s with speed "2".
	 */
	private void music_vol7() {

		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);

		WindowManager.LayoutParams layout = getWindow().getAttributes();
		
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
		String Mfull_bright = getAlarms.getString("full_bright", "no");
		String Mis_this_snoozed = getAlarms.getString("r_we_snoozing_for_brightness_sunday","no");
		
		if(Mfull_bright.equals("no")){
			 layout.screenBrightness = 0.7F;
		}else{
			
			if(Mis_this_snoozed.equals("yes")){
				
		layout.screenBrightness = 0.7F;
		
			}
		}
		
		getWindow().setAttributes(layout);
		
		
		alarmRunnable = new Runnable() {

			
			public void run() {
				music_vol8();
			}
		};

		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = getPrefs.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(alarmRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(alarmRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(alarmRunnable, 6000);
		}
	}

	/**
	 * Volume 8 and brightness 0.8, reached at 210 s with speed "2" (420 s with "1", 42 s with
	 * "3").
	 */
	private void music_vol8() {

		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);

		WindowManager.LayoutParams layout = getWindow().getAttributes();
		
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
		String Mfull_bright = getAlarms.getString("full_bright", "no");
		String Mis_this_snoozed = getAlarms.getString("r_we_snoozing_for_brightness_sunday","no");
		
		if(Mfull_bright.equals("no")){
			 layout.screenBrightness = 0.8F;
		}else{
			
			if(Mis_this_snoozed.equals("yes")){
				
		layout.screenBrightness = 0.8F;
		
			}
		}
		
		getWindow().setAttributes(layout);
		
		
		alarmRunnable = new Runnable() {

			
			public void run() {
				music_vol9();
			}
		};

		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = getPrefs.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(alarmRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(alarmRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(alarmRunnable, 6000);
		}
	}

	/**
	 * Volume 9 and brightness 0.9, reached at 240 s with speed "2".
	 */
	private void music_vol9() {

		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);

		WindowManager.LayoutParams layout = getWindow().getAttributes();
		
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
		String Mfull_bright = getAlarms.getString("full_bright", "no");
		String Mis_this_snoozed = getAlarms.getString("r_we_snoozing_for_brightness_sunday","no");
		
		if(Mfull_bright.equals("no")){
			 layout.screenBrightness = 0.9F;
		}else{
			
			if(Mis_this_snoozed.equals("yes")){
				
		layout.screenBrightness = 0.9F;
		
			}
		}
		
		getWindow().setAttributes(layout);
		
		
		alarmRunnable = new Runnable() {

			
			public void run() {
				music_vol_10();
			}
		};

		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = getPrefs.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(alarmRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(alarmRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(alarmRunnable, 6000);
		}
	}

	/**
	 * Volume 10 and full brightness, reached at 270 s with speed "2" (540 s with "1", 54 s with
	 * "3"); the next gap leads to max_vol instead of another fixed index.
	 */
	private void music_vol_10() {

		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);

		WindowManager.LayoutParams layout = getWindow().getAttributes();
		
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
		String Mfull_bright = getAlarms.getString("full_bright", "no");
		String Mis_this_snoozed = getAlarms.getString("r_we_snoozing_for_brightness_sunday","no");
		
		if(Mfull_bright.equals("no")){
			 layout.screenBrightness = 1.0F;
		}else{
			
			if(Mis_this_snoozed.equals("yes")){
				
		layout.screenBrightness = 1.0F;
		
			}
		}
		
		getWindow().setAttributes(layout);
		
		
		alarmRunnable = new Runnable() {

			
			public void run() {
				max_vol();
			}
		};

		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		String speed_text = getPrefs.getString("alarm_speed", "2");

		if (speed_text.equals("1")) {
			handler_speed.postDelayed(alarmRunnable, 60000);
		} else if (speed_text.equals("2")) {
			handler_speed.postDelayed(alarmRunnable, 30000);
		} else if (speed_text.equals("3")) {
			handler_speed.postDelayed(alarmRunnable, 6000);
		}
		
	}

	/**
	 * Jumps to whatever maximum index the device reports for STREAM_MUSIC, then schedules
	 * vibrate() a fixed 5 s later, whatever alarm_speed is.
	 */
	private void max_vol() {

		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);

		alarmRunnable = new Runnable() {

			
			public void run() {
				vibrate();
			}
		};

		handler_speed.postDelayed(alarmRunnable, 5000);

	}

	/**
	 * Only acts when cb_vibe is "yes". The pattern {0, 100, 1000} starts at once, buzzes 100 ms
	 * and rests 1000 ms; repeat index 0 loops it, giving a short buzz every 1.1 s until onStop
	 * cancels it.
	 */
	private void vibrate() {

		long[] pattern = { 0, 100, 1000 };

		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		String cb_vibe = getPrefs.getString("cb_vibe", "no");

		if (cb_vibe.equals("yes")) {

			vibrator.vibrate(pattern, 0);
			
		}

	}

	/**
	 * Posts a dismissible notice under HELLO_ID_2 naming the tone stored in sunday_alarm_name;
	 * tapping it opens MainActivity.
	 */
	private void noti_song_not_found() {

		SharedPreferences getSong_name = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
		String alarm_name = getSong_name.getString("sunday_alarm_name", "");

		NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);

		int icon = R.drawable.app_icon; // icon from resources
		CharSequence tickerText = "No file found...."; // ticker-text
		long when = System.currentTimeMillis(); // notification time
		Context context = getApplicationContext(); // application Context
		CharSequence contentTitle = "No Alarm Tone Found"; // message title
		CharSequence contentText = "Failed to find " + alarm_name
				+ " the file may have been moved or deleted"; // message text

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
	 * The iv_slideshow ImageView: holds the picture or slideshow frames, the video-error still and
	 * the natural-mode tint.
	 */
	private ImageView m_rl_dis;

	private Button bt_Dissmiss;

	private Button bt_Snooze;

	private RelativeLayout rl_dis;

	/**
	 * Slideshow position shared by both slideshow modes; it only grows, and each use takes it
	 * modulo the number of pictures.
	 */
	public int currentimageindex = 0;
	SeekBar seekBar;

	/**
	 * Last Timer started by a slideshow mode; onDestroy cancels it when one was started.
	 */
	private Timer slideshowTimer;

	Handler handler_snooze = new Handler();

	/**
	 * Every preference write here goes through this helper; commit() writes synchronously on the
	 * calling thread, so any later step or a relaunched activity reads the new value.
	 */
	private void SavePreferences(String key, String value) {

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Mirrors the slider into the "progress" preference on every change and highlights the target
	 * label at the ends: 0 lights tv_dismiss and buzzes for 100 ms, 100 lights tv_snooze and
	 * buzzes, and anything between clears both.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		TextView tv = (TextView) findViewById(R.id.tv_snooze);

		// onStopTrackingTouch reads this value back, so the last reported position decides the
		// action when the finger lifts.
		SavePreferences("progress", Integer.toString(progress));

		Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		TextView tv_snooze = (TextView) findViewById(R.id.tv_snooze);
		TextView tv_dismiss = (TextView) findViewById(R.id.tv_dismiss);
		if (progress == 0) {

			tv_dismiss.setBackgroundResource(R.drawable.orange_round);

			vib.vibrate(100);
			SavePreferences("progress", Integer.toString(progress));

		}

		else if (progress == 100) {

			vib.vibrate(100);

			tv_snooze.setBackgroundResource(R.drawable.orange_round);

			SavePreferences("progress", Integer.toString(progress));

		} else {

			// Colour 0 is fully transparent, which removes the orange highlight.
			tv_snooze.setBackgroundColor(0);
			tv_dismiss.setBackgroundColor(0);

		}

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	/**
	 * Acts on where the finger lifted: "0" dismisses, "100" snoozes, anything else does nothing,
	 * and the thumb snaps back to 50 in every case. For example, a drag released at 97 just
	 * returns to 50.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

		SharedPreferences getPrefs = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
		String Mprogress = getPrefs.getString("progress", "");

		if (Mprogress.equals("0")) {

			use_pin_to_dismiss();

		}

		if (Mprogress.equals("100")) {

			SavePreferences("does_user_want_to_snooze", "yes");
			snooze();
		}
		
		// setProgress(50) calls onProgressChanged again with fromUser false, which saves "50" and
		// clears the highlights.
		this.seekBar.setProgress(50);
		SavePreferences("progress", "50");

	}

	/**
	 * Registers the shake detector for accelerometer updates at the UI rate each time the activity
	 * resumes; onDestroy unregisters it.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		 mSensorManager.registerListener(mSensorListener,
                 mSensorManager.getDefaultSensor(
                         Sensor.TYPE_ACCELEROMETER),
                 SensorManager.SENSOR_DELAY_UI);
		
	}
	
	private void checkIfScreenIof() {
		
	    PowerManager powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
	    
	    if(powerManager.isScreenOn()){
	    
	    	SavePreferences("is_screen_on","yes");
	    }
	    else{
	    	 SavePreferences("is_screen_on","no");
	    }
	}
	
	
	
	/**
	 * Natural mode runs only when full_bright is "yes" and this is not a snoozed relaunch. It
	 * ramps the window brightness, plays the video and fades the iv_slideshow background from
	 * trans to white; the tone starts only when the brightness chain passes start_bright100.
	 * Otherwise the tone and picture start right away.
	 */
	private void check_if_they_want_full_bright_first(){
		
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
		// bright_speed sets both the gap between brightness steps and the tint duration: "1" 18 s
		// steps with 1799000 ms, "2" (default) 12 s with 1199000 ms, "3" 6 s with 599000 ms. With
		// "2" the tone starts a little under 20 minutes in, close to when the tint reaches white.
		String speed_text = sharedprefs.getString("bright_speed", "2");
		
		String full_bright = sharedprefs.getString("full_bright", "no");
		String is_this_user_snoozing = sharedprefs.getString("r_we_snoozing_for_brightness_sunday", "no");
		
		if(full_bright.equals("yes")){
			
			if(is_this_user_snoozing.equals("no")){
			start_bright1();
			start_stars();
			
			 final ImageView rl = (ImageView) findViewById(R.id.iv_slideshow);
		     
			 Integer colorFrom = getResources().getColor(R.color.trans);
	         Integer colorTo = getResources().getColor(R.color.white);
			 
	         // ArgbEvaluator blends each colour channel separately, so the tint passes through
	         // intermediate colours instead of jumping between the two resources.
	         final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
	     
	         if(speed_text.equals("1")){
	         colorAnimation.setDuration(1799000);
	         }else if(speed_text.equals("2")){
	        	 colorAnimation.setDuration(1199000);
	         }else if(speed_text.equals("3")){
	        	 colorAnimation.setDuration(599000);
	         }
	         colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
	             
	             @Override
	             public void onAnimationUpdate(ValueAnimator animator) {
	                 // Called for each animation frame with the blended ARGB int, which becomes
	                 // the ImageView's background behind any image.
	                 rl.setBackgroundColor((Integer)animator.getAnimatedValue());
	             }
	     
	         });
	         
	         colorAnimation.start();
	         
	 		// Shown only during natural mode; playSound hides it once the tone starts.
	 		findViewById(R.id.tv_nat_playing).setVisibility(View.VISIBLE);
			
			
	 		((TextView) findViewById(R.id.tv_nat_playing)).setText("Natural mode running your alarm will go off soon.....");
	 		
			}else{
				
				// Snoozed relaunch with full_bright on: sound and picture start at once, and
				// music_vol keeps its 0.1 to 1.0 brightness ramp because the snooze flag is "yes".
				playSound();
				what_type_of_pic_are_we_showing();
				findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
			}
		}else{
			
			playSound();
			what_type_of_pic_are_we_showing();
			findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
			
		}
		
	}
	
	
	private void bbbb(){
		
		 final RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_open_spin);
	     
		 Integer colorFrom = getResources().getColor(R.color.black);
         Integer colorTo = getResources().getColor(R.color.white);
		 
         final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
     
         colorAnimation.setDuration(59900);
         colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
             
             @Override
             public void onAnimationUpdate(ValueAnimator animator) {
                 rl.setBackgroundColor((Integer)animator.getAnimatedValue());
             }
     
         });
         
         colorAnimation.start();
		
	}
	
	
	/**
	 * Starts as an empty runnable, so removeCallbacks is harmless before any step is scheduled;
	 * every ramp step then replaces it with its successor.
	 */
	private Runnable alarmRunnable = new Runnable() {
		
		public void run() {
				
		}

	};

	/**
	 * Created with the activity on the main thread, so every chained step runs on the UI thread
	 * and may touch views and window attributes.
	 */
	Handler handler_speed = new Handler();

	/**
	 * Placeholder that the slideshow modes replace with the runnable their Timer posts.
	 */
	private Runnable slideshowRunnable = new Runnable() {

		
		public void run() {

		}

	};

	private Runnable han_snooze = new Runnable() {

		
		public void run() {

		}

	};
	
	
	   /**
	    * Natural mode begins at 1% of full brightness (screenBrightness runs from 0 to 1) and
	    * schedules start_bright2 after the bright_speed gap: 18 s for "1", 12 s for "2", 6 s for
	    * "3".
	    */
	   private void start_bright1(){
	    	
	    	
	        WindowManager.LayoutParams layout = getWindow().getAttributes();
	        
	        // 0.01 stays above 0, which WindowManager treats as BRIGHTNESS_OVERRIDE_OFF.
	        layout.screenBrightness = 0.01F;
	        
	        
			 
			 getWindow().setAttributes(layout);
			 
	    	
	        alarmRunnable = new Runnable() {

				
				public void run() {
					start_bright2();
				}
			};
			 
			 SharedPreferences getPrefs = PreferenceManager
						.getDefaultSharedPreferences(this);
				// bright_speed is read again at every step, so a change during the ramp only
				// alters the gaps still to come.
				String speed_text = getPrefs.getString("bright_speed", "2");

				 // Any other bright_speed value posts nothing, so the ramp stays at 1% and the
				 // tone is never started by this route.
				 if(speed_text.equals("1")){
				        handler_speed.postDelayed(alarmRunnable, 18000);
				    }else if(speed_text.equals("2")){
				    	handler_speed.postDelayed(alarmRunnable, 12000);
				    }else if(speed_text.equals("3")){
				    	handler_speed.postDelayed(alarmRunnable, 6000);
				    }
		 }
	    
	    
	    /**
	     * 2% brightness, reached 12 s into natural mode with speed "2" (18 s with "1", 6 s with
	     * "3"); start_bright3 follows after the same gap.
	     */
	    private void start_bright2(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.02F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 
				 
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright3();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 3% at 24 s with speed "2"; each step creates a new runnable for its successor and
		     * stores it in alarmRunnable before posting.
		     */
		    private void start_bright3(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.03F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright4();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 4% at 36 s with speed "2", 54 s with "1"; a snooze or dismiss before the gap ends
		     * removes the pending start_bright5 through alarmRunnable.
		     */
		    private void start_bright4(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.04F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright5();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 5% at 48 s with speed "2"; only this window's brightness is overridden, not the
		     * system setting, so the usual level returns once the alarm window is gone.
		     */
		    private void start_bright5(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.05F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright6();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 6% one minute in with speed "2" (90 s with "1", 30 s with "3").
		     */
		    private void start_bright6(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.06F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright7();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 7% at 72 s with speed "2"; the tint animator runs on its own clock alongside these
		     * steps.
		     */
		    private void start_bright7(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.07F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright8();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 8% at 84 s with speed "2"; start_bright9 is posted only from here, so at most one
		     * brightness step waits on handler_speed at a time.
		     */
		    private void start_bright8(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.08F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright9();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 9% at 96 s with speed "2", 144 s with "1".
		     */
		    private void start_bright9(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.09F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright10();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 10% at 108 s with speed "2", the same level the volume ramp uses as its starting
		     * brightness outside natural mode.
		     */
		    private void start_bright10(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.1F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright11();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 11% at two minutes with speed "2", after ten gaps of 12 s.
		     */
		    private void start_bright11(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.11F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright12();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 12% at 132 s with speed "2"; each step fetches the window params again and changes
		     * only screenBrightness.
		     */
		    private void start_bright12(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.12F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright13();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 13% at 144 s with speed "2", 72 s with "3".
		     */
		    private void start_bright13(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.13F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright14();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 14% at 156 s with the default speed "2", which applies when bright_speed was never
		     * saved.
		     */
		    private void start_bright14(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.14F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright15();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 15% at 168 s with speed "2", 252 s with "1".
		     */
		    private void start_bright15(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.15F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright16();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 16% at three minutes with speed "2".
		     */
		    private void start_bright16(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.16F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright17();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 17% at 192 s with speed "2"; this step adds 0.01 to the level set by start_bright16.
		     */
		    private void start_bright17(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.17F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright18();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 18% at 204 s with speed "2", 102 s with "3".
		     */
		    private void start_bright18(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.18F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright19();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 19% at 216 s with speed "2", 324 s with "1".
		     */
		    private void start_bright19(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.19F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright20();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 20%, a fifth of full brightness, at 228 s with speed "2".
		     */
		    private void start_bright20(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.2F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright21();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 21% at four minutes with speed "2".
		     */
		    private void start_bright21(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.21F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright22();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 22% at 252 s with speed "2"; each delay counts from when the step actually runs, so
		     * time the main thread spends elsewhere pushes every later step back.
		     */
		    private void start_bright22(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.22F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright23();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 23% at 264 s with speed "2", 132 s with "3".
		     */
		    private void start_bright23(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.23F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright24();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 24% at 276 s with speed "2".
		     */
		    private void start_bright24(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.24F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright25();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * A quarter of full brightness at 288 s with speed "2" (432 s with "1", 144 s with
		     * "3").
		     */
		    private void start_bright25(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.25F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright26();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 26% at five minutes with speed "2".
		     */
		    private void start_bright26(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.26F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright27();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 27% at 312 s with speed "2"; postDelayed counts uptime, and FLAG_KEEP_SCREEN_ON from
		     * onCreate keeps the device awake so the gaps hold while the alarm is shown.
		     */
		    private void start_bright27(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.27F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright28();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 28% at 324 s with speed "2".
		     */
		    private void start_bright28(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.28F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright29();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 29% at 336 s with speed "2", 504 s with "1".
		     */
		    private void start_bright29(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.29F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright30();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 30% at 348 s with speed "2".
		     */
		    private void start_bright30(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.3F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright31();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 31% at six minutes with speed "2".
		     */
		    private void start_bright31(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.31F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright32();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 32% at 372 s with speed "2", 186 s with "3".
		     */
		    private void start_bright32(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.32F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright33();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * About a third of full brightness at 384 s with speed "2".
		     */
		    private void start_bright33(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.33F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright34();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 34% at 396 s with speed "2"; a call that rings now snoozes and removes the pending
		     * start_bright35.
		     */
		    private void start_bright34(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.34F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright35();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 35% at 408 s with speed "2", 612 s with "1".
		     */
		    private void start_bright35(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.35F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright36();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 36% at seven minutes with speed "2".
		     */
		    private void start_bright36(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.36F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright37();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 37% at 432 s with speed "2".
		     */
		    private void start_bright37(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.37F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright38();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 38% at 444 s with speed "2", 222 s with "3".
		     */
		    private void start_bright38(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.38F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright39();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 39% at 456 s with speed "2".
		     */
		    private void start_bright39(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.39F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright40();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 40% at 468 s with speed "2".
		     */
		    private void start_bright40(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.4F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright41();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 41% at eight minutes with speed "2".
		     */
		    private void start_bright41(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.41F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright42();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 42% at 492 s with speed "2", 738 s with "1".
		     */
		    private void start_bright42(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.42F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright43();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 43% at 504 s with speed "2".
		     */
		    private void start_bright43(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.43F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright44();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 44% at 516 s with speed "2".
		     */
		    private void start_bright44(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.44F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright45();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 45% at 528 s with speed "2", 264 s with "3".
		     */
		    private void start_bright45(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.45F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright46();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 46% at nine minutes with speed "2".
		     */
		    private void start_bright46(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.46F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright47();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 47% at 552 s with speed "2".
		     */
		    private void start_bright47(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.47F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright48();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 48% at 564 s with speed "2".
		     */
		    private void start_bright48(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.48F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright49();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 49% at 576 s with speed "2", 864 s with "1".
		     */
		    private void start_bright49(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.49F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright50();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * Half brightness at 588 s with speed "2" (882 s with "1", 294 s with "3"); the tone
		     * is still about ten minutes away.
		     */
		    private void start_bright50(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.5F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright51();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 51% at ten minutes with speed "2".
		     */
		    private void start_bright51(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.51F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright52();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 52% at 612 s with speed "2".
		     */
		    private void start_bright52(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.52F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright53();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 53% at 624 s with speed "2".
		     */
		    private void start_bright53(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.53F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright54();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 54% at 636 s with speed "2".
		     */
		    private void start_bright54(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.54F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright55();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 55% at 648 s with speed "2", 324 s with "3".
		     */
		    private void start_bright55(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.55F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright56();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 56% at eleven minutes with speed "2".
		     */
		    private void start_bright56(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.56F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright57();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 57% at 672 s with speed "2".
		     */
		    private void start_bright57(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.57F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright58();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 58% at 684 s with speed "2".
		     */
		    private void start_bright58(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.58F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright59();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 59% at 696 s with speed "2", 1044 s with "1".
		     */
		    private void start_bright59(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.59F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright60();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 60% at 708 s with speed "2".
		     */
		    private void start_bright60(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.6F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright61();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 61% at twelve minutes with speed "2".
		     */
		    private void start_bright61(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.61F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright62();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 62% at 732 s with speed "2".
		     */
		    private void start_bright62(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.62F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright63();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 63% at 744 s with speed "2".
		     */
		    private void start_bright63(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.63F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright64();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 64% at 756 s with speed "2".
		     */
		    private void start_bright64(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.64F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright65();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * Reached at 768 s with speed "2" (1152 s with "1", 384 s with "3").
		     */
		    private void start_bright65(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.66F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright67();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 67% at thirteen minutes with speed "2".
		     */
		    private void start_bright67(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.67F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright68();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 68% at 792 s with speed "2".
		     */
		    private void start_bright68(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.68F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright69();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 69% at 804 s with speed "2".
		     */
		    private void start_bright69(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.69F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright70();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 70% at 816 s with speed "2".
		     */
		    private void start_bright70(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.7F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright71();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 71% at 828 s with speed "2".
		     */
		    private void start_bright71(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.71F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright72();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 72% at fourteen minutes with speed "2".
		     */
		    private void start_bright72(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.72F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright73();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 73% at 852 s with speed "2".
		     */
		    private void start_bright73(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.73F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright74();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 74% at 864 s with speed "2".
		     */
		    private void start_bright74(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.74F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright75();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * Three quarters of full brightness at 876 s with speed "2" (1314 s with "1", 438 s
		     * with "3").
		     */
		    private void start_bright75(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.75F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright76();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 76% at 888 s with speed "2".
		     */
		    private void start_bright76(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.76F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright77();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 77% at fifteen minutes with speed "2".
		     */
		    private void start_bright77(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.77F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright78();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 78% at 912 s with speed "2".
		     */
		    private void start_bright78(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.78F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright79();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 79% at 924 s with speed "2".
		     */
		    private void start_bright79(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.79F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright80();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 80% at 936 s with speed "2".
		     */
		    private void start_bright80(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.8F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright81();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 81% at 948 s with speed "2".
		     */
		    private void start_bright81(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.81F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright82();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 82% at sixteen minutes with speed "2".
		     */
		    private void start_bright82(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.82F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright83();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 83% at 972 s with speed "2".
		     */
		    private void start_bright83(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.83F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright84();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 84% at 984 s with speed "2".
		     */
		    private void start_bright84(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.84F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright85();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    
		    /**
		     * 85% at 996 s with speed "2".
		     */
		    private void start_bright85(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.85F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright86();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 86% at 1008 s with speed "2".
		     */
		    private void start_bright86(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.86F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright87();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 87% at seventeen minutes with speed "2".
		     */
		    private void start_bright87(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.87F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright88();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * 88% at 1032 s with speed "2".
		     */
		    private void start_bright88(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.88F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright89();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 89% at 1044 s with speed "2".
		     */
		    private void start_bright89(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.89F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright90();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 90% at 1056 s with speed "2".
		     */
		    private void start_bright90(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.9F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright91();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 91% at 1068 s with speed "2".
		     */
		    private void start_bright91(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.91F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright92();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 92% at eighteen minutes with speed "2".
		     */
		    private void start_bright92(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.92F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright93();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 93% at 1092 s with speed "2".
		     */
		    private void start_bright93(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.93F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright94();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    
		    /**
		     * 94% at 1104 s with speed "2".
		     */
		    private void start_bright94(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.94F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright95();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 95% at 1116 s with speed "2".
		     */
		    private void start_bright95(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.95F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright96();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 96% at 1128 s with speed "2".
		     */
		    private void start_bright96(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.96F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright97();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 97% at nineteen minutes with speed "2".
		     */
		    private void start_bright97(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.97F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright98();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 98% at 1152 s with speed "2".
		     */
		    private void start_bright98(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.98F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright99();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    /**
		     * 99% at 1164 s with speed "2"; start_bright100 follows one gap later.
		     */
		    private void start_bright99(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 0.99F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							start_bright100();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }
		    
		    
		    /**
		     * Full brightness at 1176 s with speed "2" (1764 s with "1", 588 s with "3"). Instead
		     * of another brightness step it posts, one gap later, the start of the tone and the
		     * chosen picture. music_vol then leaves brightness at 1.0, because full_bright is
		     * "yes" and the snooze flag is "no".
		     */
		    private void start_bright100(){


		        WindowManager.LayoutParams layout = getWindow().getAttributes();
		        
		        layout.screenBrightness = 1.0F;
		        
		        
				 
				 getWindow().setAttributes(layout);
				 alarmRunnable = new Runnable() {

						
						public void run() {
							 // Runs on handler_speed like the steps before it, so a snooze or
							 // dismiss during this final gap removes it and no sound starts.
							 playSound();
							 what_type_of_pic_are_we_showing();
						}
					};
					 
					 SharedPreferences getPrefs = PreferenceManager
								.getDefaultSharedPreferences(Alarm_going_off_sunday.this);
						String speed_text = getPrefs.getString("bright_speed", "2");

						 if(speed_text.equals("1")){
						        handler_speed.postDelayed(alarmRunnable, 18000);
						    }else if(speed_text.equals("2")){
						    	handler_speed.postDelayed(alarmRunnable, 12000);
						    }else if(speed_text.equals("3")){
						    	handler_speed.postDelayed(alarmRunnable, 6000);
						    }
			 }

}
