/*
 * Shows a full-screen, dimmed night clock that keeps the screen on, with an analog or digital face
 * over a looping video background and a switch, revealed by tapping, that picks the face. onCreate
 * sets up the window and views, opens a one-time intro, starts the fade-and-move cycle and posts
 * the video start one second later on handler_speed. The cycle is a chain of six methods: each
 * starts a fade on the shown face, and that fade's end listener either starts the next fade and
 * moves clockLayout, or posts the next step on handler_speed after 60000 ms. scheduledTask holds
 * the runnable most recently built for a post, which lets onStop remove it and onResume post it
 * again. The face choice, the first-run flag and the swap state persist in default shared
 * preferences through SavePreferences.
 */
package com.lorvirio.sf.android;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AnalogClock;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;
import android.widget.VideoView;

import java.util.Timer;
import java.util.TimerTask;

public class Night_Clock extends Activity{

	/**
	 * Row holding the face switch; it starts hidden and taps on clockLayout toggle it.
	 */
	private LinearLayout ll_sw;
	
	 private Switch analogDigitalSwitch;
	
	private AnalogClock analogClock;
	/**
	 * Shown when ann_or_dig is "dig"; each place that picks a face makes one of the two clock
	 * views VISIBLE and the other GONE.
	 */
	CustomClock digitalClock;

	
	/**
	 * Container whose gravity the cycle changes to move the clock; it also takes the tap listener
	 * and the still fallback background.
	 */
	LinearLayout clockLayout;
	
	
	
	/**
	 * Created during field initialisation on the main thread, so runnables posted to it run on the
	 * UI thread, where views may be touched.
	 */
	Handler handler_speed = new Handler();
	// Set in onStop when a cycle step was waiting on handler_speed, so onResume can post it again.
	private boolean stepPending;
	/**
	 * Shared by every cycle step and by hide_switch and show_switch; each call replaces it with a
	 * freshly loaded animation and its own listener.
	 */
	private Animation mSlideBottomDownAnimation;
	
	/**
	 * onStop removes this field and onResume posts it, so every step must store its runnable here
	 * before posting it.
	 */
	private Runnable scheduledTask = new Runnable()
	{
		@Override
		public void run()
		{
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The system clears this flag on the next user touch, which is why the tap handler and
		// initAnimations3 set it again.
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		getWindow()
				.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		setContentView(R.layout.night_clock_page);
	
		analogClock = (AnalogClock) findViewById(R.id.clock);
		digitalClock = (CustomClock) findViewById(R.id.digitalClock);
		
		clockLayout = (LinearLayout)findViewById(R.id.my_clock_ll);

		// Runs before the cycle starts; the intro activity opens on top while this one keeps
		// building its views.
		checkIfFirstTime();
	Window window = getWindow();
		 WindowManager.LayoutParams layout = window.getAttributes();
	    
	SharedPreferences sp_brigh = PreferenceManager.getDefaultSharedPreferences(this);
	String full_bright = sp_brigh.getString("full_bright", "no");
	
	// screenBrightness takes 0 to 1, with a negative value meaning follow the system, so 0.1f asks
	// for a tenth of full brightness.
	float maxBrightness = 0.1f;
	
	
	layout.screenBrightness = maxBrightness;

		// Starts the first fade-out at once; from then on the chain drives itself through
		// animation listeners and delayed posts.
		initAnimations();
		
		
		
		// First runnable held in the field: the video background starts one second after creation,
		// and onStop within that second cancels it.
		scheduledTask = new Runnable()
		{
			@Override
			public void run()
			{
				start_stars();
			}
		};
		
		int delay = 1000;
		handler_speed.postDelayed(scheduledTask, delay);
		
		
		ll_sw = (LinearLayout)findViewById(R.id.ll_switch);
		

		
		
	
		clockLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				if(findViewById(R.id.ll_switch).getVisibility() == View.VISIBLE)
				{
					// Hiding the row also hides the navigation bar again, because the tap that
					// reached this listener brought it back.
					getWindow().getDecorView().setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
					ll_sw.setVisibility(View.INVISIBLE);
				}
				else
				{
					// Fades the row in as it becomes visible; hiding has no animation.
					Animation ann = AnimationUtils.loadAnimation(Night_Clock.this, R.anim.fade_fast);
					ll_sw.startAnimation(ann);
					ll_sw.setVisibility(View.VISIBLE);
				}
				
			}
		});
		
	
			
			
			
			// "dig" is the default, so a fresh install shows the digital face with the switch on.
			String analog = PreferenceManager.getDefaultSharedPreferences(Night_Clock.this).getString("ann_or_dig", "dig");
			
			analogDigitalSwitch = (Switch) findViewById(R.id.sw_an_dig);
			
			
			// A checked switch means digital; setChecked runs before the listener is attached, so
			// this startup state is not written back to preferences.
			if(analog.equals("dig"))
			{
				analogDigitalSwitch.setChecked(true);
				digitalClock.setVisibility(View.VISIBLE);
				analogClock.setVisibility(View.GONE);
				
			}
			else
			{
				analogDigitalSwitch.setChecked(false);
				analogClock.setVisibility(View.VISIBLE);
				digitalClock.setVisibility(View.GONE);
				
			}
			
			analogDigitalSwitch
			.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {

				public void onCheckedChanged(
						CompoundButton buttonView, boolean isChecked) {
					
					// Stores the choice so the cycle's next step, which rereads ann_or_dig,
					// animates the face that is now shown.
					if(analogDigitalSwitch.isChecked())
					{
						SavePreferences("ann_or_dig", "dig");

						digitalClock.setVisibility(View.VISIBLE);
						analogClock.setVisibility(View.GONE);
					}
					else
					{
						SavePreferences("ann_or_dig", "ann");

						analogClock.setVisibility(View.VISIBLE);
						digitalClock.setVisibility(View.GONE);
					}

				}
			});
		
		
		
		
		
		// Starts hidden so the first tap takes the fade-in branch.
		ll_sw.setVisibility(View.INVISIBLE);
	}


	
	/**
	 * Plays a raw video resource in a loop as the clock background, and swaps in a still drawable
	 * if playback fails.
	 */
	private void start_stars()
	{
		VideoView videoView = (VideoView) findViewById(R.id.vv);
		
		String str2="android.resource://" + getPackageName()+"/2131099648";
		
		Uri videoUri = Uri.parse(str2);
	      videoView.setVideoURI(videoUri);
	      
	      videoView.setOnPreparedListener(new OnPreparedListener() {
				
				@Override
				public void onPrepared(MediaPlayer mp) {
					// Looping is set once prepared because the MediaPlayer is only handed over
					// then; each loop then restarts without preparing again.
					mp.setLooping(true);
					
				}
			});
			// VideoView records this start request and begins playback once preparation finishes,
			// so playback still waits for onPrepared.
			videoView.start();
			
			videoView.setOnErrorListener(new OnErrorListener() {
				
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					// fall back to a still background when the video cannot play
					Log.e("errororororororororoo ahhhhh","Error playing video");
					clockLayout.setBackgroundResource(R.drawable.stary_pic);
					// Returning true marks the error as handled, so VideoView shows no error
					// dialog of its own.
					return true;
				}
				
			});
	}

	/**
	 * Every 60000 ms after a first 1000 ms delay, a Timer thread posts scheduledTask to a
	 * main-thread handler. The field is read at each tick, so the handler runs whichever runnable
	 * the field holds at that moment.
	 */
	private void set_back_slideshow_default()
	{
		// Created on the calling thread so posted work runs there instead of on the Timer thread,
		// which must not touch views.
		final Handler mHandler = new Handler();
		// Runnable task to execute
		scheduledTask = new Runnable()
		{
			@Override
			public void run()
			{
				start_may_swaping();
			}
		};
		
		int delay = 1000;
		int period = 60000;
		// Pass the handler to be called and add it to Timer for execution
		
		Timer timer = new Timer();
		// scheduleAtFixedRate keeps the 60000 ms grid and runs late ticks back to back if the
		// Timer thread falls behind.
		timer.scheduleAtFixedRate(new TimerTask()
		{
			@Override
			public void run()
			{
				mHandler.post(scheduledTask);
			}
		}, delay, period);
		
	}


	/**
	 * Alternates the two fades by flipping swap_pic_clock. With the default "1",
	 * AnimatedSlideShow2 stores "2" and fades out; the next call sees "2", so AnimatedSlideShow
	 * stores "1" and fades in.
	 */
	private void start_may_swaping()
	{
		String str = PreferenceManager.getDefaultSharedPreferences(this).getString("swap_pic_clock", "1");
		
		if(str.equals("2"))
		{
			
		AnimatedSlideShow();
		}
		else
		{
			AnimatedSlideShow2();
		}
			
		
	}
	
	
	
	
	
	private void AnimatedSlideShow()
	{
		
		 // Stores the next state before animating, so the following start_may_swaping call picks
		 // the other fade.
		 SavePreferences("swap_pic_clock", "1");

		Animation animation=AnimationUtils.loadAnimation(this, R.anim.fade_slow_in);
		clockLayout.startAnimation(animation);
		
	}
	

	private void AnimatedSlideShow2()
	{
		
		
		 SavePreferences("swap_pic_clock", "2");

		Animation animation=AnimationUtils.loadAnimation(this, R.anim.fade_slow_out);
		clockLayout.startAnimation(animation);
	
	}
	
	/**
	 * commit writes synchronously on the calling thread and its boolean result is dropped; readers
	 * reopen the default preferences each time, so their next read sees the new value.
	 */
	private void SavePreferences(String key, String value) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		Editor edit = sharedPreferences.edit();

		edit.putString(key, value);

		edit.commit();
	}
	
	@Override
	  public void onStop()
	  {
	      super.onStop();
	      
	      // Runnables queued with post or postDelayed become messages with what 0, so this is true
	      // while any of them is still waiting on handler_speed.
	      stepPending = handler_speed.hasMessages(0);
	      // Removes only the runnable that the field holds now.
	      handler_speed.removeCallbacks(scheduledTask);
	      
	
	  }

	@Override
	protected void onResume() {
		super.onResume();
		if (stepPending) {
			stepPending = false;
			// Posts with no delay, so a step stopped mid-wait runs at once instead of waiting out
			// the rest of its 60000 ms.
			handler_speed.post(scheduledTask);
		}
	}
	
	/**
	 * The flag is set to "no" right after startActivity, so the intro never appears twice, even if
	 * the user leaves it at once.
	 */
	private void checkIfFirstTime() {
		 
		 SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		String first_time = pref.getString("night_clock_first_time", "yes");

		if (first_time.equals("yes")) {
			Intent i = new Intent(Night_Clock.this,
					Clear_first_Time_Night_Clock.class);
			startActivity(i);
			
			SavePreferences("night_clock_first_time", "no");
		}

	}
	
	/**
	 * First step of a six-step loop: fade the clock out, move clockLayout, fade back in, wait
	 * 60000 ms, then repeat for the next position. In landscape the positions run right, centre,
	 * left; otherwise bottom, centre, top. One pass takes three minutes plus the six fade
	 * durations. Each step fades the face that is shown, read from ann_or_dig as the switch
	 * stores it.
	 */
	private void initAnimations()

    {

        AnimationListener mAnimationListener = new AnimationListener() {

            @Override

            public void onAnimationStart(Animation animation) {

          

            }

 

            @Override

            public void onAnimationRepeat(Animation animation) {

          

            }

 

            @Override

            public void onAnimationEnd(Animation animation) {

           

            	
            	// The fade-in starts from the fade-out's end callback, and the gravity change in
            	// the same callback means the clock fades back in at the new place.
            	initAnimations2();
            	
            	
            	// handle orientation change ...
				int orientation = Night_Clock.this.getResources().getConfiguration().orientation;
				int screenOrientation1 = Night_Clock.this.getWindowManager().getDefaultDisplay().getRotation();
				
				// Both landscape branches set the same gravity, so rotation does not change the
				// result; any other orientation falls through to bottom centre.
				if (orientation == Configuration.ORIENTATION_LANDSCAPE && (screenOrientation1 == Surface.ROTATION_0 || screenOrientation1 == Surface.ROTATION_90))
				{
					clockLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
				}
				else if (orientation == Configuration.ORIENTATION_LANDSCAPE && (screenOrientation1 == Surface.ROTATION_180 || screenOrientation1 == Surface.ROTATION_270))
				{
					
					clockLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
					
				}
				else
				{
					clockLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER);;
				}
				
            	
            
            }

        };
        
        

        mSlideBottomDownAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out_clock);      

        mSlideBottomDownAnimation.setAnimationListener(mAnimationListener);
  
        String analog = PreferenceManager.getDefaultSharedPreferences(this).getString("ann_or_dig", "dig");
		
		// Any stored value other than "dig", including "ann", selects the analog face.
		if(!analog.equals("dig"))
		{
			analogClock.startAnimation(mSlideBottomDownAnimation);
		}
		else
		{
			digitalClock.startAnimation(mSlideBottomDownAnimation);
		}
 

    }
	
	/**
	 * Fades the face back in; when that ends, it stores initAnimations3 in scheduledTask and posts
	 * it 60000 ms later, which is how long the clock stays at this position.
	 */
	private void initAnimations2()

    {

        AnimationListener mAnimationListener = new AnimationListener() {

            @Override

            public void onAnimationStart(Animation animation) {

          

            }

 

            @Override

            public void onAnimationRepeat(Animation animation) {

          

            }

 

            @Override

            public void onAnimationEnd(Animation animation) {

           

            	
            	
            	// Stored in the field before posting, so onStop can find this pending step and
            	// remove it.
            	scheduledTask = new Runnable()
        		{
        			@Override
        			public void run()
        			{
        				initAnimations3();
        			}
        		};
        		
        		int delay = 60000;
        		
        		handler_speed.postDelayed(scheduledTask, delay);
        		
        		
            	
            }

        };

 

        mSlideBottomDownAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_clock);      

        mSlideBottomDownAnimation.setAnimationListener(mAnimationListener);
  
        String analog = PreferenceManager.getDefaultSharedPreferences(this).getString("ann_or_dig", "dig");
		
		if(!analog.equals("dig"))
		{
			analogClock.startAnimation(mSlideBottomDownAnimation);
		}
		else
		{
			digitalClock.startAnimation(mSlideBottomDownAnimation);
		}

 

    }
	
	/**
	 * Second fade-out. Its end callback starts the fade-in of initAnimations4 and centres the
	 * clock in every orientation.
	 */
	private void initAnimations3()
	{
		AnimationListener mAnimationListener = new AnimationListener() {

            @Override

            public void onAnimationStart(Animation animation) {

          

            }

 

            @Override

            public void onAnimationRepeat(Animation animation) {

          

            }

 

            @Override

            public void onAnimationEnd(Animation animation) {

           
            	initAnimations4();
            	
            	clockLayout.setGravity(Gravity.CENTER);
            }

        };

 

        mSlideBottomDownAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out_clock);      

        mSlideBottomDownAnimation.setAnimationListener(mAnimationListener);
  
        
		String analog = PreferenceManager.getDefaultSharedPreferences(this).getString("ann_or_dig", "dig");
		
		if(!analog.equals("dig"))
		{
			analogClock.startAnimation(mSlideBottomDownAnimation);
		}
		else
		{
			digitalClock.startAnimation(mSlideBottomDownAnimation);
		}
		
		
		

 

        // Hides the navigation bar again once per pass, since a touch may have brought it back.
        getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
	
	/**
	 * Second fade-in; when it ends, it posts initAnimations5 on handler_speed after 60000 ms
	 * through scheduledTask.
	 */
	private void initAnimations4()
	{
		AnimationListener mAnimationListener = new AnimationListener() {

            @Override

            public void onAnimationStart(Animation animation) {

          

            }

 

            @Override

            public void onAnimationRepeat(Animation animation) {

          

            }

 

            @Override

            public void onAnimationEnd(Animation animation) {

           
            	scheduledTask = new Runnable()
        		{
        			@Override
        			public void run()
        			{
        				initAnimations5();
        			}
        		};
        		
        		int delay = 60000;
        		
        		handler_speed.postDelayed(scheduledTask, delay);
        		
        		
            	
            }

        };

 

        mSlideBottomDownAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_clock);      

        mSlideBottomDownAnimation.setAnimationListener(mAnimationListener);
  
        String analog = PreferenceManager.getDefaultSharedPreferences(this).getString("ann_or_dig", "dig");
		
		if(!analog.equals("dig"))
		{
			analogClock.startAnimation(mSlideBottomDownAnimation);
		}
		else
		{
			digitalClock.startAnimation(mSlideBottomDownAnimation);
		}
	}
	
	/**
	 * Third fade-out. Its end callback starts initAnimations6 and moves the clock to the left in
	 * landscape, or to top centre otherwise.
	 */
	private void initAnimations5()
	{
		AnimationListener mAnimationListener = new AnimationListener() {

            @Override

            public void onAnimationStart(Animation animation) {

          

            }

 

            @Override

            public void onAnimationRepeat(Animation animation) {

          

            }

 

            @Override

            public void onAnimationEnd(Animation animation) {

           
            	initAnimations6();
            	
            	// handle orientation change ...
				int orientation = Night_Clock.this.getResources().getConfiguration().orientation;
				int screenOrientation1 = Night_Clock.this.getWindowManager().getDefaultDisplay().getRotation();
				
				if (orientation == Configuration.ORIENTATION_LANDSCAPE && (screenOrientation1 == Surface.ROTATION_0 || screenOrientation1 == Surface.ROTATION_90))
				{
					clockLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				}
				else if (orientation == Configuration.ORIENTATION_LANDSCAPE && (screenOrientation1 == Surface.ROTATION_180 || screenOrientation1 == Surface.ROTATION_270))
				{
					
					clockLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
					
				}
				else
				{
					clockLayout.setGravity(Gravity.TOP | Gravity.CENTER);
				}
            	
            	
            }

        };

 

        mSlideBottomDownAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out_clock);      

        mSlideBottomDownAnimation.setAnimationListener(mAnimationListener);
  
        String analog = PreferenceManager.getDefaultSharedPreferences(this).getString("ann_or_dig", "dig");
		
		if(!analog.equals("dig"))
		{
			analogClock.startAnimation(mSlideBottomDownAnimation);
		}
		else
		{
			digitalClock.startAnimation(mSlideBottomDownAnimation);
		}
	}
	
	/**
	 * Last fade-in; when it ends, it posts initAnimations after 60000 ms, so the chain returns to
	 * its first step and the three positions repeat.
	 */
	private void initAnimations6()
	{
		AnimationListener mAnimationListener = new AnimationListener() {

            @Override

            public void onAnimationStart(Animation animation) {

          

            }

 

            @Override

            public void onAnimationRepeat(Animation animation) {

          

            }

 

            @Override

            public void onAnimationEnd(Animation animation) {

           
            	scheduledTask = new Runnable()
        		{
        			@Override
        			public void run()
        			{
        				initAnimations();
        			}
        		};
        		
        		int delay = 60000;
        		
        		handler_speed.postDelayed(scheduledTask, delay);
        		
        		
            	
            }

        };

 

        mSlideBottomDownAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_clock);      

        mSlideBottomDownAnimation.setAnimationListener(mAnimationListener);
  
        String analog = PreferenceManager.getDefaultSharedPreferences(this).getString("ann_or_dig", "dig");
		
		if(!analog.equals("dig"))
		{
			analogClock.startAnimation(mSlideBottomDownAnimation);
		}
		else
		{
			digitalClock.startAnimation(mSlideBottomDownAnimation);
		}
	}
	
	/**
	 * Loads fade_out_clock with a listener that shows short "st" and "end" toasts and stores it in
	 * the shared field. It starts nothing itself, so the toasts appear only when a view is given
	 * that animation.
	 */
	private void hide_switch()
	{
		AnimationListener mAnimationListener = new AnimationListener() {

            @Override

            public void onAnimationStart(Animation animation) {

            	Toast.makeText(Night_Clock.this, "st", Toast.LENGTH_SHORT).show();

            }

 

            @Override

            public void onAnimationRepeat(Animation animation) {

          

            }

 

            @Override

            public void onAnimationEnd(Animation animation) {

           
            	Toast.makeText(Night_Clock.this, "end", Toast.LENGTH_SHORT).show();
            	
            	
            	
            }

        };

 

        mSlideBottomDownAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out_clock);      
        mSlideBottomDownAnimation.setAnimationListener(mAnimationListener);

	}
	
	
	/**
	 * Loads fade_in_clock with a listener that makes ll_sw visible when the animation starts, and
	 * stores it in the shared field without starting it.
	 */
	private void show_switch()
	{
		AnimationListener mAnimationListener = new AnimationListener() {

            @Override

            public void onAnimationStart(Animation animation) {

            	ll_sw.setVisibility(View.VISIBLE);
            	

            }

 

            @Override

            public void onAnimationRepeat(Animation animation) {

          

            }

 

            @Override

            public void onAnimationEnd(Animation animation) {
            	
            }

        };

 

        mSlideBottomDownAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_clock);      
        
        mSlideBottomDownAnimation.setAnimationListener(mAnimationListener);
	}
	
	
}
