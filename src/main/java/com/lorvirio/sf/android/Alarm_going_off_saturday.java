/*
 * Runs the alarm screen for Saturday: it shows over the lock screen, posts an ongoing
 * notification, listens for phone calls and either plays the chosen tone at once or first runs a
 * long brightness ramp with a color fade and a looping video. Playback starts at a low
 * music-stream volume and climbs through a chain of delayed Runnables on handler_speed, ending at
 * the stream maximum and an optional repeating vibration. Snooze comes from one end of the slider,
 * its spinner, an optional long press or shake, or a ringing or active call; dismiss comes from
 * the other slider end or its spinner, behind an optional PIN. State shared with later launches
 * lives in the default SharedPreferences, chiefly r_we_snoozing and
 * r_we_snoozing_for_brightness_saturday. The brightness and volume steps share the delayedTask
 * field, so a single removeCallbacks stops whichever step is pending.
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
 * The activity is its own SeekBar listener: onProgressChanged records each position in the
 * "progress" preference, and onStopTrackingTouch acts on that stored value when the finger lifts.
 */
public class Alarm_going_off_saturday extends Activity implements SeekBar.OnSeekBarChangeListener{

	/**
	 * Index 0 is a blank entry that the spinner rests on, and the getDropDownView overrides below
	 * collapse its row, so the only visible choice is the action in index 1. The listeners compare
	 * the selection against these exact strings.
	 */
	String[] diss = {"","Dismiss.."};
	/**
	 * Same blank-first layout for the snooze spinner, whose listener matches the literal
	 * "Snooze..".
	 */
	String[] diss2 = {"","Snooze.."};
	/**
	 * Registered for the accelerometer in onResume and unregistered in onDestroy; its shake
	 * callback snoozes only when cb_shake was "yes" at creation.
	 */
	private ShackEventListener mSensorListener;
	private VideoView videoView;
	SeekBar snoozeSeekBar;
	private SensorManager mSensorManager;
	private MediaPlayer mediaPlayer;
	private Button bt_Snooze;
	private Button bt_Dissmiss;
	private Window wind;
	/**
	 * Name passed to getSystemService for every NotificationManager lookup in this screen.
	 */
	String notificationServiceName = Context.NOTIFICATION_SERVICE;
	BroadcastReceiver wakeReceiver;
	PhoneStateListener listener;
	AlarmManager alarmManager;
	SensorManager sensorMgr;
	TelephonyManager telephonyManager;
	PendingIntent alarmIntent;
	/**
	 * Id of the ongoing notification posted by noti; dismiss and snooze cancel this id.
	 */
	private static final int HELLO_ID = 15;
	/**
	 * A separate id for the missing-tone notice, so posting it does not replace the ongoing
	 * notification and cancelling HELLO_ID leaves it in place.
	 */
	private static final int HELLO_ID_2 = 2;
	/**
	 * Counter shared by the built-in and folder slideshows. It only grows and is reduced modulo
	 * the list length where it is used, so with 7 built-in pictures a value of 9 shows
	 * IMAGE_IDS[2].
	 */
	public int currentimageindex =0;
	ImageView m_rl_dis;
	/**
	 * Built-in pictures in the same order as the saturday_pic values "1" to "7" in
	 * set_backround_image_default; the built-in slideshow cycles through them by index.
	 */
	private int[] IMAGE_IDS = {
			R.drawable.a_one_hole,
			R.drawable.a_two_match,
			R.drawable.a_three_snow,
			R.drawable.a_four_sun_one,
			R.drawable.a_five_snow_sun,
			R.drawable.a_six_sun_three,
			R.drawable.a_seven_sun_two
	};
	Vibrator vibrator;	
	/**
	 * Created during field initialisation, which happens on the main thread, so it posts to the
	 * main looper; the brightness steps, volume steps and built-in slideshow ticks all run here
	 * and may change views and window attributes.
	 */
	Handler handler_speed = new Handler();
	Handler handler_snooze = new Handler();
	/**
	 * Keeps the built-in slideshow's Timer so onDestroy can cancel its background thread; removing
	 * handler callbacks alone would not stop new ticks from being posted.
	 */
	private Timer slideshowTimer;


	/**
	 * Starts as an empty Runnable and is replaced when a slideshow begins, so the removeCallbacks
	 * calls in dismiss, snooze and onDestroy always have a non-null target.
	 */
	private Runnable slideshowTask = new Runnable() {
		@Override
		public void run() {

		}
	};

	/**
	 * Holds the most recently scheduled step of the brightness or volume chain. Every step stores
	 * its successor here before posting it, so removeCallbacks(delayedTask) cancels the one step
	 * still pending; earlier steps have already run.
	 */
	private Runnable delayedTask = new Runnable() {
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
	 * Builds the screen and starts the alarm in a fixed order: views and preferences, the shake
	 * and spinner listeners, the container's tap and long-press handlers, the lock-screen window
	 * flags, then the sound or brightness ramp, the notification, the call listener and the
	 * broadcast receiver.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_going_off_page_seekbar);
		// Clears r_we_snoozing, which snooze sets to "saturday" and handle_stop clears again.
		SavePreferences("r_we_snoozing","");
		// One MediaPlayer serves the whole screen: playSound gives it a source, the snooze and
		// dismiss paths stop it, and onDestroy releases it.
		mediaPlayer = new MediaPlayer();
		snoozeSeekBar = (SeekBar) findViewById(R.id.slider);
		// Range and start position are set before the listener is attached, so these calls raise
		// no onProgressChanged; 50 is the neutral middle, 0 means dismiss and 100 means snooze.
		snoozeSeekBar.setMax(100);
		snoozeSeekBar.setProgress(50);
		snoozeSeekBar.setOnSeekBarChangeListener(this);
		getActionBar().hide();
		// Keeps the display from timing out while this window is visible; the lock-screen flags
		// follow near the end of onCreate.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		m_rl_dis = (ImageView) findViewById(R.id.iv_slideshow);
		mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		mSensorListener = new ShackEventListener();
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);	
		// Read once and captured by the listener, so changing the setting while this screen is
		// open has no effect until the activity is created again.
		final String shake = sp.getString("cb_shake", "no");	
		mSensorListener.setOnShakeListener(new ShackEventListener.OnShakeListener() {
			public void onShake() {
				
				if(shake.equals("yes")){
					snooze();}
			}
		});
		handler_speed.removeCallbacks(han_snooze);
		final NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationServiceName);
		// Adapter for the dismiss spinner; its getDropDownView override makes the blank first
		// entry take no room in the open list.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, 
				android.R.layout.simple_spinner_item, diss){
			// Hide the first item.
			public View getDropDownView(int position,View convertView,ViewGroup parent){
				// The blank entry gets a new zero-height TextView marked GONE, so the open list
				// shows only the action row.
				if (position == 0){
					TextView spacer = new TextView(getContext());
					spacer.setHeight(0);
					spacer.setVisibility(View.GONE);
					// Disable scroolbar
					parent.setVerticalScrollBarEnabled(false);
					return spacer;
				}
				else{

					// Passing null instead of convertView forces a fresh row, so a recycled
					// zero-height spacer is never reused for the visible entry.
					View v = super.getDropDownView(position, null, parent);
					// Disable scroolbar
					parent.setVerticalScrollBarEnabled(false);
					return v;
				}
			} }; 	

			// Only the open list uses this layout; the closed spinner keeps simple_spinner_item
			// from the constructor.
			dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			final Spinner dismiss_spinner = (Spinner) findViewById(R.id.sp_dismiss);
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					R.layout.spinner_row, R.id.weekofday, diss);
			// A spinner reports its initial selection, position 0, once it is laid out; that entry
			// is the blank string, which matches no action, so nothing happens until the user
			// picks the real entry.
			dismiss_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parentView,
						View selectedItemView, int position, long id) {

					String String_Selected=dismiss_spinner.getSelectedItem().toString();


					// Dismissing from the spinner takes the slider's path, PIN check included.
					if(String_Selected.equals("Dismiss..")){
						use_pin_to_dismiss();
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}
			});

			// Same blank-first pattern for the snooze spinner, with the drop-down layout also used
			// for the closed view.
			ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, 
					android.R.layout.simple_spinner_dropdown_item, diss2){
				// Hide the first item.
				public View getDropDownView(int position,View convertView,ViewGroup parent){
					if (position == 0){
						TextView spacer = new TextView(getContext());
						spacer.setHeight(0);
						spacer.setVisibility(View.GONE);
						// Disable scroolbar
						parent.setVerticalScrollBarEnabled(false);
						return spacer;
					}
					else{

						View v = super.getDropDownView(position, null, parent);
						// Disable scroolbar
						parent.setVerticalScrollBarEnabled(false);
						return v;
					}
				} }; 	

				dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				final Spinner snooze_spinner = (Spinner) findViewById(R.id.sp_snooze);
				ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
						R.layout.spinner_row, R.id.weekofday, diss2);
				snooze_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parentView,
							View selectedItemView, int position, long id) {

						String String_Selected=snooze_spinner.getSelectedItem().toString();


						// Both branches store does_user_want_to_snooze as "yes" and call snooze,
						// only in a different order; finish inside snooze merely schedules the
						// teardown, so the write placed after it still runs.
						if(String_Selected.equals("Snooze..")){

							if(mediaPlayer.isPlaying()){

								SavePreferences("does_user_want_to_snooze","yes");

								snooze();

							}
							else{
								snooze();  
								SavePreferences("does_user_want_to_snooze","yes");}}
					}
					@Override
					public void onNothingSelected(AdapterView<?> parentView) {

					}
				});

				// Adapters are attached after both listeners exist, so the initial selection
				// callback reaches the listeners and lands on the blank entry.
				dismiss_spinner.setAdapter(dataAdapter);
				snooze_spinner.setAdapter(dataAdapter2);
				// Full-screen container: a tap expands the slider row, and a long press can
				// snooze.
				rl_dis = (RelativeLayout) findViewById(R.id.rl_open_spin);

				rl_dis.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {



						// findViewById on v searches only the tapped container's subtree, so
						// rl_seek has to sit inside rl_open_spin for this to find it.
						final View toolbar = v.findViewById(R.id.rl_seek);

						ExpandAnimation expandAni = new ExpandAnimation(toolbar, 100);
						toolbar.startAnimation(expandAni);
					}
				});

				// Read once, like cb_shake; the listener sees the value from creation time.
				final String longClick = sp.getString("cb_longPress", "no");

				rl_dis.setOnLongClickListener(new View.OnLongClickListener() {

					@Override
					public boolean onLongClick(View arg0) {
						
						// The handler returns true even when the option is off, which consumes the
						// long press so lifting the finger does not also deliver a click that
						// would expand the slider.
						if(longClick.equals("yes")){
							snooze();
						}
						return true;
					}
				});
				wind = this.getWindow();
				// Together these flags let the window appear above the keyguard and switch the
				// display on, so the alarm is visible on a locked, sleeping device;
				// FLAG_DISMISS_KEYGUARD also removes a keyguard that has no PIN or pattern.
				wind.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
				wind.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
				wind.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
				// The sound or brightness ramp starts before noti, listen and setup; no snooze can
				// happen synchronously from here, and by the time a user action reaches snooze,
				// listen has set the telephonyManager that snooze uses.
				check_if_they_want_full_bright_first();
				noti();
				listen();
				setup();
	}
				private RelativeLayout rl_dis;

				/**
				 * Picks the background from what_type_of_pic_saturday: "1" one built-in picture,
				 * "2" the built-in slideshow, "3" a picture file from the device, "4" a slideshow
				 * from a folder. Any other value leaves the image view as it is.
				 */
				private void what_type_of_pic_are_we_showing(){
					SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
					String default_pic = sp.getString("what_type_of_pic_saturday", "1");

					if(default_pic.equals("1")){

						set_backround_image_default(); 

					}

					else if(default_pic.equals("2")){


						set_back_slideshow_default();

					}

					else if(default_pic.equals("3")){

						file_from_device();}

					else if(default_pic.equals("4")){

						custom_slide_show();}	

				}

				/**
				 * Built-in slideshow. java.util.Timer runs its tasks on its own thread, so each
				 * tick is posted to handler_speed on the main thread, the only thread
				 * that may change views. The first picture comes after 1000 ms, then a new one
				 * every 20000 ms.
				 */
				private void set_back_slideshow_default(){

					// Stored in the field so dismiss, snooze and onDestroy can remove a tick that
					// is already posted but has not run yet.
					slideshowTask = new Runnable(){    	
						@Override
						public void run() {

							start_may_swaping();
						}
					};
					final  int delay = 1000; //milliseconds
					final int period = 20000; //milliseconds

					Timer timer = new Timer();
					slideshowTimer = timer;
					// scheduleAtFixedRate keeps to fixed times, so a late tick is followed by
					// quicker catch-up ticks; with delay 1000 and period 20000 the ticks fall at 1
					// s, 21 s, 41 s and so on.
					timer.scheduleAtFixedRate(new TimerTask() {   	
						@Override
						public void run() {

							handler_speed.post(slideshowTask);  
						}

					}, delay, period);

				}

				/**
				 * Alternates fade directions through the swap_pic preference. With the default "1"
				 * the first tick takes AnimatedSlideShow2, which stores "2" and fades out; the
				 * next tick reads "2", takes AnimatedSlideShow, stores "1" and fades in.
				 */
				private void start_may_swaping(){
					SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
					String swap_pic = sp.getString("swap_pic", "1");
					if(swap_pic.equals("2")){
						AnimatedSlideShow();
					}else{
						AnimatedSlideShow2();
					}
				}

				/**
				 * Shows the next built-in picture with the fade-in animation; storing "1" sends
				 * the following tick to the fade-out variant.
				 */
				private void AnimatedSlideShow(){
					SavePreferences("swap_pic","1");
					// Example: currentimageindex 8 gives 8 % 7 = 1, so IMAGE_IDS[1] is shown and
					// the increment moves on to the next picture.
					m_rl_dis.setImageResource( IMAGE_IDS[ currentimageindex%IMAGE_IDS.length ] );
					++currentimageindex;
					Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
					m_rl_dis.startAnimation(animation); 
				}

				/**
				 * Mirror of AnimatedSlideShow with the fade-out animation; the picture is swapped
				 * first and the animation then runs on the new image.
				 */
				private void AnimatedSlideShow2(){
					SavePreferences("swap_pic","2");
					m_rl_dis.setImageResource( IMAGE_IDS[ currentimageindex%IMAGE_IDS.length ] );
					++currentimageindex;
					Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
					m_rl_dis.startAnimation(animation); 

				}

				/**
				 * Maps saturday_pic "1" to "7" onto the built-in pictures, with "6" as the
				 * default; a value outside that range leaves the current image. It is also the
				 * fallback when a device file is missing or does not decode.
				 */
				private void set_backround_image_default(){

					SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
					String Mtuesday_pic = sp.getString("saturday_pic", "6");

					if(Mtuesday_pic.equals("1")){

						m_rl_dis.setImageResource(R.drawable.a_one_hole);
					}else{


						if(Mtuesday_pic.equals("2")){

							m_rl_dis.setImageResource(R.drawable.a_two_match);
						}
						else{



							if(Mtuesday_pic.equals("3")){

								m_rl_dis.setImageResource(R.drawable.a_three_snow);
							}
							else{


								if(Mtuesday_pic.equals("4")){

									m_rl_dis.setImageResource(R.drawable.a_four_sun_one);
								}
								else{


									if(Mtuesday_pic.equals("5")){

										m_rl_dis.setImageResource(R.drawable.a_five_snow_sun);
									}
									else{


										if(Mtuesday_pic.equals("6")){

											m_rl_dis.setImageResource(R.drawable.a_six_sun_three);

										}
										else{

											if(Mtuesday_pic.equals("7"))
												m_rl_dis.setImageResource(R.drawable.a_seven_sun_two);

										}}}}}}}

								/**
								 * Shows the picture whose path is stored in
								 * my_custom_saturday_pic, at half its width and height.
								 */
								private void file_from_device(){

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String my_pic_file = sp.getString("my_custom_saturday_pic", "");
									File imgFile = new  File(my_pic_file);
									// A missing file gives a long toast and the built-in picture;
									// an existing file that BitmapFactory cannot decode comes back
									// as null and takes the same fallback without the toast.
									if(imgFile.exists()){
										Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
										if(bitmap == null){
											set_backround_image_default();
											return;
										}

										int srcWidth = bitmap.getWidth();
										int srcHeight = bitmap.getHeight(); 

										// The casts truncate: a 1921 by 1081 picture becomes 960
										// by 540.
										int dstWidth = (int)(srcWidth*0.5f);
										int dstHeight = (int)(srcHeight*0.5f);

										// filter false samples the nearest pixels without
										// smoothing; the full-size bitmap is decoded first, so
										// memory use peaks at the original size.
										Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, false);
										m_rl_dis.setImageBitmap(resizedBitmap);
									}
									else{
										Toast.makeText(getApplicationContext(), "Cannot find pic for Saturday... have you deleted it or moved it????", Toast.LENGTH_LONG).show();
										set_backround_image_default();}

								}

								/**
								 * Folder slideshow on the same 1 s then 20 s schedule as the
								 * built-in one, posting each tick through a Handler created here
								 * on the main thread.
								 */
								private void custom_slide_show(){

									final Handler mHandler = new Handler();		
									slideshowTask = new Runnable(){    	
										@Override
										public void run() {

											swap_anin_custom();
										}
									};
									final  int delay = 1000; //milliseconds
									final int period = 20000; //milliseconds

									Timer timer = new Timer();
									timer.scheduleAtFixedRate(new TimerTask() {   	
										@Override
										public void run() {

											mHandler.post(slideshowTask);  
										}

									}, delay, period);



								}

								/**
								 * Alternates fade-in and fade-out through swap_pic_custom just as
								 * start_may_swaping does with swap_pic; the keys differ, so the
								 * two slideshows keep separate alternation.
								 */
								private void swap_anin_custom(){
									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String swap_pic = sp.getString("swap_pic_custom", "1");
									if(swap_pic.equals("2")){
										AnimatedSlideShow3();
									}else{
										AnimatedSlideShow4();
									}


								}

								/**
								 * A missing or empty folder leaves the picture as it is, and a
								 * file that does not decode is skipped. listFiles gives no defined order, so the
								 * pictures appear in whatever order the file system returns.
								 */
								private void AnimatedSlideShow3(){
									SavePreferences("swap_pic_custom","1");

									//path for folder of bg pics
									final String root_sd = Environment.getExternalStorageDirectory()+File.separator+"Slow wake alarm"+File.separator+"Custom ss pics";

									//creating variable to hold files
									File imglista = new File(root_sd);

									//create a list of all files in the folder
									File[] imginfolder = imglista.listFiles();
									if(imginfolder == null || imginfolder.length == 0){
										return;
									}

									//turn file into bitmap
									Bitmap bitmap = BitmapFactory.decodeFile(imginfolder[ currentimageindex%imginfolder.length ].getAbsolutePath());
									if(bitmap == null){
										// Advancing the index on a failed decode makes the next
										// tick try the following file instead of the same one.
										currentimageindex++;
										return;
									}

									//resize bg img to a smaller size
									int srcWidth = bitmap.getWidth();
									int srcHeight = bitmap.getHeight(); 

									int dstWidth = (int)(srcWidth*0.5f);
									int dstHeight = (int)(srcHeight*0.5f);

									Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, false);

									//apply pic as background image 
									m_rl_dis.setImageBitmap(resizedBitmap);		
									++currentimageindex;
									Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
									m_rl_dis.startAnimation(animation); 	
								}

								/**
								 * Same folder logic as AnimatedSlideShow3 with the fade-out
								 * animation; storing "2" sends the next tick to the fade-in
								 * variant.
								 */
								private void AnimatedSlideShow4(){

									SavePreferences("swap_pic_custom","2");

									final String root_sd = Environment.getExternalStorageDirectory()+File.separator+"Slow wake alarm"+File.separator+"Custom ss pics";

									File imglista = new File(root_sd);
									File[] imginfolder = imglista.listFiles(); 
									if(imginfolder == null || imginfolder.length == 0){
										return;
									}
									Bitmap bitmap = BitmapFactory.decodeFile(imginfolder[ currentimageindex%imginfolder.length ].getAbsolutePath());
									if(bitmap == null){
										currentimageindex++;
										return;
									}
									int srcWidth = bitmap.getWidth();
									int srcHeight = bitmap.getHeight(); 

									int dstWidth = (int)(srcWidth*0.5f);
									int dstHeight = (int)(srcHeight*0.5f);

									Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, false);
									//apply pic as background image 
									m_rl_dis.setImageBitmap(resizedBitmap);		
									++currentimageindex;
									Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
									m_rl_dis.startAnimation(animation);
								}

								/**
								 * Dismiss path shared by the slider's 0 end and the dismiss
								 * spinner: with cb_pin "yes" it hands over to the PIN dialog,
								 * otherwise it dismisses at once.
								 */
								private void use_pin_to_dismiss(){
									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									final String pin = sp.getString("yourPin", "1234");
									final NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationServiceName);
									String cb_pin = sp.getString("cb_pin", "no");
									if(cb_pin.equals("yes")){
										dio_pin();}else{

											// The isPlaying check only decides whether to stop
											// here; both branches store does_user_want_to_snooze
											// "no", remove pending tasks, cancel the ongoing
											// notification and call handle_stop, which checks
											// playback again.
											if(mediaPlayer.isPlaying()){
												mediaPlayer.stop();

												Toast.makeText(Alarm_going_off_saturday.this,"Alarm dismissed..", Toast.LENGTH_LONG).show();
												SavePreferences("does_user_want_to_snooze","no");
												// Removing both tasks stops the brightness or volume
												// chain and any queued slideshow tick, so no later
												// step changes brightness or volume after dismissal.
												handler_speed.removeCallbacks(delayedTask);
												handler_speed.removeCallbacks(slideshowTask);
												mNotificationManager.cancel(HELLO_ID);											
												handle_stop();		
											}
											else{

												Toast.makeText(Alarm_going_off_saturday.this, "Alarm dismissed..", Toast.LENGTH_LONG).show();
												SavePreferences("does_user_want_to_snooze","no");
												handler_speed.removeCallbacks(delayedTask);
												handler_speed.removeCallbacks(slideshowTask);
												mNotificationManager.cancel(HELLO_ID);
												handle_stop();}

										}

								}

								/**
								 * Asks for the PIN in a dialog built from edit_text_dio; the
								 * stored yourPin defaults to "1234", so without a saved PIN the
								 * entry 1234 dismisses.
								 */
								private void dio_pin(){

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									final String pin = sp.getString("yourPin", "1234");
									final NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationServiceName);

									LayoutInflater li = LayoutInflater.from(this);
									View promptsView = li.inflate(R.layout.edit_text_dio, null);

									AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
											this);

									// set the PIN input view on the dialog builder
									alertDialogBuilder.setView(promptsView);

									final EditText userInput = (EditText) promptsView
											.findViewById(R.id.editTextDialogUserInput);

									// set dialog message
									alertDialogBuilder
									.setCancelable(false)
									.setPositiveButton("OK",
											new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,int id) {
											// compare the entered PIN with the saved one
											String chosen_pin = userInput.getText().toString();
											// Plain string equality on the raw text: "1234 " with
											// a trailing space does not match "1234".
											if(chosen_pin.equals(pin)){
												if(mediaPlayer.isPlaying()){
													mediaPlayer.stop();

													Toast.makeText(Alarm_going_off_saturday.this,"Alarm dismissed..", Toast.LENGTH_LONG).show();
													SavePreferences("does_user_want_to_snooze","no");
													
													handler_speed.removeCallbacks(delayedTask);
													handler_speed.removeCallbacks(slideshowTask);
													mNotificationManager.cancel(HELLO_ID);											
													handle_stop();		
												}
												else{
												
													Toast.makeText(Alarm_going_off_saturday.this, "Alarm dismissed..", Toast.LENGTH_LONG).show();
													SavePreferences("does_user_want_to_snooze","no");
													handler_speed.removeCallbacks(delayedTask);
													handler_speed.removeCallbacks(slideshowTask);
													mNotificationManager.cancel(HELLO_ID);
													handle_stop();}

											}
											else{

												// The OK button still closes the dialog after a
												// wrong PIN, so the alarm keeps running and the user
												// must slide or choose dismiss again to retry.
												Toast.makeText(Alarm_going_off_saturday.this, "wrong pin ...", Toast.LENGTH_LONG).show();
												Toast.makeText(Alarm_going_off_saturday.this, "if you have forgot your pin then go to settings and check!!!!", Toast.LENGTH_LONG).show();

											}
											
										}
									})
									.setNegativeButton("Cancel",
											new DialogInterface.OnClickListener() {
										// Cancel only closes the dialog; sound, ramps and
										// slideshow carry on.
										public void onClick(DialogInterface dialog,int id) {
											dialog.cancel();
										}
									});

									AlertDialog alertDialog = alertDialogBuilder.create();

									alertDialog.show();

								}

								/**
								 * Last step of dismissal: stops playback if it is still running,
								 * clears both snooze markers and finishes 250 ms later. Setting
								 * r_we_snoozing_for_brightness_saturday to "no" lets the next
								 * alarm run the brightness ramp again when full_bright is on.
								 */
								private void handle_stop(){

									Intent intent = new Intent(this, MainActivity.class);
									intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									if(mediaPlayer.isPlaying()){mediaPlayer.stop();}
									SavePreferences("r_we_snoozing","");
									String screen_on = sp.getString("is_screen_on","");
									SavePreferences("r_we_snoozing_for_brightness_saturday","no");

									if(screen_on.equals("no")){


									}
									Handler handler = new Handler();
									Runnable finishTask = new Runnable(){	
										@Override
										public void run(){  					
											finish();
										}
									};
									// finish is posted rather than called, so it runs after the
									// current click or dialog callback returns; onDestroy then
									// releases the player and cancels the timer.
									handler.postDelayed(finishTask, 250);
								} 

								@Override
								public void onConfigurationChanged(Configuration newConfig) {
									super.onConfigurationChanged(newConfig);
								}

								/**
								 * vibrate repeats its pattern until cancelled, so leaving the
								 * screen stops the buzzing; the alarm sound is not stopped here.
								 */
								@Override
								protected void onStop() {
									super.onStop();
									Log.e("stop", "stopstopstop");
									vibrator.cancel();
								}

								/**
								 * Stops the alarm, saves the snooze markers, schedules the next
								 * ring through AlarmManager and finishes. alarm_snooze "1" gives
								 * 600000 ms (10 min), "2", the default, 300000 ms (5 min) and "3"
								 * 60000 ms (1 min); any other value schedules nothing and leaves
								 * the screen open.
								 */
								private void snooze(){
									//cancel noti
									NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationServiceName);
									Intent i = new Intent(this, Alarm_going_off_saturday.class);
									Toast.makeText(Alarm_going_off_saturday.this, "Snoozed..", Toast.LENGTH_LONG).show();
									// Read on the next launch: "yes" here makes
									// check_if_they_want_full_bright_first skip the brightness
									// ramp and play the tone at once.
									SavePreferences("r_we_snoozing_for_brightness_saturday","yes");
									SavePreferences("r_we_snoozing","saturday");
									// Both branches run the same steps, so whether the player was
									// playing makes no difference to what gets scheduled.
									if(mediaPlayer.isPlaying()){

										mediaPlayer.stop();
										handler_speed.removeCallbacks(delayedTask);
										handler_speed.removeCallbacks(slideshowTask);
										mNotificationManager.cancel(HELLO_ID);
										// Call-state callbacks are switched off first, so a call
										// arriving while this screen closes does not enter snooze
										// again.
										telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
										AlarmManager alarmManager =  (AlarmManager) getSystemService(Context.ALARM_SERVICE); 
										Intent intent = new Intent(this, Wake_BCReciver.class);
										// PendingIntent matching ignores extras, so this
										// request-code-0 intent matches any earlier identical one
										// for Wake_BCReciver, and AlarmManager.set replaces an
										// alarm already set with it.
										PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
										SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
										String speed_text = sp.getString("alarm_snooze", "2");
										String screen_on = sp.getString("is_screen_on","");
										if(screen_on.equals("no")){
										}

										if(speed_text.equals("1")){
											// ELAPSED_REALTIME_WAKEUP counts time since boot,
											// including sleep, and wakes the device when due: at
											// elapsedRealtime 1000000 this alarm fires at 1600000.
											alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 600000, alarmIntent);
											finish();

										}
										else{
											if(speed_text.equals("2")){
												alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 300000, alarmIntent);
												finish();
											}else{
												if(speed_text.equals("3")){
													alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 60000, alarmIntent);
													finish();
												}
											}
										}
									}
									else{

										mediaPlayer.stop();
										handler_speed.removeCallbacks(delayedTask);
										handler_speed.removeCallbacks(slideshowTask);
										mNotificationManager.cancel(HELLO_ID);
										telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
										AlarmManager alarmManager =  (AlarmManager) getSystemService(Context.ALARM_SERVICE); 
										Intent intent = new Intent(this, Wake_BCReciver.class);
										PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
										SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
										String speed_text = sp.getString("alarm_snooze", "2");
										String screen_on = sp.getString("is_screen_on","");
										if(screen_on.equals("no")){
										}

										if(speed_text.equals("1")){
											alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 600000, alarmIntent);
											finish();
										}
										else{
											if(speed_text.equals("2")){
												alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 300000, alarmIntent);
												finish();
											}else{
												if(speed_text.equals("3")){
													alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 60000, alarmIntent);
													finish();
												}
											}
										}
									}
								}

								/**
								 * Plays a looping video from the app's own package behind the
								 * screen; if playback fails, the image view shows the stary_pic
								 * picture instead.
								 */
								@SuppressWarnings("deprecation")
								private void start_stars(){

									Display display = getWindowManager().getDefaultDisplay(); 
									@SuppressWarnings("unused")
									int width = display.getWidth();  // deprecated
									@SuppressWarnings("unused")
									int height = display.getHeight();  // deprecated

									RelativeLayout layout = (RelativeLayout) findViewById(R.id.rl_open_spin);
									VideoView video_view = (VideoView)findViewById(R.id.vv);
									String video_url = "android.resource://" + getPackageName()+ "/2131099648";
									video_view.setVideoURI(Uri.parse(video_url));
									video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

										@Override
										public void onPrepared(MediaPlayer mp) {
											// Looping is set once the media is prepared, when the
											// underlying MediaPlayer exists.
											mp.setLooping(true);
										}
									});
									video_view.start();
									video_view.setOnErrorListener(new MediaPlayer.OnErrorListener() {
										@Override
										public boolean onError(MediaPlayer mp, int what, int extra) {
											Log.e("errororororororororoo ahhhhh", "Error playing video");
											m_rl_dis.setBackgroundResource(R.drawable.stary_pic);
											// Returning true marks the error as handled, so
											// VideoView shows no error dialog of its own.
											return true;
										}
									});
								}

								/**
								 * Decides how the alarm begins. With full_bright "yes" and no
								 * pending snooze it starts the slow brightness ramp, the video and
								 * a transparent-to-white fade on the picture, and sound only comes
								 * when the ramp ends in start_bright100; otherwise sound and
								 * picture start at once.
								 */
								private void check_if_they_want_full_bright_first(){

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									final String bright = sp.getString("full_bright", "no");
									// The default "no" means an alarm that was never snoozed takes
									// the ramp whenever full_bright is on.
									final String snooze = sp.getString("r_we_snoozing_for_brightness_saturday", "no");


									if(bright.equals("yes")){

										if(snooze.equals("no")){



											start_bright1();
											start_stars();
											final ImageView rl = (ImageView) findViewById(R.id.iv_slideshow);
											Integer colorFrom = getResources().getColor(R.color.trans);
											Integer colorTo = getResources().getColor(R.color.white);
											ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);


											// The fade length tracks the ramp: about 100 steps of
											// 18000, 12000 or 6000 ms give roughly 30, 20 or 10
											// minutes, against 1799000, 1199000 and 599000 ms
											// here. An unknown bright_speed leaves ValueAnimator's
											// default of 300 ms.
											if(speed_text.equals("1")){
												colorAnimation.setDuration(1799000); }
											else{

												if(speed_text.equals("2")){
													colorAnimation.setDuration(1199000); }else{

														if(speed_text.equals("3")){
															colorAnimation.setDuration(599000); }
													}
											}

											colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
												@Override
												public void onAnimationUpdate(ValueAnimator animator) {
													rl.setBackgroundColor((Integer)animator.getAnimatedValue());}
											});

											colorAnimation.start();
											findViewById(R.id.tv_nat_playing).setVisibility(View.VISIBLE);
											((TextView) findViewById(R.id.tv_nat_playing)).setText("Natural mode running your alarm will go off soon.....");
										}
										else{
											playSound();

											what_type_of_pic_are_we_showing();
											findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
										}
									}
									else{
										playSound();
										what_type_of_pic_are_we_showing(); 
										findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
									}
								}

								/**
								 * Fades the container from black to white over 59900 ms, just
								 * under a minute, using the same ValueAnimator pattern as the fade
								 * above.
								 */
								private void fadeBackgroundToWhite(){

									final RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_open_spin);

									Integer colorFrom = getResources().getColor(R.color.black);
									Integer colorTo = getResources().getColor(R.color.white);
									ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
									colorAnimation.setDuration(59900); // milliseconds

									colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

										@Override
										public void onAnimationUpdate(ValueAnimator animator) {
											rl.setBackgroundColor((Integer)animator.getAnimatedValue());

										}

									});


									colorAnimation.start();




								}

								/**
								 * First brightness step. Each step sets the window's
								 * screenBrightness, a 0 to 1 value that overrides the system level
								 * for this window only, stores its successor in delayedTask and
								 * posts it after the bright_speed interval: "1" 18000 ms, "2"
								 * (default) 12000 ms, "3" 6000 ms. An unknown value posts nothing,
								 * and the ramp stays at that level.
								 */
								private void start_bright1(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									// getAttributes returns the window's current parameters; the
									// change takes effect only when setAttributes passes them
									// back.
									layout.screenBrightness = (float) 0.01;
									getWindow().setAttributes(layout);
									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright2();
										}
									};


									// bright_speed is read again at every step, so changing the
									// setting mid-ramp alters the spacing of the remaining steps.
									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");

									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}

								/**
								 * Reached one interval after start_bright1: 12 s at the default
								 * spacing, 18 s with "1", 6 s with "3".
								 */
								private void start_bright2(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.02;
									getWindow().setAttributes(layout);
									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright3();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}
								}

								/**
								 * Two intervals in: 24 s at default speed, 36 s with "1", 12 s
								 * with "3".
								 */
								private void start_bright3(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.03;
									getWindow().setAttributes(layout);
									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright4();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}
								}

								/**
								 * Three intervals in, 36 s at default speed; a dismiss or snooze
								 * before this point removes the pending step and the level stays
								 * where it is.
								 */
								private void start_bright4(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.04;
									getWindow().setAttributes(layout);
									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright5();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}
								} 

								/**
								 * Four intervals in: 48 s at default speed, 1 min 12 s with "1",
								 * 24 s with "3".
								 */
								private void start_bright5(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.05;
									getWindow().setAttributes(layout);
									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright6();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}
								}

								/**
								 * Five intervals in, one minute at default speed; the window has
								 * risen from 0.01 to 0.06.
								 */
								private void start_bright6(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.06;
									getWindow().setAttributes(layout);
									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright7();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}
								}		

								/**
								 * Six intervals in: 1 min 12 s at the default 12000 ms, 1 min 48 s
								 * with "1".
								 */
								private void start_bright7(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.07;
									getWindow().setAttributes(layout);
									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright8();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}
								}

								/**
								 * Seven intervals in: 1 min 24 s at default speed, 42 s with "3".
								 */
								private void start_bright8(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.08;
									getWindow().setAttributes(layout);
									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright9();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}

								/**
								 * Eight intervals in: 1 min 36 s at default speed, 2 min 24 s with
								 * "1".
								 */
								private void start_bright9(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.09;
									getWindow().setAttributes(layout);
									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright10();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}

								/**
								 * Nine intervals in: 1 min 48 s at default speed, 54 s with "3".
								 */
								private void start_bright10(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.1;
									getWindow().setAttributes(layout);
									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright11();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Ten intervals in: 2 min at default speed, 3 min with "1", 1 min
								 * with "3"; the level now passes 0.1.
								 */
								private void start_bright11(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.11;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright12();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Eleven intervals in, 2 min 12 s at default speed. postDelayed
								 * counts uptime, which stops in deep sleep; FLAG_KEEP_SCREEN_ON
								 * keeps the display on while this window shows, so the intervals
								 * hold.
								 */
								private void start_bright12(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.12;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright13();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Twelve intervals in: 2 min 24 s at default speed, 3 min 36 s
								 * with "1".
								 */
								private void start_bright13(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.13;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright14();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Thirteen intervals in: 2 min 36 s at default speed, 1 min 18 s
								 * with "3".
								 */
								private void start_bright14(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.14;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright15();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Fourteen intervals in: 2 min 48 s at default speed, 4 min 12 s
								 * with "1".
								 */
								private void start_bright15(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.15;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright16();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Fifteen intervals in: 3 min at default speed, 4 min 30 s with
								 * "1", 1 min 30 s with "3".
								 */
								private void start_bright16(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.16;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright17();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Sixteen intervals in: 3 min 12 s at default speed, 1 min 36 s
								 * with "3".
								 */
								private void start_bright17(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.17;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright18();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Seventeen intervals in: 3 min 24 s at default speed, 5 min 6 s
								 * with "1".
								 */
								private void start_bright18(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.18;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright19();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Eighteen intervals in: 3 min 36 s at default speed, 1 min 48 s
								 * with "3".
								 */
								private void start_bright19(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.19;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright20();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Nineteen intervals in: 3 min 48 s at default speed, 5 min 42 s
								 * with "1".
								 */
								private void start_bright20(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.20;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright21();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Twenty intervals in: 4 min at default speed, 6 min with "1", 2
								 * min with "3".
								 */
								private void start_bright21(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.21;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright22();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Twenty-one intervals in: 4 min 12 s at default speed, 2 min 6 s
								 * with "3".
								 */
								private void start_bright22(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.22;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright23();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Twenty-two intervals in: 4 min 24 s at default speed, 6 min 36 s
								 * with "1".
								 */
								private void start_bright23(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.23;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright24();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Twenty-three intervals in: 4 min 36 s at default speed, 2 min 18
								 * s with "3".
								 */
								private void start_bright24(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.24;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright25();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Twenty-four intervals in: 4 min 48 s at default speed, 7 min 12
								 * s with "1", at a quarter of full brightness.
								 */
								private void start_bright25(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.25;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright26();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Twenty-five intervals in: 5 min at default speed, 7 min 30 s
								 * with "1", 2 min 30 s with "3".
								 */
								private void start_bright26(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.26;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright27();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Twenty-six intervals in: 5 min 12 s at default speed, 2 min 36 s
								 * with "3".
								 */
								private void start_bright27(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.27;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright28();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Twenty-seven intervals in: 5 min 24 s at default speed, 8 min 6
								 * s with "1".
								 */
								private void start_bright28(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.28;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright29();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Twenty-eight intervals in: 5 min 36 s at default speed, 2 min 48
								 * s with "3".
								 */
								private void start_bright29(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.29;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright30();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Twenty-nine intervals in: 5 min 48 s at default speed, 8 min 42
								 * s with "1".
								 */
								private void start_bright30(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.30;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright31();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Thirty intervals in: 6 min at default speed, 9 min with "1", 3
								 * min with "3".
								 */
								private void start_bright31(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.31;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright32();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Thirty-one intervals in: 6 min 12 s at default speed, 3 min 6 s
								 * with "3".
								 */
								private void start_bright32(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.32;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright33();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Thirty-two intervals in: 6 min 24 s at default speed, 9 min 36 s
								 * with "1".
								 */
								private void start_bright33(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.33;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright34();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Thirty-three intervals in: 6 min 36 s at default speed, 3 min 18
								 * s with "3".
								 */
								private void start_bright34(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.34;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright35();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Thirty-four intervals in: 6 min 48 s at default speed, 10 min 12
								 * s with "1".
								 */
								private void start_bright35(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.35;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright36();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Thirty-five intervals in: 7 min at default speed, 10 min 30 s
								 * with "1", 3 min 30 s with "3".
								 */
								private void start_bright36(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.36;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright37();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Thirty-six intervals in: 7 min 12 s at default speed, 3 min 36 s
								 * with "3".
								 */
								private void start_bright37(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.37;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright38();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Thirty-seven intervals in: 7 min 24 s at default speed, 11 min 6
								 * s with "1".
								 */
								private void start_bright38(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.38;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright39();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Thirty-eight intervals in: 7 min 36 s at default speed, 3 min 48
								 * s with "3".
								 */
								private void start_bright39(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.39;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright40();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Thirty-nine intervals in: 7 min 48 s at default speed, 11 min 42
								 * s with "1".
								 */
								private void start_bright40(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.40;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright41();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Forty intervals in: 8 min at default speed, 12 min with "1", 4
								 * min with "3".
								 */
								private void start_bright41(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.41;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright42();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Forty-one intervals in: 8 min 12 s at default speed, 4 min 6 s
								 * with "3".
								 */
								private void start_bright42(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.42;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright43();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Forty-two intervals in: 8 min 24 s at default speed, 12 min 36 s
								 * with "1".
								 */
								private void start_bright43(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.43;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright44();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Forty-three intervals in: 8 min 36 s at default speed, 4 min 18
								 * s with "3".
								 */
								private void start_bright44(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.44;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright45();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Forty-four intervals in: 8 min 48 s at default speed, 13 min 12
								 * s with "1".
								 */
								private void start_bright45(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.45;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright46();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Forty-five intervals in: 9 min at default speed, 13 min 30 s
								 * with "1", 4 min 30 s with "3".
								 */
								private void start_bright46(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.46;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright47();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Forty-six intervals in: 9 min 12 s at default speed, 4 min 36 s
								 * with "3".
								 */
								private void start_bright47(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.47;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright48();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Forty-seven intervals in: 9 min 24 s at default speed, 14 min 6
								 * s with "1".
								 */
								private void start_bright48(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.48;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright49();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Forty-eight intervals in: 9 min 36 s at default speed, 4 min 48
								 * s with "3".
								 */
								private void start_bright49(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.49;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright50();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Forty-nine intervals in: 9 min 48 s at default speed, 14 min 42
								 * s with "1"; the window is at half brightness.
								 */
								private void start_bright50(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.50;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright51();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Fifty intervals in: 10 min at default speed, 15 min with "1", 5
								 * min with "3", about halfway through the ramp's time.
								 */
								private void start_bright51(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.51;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright52();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Fifty-one intervals in: 10 min 24 s at default speed, 5 min 12 s
								 * with "3".
								 */
								private void start_bright52(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.52;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright53();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Fifty-two intervals in: 10 min 36 s at default speed, 15 min 54
								 * s with "1".
								 */
								private void start_bright53(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.53;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright54();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Fifty-three intervals in: 10 min 48 s at default speed, 5 min 24
								 * s with "3".
								 */
								private void start_bright54(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.54;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright55();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Fifty-four intervals in: 11 min at default speed, 16 min 30 s
								 * with "1".
								 */
								private void start_bright55(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.55;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright56();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Fifty-five intervals in: 11 min 12 s at default speed, 5 min 36
								 * s with "3".
								 */
								private void start_bright56(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.56;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright57();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Fifty-six intervals in: 11 min 24 s at default speed, 17 min 6 s
								 * with "1".
								 */
								private void start_bright57(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.57;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright58();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Fifty-seven intervals in: 11 min 36 s at default speed, 5 min 48
								 * s with "3".
								 */
								private void start_bright58(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.58;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright59();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Fifty-eight intervals in: 11 min 48 s at default speed, 17 min
								 * 42 s with "1".
								 */
								private void start_bright59(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.59;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright60();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Fifty-nine intervals in: 12 min at default speed, 18 min with
								 * "1", 6 min with "3".
								 */
								private void start_bright60(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.60;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright61();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Sixty intervals in: 12 min 12 s at default speed, 6 min 6 s with
								 * "3".
								 */
								private void start_bright61(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.61;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright62();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Sixty-one intervals in: 12 min 24 s at default speed, 18 min 36
								 * s with "1".
								 */
								private void start_bright62(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.62;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright63();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}private void start_bright63(){

									// Sixty-two intervals in: 12 min 36 s at default speed, 6 min
									// 18 s with "3".
									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.63;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright64();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Sixty-three intervals in: 12 min 48 s at default speed, 19 min
								 * 12 s with "1".
								 */
								private void start_bright64(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.64;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright65();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Sixty-four intervals in: 13 min at default speed, 19 min 30 s
								 * with "1", 6 min 30 s with "3".
								 */
								private void start_bright65(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.66;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright67();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Sixty-five intervals in: 13 min 12 s at default speed, 6 min 36
								 * s with "3".
								 */
								private void start_bright67(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.67;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright68();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Sixty-six intervals in: 13 min 24 s at default speed, 20 min 6 s
								 * with "1".
								 */
								private void start_bright68(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.68;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright69();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Sixty-seven intervals in: 13 min 36 s at default speed, 6 min 48
								 * s with "3".
								 */
								private void start_bright69(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.69;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright70();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Sixty-eight intervals in: 13 min 48 s at default speed, 20 min
								 * 42 s with "1".
								 */
								private void start_bright70(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.70;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright71();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Sixty-nine intervals in: 14 min at default speed, 21 min with
								 * "1", 7 min with "3".
								 */
								private void start_bright71(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.71;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright72();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Seventy intervals in: 14 min 12 s at default speed, 7 min 6 s
								 * with "3".
								 */
								private void start_bright72(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.72;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright73();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Seventy-one intervals in: 14 min 24 s at default speed, 21 min
								 * 36 s with "1".
								 */
								private void start_bright73(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.73;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright74();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Seventy-two intervals in: 14 min 36 s at default speed, 7 min 18
								 * s with "3".
								 */
								private void start_bright74(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.74;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright75();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Seventy-three intervals in: 14 min 48 s at default speed, 22 min
								 * 12 s with "1", at three quarters of full brightness.
								 */
								private void start_bright75(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.75;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright76();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Seventy-four intervals in: 15 min at default speed, 22 min 30 s
								 * with "1", 7 min 30 s with "3".
								 */
								private void start_bright76(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.76;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright77();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Seventy-five intervals in: 15 min 12 s at default speed, 7 min
								 * 36 s with "3".
								 */
								private void start_bright77(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.77;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright78();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Seventy-six intervals in: 15 min 24 s at default speed, 23 min 6
								 * s with "1".
								 */
								private void start_bright78(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.78;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright79();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Seventy-seven intervals in: 15 min 36 s at default speed, 7 min
								 * 48 s with "3".
								 */
								private void start_bright79(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.79;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright80();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Seventy-eight intervals in: 15 min 48 s at default speed, 23 min
								 * 42 s with "1".
								 */
								private void start_bright80(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.80;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright81();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Seventy-nine intervals in: 16 min at default speed, 24 min with
								 * "1", 8 min with "3".
								 */
								private void start_bright81(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.81;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright82();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Eighty intervals in: 16 min 12 s at default speed, 8 min 6 s
								 * with "3".
								 */
								private void start_bright82(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.82;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright83();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Eighty-one intervals in: 16 min 24 s at default speed, 24 min 36
								 * s with "1".
								 */
								private void start_bright83(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.83;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright84();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Eighty-two intervals in: 16 min 36 s at default speed, 8 min 18
								 * s with "3".
								 */
								private void start_bright84(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.84;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright85();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Eighty-three intervals in: 16 min 48 s at default speed, 25 min
								 * 12 s with "1".
								 */
								private void start_bright85(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.85;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright86();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Eighty-four intervals in: 17 min at default speed, 25 min 30 s
								 * with "1", 8 min 30 s with "3".
								 */
								private void start_bright86(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.86;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright87();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Eighty-five intervals in: 17 min 12 s at default speed, 8 min 36
								 * s with "3".
								 */
								private void start_bright87(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.87;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright88();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Eighty-six intervals in: 17 min 24 s at default speed, 26 min 6
								 * s with "1".
								 */
								private void start_bright88(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.88;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright89();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}

								/**
								 * Eighty-seven intervals in: 17 min 36 s at default speed, 8 min
								 * 48 s with "3".
								 */
								private void start_bright89(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.89;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright90();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Eighty-eight intervals in: 17 min 48 s at default speed, 26 min
								 * 42 s with "1".
								 */
								private void start_bright90(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.90;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright91();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Eighty-nine intervals in: 18 min at default speed, 27 min with
								 * "1", 9 min with "3".
								 */
								private void start_bright91(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.91;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright92();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Ninety intervals in: 18 min 12 s at default speed, 9 min 6 s
								 * with "3".
								 */
								private void start_bright92(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.92;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright93();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Ninety-one intervals in: 18 min 24 s at default speed, 27 min 36
								 * s with "1".
								 */
								private void start_bright93(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.93;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright94();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Ninety-two intervals in: 18 min 36 s at default speed, 9 min 18
								 * s with "3".
								 */
								private void start_bright94(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.94;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright95();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Ninety-three intervals in: 18 min 48 s at default speed, 28 min
								 * 12 s with "1".
								 */
								private void start_bright95(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.95;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright96();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Ninety-four intervals in: 19 min at default speed, 28 min 30 s
								 * with "1", 9 min 30 s with "3".
								 */
								private void start_bright96(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.96;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright97();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Ninety-five intervals in: 19 min 12 s at default speed, 9 min 36
								 * s with "3".
								 */
								private void start_bright97(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.97;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright98();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Ninety-six intervals in: 19 min 24 s at default speed, 29 min 6
								 * s with "1".
								 */
								private void start_bright98(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.98;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright99();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}
								/**
								 * Ninety-seven intervals in: 19 min 36 s at default speed, 9 min
								 * 48 s with "3"; the next step sets full brightness.
								 */
								private void start_bright99(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 0.99;
									getWindow().setAttributes(layout);

									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											start_bright100();
										}
									};

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}

								/**
								 * Final brightness step: full brightness 1.0, then one more
								 * interval before its task starts the tone and the background
								 * picture. At default speed the sound begins 19 min 48 s after
								 * start_bright1, 29 min 42 s with "1" and 9 min 54 s with "3",
								 * just after the 1199000, 1799000 or 599000 ms color fade ends.
								 */
								private void start_bright100(){

									WindowManager.LayoutParams layout = getWindow().getAttributes();
									layout.screenBrightness = (float) 1;
									getWindow().setAttributes(layout);
									// playSound hands delayedTask over to the volume chain, so
									// from here on the same removeCallbacks cancels the volume
									// steps instead.
									delayedTask = new Runnable(){    	
										@Override
										public void run() {

											playSound();
											what_type_of_pic_are_we_showing(); 
										}
									};
									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("bright_speed", "2");

									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 18000); }
									else{

										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 12000);  }else{

												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}

								}

								/**
								 * Starts the Saturday tone stored as a URI string in
								 * saturday_alarm_path. When the preference is unset, the user is
								 * notified and the default notification sound plays instead; with
								 * a stored path, the natural-mode message is hidden and the
								 * container turns black.
								 */
								private void playSound(){

									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String alarms = sp.getString("saturday_alarm_path","");

									if(alarms.equals("")){

										noti_song_not_found();
										backupsong();
									}
									else{
										// Uri.parse accepts any string, so a bad path only fails
										// later, in setDataSource or prepare.
										Uri uri = Uri.parse(alarms);
										playSound(this, uri);
										findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
										findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);}
								}

								/**
								 * Loads alert into the shared mediaPlayer, sets the music stream
								 * to index 1, prepares, starts looping playback and then begins
								 * the volume climb in music_vol.
								 */
								private void playSound(Context context, Uri alert) {
									try {
										mediaPlayer.setDataSource(context, alert);
										final AudioManager audioManager = (AudioManager) context
												.getSystemService(Context.AUDIO_SERVICE);

										// MediaPlayer plays on the music stream by default, so
										// this and the later volume steps set STREAM_MUSIC; flag 0
										// changes the level without showing the volume panel or
										// playing a sound.
										audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
										// prepare blocks the main thread until the source is
										// ready; an IOException from it or from setDataSource
										// lands in the catch below.
										mediaPlayer.prepare();
										mediaPlayer.start();
										mediaPlayer.setLooping(true);
										music_vol();

									} catch (IOException e) {
										System.out.println("OOPS");

										Toast.makeText(this, "oops"+e, Toast.LENGTH_SHORT).show();
										// reset returns the player to its idle state, so the
										// fallback may call setDataSource again.
										mediaPlayer.reset();
										// The comparison prevents endless recursion: if the
										// default notification sound itself fails, no further
										// fallback is tried.
										if(!alert.equals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))){
										backupsong();}
										noti_song_not_found();
									}

								}
								/**
								 * Falls back to the system's default notification sound through
								 * the same playSound path, so the volume climb still runs.
								 */
								private void backupsong(){

									Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
									playSound(this, uri);

								}

					/**
					 * First step of the volume climb, with volume still at index 1 from playSound.
					 * It blackens the container and sets brightness 0.1 unless the brightness ramp
					 * owns the screen (full_bright "yes" and not snoozing, when the 1.0 from
					 * start_bright100 stays). alarm_speed spaces the steps: "1" 60000 ms, "2"
					 * (default) 30000 ms, "3" 6000 ms; an unknown value posts nothing and the
					 * climb stops here.
					 */
					private void music_vol(){
								AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
								findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);
								WindowManager.LayoutParams layout = (WindowManager.LayoutParams) this.getWindow().getAttributes();
								SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
								String bright = getAlarms.getString("full_bright", "no");
								String snooze = getAlarms.getString("r_we_snoozing_for_brightness_saturday", "no");
								if(bright.equals("no")){
								layout.screenBrightness = (float) 0.1;
								}else{
									if(snooze.equals("yes")){
									layout.screenBrightness = (float) 0.1;
									}
								}	
								getWindow().setAttributes(layout);			
								delayedTask = new Runnable(){    	
									@Override
									public void run() {
										music_vol2();
									}
								};  	
									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("alarm_speed", "2");
									if(speed_text.equals("1")){
										handler_speed.postDelayed(delayedTask, 60000);}
									else{
										if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 30000);  }else{
												if(speed_text.equals("3")){
													handler_speed.postDelayed(delayedTask, 6000); }
											}
									}
					}

							/**
							 * Volume index 2 and, where this chain sets brightness, 0.2; runs one
							 * alarm_speed interval after music_vol: 30 s by default, 60 s with
							 * "1", 6 s with "3". The index scale depends on the device, and
							 * getStreamMaxVolume gives its top.
							 */
							private void music_vol2(){

								AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
								audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
								WindowManager.LayoutParams layout = (WindowManager.LayoutParams) this.getWindow().getAttributes();
								SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
								String bright = getAlarms.getString("full_bright", "no");
								String snooze = getAlarms.getString("r_we_snoozing_for_brightness_saturday", "no");
								if(bright.equals("no")){
								layout.screenBrightness = (float) 0.2;
								}else{
									if(snooze.equals("yes")){
									layout.screenBrightness = (float) 0.2;
									}
								}	
								getWindow().setAttributes(layout);
							delayedTask = new Runnable(){    	
							@Override
							public void run() {
							music_vol3();}};
							SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
							String speed_text = sp.getString("alarm_speed", "2");
							if(speed_text.equals("1")){
							handler_speed.postDelayed(delayedTask, 60000);}
							else{
							if(speed_text.equals("2")){
							handler_speed.postDelayed(delayedTask, 30000);  }else{
								if(speed_text.equals("3")){
									handler_speed.postDelayed(delayedTask, 6000); }
							}
							}
							}

							/**
							 * Volume index 3 and brightness 0.3; two intervals after music_vol: 1
							 * min by default, 2 min with "1", 12 s with "3".
							 */
							private void music_vol3(){
								AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
								audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
								WindowManager.LayoutParams layout = (WindowManager.LayoutParams) this.getWindow().getAttributes();
								SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
								String bright = getAlarms.getString("full_bright", "no");
								String snooze = getAlarms.getString("r_we_snoozing_for_brightness_saturday", "no");
								if(bright.equals("no")){
								layout.screenBrightness = (float) 0.3;
								}else{
									if(snooze.equals("yes")){
									layout.screenBrightness = (float) 0.3;
									}
								}		
								getWindow().setAttributes(layout);
								delayedTask = new Runnable(){    	
									@Override
									public void run() {
										music_vol4();
									}
								};
							SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
							String speed_text = sp.getString("alarm_speed", "2");
							if(speed_text.equals("1")){
							handler_speed.postDelayed(delayedTask, 60000);}
							else{
							if(speed_text.equals("2")){
							handler_speed.postDelayed(delayedTask, 30000);  }else{
								if(speed_text.equals("3")){
									handler_speed.postDelayed(delayedTask, 6000); }
							}
							}
							}

							/**
							 * Volume index 4 and brightness 0.4; three intervals in: 1 min 30 s by
							 * default, 3 min with "1", 18 s with "3".
							 */
							private void music_vol4(){
								AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
								audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
								WindowManager.LayoutParams layout = (WindowManager.LayoutParams) this.getWindow().getAttributes();
								SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
								String bright = getAlarms.getString("full_bright", "no");
								String snooze = getAlarms.getString("r_we_snoozing_for_brightness_saturday", "no");
								if(bright.equals("no")){
								layout.screenBrightness = (float) 0.4;
								}else{
									if(snooze.equals("yes")){
									layout.screenBrightness = (float) 0.4;
									}
								}		
								getWindow().setAttributes(layout);
								delayedTask = new Runnable(){    	
									@Override
									public void run() {

										music_vol_5();
									}
								};
								SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
								String speed_text = sp.getString("alarm_speed", "2");
								if(speed_text.equals("1")){
								handler_speed.postDelayed(delayedTask, 60000);}
								else{
								if(speed_text.equals("2")){
								handler_speed.postDelayed(delayedTask, 30000);  }else{
									if(speed_text.equals("3")){
									handler_speed.postDelayed(delayedTask, 6000); }
							}
								}
							}

					/**
					 * Volume index 5 and brightness 0.5; four intervals in: 2 min by default, 4
					 * min with "1", 24 s with "3".
					 */
					private void music_vol_5(){
									AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
									audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
									WindowManager.LayoutParams layout = (WindowManager.LayoutParams) this.getWindow().getAttributes();
									SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
									String bright = getAlarms.getString("full_bright", "no");
									String snooze = getAlarms.getString("r_we_snoozing_for_brightness_saturday", "no");
									if(bright.equals("no")){
									layout.screenBrightness = (float) 0.5;
									}else{
										if(snooze.equals("yes")){
										layout.screenBrightness = (float) 0.5;
										}
									} 
									getWindow().setAttributes(layout);
									delayedTask = new Runnable(){    	
										@Override
										public void run() {
											music_vol6();
										}
									};
								SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
								String speed_text = sp.getString("alarm_speed", "2");
								if(speed_text.equals("1")){
								handler_speed.postDelayed(delayedTask, 60000);}
								else{
								if(speed_text.equals("2")){
								handler_speed.postDelayed(delayedTask, 30000);  }else{
									if(speed_text.equals("3")){
									handler_speed.postDelayed(delayedTask, 6000); }
								}
								}
							}

							/**
							 * Volume index 6 and brightness 0.6; five intervals in: 2 min 30 s by
							 * default, 5 min with "1", 30 s with "3".
							 */
							private void music_vol6(){
								AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
								audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
								WindowManager.LayoutParams layout = (WindowManager.LayoutParams) this.getWindow().getAttributes();
								SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
								String bright = getAlarms.getString("full_bright", "no");
								String snooze = getAlarms.getString("r_we_snoozing_for_brightness_saturday", "no");
								if(bright.equals("no")){
								layout.screenBrightness = (float) 0.6;
								}else{
									if(snooze.equals("yes")){
									layout.screenBrightness = (float) 0.6;
									}
								}
								getWindow().setAttributes(layout);
								delayedTask = new Runnable(){    	
									@Override
									public void run() {

										music_vol7();
									}
								};
								SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
								String speed_text = sp.getString("alarm_speed", "2");
								if(speed_text.equals("1")){
								handler_speed.postDelayed(delayedTask, 60000);}
								else{
								if(speed_text.equals("2")){
								handler_speed.postDelayed(delayedTask, 30000);  }else{
									if(speed_text.equals("3")){
									handler_speed.postDelayed(delayedTask, 6000); }
							}
								}
							}
			/**
			 * Volume index 7 and brightness 0.7; six intervals in: 3 min by default, 6 min with
			 * "1", 36 s with "3".
			 */
			private void music_vol7(){
									AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);		
									audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
									WindowManager.LayoutParams layout = (WindowManager.LayoutParams) this.getWindow().getAttributes();
									SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
									String bright = getAlarms.getString("full_bright", "no");
									String snooze = getAlarms.getString("r_we_snoozing_for_brightness_saturday", "no");
									if(bright.equals("no")){
									layout.screenBrightness = (float) 0.7;
									}else{
										if(snooze.equals("yes")){
										layout.screenBrightness = (float) 0.7;
										}
									}		
									getWindow().setAttributes(layout);
									delayedTask = new Runnable(){    	
										@Override
										public void run() {
											music_vol8();
										}
									};
									SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
									String speed_text = sp.getString("alarm_speed", "2");
									if(speed_text.equals("1")){
									handler_speed.postDelayed(delayedTask, 60000);}
									else{
									if(speed_text.equals("2")){
									handler_speed.postDelayed(delayedTask, 30000);  }else{
										if(speed_text.equals("3")){
										handler_speed.postDelayed(delayedTask, 6000); }
								}
									}
									}

						/**
						 * Volume index 8 and brightness 0.8; seven intervals in: 3 min 30 s by
						 * default, 7 min with "1", 42 s with "3".
						 */
						private void music_vol8(){
											AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
											audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
											WindowManager.LayoutParams layout = (WindowManager.LayoutParams) this.getWindow().getAttributes();
											SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
											String bright = getAlarms.getString("full_bright", "no");
											String snooze = getAlarms.getString("r_we_snoozing_for_brightness_saturday", "no");
											if(bright.equals("no")){
											layout.screenBrightness = (float) 0.8;
											}else{
												if(snooze.equals("yes")){
												layout.screenBrightness = (float) 0.8;
												}
											}		
											getWindow().setAttributes(layout);
											delayedTask = new Runnable(){    	
												@Override
												public void run() {
													music_vol9();
												}
											};
											SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
											String speed_text = sp.getString("alarm_speed", "2");
											if(speed_text.equals("1")){
											handler_speed.postDelayed(delayedTask, 60000);}
											else{
											if(speed_text.equals("2")){
											handler_speed.postDelayed(delayedTask, 30000);  }else{
												if(speed_text.equals("3")){
												handler_speed.postDelayed(delayedTask, 6000); }
												}
											}
											}

				/**
				 * Volume index 9 and brightness 0.9; eight intervals in: 4 min by default, 8 min
				 * with "1", 48 s with "3".
				 */
				private void music_vol9(){
													AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
													audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
													WindowManager.LayoutParams layout = (WindowManager.LayoutParams) this.getWindow().getAttributes();
													SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
													String bright = getAlarms.getString("full_bright", "no");
													String snooze = getAlarms.getString("r_we_snoozing_for_brightness_saturday", "no");
													if(bright.equals("no")){
													layout.screenBrightness = (float) 0.9;
													}else{
														if(snooze.equals("yes")){
														layout.screenBrightness = (float) 0.9;
														}
													}													
													getWindow().setAttributes(layout);
													delayedTask = new Runnable(){    	
														@Override
														public void run() {

															music_vol_10();
														}
													};
													SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
													String speed_text = sp.getString("alarm_speed", "2");
													if(speed_text.equals("1")){
													handler_speed.postDelayed(delayedTask, 60000);}
													else{
													if(speed_text.equals("2")){
													handler_speed.postDelayed(delayedTask, 30000);  }else{
														if(speed_text.equals("3")){
														handler_speed.postDelayed(delayedTask, 6000); }
													}
													}
													}

				/**
				 * Volume index 10 and full brightness where this chain sets it; nine intervals in:
				 * 4 min 30 s by default, 9 min with "1", 54 s with "3".
				 */
				private void music_vol_10(){
															AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
															audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
											WindowManager.LayoutParams layout = (WindowManager.LayoutParams) this.getWindow().getAttributes();
											SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(this);
											String bright = getAlarms.getString("full_bright", "no");
											String snooze = getAlarms.getString("r_we_snoozing_for_brightness_saturday", "no");
											if(bright.equals("no")){
														layout.screenBrightness = (float) 1;
														}else{
														if(snooze.equals("yes")){
															layout.screenBrightness = (float) 1;
														}
												}																	
														getWindow().setAttributes(layout);
														delayedTask = new Runnable(){    	
														@Override
														public void run() {

															max_vol();
														}
													};
													SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
													String speed_text = sp.getString("alarm_speed", "2");
													if(speed_text.equals("1")){
													handler_speed.postDelayed(delayedTask, 60000);}
													else{
													if(speed_text.equals("2")){
													handler_speed.postDelayed(delayedTask, 30000);  }else{
														if(speed_text.equals("3")){
														handler_speed.postDelayed(delayedTask, 6000); }
													}
													}
													}
				/**
				 * Raises the music stream to the device maximum, whatever its index scale, ten
				 * intervals after music_vol (5 min by default, 10 min with "1", 1 min with "3"),
				 * then runs vibrate 5000 ms later. That is the last delayedTask, so nothing stays
				 * pending once vibrate has run.
				 */
				private void max_vol(){
															AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
															audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
															delayedTask = new Runnable(){    	
											@Override
											public void run() {

												vibrate();
											}
														};

														handler_speed.postDelayed(delayedTask, 5000);
				}
							/**
							 * Vibrates only when cb_vibe is "yes". The pattern starts at once,
							 * buzzes 100 ms and pauses 1000 ms; repeat index 0 loops it from the
							 * start, a buzz every 1.1 s, until vibrator.cancel in onStop.
							 */
							private void vibrate(){

								long[] pattern = {0 , 100, 1000}; // OFF , ON , OFF , ON...
								SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
								String cb_vibe_or_not = sp.getString("cb_vibe", "no");
								if(cb_vibe_or_not.equals("yes")){
									vibrator.vibrate(pattern, 0);}

							}

		/**
		 * Writes one string into the default preferences that every read in this screen uses;
		 * commit writes synchronously on the calling thread, and its boolean result is ignored.
		 */
		private void SavePreferences(String key, String value){
			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString(key, value);
			editor.commit();	
		}

		/**
		 * Overriding without calling super makes Back do nothing, so the screen is left through
		 * snooze, dismiss or the system.
		 */
		@Override
		public void onBackPressed() {

		}

		/**
		 * Posts the notice under HELLO_ID with FLAG_ONGOING_EVENT, so it cannot be swiped away;
		 * dismiss and snooze cancel it. Tapping it reopens this activity, and CLEAR_TOP with
		 * SINGLE_TOP reuses an existing instance in the task instead of stacking a new one.
		 */
		private void noti(){

			final NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationServiceName);
			int icon = R.drawable.app_icon;
			CharSequence tickerText = "Alarm going off";
			long when = System.currentTimeMillis();
			Context context = getApplicationContext();
			CharSequence contentTitle = "Alarm going off Saturday";
			CharSequence contentText = "Click here to return";
			Intent notificationIntent = new Intent(this, Alarm_going_off_saturday.class);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
					Intent.FLAG_ACTIVITY_SINGLE_TOP);
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
			Notification notification = new Notification(icon, tickerText, when);
			notification.flags |= Notification.FLAG_ONGOING_EVENT;
			notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
			mNotificationManager.notify( HELLO_ID, notification);
		}

		private void finishPlaceholder() {}

		/**
		 * Snoozes when the phone starts ringing or a call goes off-hook, so a call stops the
		 * alarm; snooze and onDestroy unregister with LISTEN_NONE.
		 */
		private void listen(){

			telephonyManager  = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);    
			listener = new PhoneStateListener() {
				public void onCallStateChanged(int state, String incomingNumber) {
					switch (state) {
					case TelephonyManager.CALL_STATE_RINGING:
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

			telephonyManager.listen(listener,PhoneStateListener.LISTEN_CALL_STATE);

		}

		/**
		 * Registers a receiver for the "com.lorvirio.sf.android.Alarm_going_off_saturday" action,
		 * which shows a toast and reopens this screen. Every registerReceiver must be matched by
		 * unregisterReceiver in onDestroy, or the activity context is leaked.
		 */
		private void setup(){

			final Intent launchIntent = new Intent(this, Alarm_going_off_saturday.class);
			wakeReceiver = new BroadcastReceiver() {
				public void onReceive(Context context, Intent intent) {
					Toast.makeText(context, "Rise and Shine!",Toast.LENGTH_LONG).show();
					// startActivity here belongs to this activity, which serves as the context, so
					// no NEW_TASK flag is needed.
					startActivity(launchIntent);
				}
			};

			registerReceiver(wakeReceiver,new IntentFilter(
					"com.lorvirio.sf.android.Alarm_going_off_saturday"));

			// alarmIntent targets the same action the receiver above listens for, and both it and
			// alarmManager are kept in fields; the snooze path builds its own intent for
			// Wake_BCReciver.
			alarmIntent = PendingIntent.getBroadcast(this,0, new Intent(
					"com.lorvirio.sf.android.Alarm_going_off_saturday"),0);

			alarmManager = (AlarmManager) 
					(AlarmManager) getSystemService(ALARM_SERVICE); 

		}

		/**
		 * Undoes what onCreate and onResume set up: the call listener, the receiver and the shake
		 * listener are removed, pending posts are cleared and the Timer is cancelled. release
		 * comes after delayedTask is removed, so no pending step runs against a released player.
		 */
		@Override
		protected void onDestroy() {

			telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
			unregisterReceiver(wakeReceiver);
			mSensorManager.unregisterListener(mSensorListener);
			handler_speed.removeCallbacks(slideshowTask);
			if(slideshowTimer != null){
				slideshowTimer.cancel();}
			handler_speed.removeCallbacks(delayedTask);
			mediaPlayer.release();
			super.onDestroy();
		}
		
		

		/**
		 * Tells the user the configured tone could not be played, naming it from
		 * saturday_alarm_name. It uses HELLO_ID_2, so it sits beside the ongoing notice; it has no
		 * ongoing flag, so it can be swiped away; and tapping it opens MainActivity.
		 */
		@SuppressWarnings("deprecation")
		private void noti_song_not_found(){

			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
			String alarms = sp.getString("saturday_alarm_name", "");


			final NotificationManager mNotificationManager = (NotificationManager) getSystemService(notificationServiceName);
			int icon = R.drawable.app_icon;
			CharSequence tickerText = "No file found....";
			long when = System.currentTimeMillis();
			Context context = getApplicationContext();
			CharSequence contentTitle = "No Alarm Tone Found";
			CharSequence contentText = "Failed to find "+ alarms+ " the file may have been moved or deleted";
			Intent notificationIntent = new Intent(this, MainActivity.class);

			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
					Intent.FLAG_ACTIVITY_SINGLE_TOP);

			PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

			Notification notification = new Notification(icon, tickerText, when);
			notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);		
			mNotificationManager.notify( HELLO_ID_2, notification);
		}

		/**
		 * Called for user drags and for the programmatic reset to 50; it stores every position in
		 * "progress" so onStopTrackingTouch can act on where the thumb ended. Only exactly 0 or
		 * 100 highlights an end and gives a 100 ms buzz; any position in between clears both
		 * highlights.
		 */
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,boolean isUser) {


			TextView view = (TextView) findViewById(R.id.tv_snooze);

			SavePreferences("progress",Integer.toString(progress));



			Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			TextView tvSnooze = (TextView) findViewById(R.id.tv_snooze);
			TextView tvDismiss = (TextView) findViewById(R.id.tv_dismiss);
			// Example: a drag through 1 to 0 highlights dismiss and buzzes; moving back to 3 takes
			// the last branch and clears the highlight.
			if (progress == 0) {
				tvDismiss.setBackgroundResource(R.drawable.orange_round);
				vib.vibrate(100);
				SavePreferences("progress",Integer.toString(progress));
			} else if (progress == 100) {
				vib.vibrate(100);
				tvSnooze.setBackgroundResource(R.drawable.orange_round);
				SavePreferences("progress",Integer.toString(progress));
			} else {
				tvSnooze.setBackgroundColor(Color.TRANSPARENT);
				tvDismiss.setBackgroundColor(Color.TRANSPARENT);
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		/**
		 * Acts when the finger lifts: a stored "0" dismisses, with the PIN dialog if enabled;
		 * "100" snoozes; any other value does nothing. The thumb then springs back to 50, so
		 * lifting at 97 matches neither branch and only resets the slider.
		 */
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
			String Mprogress = sp.getString("progress","");

			if(Mprogress.equals("0")){
				use_pin_to_dismiss();}

			if(Mprogress.equals("100")){

				SavePreferences("does_user_want_to_snooze","yes");
				snooze();} 			
			// setProgress(50) raises onProgressChanged, which clears both highlights; the explicit
			// write keeps "progress" at 50 even when the bar was already there and no callback
			// came.
			snoozeSeekBar.setProgress(50);

			SavePreferences("progress","50");
		}
		
		/**
		 * Registers the shake detector on every resume, reading the accelerometer at the
		 * SENSOR_DELAY_UI rate.
		 */
		@Override
		protected void onResume() {
			super.onResume();
			mSensorManager.registerListener(mSensorListener, 
					mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
}
		/**
		 * Records whether the display is on as is_screen_on "yes" or "no", the key that snooze and
		 * handle_stop read.
		 */
		private void checkIfScreenIof(){


			PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

			if(powerManager.isScreenOn()){ 
				SavePreferences("is_screen_on","yes");
			}else{
				SavePreferences("is_screen_on","no");
}
}}
