/*
 * Full-screen alarm activity that wakes the device over the lock screen, plays the chosen tone
 * with stepped volume and brightness, and lets the user dismiss or snooze it. onCreate reads
 * default SharedPreferences and either starts the sound at once or first runs a natural light-up:
 * a chain of handler steps that raise window brightness from 1% to 100% before the sound starts.
 * Each ramp step stores its runnable in the shared field r before posting it on handler_speed, so
 * removeCallbacks(r) in the dismiss, snooze and onDestroy paths cancels whichever step is still
 * waiting. Dismissing (slider to 0, spinner, optional PIN dialog) cancels the ongoing notification
 * and finishes. Snoozing (slider to 100, spinner, shake, long press, or a phone call) releases the
 * player and sets an elapsed-realtime alarm for Wake_BCReciver_second. State passes between runs
 * through preference keys such as r_we_snoozing_for_brightness_second.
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

public class Alarm_going_offf_second extends Activity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Id of the ongoing "Alarm going off" notification posted by noti(); the dismiss and snooze
     * paths cancel it by this same id.
     */
    private static final int HELLO_ID = 111;
    /**
     * Assigned in listen(). snooze() and onDestroy call telephonyManager.listen with this
     * listener, so listen() must have run before either of them.
     */
    TelephonyManager telephonyManager;
    PhoneStateListener listener;
    AlarmManager am;
    /**
     * br, pi and am are filled in by setup(); br stays registered until onDestroy unregisters it.
     */
    BroadcastReceiver br;
    /**
     * The slider runs from 0 to 100 and rests at 50. Only a release at exactly 0 (dismiss) or
     * exactly 100 (snooze) does anything, and the thumb is put back to 50 afterwards.
     */
    SeekBar sb;
    PendingIntent pi;
    /**
     * Calling stop() on this player is only valid once it has been prepared, which is why the
     * dismiss paths check isPlaying() first. In natural mode the player has no source until the
     * light-up ends.
     */
    private MediaPlayer mp;
    private VideoView vv;
    /**
     * Shake detection: created in onCreate, registered with the accelerometer in onResume and
     * unregistered in onDestroy.
     */
    private ShackEventListener mSensorListener;
    private SensorManager mSensorManager;
    /**
     * Shared by vibrate(), which starts a repeating pattern, and onStop, which cancels it.
     */
    Vibrator v;
    private RelativeLayout rl_dis;
    private Button bt_Dissmiss;
    private Button bt_Snooze;
    /**
     * The iv_slideshow ImageView. Every picture mode draws into it, the natural light-up fades its
     * background colour, and the star video's error handler sets its fallback background.
     */
    ImageView m_rl_dis;
    private Window wind;
    SensorManager sensorMgr;
    /**
     * Only the two slideshow modes create a Timer; the static-picture and single-file modes leave
     * this null, hence the null check in onDestroy.
     */
    private Timer timer;

    /**
     * Entry 0 is a blank placeholder that the spinner shows at first. Its drop-down row is hidden,
     * so "Dismiss.." is the only entry the user can pick and the only text the listener acts on.
     */
    String[] diss = {
            "",
            "Dismiss..",
    };
    /**
     * Same blank-first layout as diss, for the snooze spinner; only the "Snooze.." text triggers a
     * snooze.
     */
    String[] diss2 = {
            "",
            "Snooze..",


    };

    /**
     * Same value as Context.NOTIFICATION_SERVICE; passed to getSystemService to obtain the
     * NotificationManager.
     */
    String N_ns = "notification";

    /**
     * Shared by the built-in and custom slideshows. It only grows, and each use takes it modulo
     * the number of images: with 7 built-in pictures, the eighth tick shows index 7 % 7 = 0 again.
     */
    public int currentimageindex = 0;

    /**
     * Listed in the same order as the second_pic values "1" to "7" in set_backround_image_default,
     * so the built-in slideshow starts with the picture for "1".
     */
    private int IMAGE_IDS[] = {
            R.drawable.a_one_hole,
            R.drawable.a_two_match,
            R.drawable.a_three_snow,
            R.drawable.a_four_sun_one,
            R.drawable.a_five_snow_sun,
            R.drawable.a_six_sun_three,
            R.drawable.a_seven_sun_two,


    };
    /**
     * Main-thread handler that runs every brightness, volume and vibration step. Field
     * initialisation happens on the thread that creates the activity, so posted steps run on the
     * UI thread and may touch the window.
     */
    Handler handler_speed = new Handler();
    Handler handler_snooze = new Handler();

    /**
     * Placeholder. set_back_slideshow_default and custom_slide_show replace it with the runnable
     * that their Timer posts every 20 s.
     */
    private Runnable rr = new Runnable() {
        public void run() {


        }
    };
    /**
     * Always holds the most recently posted ramp step, because each start_brightN, each music_vol
     * step and max_vol assign a fresh runnable here before posting it. removeCallbacks(r)
     * therefore removes the single step still waiting, and the rest of the chain never runs.
     */
    private Runnable r = new Runnable() {
        public void run() {


        }
    };
    private Runnable han_snooze = new Runnable() {
        public void run() {

        }
    };

    /**
     * Sets up the slider, the two spinners, shake and long-press snooze, and the lock-screen
     * window flags, then starts the alarm. The last four calls run in order: the sound or light-up
     * starts, noti posts the ongoing notification, listen assigns telephonyManager (needed by
     * snooze), and setup registers br (which onDestroy unregisters).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alarm_going_off_page_seekbar);

        // One player for the whole life of the activity. playSound configures it and snooze() or
        // onDestroy releases it.
        mp = new MediaPlayer();
        // Clears the snooze marker left by any earlier run; handle_stop clears it again on
        // dismiss.
        SavePreferences("r_we_snoozing", "");

        sb = (SeekBar) findViewById(R.id.slider);
        // With range 0 to 100 and the thumb starting at 50, the user has to drag fully to one end.
        // onProgressChanged and onStopTrackingTouch both test for exactly 0 or 100.
        sb.setMax(100);
        sb.setProgress(50);
        sb.setOnSeekBarChangeListener(this);
        getActionBar().hide();
        // Keeps the screen lit for the whole alarm, including a light-up that can last close to
        // half an hour.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        v = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        m_rl_dis = (ImageView) this.findViewById(R.id.iv_slideshow);

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorListener = new ShackEventListener();
        // cb_shake is read once here and captured by the listener. Changing the setting while this
        // screen is open has no effect until the activity is created again.
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String shake = sp.getString("cb_shake", "no");
        // The callback only fires after onResume registers mSensorListener with the accelerometer.
        mSensorListener.setOnShakeListener(new ShackEventListener.OnShakeListener() {
            public void onShake() {
                if (shake.equals("yes")) {
                    snooze();
                }
            }
        });
        handler_speed.removeCallbacks(han_snooze);


        final NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(N_ns);


        // Drop-down adapter that keeps the blank entry at position 0 out of the visible list.
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, diss) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {

                View v;
                // Position 0 gets a zero-height, GONE TextView instead of a real row, so the
                // placeholder cannot be tapped. Passing null instead of convertView stops that
                // hidden view from being recycled into a real row.
                if (position == 0) {
                    TextView tv = new TextView(getContext());
                    tv.setHeight(0);
                    tv.setVisibility(View.GONE);
                    v = tv;
                } else {

                    v = super.getDropDownView(position, null, parent);
                }
                // With a single visible row the list never needs to scroll, so its scroll bar is
                // turned off.
                parent.setVerticalScrollBarEnabled(false);
                return v;
            }
        };

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        final Spinner dismiss_spinner = (Spinner) findViewById(R.id.sp_dismiss);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_row, R.id.weekofday, diss);
        // Spinner also reports the first automatic selection. That is position 0 with the text "",
        // so only a real user choice of "Dismiss.." reaches use_pin_to_dismiss.
        dismiss_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                String t = dismiss_spinner.getSelectedItem().toString();
                if (t.equals("Dismiss..")) {
                    // This may only open the PIN dialog; the alarm keeps running until a matching
                    // PIN is entered.
                    use_pin_to_dismiss();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }


        });

        // Same hidden-placeholder scheme as dataAdapter, used for the snooze spinner.
        final ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, diss2) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {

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


        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        final Spinner snooze_spinner = (Spinner) findViewById(R.id.sp_snooze);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.spinner_row, R.id.weekofday, diss2);
        snooze_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                String t = snooze_spinner.getSelectedItem().toString();
                // Both branches save does_user_want_to_snooze as "yes" and call snooze(); they
                // differ only in which of the two happens first.
                if (t.equals("Snooze..")) {


                    if (mp.isPlaying()) {
                        SavePreferences("does_user_want_to_snooze", "yes");
                        snooze();


                    } else {

                        snooze();
                        SavePreferences("does_user_want_to_snooze", "yes");
                    }


                }

            }

            public void onNothingSelected(AdapterView<?> parent) {

            }


        });
        // The adapters are attached after the listeners. The first automatic selection is the
        // blank entry, which neither listener acts on.
        dismiss_spinner.setAdapter(dataAdapter);
        snooze_spinner.setAdapter(dataAdapter2);


        rl_dis = (RelativeLayout) this.findViewById(R.id.rl_open_spin);
        // A tap on the container runs ExpandAnimation with argument 100 on its rl_seek child.
        // v.findViewById searches only inside the tapped view.
        rl_dis.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                View toolbar = v.findViewById(R.id.rl_seek);

                ExpandAnimation expandAni = new ExpandAnimation(toolbar, 100);
                toolbar.startAnimation(expandAni);
            }

        });
        // Read once, like cb_shake: a long press snoozes only if this preference was "yes" when
        // the activity was created.
        final String longClick = sp.getString("cb_longPress", "no");
        rl_dis.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View arg0) {
                if (longClick.equals("yes")) {
                    snooze();
                }
                // Returns true whether or not a snooze happened, so the long press is consumed and
                // the tap handler above does not also run.
                return true;

            }
        });

        // These flags let the alarm appear over the lock screen, switch the screen on and dismiss
        // the keyguard when the activity starts.
        wind = this.getWindow();
        wind.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        wind.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        wind.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);


        // Starts either the sound now or the light-up that starts it later; the method itself
        // makes the choice.
        check_if_they_want_full_bright_first();
        noti();
        // Must come before any snooze(): snooze calls telephonyManager.listen, and
        // telephonyManager is assigned only here. Snoozes triggered by the user can only arrive
        // after onCreate returns.
        listen();
        setup();

    }

    private void is_alarm_going() {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        sp.getString("is_alarm_going_off", "1");
    }

    /**
     * Picks the background from what_type_of_pic_second (default "1"): "1" a fixed built-in
     * picture, "2" the built-in slideshow, "3" one image file from the device, "4" a slideshow of
     * a folder on external storage. Any other value leaves the ImageView unchanged.
     */
    private void what_type_of_pic_are_we_showing() {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String what_type_of_pic_second = sp.getString("what_type_of_pic_second", "1");
        if (what_type_of_pic_second.equals("1")) {
            set_backround_image_default();
        } else if (what_type_of_pic_second.equals("2")) {
            set_back_slideshow_default();
        } else if (what_type_of_pic_second.equals("3")) {
            file_from_device();
        } else if (what_type_of_pic_second.equals("4")) {
            custom_slide_show();
        }


    }

    /**
     * Starts the built-in slideshow. A Timer fires first after 1 s and then every 20 s. Each
     * TimerTask runs on the Timer's background thread and posts rr to mHandler, which was created
     * here on the UI thread, because views may only be changed on the UI thread.
     */
    private void set_back_slideshow_default() {
        final Handler mHandler = new Handler();
        rr = new Runnable() {
            public void run() {
                start_may_swaping();


            }
        };

        int delay = 1000; // delay for 1 sec.

        int period = 10000 * 2; // repeat every 20 sec.

        // Replaces timer; onDestroy cancels only the Timer stored here.
        timer = new Timer();

        timer.scheduleAtFixedRate(new TimerTask() {

            public void run() {
                mHandler.post(rr);
            }

        }, delay, period);

    }


    /**
     * Uses the swap_pic preference as a toggle that persists across alarms. "2" runs
     * AnimatedSlideShow (fade_in), which writes "1"; anything else runs AnimatedSlideShow2
     * (fade_out), which writes "2". With the default "1", the first tick fades out and later ticks
     * alternate.
     */
    private void start_may_swaping() {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Alarm_going_offf_second.this);
        String swap_pic = sp.getString("swap_pic", "1");
        if (swap_pic.equals("2")) {
            AnimatedSlideShow();
        } else {
            AnimatedSlideShow2();
        }
    }

    /**
     * Shows the next built-in picture, advances the shared index and plays fade_in. For example,
     * with currentimageindex at 9 it shows IMAGE_IDS[9 % 7], which is IMAGE_IDS[2], and leaves the
     * index at 10.
     */
    private void AnimatedSlideShow() {
        SavePreferences("swap_pic", "1");
        m_rl_dis.setImageResource(IMAGE_IDS[currentimageindex % IMAGE_IDS.length]);
        currentimageindex++;
        Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        m_rl_dis.startAnimation(rotateimage);


    }

    /**
     * Same step as AnimatedSlideShow but with fade_out. The picture is swapped before the
     * animation starts, so the animation plays over the new image.
     */
    private void AnimatedSlideShow2() {
        SavePreferences("swap_pic", "2");
        m_rl_dis.setImageResource(IMAGE_IDS[currentimageindex % IMAGE_IDS.length]);
        currentimageindex++;
        Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        m_rl_dis.startAnimation(rotateimage);
    }


    /**
     * Maps second_pic values "1" to "7" to the seven built-in pictures; the default is "2". Other
     * values set nothing and leave the view as it was. The file and folder modes also use this as
     * their fallback.
     */
    private void set_backround_image_default() {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String Mtuesday_pic = sp.getString("second_pic", "2");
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
     * Shows the single device image saved in my_custom_second_pic at half size. A missing file
     * shows a toast and then the built-in picture; a file that exists but cannot be decoded falls
     * back to the built-in picture without a toast.
     */
    private void file_from_device() {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String my_pic_file = sp.getString("my_custom_second_pic", "");
        File imgFile = new File(my_pic_file);
        if (imgFile.exists()) {


            // decodeFile returns null when the file is not a decodable image; without this check
            // getWidth would throw.
            Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            if (bitmap == null) {
                set_backround_image_default();
                return;
            }
            int srcWidth = bitmap.getWidth();
            int srcHeight = bitmap.getHeight();
            // Half-size copy: a 4000x3000 photo becomes 2000x1500. The int cast truncates, so a
            // width of 3001 gives 1500. The final false argument turns off filtering while
            // scaling.
            int dstWidth = (int) (srcWidth * 0.5f);
            int dstHeight = (int) (srcHeight * 0.5f);
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, false);

            m_rl_dis.setImageBitmap(resizedBitmap);


        } else {
            Toast.makeText(getApplicationContext(), "Cannot find pic for Alarm... have you deleted it or moved it????", Toast.LENGTH_LONG).show();
            set_backround_image_default();
        }
    }

    /**
     * Custom-folder version of set_back_slideshow_default, with the same 1 s first delay, 20 s
     * period and hand-off to the UI thread through mHandler.
     */
    private void custom_slide_show() {
        final Handler mHandler = new Handler();
        rr = new Runnable() {
            public void run() {
                swap_anin_custom();


            }
        };

        int delay = 1000; // delay for 1 sec.

        int period = 10000 * 2; // repeat every 20 sec.

        timer = new Timer();

        timer.scheduleAtFixedRate(new TimerTask() {

            public void run() {
                mHandler.post(rr);
            }

        }, delay, period);


    }


    /**
     * Same toggle scheme as start_may_swaping, but on its own swap_pic_custom key, so the two
     * slideshows keep separate fade states.
     */
    private void swap_anin_custom() {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Alarm_going_offf_second.this);
        String swap_pic_custom = sp.getString("swap_pic_custom", "1");
        if (swap_pic_custom.equals("2")) {
            AnimatedSlideShow3();
        } else {
            AnimatedSlideShow4();
        }
    }

    /**
     * Loads the file at currentimageindex modulo the folder's file count, shows it at half size
     * and plays fade_in. The folder is listed again on each tick, so adding or removing files
     * changes the sequence while the alarm runs.
     */
    private void AnimatedSlideShow3() {
        SavePreferences("swap_pic_custom", "1");
        String root_sd = Environment.getExternalStorageDirectory() + File.separator + "Slow wake alarm" + File.separator + "Custom ss pics";

        File imglista = new File(root_sd);
        File[] imginfolder = imglista.listFiles();
        // listFiles returns null when the folder does not exist or is not a directory. Both that
        // case and an empty folder fall back to the built-in picture without advancing the index.
        if (imginfolder == null || imginfolder.length == 0) {
            set_backround_image_default();
            return;
        }


        // With 5 files and currentimageindex at 12, file 12 % 5 = 2 is shown. The order is
        // whatever listFiles returns.
        Bitmap bitmap = BitmapFactory.decodeFile(imginfolder[currentimageindex % imginfolder.length].getAbsolutePath());
        // A file that cannot be decoded, such as a non-image in the folder, is skipped: the index
        // advances and the current picture stays until the next 20 s tick.
        if (bitmap == null) {
            currentimageindex++;
            return;
        }
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        int dstWidth = (int) (srcWidth * 0.5f);
        int dstHeight = (int) (srcHeight * 0.5f);
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, false);

        m_rl_dis.setImageBitmap(resizedBitmap);


        currentimageindex++;
        Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        m_rl_dis.startAnimation(rotateimage);


    }


    /**
     * Same as AnimatedSlideShow3, except that it writes "2" to the toggle and plays fade_out.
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


        Bitmap bitmap = BitmapFactory.decodeFile(imginfolder[currentimageindex % imginfolder.length].getAbsolutePath());
        if (bitmap == null) {
            currentimageindex++;
            return;
        }
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        int dstWidth = (int) (srcWidth * 0.5f);
        int dstHeight = (int) (srcHeight * 0.5f);
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, false);

        m_rl_dis.setImageBitmap(resizedBitmap);


        currentimageindex++;
        Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        m_rl_dis.startAnimation(rotateimage);


    }

    /**
     * Dismisses the alarm directly unless cb_pin is "yes". In that case dio_pin asks for the PIN
     * and runs the same dismiss steps only when it matches.
     */
    private void use_pin_to_dismiss() {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String PinSaved = sp.getString("yourPin", "1234");
        final NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(N_ns);
        final String usepin = sp.getString("cb_pin", "no");
        if (usepin.equals("yes")) {
            dio_pin();
        } else {

            // stop() is called only while the sound is playing. During the natural light-up the
            // player has no source yet, and stop() in that state is not a valid MediaPlayer call.
            if (mp.isPlaying()) {

                mp.stop();
                Toast.makeText(Alarm_going_offf_second.this, "Alarm dismissed..", Toast.LENGTH_LONG).show();
                SavePreferences("does_user_want_to_snooze", "no");
                // Removing r cancels whichever brightness, volume or vibration step is pending, so
                // no further step changes brightness or volume after the dismiss.
                handler_speed.removeCallbacks(r);
                handler_speed.removeCallbacks(rr);
                // Removes the ongoing notification that noti() posted under the same id.
                mNotificationManager.cancel(HELLO_ID);
                // Resets the snooze markers and finishes the activity 250 ms later.
                handle_stop();
            } else {
                Toast.makeText(Alarm_going_offf_second.this, "Alarm dismissed..", Toast.LENGTH_LONG).show();
                SavePreferences("does_user_want_to_snooze", "no");
                handler_speed.removeCallbacks(r);
                handler_speed.removeCallbacks(rr);
                mNotificationManager.cancel(HELLO_ID);

                handle_stop();
            }


        }

    }

    /**
     * Shows a dialog with a text field. OK compares the entry with the saved yourPin (or its
     * built-in default) and, on a match, runs the same steps as use_pin_to_dismiss. A wrong PIN or
     * Cancel only closes the dialog, so the alarm keeps sounding and the slider can be used to try
     * again.
     */
    private void dio_pin() {

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String pin = sp.getString("yourPin", "1234");
        final NotificationManager mNotificationManager =
                (NotificationManager) Alarm_going_offf_second.this.getSystemService(N_ns);
        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.edit_text_dio, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                this);
        alertDialogBuilder.setView(promptsView);
        final EditText userInput = (EditText) promptsView
                .findViewById(R.id.editTextDialogUserInput);

        // setCancelable(false) stops the back key and touches outside the dialog from closing it;
        // only OK or Cancel end it.
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String chosen_pin = userInput.getText().toString();
                                // Plain string equality, so every character counts: "0123" does
                                // not match "123", and a trailing space makes the entry fail.
                                if (chosen_pin.equals(pin)) {
                                    if (mp.isPlaying()) {

                                        mp.stop();
                                        Toast.makeText(Alarm_going_offf_second.this, "Alarm dismissed..", Toast.LENGTH_LONG).show();
                                        SavePreferences("does_user_want_to_snooze", "no");
                                        handler_speed.removeCallbacks(r);
                                        handler_speed.removeCallbacks(rr);
                                        mNotificationManager.cancel(HELLO_ID);
                                        handle_stop();
                                    } else {
                                        Toast.makeText(Alarm_going_offf_second.this, "Alarm dismissed..", Toast.LENGTH_LONG).show();
                                        SavePreferences("does_user_want_to_snooze", "no");
                                        handler_speed.removeCallbacks(r);
                                        handler_speed.removeCallbacks(rr);
                                        mNotificationManager.cancel(HELLO_ID);
                                        handle_stop();
                                    }


                                } else {
                                    // Both toasts are queued and shown one after the other. The
                                    // dialog has already closed, and the alarm carries on.
                                    Toast.makeText(Alarm_going_offf_second.this, "wrong pin ...", Toast.LENGTH_LONG).show();
                                    Toast.makeText(Alarm_going_offf_second.this, "if you have forgot your pin then go to settings and check!!!!", Toast.LENGTH_LONG).show();

                                }

                            }
                        }).setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();

                            }
                        }
                );
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Shared end of every dismiss path. It resets both snooze markers so the next alarm starts
     * fresh, then finishes the activity through a delayed post rather than at once.
     */
    private void handle_stop() {
        Intent chooseAct = new Intent(Alarm_going_offf_second.this,
                MainActivity.class);
        chooseAct.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        SavePreferences("r_we_snoozing", "");
        final String screen_on = sp.getString("is_screen_on", "");

        // snooze() sets this to "yes". Writing "no" here lets the next launch run the natural
        // light-up again if the settings ask for it.
        SavePreferences("r_we_snoozing_for_brightness_second", "no");

        if (screen_on.equals("no")) {

        }


        // The Handler is created on the calling UI thread, so finish() runs 250 ms later, after
        // the current click or dialog callback has returned.
        Handler h = new Handler();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                Alarm_going_offf_second.this.finish();
            }
        };
        h.postDelayed(r, 250);


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Stops the repeating vibration whenever the screen is no longer visible, for example after
     * finish() or when another activity covers it. The sound is not stopped here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.e("stop", "stopstopstop");
        v.cancel();
    }

    /**
     * Stops and releases the player, cancels the pending ramp step and the ongoing notification,
     * and stops call monitoring. It then sets a wake-up alarm for Wake_BCReciver_second after the
     * alarm_snooze interval and finishes. Setting r_we_snoozing_for_brightness_second to "yes"
     * makes the next launch skip the light-up and step brightness in music_vol.
     */
    private void snooze() {

        final NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(N_ns);
        Intent chooseAc = new Intent(Alarm_going_offf_second.this,
                Alarm_going_offf_second.class);

        Toast.makeText(Alarm_going_offf_second.this, "Snoozed..", Toast.LENGTH_LONG).show();
        SavePreferences("r_we_snoozing_for_brightness_second", "yes");
        if (mp.isPlaying()) {

            mp.stop();
            // After release() the player cannot be used again, so snooze() must be followed by
            // finishing the activity.
            mp.release();
            handler_speed.removeCallbacks(r);
            handler_speed.removeCallbacks(rr);
            mNotificationManager.cancel(HELLO_ID);
            // Stops call-state callbacks so that a call arriving after the snooze cannot call
            // snooze() a second time.
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);


            AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
            // Both branches arm Wake_BCReciver_second, so the snooze brings back this alarm.
            Intent intent = new Intent(Alarm_going_offf_second.this, Wake_BCReciver_second.class); //Calling the Broadcast receiver class
            // Request code 0 with no flags returns any existing matching PendingIntent. am.set
            // then replaces an earlier snooze alarm for this receiver instead of adding a second
            // one.
            PendingIntent pi = PendingIntent.getBroadcast(Alarm_going_offf_second.this, 0, intent, 0);

            final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            final String speed_text = sp.getString("alarm_snooze", "2");
            final String screen_on = sp.getString("is_screen_on", "");

            if (screen_on.equals("no")) {


            }
            // alarm_snooze "1" gives 600000 ms (10 min), "2" gives 300000 ms (5 min, the default)
            // and "3" gives 60000 ms (1 min). Elapsed realtime keeps counting through sleep and
            // ignores wall-clock changes. Any other value sets no alarm and does not finish.
            if (speed_text.equals("1")) {


                am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 600000, pi);
                finish();
            } else if (speed_text.equals("2")) {
                am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 300000, pi);
                finish();
            } else if (speed_text.equals("3")) {
                am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 60000, pi);
                finish();
            }

        } else {

            mp.stop();
            mp.release();
            handler_speed.removeCallbacks(r);
            handler_speed.removeCallbacks(rr);
            mNotificationManager.cancel(HELLO_ID);
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);


            AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
            Intent intent = new Intent(Alarm_going_offf_second.this, Wake_BCReciver_second.class); //Calling the Broadcast receiver class
            PendingIntent pi = PendingIntent.getBroadcast(Alarm_going_offf_second.this, 0, intent, 0);

            final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            final String speed_text = sp.getString("alarm_snooze", "2");
            final String screen_on = sp.getString("is_screen_on", "");


            if (screen_on.equals("no")) {

            }
            if (speed_text.equals("1")) {


                am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 600000, pi);
                finish();
            } else if (speed_text.equals("2")) {
                am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 300000, pi);
                finish();
            } else if (speed_text.equals("3")) {
                am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 60000, pi);
                finish();
            }
        }


    }

    /**
     * Plays the bundled star_video_1 resource on a loop in the vv VideoView during the light-up.
     * If the video cannot play, iv_slideshow gets the stary_pic drawable as its background
     * instead.
     */
    private void start_stars() {
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_open_spin);


        VideoView vv = (VideoView) findViewById(R.id.vv);

        String path = "android.resource://" + getPackageName() + "/" + R.raw.star_video_1;
        vv.setVideoURI(Uri.parse(path));
        vv.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is set on the MediaPlayer passed to onPrepared, which is the VideoView's
                // own player, not the activity's mp.
                mp.setLooping(true);

            }
        });
        vv.start();
        vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int arg1, int arg2) {

                Log.e("errororororororororoo ahhhhh", "Error playing video");
                m_rl_dis.setBackgroundResource(R.drawable.stary_pic);
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own and does not go on to a completion callback.
                return true;
            }
        });
    }

    /**
     * Records in is_screen_on whether the screen is on right now ("yes" or "no"). snooze() and
     * handle_stop read this key.
     */
    private void checkIfScreenIof() {


        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm.isScreenOn()) {


            SavePreferences("is_screen_on", "yes");

        } else {

            SavePreferences("is_screen_on", "no");

        }


    }


    /**
     * Runs the natural light-up only when cb_bright_on_every and full_bright are both "yes" and
     * the previous run did not end in a snooze. Every other combination plays the sound, shows the
     * picture and hides the natural-mode text at once. During the light-up, sound and picture are
     * started later by the last link of the start_bright chain.
     */
    private void check_if_they_want_full_bright_first() {

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String speed_text = sp.getString("bright_speed", "2");
        final String bright = sp.getString("full_bright", "no");
        final String snooze = sp.getString("r_we_snoozing_for_brightness_second", "no");
        String bright_every = sp.getString("cb_bright_on_every", "no");
        if (bright_every.equals("yes")) {

            if (bright.equals("yes")) {
                if (snooze.equals("no")) {
                    // Starts the light-up at 1% window brightness. The chain climbs to 100% and
                    // then calls playSound and what_type_of_pic_are_we_showing.
                    start_bright1();

                    start_stars();
                    final ImageView rl = (ImageView) findViewById(R.id.iv_slideshow);
                    // Fades the slideshow view's background from R.color.trans to white.
                    // ArgbEvaluator blends alpha, red, green and blue separately at each frame.
                    Integer colorFrom = getResources().getColor(R.color.trans);
                    Integer colorTo = getResources().getColor(R.color.white);
                    ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);

                    // These durations track the brightness chain. "1" is 1799 s against 99 steps x
                    // 18 s = 1782 s; "2" is 1199 s against 99 x 12 s = 1188 s; "3" is 599 s
                    // against 99 x 6 s = 594 s. The colour therefore reaches white 17, 11 or 5 s
                    // after the sound starts. Other values keep ValueAnimator's 300 ms default,
                    // and start_bright1 posts no next step.
                    if (speed_text.equals("1")) {
                        colorAnimation.setDuration(1799000);
                    } else if (speed_text.equals("2")) {
                        colorAnimation.setDuration(1199000);
                    } else if (speed_text.equals("3")) {
                        colorAnimation.setDuration(599000);
                    }
                    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {


                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            // Runs on the UI thread once per animation frame; the animated value
                            // is an Integer ARGB colour.
                            rl.setBackgroundColor((Integer) animator.getAnimatedValue());
                        }

                    });

                    colorAnimation.start();

                    // Shown only during the light-up; playSound hides it again once the sound
                    // starts.
                    findViewById(R.id.tv_nat_playing).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_nat_playing)).setText("Natural mode running your alarm will go off soon.....");
                } else {

                    // Snoozed run: sound and picture start at once, and because the snooze flag is
                    // "yes", music_vol steps brightness up from 10%.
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
            playSound();

            what_type_of_pic_are_we_showing();
            findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
        }


    }


    /**
     * Fades the rl_open_spin container's background from black to white over 59.9 s, using the
     * same ArgbEvaluator blending as the light-up.
     */
    private void fadeBackgroundToWhite() {
        final RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_open_spin);
        Integer colorFrom = getResources().getColor(R.color.black);
        Integer colorTo = getResources().getColor(R.color.white);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(59900);


        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {


            @Override
            public void onAnimationUpdate(ValueAnimator animator) {

                rl.setBackgroundColor((Integer) animator.getAnimatedValue());
            }

        });

        colorAnimation.start();


    }

    /**
     * First link of the light-up chain. Each start_brightN sets window brightness to N/100 (0.01
     * here) and posts the next step on handler_speed after 18, 12 or 6 s for bright_speed "1", "2"
     * or "3". screenBrightness overrides the system level for this window only, and setAttributes
     * applies it.
     */
    private void start_bright1() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 1F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright2();


            }
        };

        // bright_speed is read again at every step, so changing it while the chain runs affects
        // the delays from the next step on.
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Light-up step 2 at 0.02. It runs 1 delay after start_bright1: 18 s at bright_speed "1", 12 s
     * at "2", 6 s at "3".
     */
    private void start_bright2() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 2F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright3();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 3 at 0.03. It runs 2 delays in: 36 s at "1", 24 s at "2", 12 s at "3".
     */
    private void start_bright3() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 3F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright4();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 4 at 0.04. It runs 3 delays in: 54 s, 36 s or 18 s for bright_speed "1", "2", "3".
     */
    private void start_bright4() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 4F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright5();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 5 at 0.05. It runs 4 delays in: 72 s, 48 s or 24 s for "1", "2", "3".
     */
    private void start_bright5() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 5F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright6();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 6 at 0.06. It runs 5 delays in: 90 s at "1", exactly one minute at "2", 30 s at "3".
     */
    private void start_bright6() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 6F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright7();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 7 at 0.07. It runs 6 delays in: 108 s, 72 s or 36 s for "1", "2", "3".
     */
    private void start_bright7() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 7F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright8();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 8 at 0.08. It runs 7 delays in: 126 s, 84 s or 42 s for "1", "2", "3".
     */
    private void start_bright8() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 8F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright9();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 9 at 0.09. It runs 8 delays in: 144 s, 96 s or 48 s for "1", "2", "3".
     */
    private void start_bright9() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 9F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright10();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 10 at 0.10. It runs 9 delays in: 162 s, 108 s or 54 s for "1", "2", "3".
     */
    private void start_bright10() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 10F / 100;
        getWindow().setAttributes(layout);


        r = new Runnable() {
            public void run() {

                start_bright11();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }

    }

    /**
     * Step 11 at 0.11. It runs 10 delays in: 3 min at "1", 2 min at "2", 1 min at "3".
     */
    private void start_bright11() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 11F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright12();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 12 at 0.12. It runs 11 delays in: 198 s, 132 s or 66 s for "1", "2", "3".
     */
    private void start_bright12() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 12F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright13();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 13 at 0.13. It runs 12 delays in: 216 s, 144 s or 72 s for "1", "2", "3".
     */
    private void start_bright13() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 13F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright14();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 14 at 0.14. It runs 13 delays in: 234 s, 156 s or 78 s for "1", "2", "3".
     */
    private void start_bright14() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 14F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright15();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 15 at 0.15. It runs 14 delays in: 252 s, 168 s or 84 s for "1", "2", "3".
     */
    private void start_bright15() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 15F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright16();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 16 at 0.16. It runs 15 delays in: 270 s at "1", 3 min at "2", 90 s at "3".
     */
    private void start_bright16() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 16F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright17();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 17 at 0.17. It runs 16 delays in: 288 s, 192 s or 96 s for "1", "2", "3".
     */
    private void start_bright17() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 17F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright18();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 18 at 0.18. It runs 17 delays in: 306 s, 204 s or 102 s for "1", "2", "3".
     */
    private void start_bright18() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 18F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright19();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 19 at 0.19. It runs 18 delays in: 324 s, 216 s or 108 s for "1", "2", "3".
     */
    private void start_bright19() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 19F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright20();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 20 at 0.20. It runs 19 delays in: 342 s, 228 s or 114 s for "1", "2", "3".
     */
    private void start_bright20() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 20F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright21();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 21 at 0.21. It runs 20 delays in: 6 min at "1", 4 min at "2", 2 min at "3".
     */
    private void start_bright21() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 21F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright22();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 22 at 0.22. It runs 21 delays in: 378 s, 252 s or 126 s for "1", "2", "3".
     */
    private void start_bright22() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 22F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright23();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 23 at 0.23. It runs 22 delays in: 396 s, 264 s or 132 s for "1", "2", "3".
     */
    private void start_bright23() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 23F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright24();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 24 at 0.24. It runs 23 delays in: 414 s, 276 s or 138 s for "1", "2", "3".
     */
    private void start_bright24() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 24F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright25();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 25 at 0.25. It runs 24 delays in: 432 s, 288 s or 144 s for "1", "2", "3".
     */
    private void start_bright25() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 25F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright26();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 26 at 0.26. It runs 25 delays in: 450 s at "1", 5 min at "2", 150 s at "3".
     */
    private void start_bright26() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 26F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright27();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 27 at 0.27. It runs 26 delays in: 468 s, 312 s or 156 s for "1", "2", "3".
     */
    private void start_bright27() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 27F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright28();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 28 at 0.28. It runs 27 delays in: 486 s, 324 s or 162 s for "1", "2", "3".
     */
    private void start_bright28() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 28F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright29();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 29 at 0.29. It runs 28 delays in: 504 s, 336 s or 168 s for "1", "2", "3".
     */
    private void start_bright29() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 29F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright30();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 30 at 0.30. It runs 29 delays in: 522 s, 348 s or 174 s for "1", "2", "3".
     */
    private void start_bright30() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 30F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright31();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 31 at 0.31. It runs 30 delays in: 9 min at "1", 6 min at "2", 3 min at "3".
     */
    private void start_bright31() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 31F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright32();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 32 at 0.32. It runs 31 delays in: 558 s, 372 s or 186 s for "1", "2", "3".
     */
    private void start_bright32() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 32F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright33();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 33 at 0.33. It runs 32 delays in: 576 s, 384 s or 192 s for "1", "2", "3".
     */
    private void start_bright33() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 33F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright34();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 34 at 0.34. It runs 33 delays in: 594 s, 396 s or 198 s for "1", "2", "3".
     */
    private void start_bright34() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 34F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright35();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 35 at 0.35. It runs 34 delays in: 612 s, 408 s or 204 s for "1", "2", "3".
     */
    private void start_bright35() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 35F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright36();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 36 at 0.36. It runs 35 delays in: 630 s at "1", 7 min at "2", 210 s at "3".
     */
    private void start_bright36() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 36F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright37();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 37 at 0.37. It runs 36 delays in: 648 s, 432 s or 216 s for "1", "2", "3".
     */
    private void start_bright37() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 37F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright38();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 38 at 0.38. It runs 37 delays in: 666 s, 444 s or 222 s for "1", "2", "3".
     */
    private void start_bright38() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 38F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright39();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 39 at 0.39. It runs 38 delays in: 684 s, 456 s or 228 s for "1", "2", "3".
     */
    private void start_bright39() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 39F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright40();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 40 at 0.40. It runs 39 delays in: 702 s, 468 s or 234 s for "1", "2", "3".
     */
    private void start_bright40() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 40F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright41();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 41 at 0.41. It runs 40 delays in: 12 min at "1", 8 min at "2", 4 min at "3".
     */
    private void start_bright41() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 41F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright42();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 42 at 0.42. It runs 41 delays in: 738 s, 492 s or 246 s for "1", "2", "3".
     */
    private void start_bright42() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 42F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright43();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 43 at 0.43. It runs 42 delays in: 756 s, 504 s or 252 s for "1", "2", "3".
     */
    private void start_bright43() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 43F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright44();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 44 at 0.44. It runs 43 delays in: 774 s, 516 s or 258 s for "1", "2", "3".
     */
    private void start_bright44() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 44F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright45();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 45 at 0.45. It runs 44 delays in: 792 s, 528 s or 264 s for "1", "2", "3".
     */
    private void start_bright45() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 45F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright46();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 46 at 0.46. It runs 45 delays in: 810 s at "1", 9 min at "2", 270 s at "3".
     */
    private void start_bright46() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 46F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright47();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 47 at 0.47. It runs 46 delays in: 828 s, 552 s or 276 s for "1", "2", "3".
     */
    private void start_bright47() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 47F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright48();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 48 at 0.48. It runs 47 delays in: 846 s, 564 s or 282 s for "1", "2", "3".
     */
    private void start_bright48() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 48F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright49();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 49 at 0.49. It runs 48 delays in: 864 s, 576 s or 288 s for "1", "2", "3".
     */
    private void start_bright49() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 49F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright50();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 50 at 0.50. It runs 49 delays in: 882 s, 588 s or 294 s for "1", "2", "3".
     */
    private void start_bright50() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 50F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright51();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 51 at 0.51. It runs 50 delays in: 15 min at "1", 10 min at "2", 5 min at "3", roughly
     * half of the whole light-up.
     */
    private void start_bright51() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 51F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright52();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 52 at 0.52. It runs 51 delays in: 918 s, 612 s or 306 s for "1", "2", "3".
     */
    private void start_bright52() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 52F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright53();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 53 at 0.53. It runs 52 delays in: 936 s, 624 s or 312 s for "1", "2", "3".
     */
    private void start_bright53() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 53F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright54();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 54 at 0.54. It runs 53 delays in: 954 s, 636 s or 318 s for "1", "2", "3".
     */
    private void start_bright54() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 54F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright55();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 55 at 0.55. It runs 54 delays in: 972 s, 648 s or 324 s for "1", "2", "3".
     */
    private void start_bright55() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 55F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright56();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 56 at 0.56. It runs 55 delays in: 990 s, 660 s or 330 s for "1", "2", "3".
     */
    private void start_bright56() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 56F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright57();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 57 at 0.57. It runs 56 delays in: 1008 s, 672 s or 336 s for "1", "2", "3".
     */
    private void start_bright57() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 57F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright58();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 58 at 0.58. It runs 57 delays in: 1026 s, 684 s or 342 s for "1", "2", "3".
     */
    private void start_bright58() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 58F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright59();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 59 at 0.59. It runs 58 delays in: 1044 s, 696 s or 348 s for "1", "2", "3".
     */
    private void start_bright59() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 59F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright60();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 60 at 0.60. It runs 59 delays in: 1062 s, 708 s or 354 s for "1", "2", "3".
     */
    private void start_bright60() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 60F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright61();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 61 at 0.61. It runs 60 delays in: 18 min at "1", 12 min at "2", 6 min at "3".
     */
    private void start_bright61() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 61F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright62();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 62 at 0.62. It runs 61 delays in: 1098 s, 732 s or 366 s for "1", "2", "3".
     */
    private void start_bright62() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 62F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright63();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 63 at 0.63. It runs 62 delays in: 1116 s, 744 s or 372 s for "1", "2", "3".
     */
    private void start_bright63() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 63F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright64();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 64 at 0.64. It runs 63 delays in: 1134 s, 756 s or 378 s for "1", "2", "3". It posts
     * start_bright65.
     */
    private void start_bright64() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 64F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright65();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Sets 0.66 and posts start_bright67, so brightness moves from 0.64 straight to 0.66 here. It
     * runs 64 delays in: 1152 s, 768 s or 384 s for "1", "2", "3".
     */
    private void start_bright65() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 66F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright67();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Sets 0.67. Because start_bright65 leads directly here, it runs 65 delays in: 1170 s, 780 s
     * or 390 s for "1", "2", "3".
     */
    private void start_bright67() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 67F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright68();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 68 at 0.68. It runs 66 delays in: 1188 s, 792 s or 396 s for "1", "2", "3".
     */
    private void start_bright68() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 68F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright69();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 69 at 0.69. It runs 67 delays in: 1206 s, 804 s or 402 s for "1", "2", "3".
     */
    private void start_bright69() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 69F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright70();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 70 at 0.70. It runs 68 delays in: 1224 s, 816 s or 408 s for "1", "2", "3".
     */
    private void start_bright70() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 70F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright71();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 71 at 0.71. It runs 69 delays in: 1242 s, 828 s or 414 s for "1", "2", "3".
     */
    private void start_bright71() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 71F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright72();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 72 at 0.72. It runs 70 delays in: 21 min at "1", 14 min at "2", 7 min at "3".
     */
    private void start_bright72() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 72F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright73();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 73 at 0.73. It runs 71 delays in: 1278 s, 852 s or 426 s for "1", "2", "3".
     */
    private void start_bright73() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 73F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright74();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 74 at 0.74. It runs 72 delays in: 1296 s, 864 s or 432 s for "1", "2", "3".
     */
    private void start_bright74() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 74F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright75();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 75 at 0.75. It runs 73 delays in: 1314 s, 876 s or 438 s for "1", "2", "3".
     */
    private void start_bright75() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 75F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright76();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 76 at 0.76. It runs 74 delays in: 1332 s, 888 s or 444 s for "1", "2", "3".
     */
    private void start_bright76() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 76F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright77();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 77 at 0.77. It runs 75 delays in: 1350 s at "1", 15 min at "2", 450 s at "3".
     */
    private void start_bright77() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 77F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright78();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 78 at 0.78. It runs 76 delays in: 1368 s, 912 s or 456 s for "1", "2", "3".
     */
    private void start_bright78() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 78F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright79();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 79 at 0.79. It runs 77 delays in: 1386 s, 924 s or 462 s for "1", "2", "3".
     */
    private void start_bright79() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 79F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright80();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 80 at 0.80. It runs 78 delays in: 1404 s, 936 s or 468 s for "1", "2", "3".
     */
    private void start_bright80() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 80F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright81();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 81 at 0.81. It runs 79 delays in: 1422 s, 948 s or 474 s for "1", "2", "3".
     */
    private void start_bright81() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 81F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright82();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }

    }

    /**
     * Step 82 at 0.82. It runs 80 delays in: 24 min at "1", 16 min at "2", 8 min at "3".
     */
    private void start_bright82() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 82F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright83();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 83 at 0.83. It runs 81 delays in: 1458 s, 972 s or 486 s for "1", "2", "3".
     */
    private void start_bright83() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 83F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright84();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 84 at 0.84. It runs 82 delays in: 1476 s, 984 s or 492 s for "1", "2", "3".
     */
    private void start_bright84() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 84F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright85();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 85 at 0.85. It runs 83 delays in: 1494 s, 996 s or 498 s for "1", "2", "3".
     */
    private void start_bright85() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 85F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright86();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 86 at 0.86. It runs 84 delays in: 1512 s, 1008 s or 504 s for "1", "2", "3".
     */
    private void start_bright86() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 86F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright87();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 87 at 0.87. It runs 85 delays in: 1530 s, 1020 s or 510 s for "1", "2", "3".
     */
    private void start_bright87() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 87F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright88();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 88 at 0.88. It runs 86 delays in: 1548 s, 1032 s or 516 s for "1", "2", "3".
     */
    private void start_bright88() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 88F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright89();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 89 at 0.89. It runs 87 delays in: 1566 s, 1044 s or 522 s for "1", "2", "3".
     */
    private void start_bright89() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 89F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright90();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 90 at 0.90. It runs 88 delays in: 1584 s, 1056 s or 528 s for "1", "2", "3".
     */
    private void start_bright90() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 90F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright91();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 91 at 0.91. It runs 89 delays in: 1602 s, 1068 s or 534 s for "1", "2", "3".
     */
    private void start_bright91() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 91F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright92();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 92 at 0.92. It runs 90 delays in: 27 min at "1", 18 min at "2", 9 min at "3".
     */
    private void start_bright92() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 92F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright93();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 93 at 0.93. It runs 91 delays in: 1638 s, 1092 s or 546 s for "1", "2", "3".
     */
    private void start_bright93() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 93F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright94();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Step 94 at 0.94. It runs 92 delays in: 1656 s, 1104 s or 552 s for "1", "2", "3".
     */
    private void start_bright94() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 94F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright95();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 95 at 0.95. It runs 93 delays in: 1674 s, 1116 s or 558 s for "1", "2", "3".
     */
    private void start_bright95() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 95F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright96();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 96 at 0.96. It runs 94 delays in: 1692 s, 1128 s or 564 s for "1", "2", "3".
     */
    private void start_bright96() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 96F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright97();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 97 at 0.97. It runs 95 delays in: 1710 s, 1140 s or 570 s for "1", "2", "3".
     */
    private void start_bright97() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 97F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright98();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 98 at 0.98. It runs 96 delays in: 1728 s, 1152 s or 576 s for "1", "2", "3".
     */
    private void start_bright98() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 98F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright99();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Step 99 at 0.99. It runs 97 delays in: 1746 s, 1164 s or 582 s for "1", "2", "3".
     */
    private void start_bright99() {

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 99F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                start_bright100();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Last link: full brightness 98 delays in (1764 s, 1176 s or 588 s). One more delay later, 99
     * in all (1782 s, 1188 s or 594 s), it starts the sound and the picture. music_vol then
     * reapplies this 1.0 rather than stepping, because full_bright is "yes" and the run is not a
     * snooze.
     */
    private void start_bright100() {


        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 100F / 100;
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                playSound();


                what_type_of_pic_are_we_showing();


            }
        };

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp.getString("bright_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 18000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 12000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }

    }


    /**
     * Plays the tone saved in second_alarm_path as a URI. With no saved path it posts the
     * not-found notice and plays the default notification tone instead. Only the success branch
     * hides the natural-mode text here; music_vol, reached from either branch once playback
     * starts, also blacks out the background.
     */
    private void playSound() {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String alarms = sp.getString("second_alarm_path", "");
        if (alarms.equals("")) {
            noti_song_not_found();
            backupsong();
        } else {

            Uri uri = Uri.parse(alarms);
            playSound(this, uri);
            findViewById(R.id.tv_nat_playing).setVisibility(View.GONE);
            findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);
        }


    }

    /**
     * Sets the source, drops the music stream (the player's default stream) to index 1, prepares
     * synchronously and starts looping playback, then hands over to music_vol for the volume and
     * brightness ramp. prepare() blocks the calling UI thread until the source is ready.
     */
    private void playSound(Context context, Uri alert) {

        try {


            mp.setDataSource(context, alert);

            final AudioManager audioManager = (AudioManager) context
                    .getSystemService(Context.AUDIO_SERVICE);
            // This is an absolute index, not a fraction. The ramp climbs 1, 2 and so on up to 10,
            // then max_vol jumps to the device's own maximum; on a device whose maximum is 15,
            // index 10 is two thirds. It changes the device-wide music volume, and nothing in this
            // class restores the earlier level.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
            mp.prepare();
            mp.start();
            mp.setLooping(true);


            music_vol();


        } catch (IOException e) {
            System.out.println("OOPS");
            Toast.makeText(this, "oops" + e, Toast.LENGTH_SHORT).show();
            // reset() returns the player to its idle state so setDataSource can be called again
            // for the fallback tone.
            mp.reset();
            // Falls back to the default notification tone unless that tone is the one that just
            // failed, which stops a failing default from recursing without end. Only IOException
            // is caught; other exceptions from setDataSource or prepare propagate.
            if (!alert.equals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))) {
                backupsong();
            }
            // Posted after the fallback attempt, whatever its outcome, so the user learns that the
            // chosen tone was not played.
            noti_song_not_found();
        }
    }

    /**
     * Fallback tone used when no path is saved or the saved one fails to load; it goes through the
     * same playSound path and ramp.
     */
    private void backupsong() {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        playSound(this, uri);


    }

    /**
     * First link of the sound ramp, run as soon as playback starts; volume stays at the 1 set by
     * playSound. music_vol2 to music_vol_10 set volume 2 to 10 and brightness 20% to 100%. Each is
     * posted after 60, 30 or 6 s for alarm_speed "1", "2" or "3"; any other value ends the ramp
     * here.
     */
    private void music_vol() {

        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        findViewById(R.id.rl_open_spin).setBackgroundColor(Color.BLACK);
        WindowManager.LayoutParams layout = getWindow().getAttributes();

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String bright = sp.getString("full_bright", "no");
        final String snooze = sp.getString("r_we_snoozing_for_brightness_second", "no");
        // Brightness is stepped only when full_bright is "no" or the run is a snooze. Otherwise
        // setAttributes reapplies the current window value unchanged: 1.0 after a light-up, or the
        // system setting when none ran.
        if (bright.equals("no")) {
            layout.screenBrightness = 10F / 100;
        } else {
            if (snooze.equals("yes")) {
                layout.screenBrightness = 10F / 100;
            }

        }
        getWindow().setAttributes(layout);

        r = new Runnable() {
            public void run() {

                music_vol2();

            }
        };

        final SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
        // At the default "2", volume 2 comes at 30 s, 3 at 60 s, and so on to 10 at 270 s, with
        // the maximum at 300 s after the sound starts. At "1" the maximum comes at 600 s, and at
        // "3" at 60 s.
        String speed_text = sp2.getString("alarm_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 60000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 30000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }
    }

    /**
     * Volume 2, stepped brightness 0.20. It runs one delay after music_vol: 60 s, 30 s or 6 s for
     * alarm_speed "1", "2", "3".
     */
    private void music_vol2() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String bright = sp.getString("full_bright", "no");
        final String snooze = sp.getString("r_we_snoozing_for_brightness_second", "no");
        if (bright.equals("no")) {
            layout.screenBrightness = 20F / 100;
        } else {
            if (snooze.equals("yes")) {
                layout.screenBrightness = 20F / 100;
            }

        }
        getWindow().setAttributes(layout);


        r = new Runnable() {
            public void run() {

                music_vol3();

            }
        };

        final SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp2.getString("alarm_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 60000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 30000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Volume 3, stepped brightness 0.30. It runs two delays in: 120 s, 60 s or 12 s for "1", "2",
     * "3".
     */
    private void music_vol3() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String bright = sp.getString("full_bright", "no");
        final String snooze = sp.getString("r_we_snoozing_for_brightness_second", "no");
        if (bright.equals("no")) {
            layout.screenBrightness = 30F / 100;
        } else {
            if (snooze.equals("yes")) {
                layout.screenBrightness = 30F / 100;
            }

        }
        getWindow().setAttributes(layout);

        r = new Runnable() {
            public void run() {

                music_vol4();

            }
        };

        final SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp2.getString("alarm_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 60000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 30000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Volume 4, stepped brightness 0.40. It runs three delays in: 180 s, 90 s or 18 s for "1",
     * "2", "3".
     */
    private void music_vol4() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String bright = sp.getString("full_bright", "no");
        final String snooze = sp.getString("r_we_snoozing_for_brightness_second", "no");
        if (bright.equals("no")) {
            layout.screenBrightness = 40F / 100;
        } else {
            if (snooze.equals("yes")) {
                layout.screenBrightness = 40F / 100;
            }

        }
        getWindow().setAttributes(layout);
        r = new Runnable() {
            public void run() {

                music_vol_5();

            }
        };

        final SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp2.getString("alarm_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 60000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 30000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Volume 5, stepped brightness 0.50. It runs four delays in: 240 s, 120 s or 24 s for "1",
     * "2", "3".
     */
    private void music_vol_5() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String bright = sp.getString("full_bright", "no");
        final String snooze = sp.getString("r_we_snoozing_for_brightness_second", "no");
        if (bright.equals("no")) {
            layout.screenBrightness = 50F / 100;
        } else {
            if (snooze.equals("yes")) {
                layout.screenBrightness = 50F / 100;
            }

        }
        getWindow().setAttributes(layout);

        r = new Runnable() {
            public void run() {

                music_vol6();

            }
        };

        final SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp2.getString("alarm_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 60000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 30000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Volume 6, stepped brightness 0.60. It runs five delays in: 300 s, 150 s or 30 s for "1",
     * "2", "3".
     */
    private void music_vol6() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String bright = sp.getString("full_bright", "no");
        final String snooze = sp.getString("r_we_snoozing_for_brightness_second", "no");
        if (bright.equals("no")) {
            layout.screenBrightness = 60F / 100;
        } else {
            if (snooze.equals("yes")) {
                layout.screenBrightness = 60F / 100;
            }

        }
        getWindow().setAttributes(layout);

        r = new Runnable() {
            public void run() {

                music_vol7();

            }
        };

        final SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp2.getString("alarm_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 60000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 30000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Volume 7, stepped brightness 0.70. It runs six delays in: 360 s, 180 s or 36 s for "1", "2",
     * "3".
     */
    private void music_vol7() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String bright = sp.getString("full_bright", "no");
        final String snooze = sp.getString("r_we_snoozing_for_brightness_second", "no");
        if (bright.equals("no")) {
            layout.screenBrightness = 70F / 100;
        } else {
            if (snooze.equals("yes")) {
                layout.screenBrightness = 70F / 100;
            }

        }
        getWindow().setAttributes(layout);

        r = new Runnable() {
            public void run() {

                music_vol8();

            }
        };

        final SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp2.getString("alarm_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 60000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 30000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Volume 8, stepped brightness 0.80. It runs seven delays in: 420 s, 210 s or 42 s for "1",
     * "2", "3".
     */
    private void music_vol8() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String bright = sp.getString("full_bright", "no");
        final String snooze = sp.getString("r_we_snoozing_for_brightness_second", "no");
        if (bright.equals("no")) {
            layout.screenBrightness = 80F / 100;
        } else {
            if (snooze.equals("yes")) {
                layout.screenBrightness = 80F / 100;
            }

        }
        getWindow().setAttributes(layout);

        r = new Runnable() {
            public void run() {

                music_vol9();

            }
        };

        final SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp2.getString("alarm_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 60000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 30000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Volume 9, stepped brightness 0.90. It runs eight delays in: 480 s, 240 s or 48 s for "1",
     * "2", "3".
     */
    private void music_vol9() {


        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String bright = sp.getString("full_bright", "no");
        final String snooze = sp.getString("r_we_snoozing_for_brightness_second", "no");
        if (bright.equals("no")) {
            layout.screenBrightness = 90F / 100;
        } else {
            if (snooze.equals("yes")) {
                layout.screenBrightness = 90F / 100;
            }

        }
        getWindow().setAttributes(layout);

        r = new Runnable() {
            public void run() {

                music_vol_10();

            }
        };

        final SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp2.getString("alarm_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 60000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 30000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Volume 10, the last fixed index. In the stepped case this is where brightness reaches 1.0.
     * It runs nine delays in (540 s, 270 s or 54 s) and posts max_vol one more delay later.
     */
    private void music_vol_10() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);

        WindowManager.LayoutParams layout = getWindow().getAttributes();
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String bright = sp.getString("full_bright", "no");
        final String snooze = sp.getString("r_we_snoozing_for_brightness_second", "no");
        if (bright.equals("no")) {
            layout.screenBrightness = 100F / 100;
        } else {
            if (snooze.equals("yes")) {
                layout.screenBrightness = 100F / 100;
            }

        }
        getWindow().setAttributes(layout);

        r = new Runnable() {
            public void run() {

                max_vol();

            }
        };

        final SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this);
        String speed_text = sp2.getString("alarm_speed", "2");
        if (speed_text.equals("1")) {

            handler_speed.postDelayed(r, 60000);

        } else if (speed_text.equals("2")) {

            handler_speed.postDelayed(r, 30000);
        } else if (speed_text.equals("3")) {

            handler_speed.postDelayed(r, 6000);
        }


    }

    /**
     * Sets the music stream to the device's own maximum, read at run time because it differs
     * between devices. It then posts vibrate 5 s later, whatever alarm_speed is.
     */
    private void max_vol() {


        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxvolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxvolume, 0);


        r = new Runnable() {
            public void run() {

                vibrate();

            }
        };


        handler_speed.postDelayed(r, 5000);
    }


    /**
     * With pattern {0, 100, 1000} and repeat index 0, the phone vibrates at once for 100 ms,
     * pauses 1000 ms and loops from the start until v.cancel() in onStop. It only vibrates when
     * cb_vibe is "yes".
     */
    private void vibrate() {
        long[] pattern = {0, 100, 1000};
        final SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(Alarm_going_offf_second.this);
        String vibe = sp2.getString("cb_vibe", "no");
        if (vibe.equals("yes")) {
            v.vibrate(pattern, 0);
        }

    }

    /**
     * Every flag in this class goes through here into the default SharedPreferences. commit()
     * writes synchronously before returning, so the value is already stored when the caller moves
     * on.
     */
    private void SavePreferences(String key, String value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Left empty so the back key cannot close the alarm screen; it ends through the dismiss or
     * snooze controls.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Posts an ongoing notification (FLAG_ONGOING_EVENT, so it cannot be swiped away) under
     * HELLO_ID. Tapping it returns to this activity, and CLEAR_TOP with SINGLE_TOP reuses the
     * running instance instead of stacking another.
     */
    private void noti() {
        final NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(N_ns);
        int icon = R.drawable.app_icon;
        CharSequence tickerText = "Alarm going off";
        long when = System.currentTimeMillis();
        Context context = getApplicationContext();
        CharSequence contentTitle = "Alarm going off";
        CharSequence contentText = "Click here to return";
        Intent notificationIntent = new Intent(this, Alarm_going_offf_second.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 and flags 0, so a matching PendingIntent from an earlier call is reused
        // rather than created again.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        Notification notification = new Notification(icon, tickerText, when);
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
        mNotificationManager.notify(HELLO_ID, notification);
    }

    private void noOp() {
        return;
    }

    /**
     * Snoozes as soon as a call starts ringing or goes off-hook; a return to idle does nothing.
     * The listener stays registered until snooze() or onDestroy removes it.
     */
    private void listen() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        listener = new PhoneStateListener() {
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE: {


                    }
                    break;
                    case TelephonyManager.CALL_STATE_OFFHOOK: {

                        snooze();
                    }
                    break;
                    case TelephonyManager.CALL_STATE_RINGING: {
                        snooze();
                    }
                    break;
                    default:
                        break;
                }
            }
        };

// Register the listener wit the telephony manager
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);

    }

    /**
     * Registers a runtime receiver for an action string equal to this class's full name; receiving
     * it shows a toast and starts this activity. pi wraps the same action for use with
     * AlarmManager, and am holds the service.
     */
    private void setup() {
        final Intent wakeIntent = new Intent(this, Alarm_going_offf_second.class);
        br = new BroadcastReceiver() {
            public void onReceive(Context content, Intent intent) {
                Toast.makeText(content, "Rise and Shine!", Toast.LENGTH_LONG).show();
                startActivity(wakeIntent);
            }
        };
        registerReceiver(br, new IntentFilter("com.lorvirio.sf.android.Alarm_going_offf_second"));
        pi = PendingIntent.getBroadcast(this, 0, new Intent("com.lorvirio.sf.android.Alarm_going_offf_second"), 0);
        am = (AlarmManager) (this.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Reverses the registrations made in onCreate and onResume, in turn: call listener, receiver,
     * shake listener, slideshow timer and pending ramp step, then releases the player before the
     * superclass call.
     */
    @Override
    protected void onDestroy() {
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
        unregisterReceiver(br);
        mSensorManager.unregisterListener(mSensorListener);
        // Only the two slideshow modes set timer; cancelling it stops further ticks from being
        // posted.
        if (timer != null) {
            timer.cancel();
        }
        handler_speed.removeCallbacks(r);
        mp.release();


        super.onDestroy();
    }

    /**
     * Posts an ordinary notice, one the user can swipe away, naming the tone saved in
     * second_alarm_name; tapping it opens MainActivity.
     */
    private void noti_song_not_found() {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String alarm_name = sp.getString("second_alarm_name", "");
        final NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(N_ns);
        int icon = R.drawable.app_icon;
        CharSequence tickerText = "No file found....";
        long when = System.currentTimeMillis();
        Context context = getApplicationContext();
        CharSequence contentTitle = "No Alarm Tone Found";
        CharSequence contentText = "Failed to find " + alarm_name + " the file may have been moved or deleted";
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        Notification notification = new Notification(icon, tickerText, when);
        notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
        // Its own id, apart from HELLO_ID, so this notice does not replace the ongoing alarm
        // notification and is not cancelled along with it.
        int HELLO_ID_2 = 2;
        mNotificationManager.notify(HELLO_ID_2, notification);

    }

    /**
     * Called for every thumb move, including the setProgress(50) in onStopTrackingTouch. It saves
     * the progress so onStopTrackingTouch can read it. At exactly 0 or 100 it highlights the
     * matching label and gives a 100 ms buzz; any value in between clears both highlights.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TextView tv_prog = (TextView) findViewById(R.id.tv_snooze);
        SavePreferences("progress", Integer.toString(progress));
        Vibrator vib = (Vibrator) this
                .getSystemService(Context.VIBRATOR_SERVICE);

        TextView tv_snooze = (TextView) findViewById(R.id.tv_snooze);
        TextView tv_dismiss = (TextView) findViewById(R.id.tv_dismiss);
        if (progress == 0) {
            tv_dismiss.setBackgroundResource(R.drawable.orange_round);
            vib.vibrate(100);
            SavePreferences("progress", Integer.toString(progress));
        } else if (progress == 100) {
            vib.vibrate(100);
            tv_snooze.setBackgroundResource(R.drawable.orange_round);
            SavePreferences("progress", Integer.toString(progress));

        } else {
            tv_snooze.setBackgroundColor(Color.TRANSPARENT);
            tv_dismiss.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Acts on the last saved progress when the finger lifts: 0 dismisses (possibly through the PIN
     * dialog), 100 snoozes, anything else does nothing. The thumb then returns to 50 and
     * "progress" is reset, so a later release in the middle cannot replay an end position.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String Mprogress = sp.getString("progress", "");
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
     * Registers the shake listener for accelerometer updates at UI rate each time the screen comes
     * back into view; the matching unregister is in onDestroy.
     */
    @Override
    protected void onResume() {

        super.onResume();


        mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

}
