/*
 * Runs the full-screen Wednesday alarm. It wakes the screen over the lock screen and posts an
 * ongoing notification, then either runs a dawn phase, which raises window brightness step by step
 * under a looping sky video, or starts the tone at once. Volume then climbs through fixed steps to
 * the stream maximum and can end in repeating vibration. Each step of these chains is stored in
 * the field r and posted on handler_speed, so removing r stops the chain. Dismiss, with an
 * optional PIN, and snooze, which schedules a broadcast to Wake_BCReciver, come from spinners, the
 * slider, shake, long press or a phone call.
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
 * The activity is its own slider listener, so onProgressChanged, onStartTrackingTouch and
 * onStopTrackingTouch below are what sb calls once onCreate registers this with it.
 */
public class Alarm_Going_Off_Wednesday extends Activity implements SeekBar.OnSeekBarChangeListener{
	private VideoView vv;
	/**
	 * The one player for the alarm tone. It is created in onCreate and given its source by
	 * playSound. A failed attempt resets it so that a fallback source can be set, and onDestroy
	 * releases it.
	 */
	private MediaPlayer mp;
	/**
	 * Fetched in onCreate. vibrate() starts a repeating pattern on it and onStop cancels that
	 * pattern.
	 */
	Vibrator v ;
	/**
	 * The same Window that getWindow() returns, kept to add the lock-screen and screen-on flags in
	 * onCreate.
	 */
	private Window wind;
	/**
	 * The accelerometer listener is created in onCreate, registered in every onResume and
	 * unregistered in onDestroy. Shake-to-snooze therefore works from the first resume until the
	 * activity is destroyed.
	 */
	private SensorManager mSensorManager;
	private ShackEventListener mSensorListener;
	/**
	 * Slider with range 0..100 that rests at 50. Releasing it at 0 goes to the dismiss path, and
	 * releasing it at 100 snoozes.
	 */
	SeekBar sb;
	/**
	 * setup() fills these three with the alarm service, a receiver for this class's action and a
	 * broadcast PendingIntent for that action. snooze() builds its own local AlarmManager and
	 * PendingIntent instead of using them.
	 */
	AlarmManager am;
	BroadcastReceiver br;
	PendingIntent pi; 
	SensorManager sensorMgr;
	/**
	 * listen() sets these at the end of onCreate. snooze() and onDestroy both call listen on
	 * telephonyManager, so they rely on listen() having run first.
	 */
	TelephonyManager telephonyManager;
	PhoneStateListener listener;
	/**
	 * ID of the ongoing alarm notification that noti() posts. The dismiss path and snooze() cancel
	 * it by this ID.
	 */
	private static final int HELLO_ID = 12;
	/**
	 * A separate ID for the tone-not-found notice, so cancelling the ongoing alarm notification
	 * does not remove it.
	 */
	private static final int HELLO_ID_2 = 2;
	/**
	 * The picture view. Every picture mode, the dawn colour fade and the video error fallback draw
	 * into it.
	 */
	ImageView m_rl_dis;
	private RelativeLayout rl_dis;
	private Button bt_Dissmiss;
	private Button bt_Snooze;
	/**
	 * Spinner entries. The blank first item is what a Spinner selects by itself when laid out, so
	 * that automatic onItemSelected call matches neither Dismiss.. nor Snooze.. and does nothing.
	 * The drop-down views hide it.
	 */
	String[] diss = {"","Dismiss.."};
	String[] diss2 = {"","Snooze.."};
	/**
	 * Key for getSystemService, used by every method here that needs the NotificationManager.
	 */
	String ns = Context.NOTIFICATION_SERVICE;

	/**
	 * Builds the screen and connects every dismiss and snooze input. The final calls start the
	 * light and sound, then the notification, call listening and the receiver.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or each of those lookups would
		// return null.
		setContentView(R.layout.alarm_going_off_page_seekbar);
		// Clears the snooze marker at every launch. snooze() sets it to wednesday again and
		// handle_stop clears it.
		SavePreferences("r_we_snoozing", "");
		mp = new MediaPlayer();
		sb =(SeekBar)findViewById(R.id.slider);
		// Max and start value are set before the listener is attached, so no progress callback
		// fires while the screen is being built.
		sb.setMax(100);
		sb.setProgress(50);
		sb.setOnSeekBarChangeListener(this);
		getActionBar().hide();
		// Keeps the display from timing out while the alarm screen is in front, through the whole
		// dawn and volume ramp.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		v = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		m_rl_dis = (ImageView)findViewById(R.id.iv_slideshow);
		// shake sensor
				mSensorManager = (SensorManager)getSystemService(SENSOR_SERVICE); 		
				mSensorListener = new ShackEventListener();   
				SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
				// Read once here and captured by the shake callback, so a change to the preference
				// while the alarm runs takes effect only at the next launch.
				final String shake = sp.getString("cb_shake", "no");
				mSensorListener.setOnShakeListener(new ShackEventListener.OnShakeListener() {
				// A shake snoozes only when cb_shake is yes. Otherwise the callback does nothing.
				public void onShake() {
					if(shake.equals("yes")){
						snooze();
					}
					}
				});
				
				// notification
				handler_speed.removeCallbacks(han_snooze);
				final NotificationManager mNotificationManager = (NotificationManager)getSystemService(ns);
				// Dismiss spinner
				ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, diss){
					@Override
				    public View getDropDownView(int position, View convertView, ViewGroup parent) {
				        View v = null;
				        if (position == 0) {
				            TextView tv = new TextView(getContext());
				            tv.setHeight(0);
				            tv.setVisibility(View.GONE);
				            v = tv;
				        }
				        else {
				            v = super.getDropDownView(position, null, parent);
				        }
				        parent.setVerticalScrollBarEnabled(false);
				        return v;
				    }

				};
				dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				final Spinner dismiss_spinner = (Spinner) findViewById(R.id.sp_dismiss);
				ArrayAdapter dataAdapter3 = new ArrayAdapter(this, R.layout.spinner_row, R.id.weekofday, diss); 
				dismiss_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						// Tests the selected text rather than the position. The automatic
						// selection of the blank item when the spinner is laid out falls through
						// without acting.
						String diss = dismiss_spinner.getSelectedItem().toString();
						if(diss.equals("Dismiss..")){
							// Goes to the same dismiss path as releasing the slider at 0,
							// including the optional PIN dialog.
							use_pin_to_dismiss();
						}
					}
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
				} );
				// snooze spinner
				ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item, diss2){
					// Same hiding of the blank first row as the dismiss adapter, applied to the
					// snooze entries.
					@Override
				    public View getDropDownView(int position, View convertView, ViewGroup parent) {
				        View v = null;
				        if (position == 0) {
				            TextView tv = new TextView(getContext());
				            tv.setHeight(0);
				            tv.setVisibility(View.GONE);
				            v = tv;
				        }
				        else {
				            v = super.getDropDownView(position, null, parent);
				        }
				        // To remove the Scrollbar
				        parent.setVerticalScrollBarEnabled(false);
				        return v;
				    }

				};
				dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				final Spinner snooze_spinner = (Spinner) findViewById(R.id.sp_snooze);
				ArrayAdapter dataAdapter2s = new ArrayAdapter(this, R.layout.spinner_row, R.id.weekofday, diss2); 
				snooze_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						String diss2 = snooze_spinner.getSelectedItem().toString();
						// Both branches record the snooze request and call snooze(); only the
						// order differs. finish() inside snooze() only schedules closing, so the
						// preference write after it still runs.
						if(diss2.equals("Snooze..")){
							if(mp.isPlaying()){
								SavePreferences("does_user_want_to_snooze", "yes");
						    	snooze();
								}else{
									snooze();
									SavePreferences("does_user_want_to_snooze", "yes");
								}
						}
						
					}
					@Override
					public void onNothingSelected(AdapterView<?> adapterView) {
						
					}
				} );

				// The listeners are attached before the adapters are set. The first automatic
				// selection therefore reaches a listener, but it lands on the harmless blank item.
				dismiss_spinner.setAdapter(dataAdapter);
				snooze_spinner.setAdapter(dataAdapter2);
				rl_dis = (RelativeLayout) findViewById( R.id.rl_open_spin );
				rl_dis.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View v) {
						// v is the clicked rl_open_spin, so the search covers only that layout's
						// subtree. ExpandAnimation is then played on the rl_seek child it finds.
						final View toolbar = (View)  v.findViewById( R.id.rl_seek );
					    Animation expandAni = new ExpandAnimation(toolbar, 100);
					    toolbar.startAnimation( expandAni );
					}	
				} );
				SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
				// Read once at creation like cb_shake, so long-press snooze follows the setting as
				// it was when the alarm opened.
				final  String longClick = sp2.getString("cb_longPress", "no");
				rl_dis.setOnLongClickListener(new View.OnLongClickListener() {	
					@Override
					public boolean onLongClick(View arg0) {
						if(longClick.equals("yes")){
							snooze();
						}
						// Returning true consumes the long press, so the click listener above does
						// not also fire when the finger lifts.
						return true;
					}
				});
				wind = this.getWindow();
			    // Together these three flags show the alarm above the lock screen and switch the
			    // display on when the activity comes up.
			    wind.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
			    wind.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
			    wind.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
				// The order matters. This first call picks dawn or direct tone, noti() posts the
				// ongoing notification, listen() sets telephonyManager, which snooze() needs, and
				// setup() registers br, which onDestroy unregisters.
				check_if_they_want_full_bright_first();
				noti();
				listen();
				setup(); 
	}
	/**
	 * Shared by both slideshows. It only grows and is taken modulo the picture count, so for
	 * example 9 % 7 = 2 shows a_three_snow.
	 */
	public int currentimageindex = 0;
	/**
	 * Slideshow timer; cancelled in onDestroy().
	 */
	private Timer timer;
	/**
	 * Built-in pictures, in the same order as choices 1..7 in set_backround_image_default.
	 */
	private int[] IMAGE_IDS = {
			R.drawable.a_one_hole,
			R.drawable.a_two_match,
			R.drawable.a_three_snow,
			R.drawable.a_four_sun_one,
			R.drawable.a_five_snow_sun,
			R.drawable.a_six_sun_three,
			R.drawable.a_seven_sun_two,
			};
	/**
	 * Dispatches on what_type_of_pic_wednesday: 1 is a fixed built-in picture, 2 the built-in
	 * slideshow, 3 one file from the device and 4 the custom-folder slideshow. Any other value
	 * leaves the picture view as the layout made it.
	 */
	private void what_type_of_pic_are_we_showing() {  
		SharedPreferences pr = PreferenceManager.getDefaultSharedPreferences(this); 
		String  what_type = pr.getString("what_type_of_pic_wednesday", "1");
		if(what_type.equals("1")){
			set_backround_image_default (); 
		}else if(what_type.equals("2")){
			set_back_slideshow_default ();
		}else if(what_type.equals("3")){
			file_from_device();
		}else if(what_type.equals("4")){
			custom_slide_show();
		}
	}

	private Runnable han_snooze = new Runnable(){
		@Override
		public void run() {
			
		}	
	};
	Handler handler_snooze = new Handler();
	/**
	 * The timer runs on its own thread, so it only posts rr to handler_speed on the UI thread,
	 * where the image swap runs. First swap after 1 s, then every 20 s.
	 */
	private void set_back_slideshow_default() {
		// rr is reassigned so that dismiss, snooze and onDestroy can remove a swap already queued
		// on handler_speed. New ticks stop only when onDestroy cancels the Timer.
		rr = new Runnable() {      
			@Override
			public void run() {
				start_may_swaping();
			}
		};
		int delay = 1000; // delay for 1 sec.  
		int period = 20000; // repeat every 20 sec.  
			timer = new Timer();   
			// At a fixed rate, ticks keep to the original schedule even when one runs late: the
			// first at 1 s, then at 21 s, 41 s and so on.
			timer.scheduleAtFixedRate( new TimerTask() {     
					public void run()   
					{   
						handler_speed.post(rr);   
					}   
				}, delay, period);           
	}

	/**
	 * Alternates fade directions through a stored toggle. With the default 1, this tick takes
	 * AnimatedSlideShow2, which fades out and stores 2. The next tick then takes
	 * AnimatedSlideShow, which fades in and stores 1. The toggle survives across launches.
	 */
	private void start_may_swaping(){
		SharedPreferences pr = PreferenceManager.getDefaultSharedPreferences(this); 
		String swap = pr.getString("swap_pic", "1");
		if(swap.equals("2")){
			AnimatedSlideShow(); 
		}else{
			AnimatedSlideShow2();
		}
	}
	
	/**
	 * Stores 1 so the next tick takes the fade-out branch, then shows the next built-in picture
	 * and advances the shared index.
	 */
	private void AnimatedSlideShow() {
		SavePreferences("swap_pic", "1");
		m_rl_dis.setImageResource(IMAGE_IDS[currentimageindex % IMAGE_IDS.length]);
		currentimageindex++;
	   Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		m_rl_dis.startAnimation(animation);
	}
	/**
	 * The fade-out half of the toggle. It stores 2 so the next tick fades in.
	 */
	private void AnimatedSlideShow2() {
		SavePreferences("swap_pic", "2");
		m_rl_dis.setImageResource(IMAGE_IDS[currentimageindex % IMAGE_IDS.length]);
		currentimageindex++;
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		m_rl_dis.startAnimation(animation);
	}
	
	/**
	 * Holds the latest slideshow swap. It starts as an empty Runnable so that removeCallbacks(rr)
	 * has an object to name before any slideshow has run.
	 */
	private Runnable rr = new Runnable(){
		@Override
		public void run() {
			
		}	
	};
	

	/**
	 * Maps wednesday_pic 1..7 to the built-in drawables. The default 3 gives a_three_snow, and a
	 * value outside 1..7 changes nothing. Every custom-picture path that fails also falls back to
	 * this method.
	 */
	private void set_backround_image_default() {
		SharedPreferences pr2 = PreferenceManager.getDefaultSharedPreferences(this);
		String Mtuesday_pic = pr2.getString("wednesday_pic" , "3");
		if(Mtuesday_pic.equals("1")){
			m_rl_dis.setImageResource(R.drawable.a_one_hole);
		}else if(Mtuesday_pic.equals("2")){
			m_rl_dis.setImageResource(R.drawable.a_two_match);
		}else if(Mtuesday_pic.equals("3")){
			m_rl_dis.setImageResource(R.drawable.a_three_snow);
		}else if(Mtuesday_pic.equals("4")){
			m_rl_dis.setImageResource(R.drawable.a_four_sun_one);
		}else if(Mtuesday_pic.equals("5")){
			m_rl_dis.setImageResource(R.drawable.a_five_snow_sun);
		}else if(Mtuesday_pic.equals("6")){
			m_rl_dis.setImageResource(R.drawable.a_six_sun_three);
		}else if(Mtuesday_pic.equals("7")){
			m_rl_dis.setImageResource(R.drawable.a_seven_sun_two);
		}
	}
	
	/**
	 * Shows the file whose path is stored in my_custom_wednesday_pic, at half size. A missing file
	 * shows a toast and falls back to the built-in choice, and so does a file that cannot be
	 * decoded.
	 */
	private void file_from_device() {
		SharedPreferences pr2 = PreferenceManager.getDefaultSharedPreferences(this);  
		String my_pic_file = pr2.getString("my_custom_wednesday_pic" , ""); 
		File imgFile = new  File(my_pic_file); 
		if(imgFile.exists()){ 
			Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
			// decodeFile returns null when the file cannot be read as an image, so this check
			// covers existing files that are not pictures.
			if(myBitmap == null){
				set_backround_image_default();
				return;
			}
		    int srcWidth = myBitmap.getWidth();
		    int srcHeight = myBitmap.getHeight();
		    // Each side is halved and truncated: a 3000×2000 photo becomes 1500×1000, a quarter of
		    // the pixels. The false argument turns off filtering while scaling.
		    int dstWidth = (int) (srcWidth * 0.5f);
		    int dstHeight = (int) (srcHeight * 0.5f);
		    Bitmap scaledBitmap = Bitmap.createScaledBitmap(myBitmap, dstWidth, dstHeight, false);
			m_rl_dis.setImageBitmap(scaledBitmap);
		}else{
			Toast.makeText(getApplicationContext(), "Cannot find pic for wednesday... have you deleted it or moved it????", Toast.LENGTH_LONG).show();
			set_backround_image_default();	
			
		}
	}
	
	/**
	 * Same 1 s first tick and 20 s period as the built-in slideshow, but each tick is posted
	 * through a Handler made here on the UI thread rather than through handler_speed.
	 */
	private void custom_slide_show() {
		
		final Handler mHandler = new Handler(); 
		rr = new Runnable() {       
			@Override
			public void run() {
				swap_anin_custom();
			}
		};
		int delay = 1000; // delay for 1 sec.  
		int period = 20000; // repeat every 20 sec.  
			timer = new Timer();   
			timer.scheduleAtFixedRate( new TimerTask() {     
					public void run()   
					{   
						mHandler.post(rr);   
					}   
				}, delay, period);  
	}
	/**
	 * Same alternating toggle as start_may_swaping, kept under its own key swap_pic_custom, so the
	 * two slideshows do not affect each other's fade direction.
	 */
	private void swap_anin_custom() {
		SharedPreferences pr = PreferenceManager.getDefaultSharedPreferences(this); 
		String swap = pr.getString("swap_pic_custom", "1");
		if(swap.equals("2")){
			AnimatedSlideShow3();
		}else{
			AnimatedSlideShow4();
			}
	}  
	private void AnimatedSlideShow3( ) {
		// The toggle is written before anything else, so the fade direction alternates even when
		// this tick falls back to the built-in picture or skips a file.
		SavePreferences("swap_pic_custom", "1");
		// Folder "Slow wake alarm/Custom ss pics" on external storage. It is listed again on every
		// tick, so pictures added or removed show up at the next swap. A missing or empty folder
		// shows the built-in picture, and a file that cannot be decoded is skipped.
		String root_sd = Environment.getExternalStorageDirectory()  + File.separator + "Slow wake alarm" + File.separator + "Custom ss pics";   
		File imglista = new File(root_sd);   
		File[] imginfolder = imglista.listFiles();		
		// listFiles returns null when the path is not a readable directory. An empty array means
		// the folder exists but holds nothing.
		if(imginfolder == null || imginfolder.length == 0){
			set_backround_image_default();
			return;
		}
		// listFiles promises no order, so pictures follow whatever order the file system returns.
		// The modulo keeps the index in range after files are removed: index 5 with 3 files shows
		// the third (5 % 3 = 2).
		Bitmap myBitmap = BitmapFactory.decodeFile(imginfolder[currentimageindex % imginfolder.length].getAbsolutePath());
		// A file that will not decode only advances the index. This tick shows nothing new, and
		// the following file comes at the next tick, 20 s later.
		if(myBitmap == null){
			currentimageindex++;
			return;
		}
	    int srcWidth = myBitmap.getWidth();
	    int srcHeight = myBitmap.getHeight();
	    int dstWidth = (int) (srcWidth * 0.5f);
	    int dstHeight = (int) (srcHeight * 0.5f);
	    Bitmap scaledBitmap = Bitmap.createScaledBitmap(myBitmap, dstWidth, dstHeight, false);
		m_rl_dis.setImageBitmap(scaledBitmap);
		currentimageindex++;
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		m_rl_dis.startAnimation(animation);
	}
	
	/**
	 * The mirror of AnimatedSlideShow3. It stores 2 and fades out instead of in.
	 */
	private void AnimatedSlideShow4() {
	
		SavePreferences("swap_pic_custom", "2");
		String root_sd = Environment.getExternalStorageDirectory()  + File.separator + "Slow wake alarm" + File.separator + "Custom ss pics";   
		File imglista = new File(root_sd);   
		File[] imginfolder = imglista.listFiles(); 
		if(imginfolder == null || imginfolder.length == 0){
			set_backround_image_default();
			return;
		}
		Bitmap myBitmap = BitmapFactory.decodeFile(imginfolder[currentimageindex % imginfolder.length].getAbsolutePath());
		if(myBitmap == null){
			currentimageindex++;
			return;
		}
	    int srcWidth = myBitmap.getWidth();
	    int srcHeight = myBitmap.getHeight();
	    int dstWidth = (int) (srcWidth * 0.5f);
	    int dstHeight = (int) (srcHeight * 0.5f);
	    Bitmap scaledBitmap = Bitmap.createScaledBitmap(myBitmap, dstWidth, dstHeight, false);
		m_rl_dis.setImageBitmap(scaledBitmap);
		currentimageindex++;
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		m_rl_dis.startAnimation(animation);
	}


/**
 * Entry point for every dismiss input. With cb_pin yes it only opens the PIN dialog. Otherwise it
 * stops the alarm here and closes the screen through handle_stop.
 */
private void use_pin_to_dismiss() {
	SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
	String pin = sp.getString("yourPin", "1234");
	final NotificationManager mNotificationManager = (NotificationManager)getSystemService(ns);
	String use_pin = sp.getString("cb_pin", "no");
	if(use_pin.equals("yes")){
		dio_pin();
	}else{
		// Both branches dismiss the same way, and only a tone that is playing needs stop() first.
		// Removing r cancels whichever dawn or volume step is pending, removing rr drops a queued
		// picture swap, and storing no for does_user_want_to_snooze records the dismissal.
		if(mp.isPlaying()){
			mp.stop();
			Toast.makeText(Alarm_Going_Off_Wednesday.this, "Alarm dismissed..", Toast.LENGTH_LONG).show();
			SavePreferences("does_user_want_to_snooze", "no");
			handler_speed.removeCallbacks(r);
			handler_speed.removeCallbacks(rr);
			mNotificationManager.cancel(HELLO_ID);
			handle_stop();
		}else{
			Toast.makeText(Alarm_Going_Off_Wednesday.this, "Alarm dismissed..", Toast.LENGTH_LONG).show();
			SavePreferences("does_user_want_to_snooze", "no");
            handler_speed.removeCallbacks(r);
            handler_speed.removeCallbacks(rr);
			mNotificationManager.cancel(HELLO_ID);
			handle_stop();
		}
	}
}

/**
 * Asks for the PIN in a dialog inflated from edit_text_dio. setCancelable(false) means the back
 * key and taps outside do not close it; only OK or Cancel do.
 */
private void dio_pin() {
	SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
	final String pin = sp2.getString("yourPin", "1234");
	final NotificationManager mNotificationManager = (NotificationManager)getSystemService(ns);
	LayoutInflater li = LayoutInflater.from(this);
	View promptsView = li.inflate(R.layout.edit_text_dio, null);
	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	alertDialogBuilder.setView(promptsView);
	final EditText userInput = (EditText) promptsView.findViewById(R.id.editTextDialogUserInput);
	alertDialogBuilder.setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dio, int id) {
		String chosen_pin = userInput.getText().toString();
		// An exact string match against yourPin, or the built-in default when none is saved. A
		// match runs the same dismissal steps as the no-PIN path.
		if(chosen_pin.equals(pin)){
			if(mp.isPlaying()){
				mp.stop();
				Toast.makeText(Alarm_Going_Off_Wednesday.this, "Alarm dismissed..", Toast.LENGTH_LONG).show();
				SavePreferences("does_user_want_to_snooze", "no");
				handler_speed.removeCallbacks(r);
				handler_speed.removeCallbacks(rr);
				mNotificationManager.cancel(HELLO_ID);
				handle_stop();
			}else{
				Toast.makeText(Alarm_Going_Off_Wednesday.this, "Alarm dismissed..", Toast.LENGTH_LONG).show();
				SavePreferences("does_user_want_to_snooze", "no");
		        handler_speed.removeCallbacks(r);
		        handler_speed.removeCallbacks(rr);
				mNotificationManager.cancel(HELLO_ID);
				handle_stop();
			}
		}else{
			// A wrong PIN only shows two toasts. The dialog closes on OK, and the tone and the
			// step chains carry on.
			Toast.makeText(Alarm_Going_Off_Wednesday.this, "wrong pin ...", Toast.LENGTH_LONG).show();
			Toast.makeText(Alarm_Going_Off_Wednesday.this, "if you have forgot your pin then go to settings and check!!!!", Toast.LENGTH_LONG).show();
		}
	}})
	.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			// Cancel closes the dialog without touching the alarm, which keeps ringing and
			// ramping.
			dialog.cancel();
		}
	});
	AlertDialog alertDialog = alertDialogBuilder.create();
	alertDialog.show();
	}

	/**
	 * Final step of every dismissal. It stops the tone if it is still playing, resets the snooze
	 * markers and closes the activity shortly afterwards.
	 */
	private void handle_stop() {
		Intent main = new Intent(this, MainActivity.class) ;
		main.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		if(mp.isPlaying()){
			mp.stop();
		}
		// Clearing both markers means the next launch of this screen is treated as a fresh alarm,
		// including the dawn phase when full_bright is on.
		SavePreferences("r_we_snoozing", "");
		String screen_on = sp.getString("is_screen_on", ""); 
		SavePreferences("r_we_snoozing_for_brightness_wednesday", "no");
		if(screen_on.equals("no")){
		}
		Handler handler = new Handler(); 
		Runnable r=new Runnable(){ 
			@Override 
			public void run() { 
				finish();
			} 
		}; 
		// finish() runs 250 ms later from a new Handler on the UI thread, after the tone has
		// already been stopped above.
		handler.postDelayed(r, 250);
	}

	  @Override
	  public void onConfigurationChanged(Configuration newConfig) {
	      super.onConfigurationChanged(newConfig);
	  }
	
	/**
	 * Cancels the repeating vibration whenever the activity stops, because vibrate() repeats its
	 * pattern until cancel is called.
	 */
	protected void onStop() {
		super.onStop();
		Log.e("stop", "stopstopstop");
		v.cancel();
	}
	/**
	 * Holds whichever dawn or volume step is currently posted. Each step replaces r with the next
	 * one and posts it, so removeCallbacks(r) cancels the single pending step and with it the rest
	 * of the chain.
	 */
	private Runnable r = new Runnable(){
		@Override
		public void run() {
			
		}	
	};
	/**
	 * Created with the activity on the UI thread, so every step posted to it runs there and may
	 * change views and window attributes.
	 */
	Handler handler_speed = new Handler();
	/**
	 * Closes the alarm for now and schedules it again. It stops the tone and the pending steps,
	 * removes the notification, stops call listening, then sets a wake-up broadcast to
	 * Wake_BCReciver and finishes.
	 */
	private void snooze() {	
		final NotificationManager mNotificationManager = (NotificationManager)getSystemService(ns);
		Intent in = new Intent(this , Alarm_Going_Off_Wednesday.class);
		Toast.makeText(Alarm_Going_Off_Wednesday.this, "Snoozed..", Toast.LENGTH_LONG).show();
		// yes here makes the next launch skip the dawn phase and lets the volume steps set
		// brightness themselves. handle_stop resets it to no.
		SavePreferences("r_we_snoozing_for_brightness_wednesday", "yes");
		SavePreferences("r_we_snoozing", "wednesday");
		if(mp.isPlaying()){
			mp.stop();
			handler_speed.removeCallbacks(r);
			handler_speed.removeCallbacks(rr);
			mNotificationManager.cancel(HELLO_ID);
			// Call listening stops first, so a later call state change cannot reach snooze() a
			// second time from this instance.
			telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
			 AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
			  Intent intent = new Intent(this, Wake_BCReciver.class); 
			 // Request code 0 with no flags returns the same PendingIntent each time for this
			 // intent, so AlarmManager.set replaces any earlier snooze alarm instead of adding a
			 // second one.
			 PendingIntent pi = PendingIntent.getBroadcast(this, 0, intent, 0);
			  SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
				String speed_text = sp.getString("alarm_snooze", "2");
				String screen_on = sp.getString("is_screen_on", ""); 
				if(screen_on.equals("no")){
					
				}
				// The time counts from boot and keeps running in sleep, and the alarm wakes the
				// device. alarm_snooze 1 gives 600000 ms (10 min), 2, the default, gives 5 min,
				// and 3 gives 1 min. Any other value schedules nothing and leaves the screen open.
				if(speed_text.equals("1")){  // 10 minutes
					am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime()+  600000, pi);
					// finish() is called only after the alarm is set, so the wake-up is in place
					// before the screen goes away.
					finish();
				}else if(speed_text.equals("2")){  // 5 minutes
					am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime()+ 300000, pi);
					finish();
				}else if(speed_text.equals("3")){  // 1 minute
					am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime()+  60000, pi);
					finish();
				}	
		}else{

			// The same steps for when the tone is not playing, for example when snooze comes
			// during the dawn phase before playSound has run.
			mp.stop();
			handler_speed.removeCallbacks(r);
			handler_speed.removeCallbacks(rr);
			mNotificationManager.cancel(HELLO_ID);
			telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
			 AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
			  Intent intent = new Intent(this, Wake_BCReciver.class); 
			 PendingIntent pi = PendingIntent.getBroadcast(this, 0, intent, 0);
				  SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
					String speed_text = sp.getString("alarm_snooze", "2");
					String screen_on = sp.getString("is_screen_on", ""); 
					if(screen_on.equals("no")){
						
					}
					if(speed_text.equals("1")){  // 10 minutes
						am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime()+  600000, pi);
						finish();
					}else if(speed_text.equals("2")){  // 5 minutes
						am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime()+ 300000, pi);
						finish();
					}else if(speed_text.equals("3")){  // 1 minute
						am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime()+  60000, pi);
						finish();
					}	
		}
	}
	
	
	/**
	 * Plays the bundled sky_sound resource in the VideoView, addressed by an android.resource URI
	 * built from the package name and the raw ID. Looping is switched on once the player is
	 * prepared.
	 */
	private void start_stars() {
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		RelativeLayout rl = (RelativeLayout)findViewById(R.id.rl_open_spin);
		vv = (VideoView)findViewById(R.id.vv);
		String vidAddress =  "android.resource://" + getPackageName() + "/" + R.raw.sky_sound;
		Uri vidUri = Uri.parse(vidAddress);     
		vv.setVideoURI(vidUri); 
		vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
		        @Override
		        public void onPrepared(MediaPlayer mp) {
		            mp.setLooping(true);
		        }
		    });
		// play and wait
		    vv.start();
			// On a playback error the sky picture is drawn as the picture view's background
			// instead. Returning true marks the error as handled, so VideoView shows no error
			// dialog of its own.
			vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {
		        public boolean onError(MediaPlayer mp, int what, int extra) { 
		            Log.e("errororororororororoo ahhhhh", "Error playing video");

		            m_rl_dis.setBackgroundResource(R.drawable.stary_pic);
		            return true;
		        }
		    });
	}
	
	/**
	 * Chooses how the alarm starts. Dawn runs only when full_bright is yes and the launch is not a
	 * snooze. Every other case plays the tone and shows the picture at once.
	 */
	private void check_if_they_want_full_bright_first() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		String bright = sp.getString("full_bright", "no"); 
		String snooze = sp.getString("r_we_snoozing_for_brightness_wednesday", "no"); 
		if(bright.equals("yes")){
			// After a snooze the marker is yes, so a snoozed alarm skips straight to the tone.
			if(snooze.equals("no")){
				start_bright1();
				start_stars();
				
				final ImageView rl = (ImageView)findViewById(R.id.iv_slideshow);
				// The picture view's background eases from R.color.trans to white through
				// ArgbEvaluator, in about the time the brightness chain takes.
				int colorFrom = getResources().getColor(R.color.trans);
				int colorTo = getResources().getColor(R.color.white);
				ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
				// The durations roughly match the chain: 99 delays of 18, 12 or 6 s give 1782,
				// 1188 or 594 s, against 1799, 1199 or 599 s here. Any other value keeps the
				// animator's default duration.
				if(speed_text.equals("1")){
				colorAnimation.setDuration(1799000); // milliseconds
				}else if(speed_text.equals("2")){
					colorAnimation.setDuration(1199000); // milliseconds
				}else if(speed_text.equals("3")){
					colorAnimation.setDuration(599000); // milliseconds
				}
				
			    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			        @Override
			        public void onAnimationUpdate(ValueAnimator animator) {
			            rl.setBackgroundColor((Integer)animator.getAnimatedValue());
			        }

			    });
			    // The animator runs on its own timing. Removing r stops the brightness steps but
			    // not this colour fade.
			    colorAnimation.start();
			    // The dawn message stays up until the tone starts; playSound hides it on the
			    // saved-tone path.
			    findViewById(R.id.tv_nat_playing).setVisibility(View.VISIBLE);
				((TextView)findViewById(R.id.tv_nat_playing)).setText("Natural mode running your alarm will go off soon.....");
			}else{
				// Snoozed launch with full_bright on: tone and picture start at once, and the
				// volume steps also set the brightness.
				playSound();
				what_type_of_pic_are_we_showing();
				findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
			}
	}else{
				// full_bright off: no dawn, the tone starts immediately, and music_vol raises
				// brightness along with the volume.
				playSound();
				what_type_of_pic_are_we_showing();
				findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
	}
	}
	/**
	 * Fades rl_open_spin from black to white over 59.9 s with the same ArgbEvaluator approach as
	 * the dawn fade.
	 */
	private void fadeBackgroundToWhite(){
		final RelativeLayout rl = (RelativeLayout)findViewById(R.id.rl_open_spin);
		int colorFrom = getResources().getColor(R.color.black);
		int colorTo = getResources().getColor(R.color.white);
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
	 * First dawn step. It sets the window's own brightness override to 0.01 (the field takes 0..1
	 * and affects only this window), stores the next step in r and posts it after the bright_speed
	 * delay: 18 s for 1, 12 s for 2 (the default), 6 s for 3.
	 */
	private void start_bright1() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .01f;
		getWindow().setAttributes(layout);
		
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright2();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		// Any other bright_speed posts nothing, so the chain stops at 0.01 and the tone at its end
		// is never reached.
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	/**
	 * Every later step has this shape: set brightness to its own hundredth, replace r with the
	 * next step, post it after the same delay. Steps up to 65 run (n-1) delays after the first, so
	 * this one runs 12 s in at the default speed.
	 */
	private void start_bright2() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .02f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright3();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright3() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .03f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright4();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright4() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .04f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright5();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright5() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .05f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright6();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright6() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .06f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright7();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright7() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .07f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright8();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright8() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .08f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright9();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright9() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .09f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright10();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	/**
	 * Reached after 9 delays: 108 s at speed 2, 162 s at speed 1, 54 s at speed 3.
	 */
	private void start_bright10() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .10f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright11();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright11() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .11f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright12();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright12() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .12f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright13();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright13() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .13f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright14();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright14() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .14f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright15();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright15() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .15f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright16();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright16() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .16f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright17();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright17() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .17f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright18();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright18() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .18f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright19();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright19() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .19f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright20();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright20() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .20f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright21();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright21() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .21f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright22();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright22() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .22f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright23();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright23() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .23f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright24();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright24() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .24f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright25();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	/**
	 * Quarter brightness after 24 delays, 288 s in at the default 12 s step.
	 */
	private void start_bright25() {       
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .25f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright26();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright26() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .26f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright27();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright27() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .27f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright28();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright28() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .28f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright29();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright29() {
		
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .29f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright30();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}  
	/**
	 * 0.30 after 29 delays: 348 s at speed 2, 522 s at speed 1.
	 */
	private void start_bright30() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .30f;
		getWindow().setAttributes(layout);
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright31();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright31() {
		
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .31f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright32();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright32() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .32f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright33();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright33() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .33f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright34();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright34() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .34f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright35();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright35() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .35f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright36();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright36() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .36f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright37();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright37() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .37f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright38();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright38() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .38f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright39();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright39() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .39f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright40();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	/**
	 * 0.40 after 39 delays, 468 s in at speed 2.
	 */
	private void start_bright40() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .40f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright41();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright41() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .41f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright42();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright42() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .42f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright43();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright43() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .43f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright44();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright44() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .44f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright45();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright45() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .45f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright46();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright46() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .46f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright47();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright47() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .47f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright48();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright48() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .48f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright49();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright49() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .49f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright50();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	/**
	 * Half brightness after 49 delays: 588 s at speed 2, close to half of the 1188 s before the
	 * tone starts.
	 */
	private void start_bright50() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .50f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright51();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright51() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .51f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright52();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright52() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .52f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright53();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright53() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .53f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright54();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright54() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .54f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright55();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright55() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .55f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright56();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright56() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .56f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright57();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void start_bright57() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .57f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright58();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright58() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .58f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright59();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright59() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .59f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright60();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright60() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .60f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright61();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright61() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .61f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright62();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright62() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .62f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright63();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright63() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .63f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright64();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	/**
	 * 0.64 after 63 delays, 756 s at speed 2. Its next step is start_bright65.
	 */
	private void start_bright64() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .64f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright65();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	/**
	 * Sets 0.66 and posts start_bright67, so no step is named 66, and from start_bright67 on, step
	 * n runs (n-2) delays in. This step runs after 64 delays, 768 s at speed 2.
	 */
	private void start_bright65() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .66f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright67();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	/**
	 * Runs after 65 delays, 780 s at speed 2, at brightness 0.67.
	 */
	private void start_bright67() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .67f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright68();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright68() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .68f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright69();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright69() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .69f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright70();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright70() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .70f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright71();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	} 
	private void start_bright71() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .71f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright72();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright72() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .72f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright73();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright73() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .73f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright74();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	} 
	private void start_bright74() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .74f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright75();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	/**
	 * 0.75 after 73 delays, 876 s at speed 2.
	 */
	private void start_bright75() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .75f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright76();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright76() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .76f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright77();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright77() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .77f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright78();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright78() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .78f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright79();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright79() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .79f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright80();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	/**
	 * 0.80 after 78 delays: 936 s at speed 2, 468 s at speed 3.
	 */
	private void start_bright80() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .80f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright81();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright81() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .81f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright82();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright82() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .82f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright83();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright83() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .83f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright84();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright84() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .84f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright85();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright85() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .85f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright86();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	private void start_bright86() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .86f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright87();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}	
	private void start_bright87() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .87f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright88();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}
	private void start_bright88() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .88f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright89();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}
	private void start_bright89() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .89f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright90();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}
	/**
	 * 0.90 after 88 delays, 1056 s in at speed 2.
	 */
	private void start_bright90() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .90f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright91();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}
	private void start_bright91() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .91f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright92();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}
	private void start_bright92() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .92f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright93();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}
	private void start_bright93() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .93f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright94();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}
	private void start_bright94() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .94f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright95();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}
	private void start_bright95() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .95f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright96();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}
	private void start_bright96() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .96f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright97();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}
	private void start_bright97() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .97f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright98();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}
	private void start_bright98() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .98f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright99();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}
	/**
	 * 0.99 after 97 delays, 1164 s at speed 2. Its next step sets full brightness.
	 */
	private void start_bright99() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = .99f;
		getWindow().setAttributes(layout);
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				start_bright100();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}
	/**
	 * Full brightness after 98 delays. The step posted here starts the tone and the picture
	 * instead of another brightness step, so sound begins after 99 delays: 1782, 1188 or 594 s for
	 * speeds 1, 2 and 3, about 30, 20 and 10 minutes.
	 */
	private void start_bright100() {
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		layout.screenBrightness = 1.00f;
		getWindow().setAttributes(layout);
		
		
		r=new Runnable(){
			@Override 
			public void run( ) {
				// playSound starts the volume chain, which replaces r again, so removing r still
				// cancels whatever step is pending.
				playSound();
				what_type_of_pic_are_we_showing();
			} 
		}; 

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("bright_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 18000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 12000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}

	}
	private void playSound( ) {     // play the saved alarm tone, or the default tone if none is saved
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String alarms = sp.getString("wednesday_alarm_path", "");
		if(alarms.equals("")){
			// The not-found notice is posted before the fallback plays, so it appears even when
			// the default tone works.
			noti_song_not_found();
			backupsong();
		}else{
			Uri pathto = Uri.parse(alarms);
			playSound(this, pathto);
			// On a saved path the dawn message is hidden and the background turned black.
			// music_vol sets black again once playback has started.
			findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
			findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);
		}
	}
		
	private void playSound(Context context, Uri alert) { // playsound for the user
		try{
			// mp must be idle here. It is either new from onCreate or was reset in the catch below
			// before backupsong retries.
			mp.setDataSource(context, alert);
			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			// Volume index 1 is set before start, so playback begins at the lowest audible step.
			// music_vol then raises it.
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
			mp.prepare();
			mp.start();
			// Looping keeps the tone going through the whole volume ramp until stop() is called on
			// dismiss or snooze.
			mp.setLooping(true);
			music_vol();		
		}catch(IOException e){
			System.out.println("OOPS");
			Toast.makeText(this, "oops"+e, Toast.LENGTH_SHORT).show();
			// reset() returns the player to idle, which a second setDataSource call needs after a
			// failed prepare.
			mp.reset();
			// The default notification tone is tried unless it is the one that just failed. That
			// limits the fallback to one extra attempt and keeps the two methods from calling each
			// other endlessly.
			if(!alert.equals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))){
				backupsong();
			}
			noti_song_not_found();
		}
	}  
	
	/**
	 * Plays the system's default notification tone through the same path. A failure there is not
	 * retried.
	 */
	private void backupsong() {
		Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		playSound(this, notification);
	}
	  
	/**
	 * First volume step, run right after the tone starts. Brightness follows the volume only when
	 * full_bright is no or the launch is a snooze. After a full dawn the screen is already at 1.0
	 * and is left there. Each step posts the next after alarm_speed: 60 s for 1, 30 s for 2 (the
	 * default), 6 s for 3.
	 */
	private void music_vol() {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(Alarm_Going_Off_Wednesday.this);  	
        String full = getAlarms.getString("full_bright", "no");
        String snoozed = getAlarms.getString("r_we_snoozing_for_brightness_wednesday", "no");
        if(full.equals("no")){
        	layout.screenBrightness = .1f;
        }else{
        	if(snoozed.equals("yes")){
        		layout.screenBrightness = .1f;
        	}
        }
		getWindow().setAttributes(layout);
		r=new Runnable(){
			@Override 
			public void run( ) {
				music_vol2();
			} 
		}; 
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		// Any other alarm_speed posts nothing, and the volume stays at index 1.
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 60000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 30000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	/**
	 * Index 2 and brightness 0.2. Through music_vol_10, volume index k and brightness k/10 move
	 * together, one step per delay.
	 */
	private void music_vol2() {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(Alarm_Going_Off_Wednesday.this);  	
    	String full = getAlarms.getString("full_bright", "no");
    	String snoozed = getAlarms.getString("r_we_snoozing_for_brightness_wednesday", "no");
        if(full.equals("no")){
        	layout.screenBrightness = .2f;
        }else{
        	if(snoozed.equals("yes")){
        		layout.screenBrightness = .2f;
        	}
        }
		getWindow().setAttributes(layout);
		r=new Runnable(){
			@Override 
			public void run( ) {
				music_vol3();
			} 
		}; 
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 60000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 30000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}	
	/**
	 * Index 3 after 2 delays: 60 s at the default speed.
	 */
	private void music_vol3() {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC , 3, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(Alarm_Going_Off_Wednesday.this);  	
    	String full = getAlarms.getString("full_bright", "no");
    	String snoozed = getAlarms.getString("r_we_snoozing_for_brightness_wednesday", "no");
        if(full.equals("no")){
        	layout.screenBrightness = .3f;
        }else{
        	if(snoozed.equals("yes")){
        		layout.screenBrightness = .3f;
        	}
        }
		getWindow().setAttributes(layout);
		r=new Runnable(){
			@Override 
			public void run( ) {
				music_vol4();
			} 
		}; 
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 60000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 30000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	/**
	 * Index 4 after 3 delays: 90 s at the default speed, 12 s at speed 3.
	 */
	private void music_vol4() {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(Alarm_Going_Off_Wednesday.this);  	
    	String full = getAlarms.getString("full_bright", "no");
    	String snoozed = getAlarms.getString("r_we_snoozing_for_brightness_wednesday", "no");
        if(full.equals("no")){
        	layout.screenBrightness = .4f;
        }else{
        	if(snoozed.equals("yes")){
        		layout.screenBrightness = .4f;
        	}
        }
		getWindow().setAttributes(layout);
		r=new Runnable(){
			@Override 
			public void run( ) {
				music_vol_5();
			} 
		}; 
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 60000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 30000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}
	/**
	 * Index 5 after 4 delays: 2 min at the default 30 s, 4 min at 60 s, 24 s at 6 s.
	 */
	private void music_vol_5() {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(Alarm_Going_Off_Wednesday.this);  	
    	String full = getAlarms.getString("full_bright", "no");
    	String snoozed = getAlarms.getString("r_we_snoozing_for_brightness_wednesday", "no");
        if(full.equals("no")){
        	layout.screenBrightness = .5f;
        }else{
        	if(snoozed.equals("yes")){
        		layout.screenBrightness = .5f;
        	}
        }
		getWindow().setAttributes(layout); 
		r=new Runnable(){
			@Override 
			public void run( ) {
				music_vol6();
			} 
		}; 
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 60000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 30000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	
	}
	/**
	 * Index 6 after 5 delays, 150 s at the default speed.
	 */
	private void music_vol6() {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(Alarm_Going_Off_Wednesday.this);  	
    	String full = getAlarms.getString("full_bright", "no");
    	String snoozed = getAlarms.getString("r_we_snoozing_for_brightness_wednesday", "no");
        if(full.equals("no")){
        	layout.screenBrightness = .6f;
        }else{
        	if(snoozed.equals("yes")){
        		layout.screenBrightness = .6f;
        	}
        }
		getWindow().setAttributes(layout); 
		r=new Runnable(){
			@Override 
			public void run( ) {
				music_vol7();
			} 
		}; 
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 60000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 30000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	/**
	 * Index 7 after 6 delays: 3 min at the default speed.
	 */
	private void music_vol7() {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC , 7, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(Alarm_Going_Off_Wednesday.this);  	
    	String full = getAlarms.getString("full_bright", "no");
    	String snoozed = getAlarms.getString("r_we_snoozing_for_brightness_wednesday", "no");
        if(full.equals("no")){
        	layout.screenBrightness = .7f;
        }else{
        	if(snoozed.equals("yes")){
        		layout.screenBrightness = .7f;
        	}
        }
		getWindow().setAttributes(layout);
		r=new Runnable(){
			@Override 
			public void run( ) {
				music_vol8();
			} 
		}; 
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 60000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 30000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
		
	}
	/**
	 * Index 8 after 7 delays, 210 s at the default speed.
	 */
	private void music_vol8() {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC , 8, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(Alarm_Going_Off_Wednesday.this);  	
    	String full = getAlarms.getString("full_bright", "no");
    	String snoozed = getAlarms.getString("r_we_snoozing_for_brightness_wednesday", "no");
        if(full.equals("no")){
        	layout.screenBrightness = .8f;
        }else{
        	if(snoozed.equals("yes")){
        		layout.screenBrightness = .8f;
        	}
        }
		getWindow().setAttributes(layout);
		r=new Runnable(){
			@Override 
			public void run( ) {
				music_vol9();
			} 
		}; 
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 60000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 30000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	/**
	 * Index 9 after 8 delays, 240 s at the default speed.
	 */
	private void music_vol9() {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC , 9, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(Alarm_Going_Off_Wednesday.this);  	
    	String full = getAlarms.getString("full_bright", "no");
    	String snoozed = getAlarms.getString("r_we_snoozing_for_brightness_wednesday", "no");
        if(full.equals("no")){
        	layout.screenBrightness = .9f;
        }else{
        	if(snoozed.equals("yes")){
        		layout.screenBrightness = .9f;
        	}
        }
		getWindow().setAttributes(layout);
		r=new Runnable(){
			@Override 
			public void run( ) {
				music_vol_10();
			} 
		}; 
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 60000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 30000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	/**
	 * Index 10 after 9 delays, with brightness going from 0.9 to 1.0. setStreamVolume takes
	 * absolute indices, so how loud 10 is depends on the device's maximum for the music stream.
	 */
	private void music_vol_10() {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
		WindowManager.LayoutParams layout = getWindow().getAttributes();
		SharedPreferences getAlarms = PreferenceManager.getDefaultSharedPreferences(Alarm_Going_Off_Wednesday.this);  	
    	String full = getAlarms.getString("full_bright", "no");
    	String snoozed = getAlarms.getString("r_we_snoozing_for_brightness_wednesday", "no");
        if(full.equals("no")){
        	layout.screenBrightness = 1f;
        }else{
        	if(snoozed.equals("yes")){
        		layout.screenBrightness = 1f;
        	}
        }
		getWindow().setAttributes(layout);
		r=new Runnable(){
			@Override 
			public void run( ) {
				max_vol();
			} 
		}; 
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String speed_text = sp.getString("alarm_speed", "2");
		if(speed_text.equals("1")){
			handler_speed.postDelayed(r, 60000);
		}else if(speed_text.equals("2")){
			handler_speed.postDelayed(r, 30000);
		}else if(speed_text.equals("3")){
			handler_speed.postDelayed(r, 6000);
		}
	}
	/**
	 * Runs 10 delays after the tone starts, 300 s at the default speed. It sets the stream's own
	 * maximum, and vibration is checked 5 s later.
	 */
	private void max_vol() {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
		r=new Runnable(){
			@Override 
			public void run( ) {
				vibrate();
			} 
		}; 
		// This delay does not depend on any speed setting, so vibrate follows max volume by 5 s,
		// for example at 305 s with the default alarm_speed.
		handler_speed.postDelayed(r, 5000);
	}

	/**
	 * Vibrates only when cb_vibe is yes. The pattern has no initial wait, then 100 ms on and 1000
	 * ms off.
	 */
	private void vibrate() { 
		long[] pattern = {0, 100, 1000};     
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String vibe = sp.getString("cb_vibe", "no");
        if(vibe.equals("yes")){
        	// Repeat index 0 loops from the start of the pattern until v.cancel() in onStop.
        	v.vibrate(pattern, 0); // vibrate on
        }
	}
	/**
	 * Writes one string to the default preferences with commit(), which writes synchronously on
	 * the calling thread. Its success result is not checked.
	 */
	private void SavePreferences(String key, String value) { 
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	/**
	 * Empty override, so the back key cannot leave the alarm. It ends only through dismiss, snooze
	 * or a phone call.
	 */
	public void onBackPressed() { 
		// do nothing
	}
	/**
	 * Posts the ongoing alarm notification under HELLO_ID. Tapping it brings this activity back to
	 * the front.
	 */
	private void noti() {
		final NotificationManager mNotificationManager = (NotificationManager)getSystemService(ns);
		int icon = R.drawable.app_icon;
		CharSequence tickerText = "Alarm going off";
		long when = System.currentTimeMillis();
		Context context = getApplicationContext();
		CharSequence contentTitle = "Alarm going off Wednesday";
		CharSequence contentText = "Click here to return";
		Intent notificationIntent = new Intent(this, Alarm_Going_Off_Wednesday.class);
		// SINGLE_TOP with CLEAR_TOP hands the tap to the existing instance if it is on top of the
		// stack, instead of stacking a second alarm screen.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);		
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
		Notification notification = new Notification(icon, tickerText, when);
		// An ongoing notification cannot be swiped away. It goes only when the dismiss path or
		// snooze() cancels HELLO_ID.
		notification.flags |= Notification.FLAG_ONGOING_EVENT;
		notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
		mNotificationManager.notify(HELLO_ID, notification);
	}
	
private void fin() {
		
	}
	
	/**
	 * Snoozes whenever the phone rings or a call is taken. The listener is kept in a field so
	 * snooze() and onDestroy can unregister it.
	 */
	private void listen() {
		telephonyManager = ((TelephonyManager)getSystemService(TELEPHONY_SERVICE));
		listener = new PhoneStateListener(){
		    @Override
		    public void onCallStateChanged(int state, String incomingNumber) {
		        switch(state){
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
		// Registering for call state also delivers the current state at once, so an alarm that
		// opens during a call snoozes straight away.
		telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
	}
	/**
	 * Registers a receiver that reopens this screen on the action
	 * "com.lorvirio.sf.android.Alarm_Going_Off_Wednesday"; pi is a broadcast for that same action.
	 */
	private void setup() {
		// alarmIntent names this class explicitly, and br starts it whenever the action broadcast
		// arrives.
		final Intent alarmIntent = new Intent(this, Alarm_Going_Off_Wednesday.class);	
		br = new BroadcastReceiver() {
			@Override
			public void onReceive(Context arg0, Intent arg1) {
				Toast.makeText(arg0, "Rise and Shine!", Toast.LENGTH_LONG).show();
				startActivity(alarmIntent);
			}
		};
	
		   // pi broadcasts exactly this filter's action, so sending it reaches br for as long as
		   // the registration lasts, which is until onDestroy.
		   registerReceiver(br, new IntentFilter("com.lorvirio.sf.android.Alarm_Going_Off_Wednesday"));    
		   pi = PendingIntent.getBroadcast(this, 0, new Intent("com.lorvirio.sf.android.Alarm_Going_Off_Wednesday"), 0);    
		   am = (AlarmManager)(AlarmManager)getSystemService(ALARM_SERVICE);   
	}	
	
	/**
	 * Tears down everything the alarm started: the slideshow Timer, queued steps, the player, call
	 * listening, the receiver and the shake listener.
	 */
	protected void onDestroy() {
		if(timer != null){
			timer.cancel();
		}
		handler_speed.removeCallbacks(r);
		handler_speed.removeCallbacks(rr);
		// The pending steps are removed before release, so no queued step runs against a released
		// player.
		mp.release();
		telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
		unregisterReceiver(br);
		mSensorManager.unregisterListener(mSensorListener);
		super.onDestroy();
	}
	
	/**
	 * Posts a clearable notice, under its own ID, that the saved tone named by
	 * wednesday_alarm_name could not be played. Tapping it opens MainActivity.
	 */
	private void noti_song_not_found() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String alarms = sp.getString("wednesday_alarm_name", "");
	    NotificationManager mNotificationManager = (NotificationManager)getSystemService(ns);
	    int icon = R.drawable.app_icon;
	    CharSequence tickerText = "No file found....";
	    long when = System.currentTimeMillis();
	    Context context = getApplicationContext();
	    CharSequence contentTitle = "No Alarm Tone Found" ;
	    CharSequence contentText = "Failed to find " + alarms + " the file may have been moved or deleted";
	    Intent notificationIntent = new Intent(this , MainActivity.class);
	    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);		
	    PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
	    Notification notification = new Notification(icon, tickerText, when);
	    notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
	    mNotificationManager.notify(HELLO_ID_2, notification);
	}
	 
	/**
	 * Stores every progress value so onStopTrackingTouch can read where the thumb was released.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		TextView tv = (TextView)findViewById(R.id.tv_snooze);
		SavePreferences("progress", Integer.toString(progress));
		Vibrator v = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		TextView tv_seek = (TextView) findViewById(R.id.tv_snooze);
		TextView tv_seek2 =(TextView) findViewById(R.id.tv_dismiss);
		// 0 and 100 are the ends set by setMax(100). Reaching either one gives a 100 ms buzz and
		// highlights its label, and any value between clears both highlights.
		if(progress == 0){
			tv_seek2.setBackgroundResource(R.drawable.orange_round);
			 v.vibrate(100);
			SavePreferences("progress", Integer.toString(progress));
		}else if(progress == 100){
			 v.vibrate(100);
			tv_seek.setBackgroundResource(R.drawable.orange_round);
			SavePreferences("progress", Integer.toString(progress));
		}else{
			tv_seek.setBackgroundColor(Color.TRANSPARENT);
			tv_seek2.setBackgroundColor(Color.TRANSPARENT);
		}	
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}
	
	/**
	 * Acts on the last stored position: 0 goes to the dismiss path and 100 snoozes. Any other
	 * release simply returns the thumb to the middle.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String Mprogress = sp.getString("progress", "");
		if(Mprogress.equals("0")){
			use_pin_to_dismiss();
		} 
		if(Mprogress.equals("100")){
	    	SavePreferences("does_user_want_to_snooze", "yes");
		    snooze();
		}
		// Moving the thumb back to 50 fires onProgressChanged again, which stores 50 and clears
		// the highlights. The explicit write below stores 50 as well.
		sb.setProgress(50);
		SavePreferences("progress", "50");
	}
	
	/**
	 * Registers the shake listener on the accelerometer at the UI rate on every resume. onDestroy
	 * is where it is unregistered.
	 */
	protected void onResume() {
		super.onResume();
		mSensorManager.registerListener(mSensorListener,mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_UI);
	};
	
}
