/*
 * Builds a weekly alarm settings screen. Each of the seven days gets an enable checkbox, a hidden
 * menu spinner, a picture-type spinner and a picture spinner, and each choice is stored as a
 * string in the default SharedPreferences, usually followed by bla() restarting
 * Times_To_Set_Off_Alarm_Service. onAttach must run before onCreateView, which inflates through
 * the FadingActionBarHelper built there. Tone pickers (request 7) and the image picker
 * (PICK_FROM_FILE) report to onActivityResult, which reads the target day from a preference saved
 * before launch. Handler-posted runnables refresh labels and pictures, with what_type_<day>
 * turning type codes "1" to "4" into an image.
 */
package com.lorvirio.sf.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.manuelpeinado.fadingactionbar.FadingActionBarHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Alarms extends Fragment {

    /**
     * Thumbnail folder set by create_dir on every onCreateView. import_pic_one and the
     * set_<day>_pic_device methods do not read this field; they rebuild the same folder path from
     * string pieces, so a change to the folder name has to be made in all of those places
     * together.
     */
    File file2;
    Bitmap resizedBitmap;

    /**
     * Receives the picked image's content URI in onActivityResult before getRealPathFromURI turns
     * it into a file path. It is overwritten by every image pick, so it only ever holds the latest
     * one.
     */
    private Uri mImageCaptureUri;

    /**
     * Request code for the image picker. It differs from the 7 that every openChooser_<day>
     * passes, and onActivityResult tests for each of the two values separately, so a single result
     * is handled by at most one of its two blocks.
     */
    private static final int PICK_FROM_FILE = 2;

    public static final String ARG_IMAGE_RES = "image_source";

    /**
     * Argument key that onAttach reads as a drawable resource id for the action bar background.
     * With no arguments bundle the light background is used. The lightActionBar flag is true only
     * when the resolved id equals that light drawable, so any other id, including 0 from a bundle
     * without this key, gives a dark action bar.
     */
    public static final String ARG_ACTION_BG_RES = "image_action_bs_res";

    private static final int SELECT_PICTURE = 1;
    private String selectedImagePath;

    private RingtoneManager rm;

    android.support.v4.app.Fragment someFragment;

    /**
     * Menu entries for each day's hidden spinner, whatever the field name says. Index 0 is an
     * empty string that the adapters' getDropDownView overrides collapse to an invisible row, and
     * the listeners, which compare the selected text, match no branch for it. After each action a
     * listener installs the adapter again, which returns the spinner to position 0. A Spinner does
     * not report a re-selection of the item already selected, so this reset is what lets the same
     * entry be picked twice in a row.
     */
    String[] DayOfWeek = new String[]{"", "Set alarm time", "Choose alarm tone", "Set picture", "Test alarm"};
    /**
     * Entries for each day's picture-type spinner. Positions 1 to 4 carry the same wording that
     * what_type_<day> writes into the type label for stored codes "1" to "4", so the menu and the
     * label describe a choice the same way. Index 0 is the hidden placeholder row and matches no
     * branch in the type listeners.
     */
    String[] choose_pic_type = new String[]{"", "Picture from App", "Slide show from App", "Picture from device", "Custom slide show"};

    /**
     * Each day checkbox mirrors its "<day>_checked" preference. It is turned on during
     * onCreateView only when that value is exactly "yes", and its listener writes back "yes" or
     * "no".
     */
    private CheckBox cb_monday;
    private CheckBox cb_tuesday;
    private CheckBox cb_wednesday;
    private CheckBox cb_thursday;
    private CheckBox cb_friday;
    private CheckBox cb_saturday;
    private CheckBox cb_sunday;
    /**
     * Arguments bundle captured in onAttach. onAttach reads the action bar background from it, and
     * onCreateView only tests it for null.
     */
    private Bundle mArguments;
    ImageButton monday_image, tuesday_image, wednesday_image, thursday_image, friday_image, saturday_image, sunday_image;
    /**
     * Passed to the hosting activity's showDialog when "Set alarm time" is chosen. The day name is
     * written to what_day_of_the_week just before that call, so the preference already names the
     * day when the activity's dialog opens.
     */
    static final int TIME_DIALOG_ID = 0;
    ImageButton monday_more, tuesday_more, wednesday_more, thursday_more, friday_more, saturday_more, sunday_more;
    int hour;
    int min;
    /**
     * Created in onAttach and used by onCreateView to inflate both the header and the content
     * layout. onCreateView therefore depends on onAttach having run first for the same fragment
     * instance.
     */
    private FadingActionBarHelper mFadingHelper;
    /**
     * Saved under "curChoice" in onSaveInstanceState and restored in both onCreateView and
     * onActivityCreated, with 0 as the fallback when the key is absent.
     */
    int mCurCheckPosition = 0;
    /**
     * Handler that carries every runnable held in the four runnable fields. onDestroy removes
     * callbacks from this handler only, so runnables posted through the local Handlers created
     * inside the spinner listeners are not removed there.
     */
    Handler handler = new Handler();
    Handler handler2 = new Handler();
    Handler handler3 = new Handler();
    Handler handler4 = new Handler();
    /**
     * Reassigned by wait_rest, wait_for_update_text, wait_for_fri, wait_for_sat and wait_for_sun
     * before each post, so it refers only to the most recently scheduled of those. onDestroy can
     * remove that one instance, while an earlier instance that is still queued keeps its place in
     * the handler's queue.
     */
    private Runnable pendingRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Holds the first stage of the staggered redraw built by wait_for_mon, so onDestroy can cancel
     * it if the fragment is destroyed within the 100 ms delay.
     */
    private Runnable monRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };
    /**
     * Holds the second stage posted by wait_for_tue. onDestroy removes it like the other stage
     * fields.
     */
    private Runnable tueRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };
    /**
     * Shared by wait_for_wed and wait_for_th. The later assignment replaces the earlier reference,
     * so only the last of the two posted stages can still be removed by onDestroy.
     */
    private Runnable laterRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Last bitmap decoded by any set_<day>_pic_* method. Every decode overwrites it without
     * recycling the previous one, and onDestroy recycles whatever it holds at that moment, in the
     * same pass that clears the picture buttons.
     */
    Bitmap bitmap = null;

    /**
     * Inflates the screen, restarts the alarm service, creates the thumbnail folder and resets
     * "loaded" to "no". It then wires seven day blocks that differ only in preference keys, view
     * ids, default picture code and test activity, and finally schedules the text and picture
     * refresh. Spinner listeners are attached before setAdapter, while each checkbox gets its
     * listener only after its saved state has been applied; this order decides which callbacks
     * fire during setup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Create the header and content views with the inflater
        View view = mFadingHelper.createView(inflater);
        int resId = getResources().getIdentifier("app_icon", "drawable", getActivity().getPackageName());
        // Restarts the alarm service as soon as the view is built, before anything on this screen
        // has been changed.
        bla();

        if (mArguments != null) {

        }

        // The saved position is restored here and again in onActivityCreated. Both read
        // "curChoice" with 0 as the fallback, so the second read gives the same value.
        if (savedInstanceState != null) {
            mCurCheckPosition = savedInstanceState.getInt("curChoice", 0);
        }
        // The thumbnail folder has to exist before import_pic_one opens "<day>.SWA" for writing,
        // because FileOutputStream does not create missing parent folders.
        create_dir();

        Log.e("DEBUG", "onCreate of LoginFragment");
        // "loaded" is set to "no" on every view creation and to "yes" inside what_type_sunday. It
        // therefore reads "yes" once Sunday's picture has been evaluated at least once since this
        // view was built. wait_rest, the wait_for_mon chain and DownloadFileAsync4 all draw Sunday
        // last.
        this.SavePreferences("loaded", "no");

        // Row images shared by every day's picture spinner. Index 0 is the placeholder hidden in
        // the drop-down, and indices 1 to 7 are the drawables that set_<day>_pic_default decodes
        // for codes "1" to "7", in the same order. Example: picking row 4 stores "4", and the
        // default setter then decodes a_four_sun_oneb, the picture shown in that row.
        Integer[] image = new Integer[8];

        image[0] = R.drawable.app_icon;
        image[1] = R.drawable.a_one_holeb;
        image[2] = R.drawable.a_two_matchb;
        image[3] = R.drawable.a_three_snowb;
        image[4] = R.drawable.a_four_sun_oneb;
        image[5] = R.drawable.a_five_snow_sunb;
        image[6] = R.drawable.a_six_sun_threeb;
        image[7] = R.drawable.a_seven_sun_twob;

        // Read once here to restore the seven checkboxes. Later writes go through SavePreferences,
        // which fetches the preferences again on each call.
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(getActivity().getApplicationContext());
        // monday

        final Spinner sp_monday_imag;

        // Monday's picture spinner is opened through a delayed performClick from the type
        // spinner's "Picture from App" branch.
        sp_monday_imag = (Spinner) view.findViewById(R.id.sp_monday_image);

        monday_image = (ImageButton) view.findViewById(R.id.ib_monday_pic);

        monday_image.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

            }
        });

        // Anonymous subclass that hides row 0. It returns a new zero-height, GONE TextView for
        // position 0. For other rows it asks the superclass for a view while passing null instead
        // of convertView, so the placeholder view is never handed back to be reused for a real
        // row. The cost is one newly built row view per call.
        Spinner_Image_Adapter im_adapter_monday = new Spinner_Image_Adapter(getActivity(), R.layout.spinner_images, image) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v;
                if (position == 0) {
                    TextView tv = new TextView(getContext());
                    tv.setMaxHeight(0);
                    tv.setVisibility(View.GONE);
                    v = tv;

                } else {

                    v = super.getDropDownView(position, null, parent);
                }
                // Turns off the drop-down list's vertical scrollbar each time a row is built,
                // since the list is the parent passed in.
                parent.setVerticalScrollBarEnabled(false);
                return v;
            }
        };
        im_adapter_monday.setDropDownViewResource(R.layout.spinner_images);

        // Positions 1 to 7 each store monday_pic equal to the position, set the type code to "1",
        // show a toast and redraw through what_type_monday. Position 0, selected when the adapter
        // is installed, matches no branch, so installing the adapter stores nothing. Worked case:
        // row 2 gives monday_pic "2" and what_type_of_pic_monday "1", and set_monday_pic_default
        // then decodes a_two_matchb.
        sp_monday_imag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                // Comparing String.valueOf(item) with "1" to "7" is the same test as item == 1 to
                // 7. Any other position, including -1 when nothing is selected, falls through
                // every branch.
                int item = sp_monday_imag.getSelectedItemPosition();

                if (String.valueOf(item).equals("1")) {
                    SavePreferences("monday_pic", "1");
                    SavePreferences("what_type_of_pic_monday", "1");
                    Toast.makeText(getActivity(), "New pic set for Monday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_monday();

                }

                else if (String.valueOf(item).equals("2")) {
                    SavePreferences("monday_pic", "2");
                    SavePreferences("what_type_of_pic_monday", "1");
                    Toast.makeText(getActivity(), "New pic set for Monday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_monday();
                }

                else if (String.valueOf(item).equals("3")) {
                    SavePreferences("monday_pic", "3");
                    SavePreferences("what_type_of_pic_monday", "1");
                    Toast.makeText(getActivity(), "New pic set for Monday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_monday();
                }else if (String.valueOf(item).equals("4")) {
                    SavePreferences("monday_pic", "4");
                    SavePreferences("what_type_of_pic_monday", "1");
                    Toast.makeText(getActivity(), "New pic set for Monday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_monday();
                }else if (String.valueOf(item).equals("5")) {
                    SavePreferences("monday_pic", "5");
                    SavePreferences("what_type_of_pic_monday", "1");
                    Toast.makeText(getActivity(), "New pic set for Monday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_monday();
                }else if (String.valueOf(item).equals("6")) {
                    SavePreferences("monday_pic", "6");
                    SavePreferences("what_type_of_pic_monday", "1");
                    Toast.makeText(getActivity(), "New pic set for Monday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_monday();
                }else if (String.valueOf(item).equals("7")) {
                    SavePreferences("monday_pic", "7");
                    SavePreferences("what_type_of_pic_monday", "1");
                    Toast.makeText(getActivity(), "New pic set for Monday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_monday();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Installed after the listener, so the initial selection callback for position 0 already
        // reaches the listener and, as its branches show, stores nothing.
        sp_monday_imag.setAdapter(im_adapter_monday);

        // The menu spinner and the type spinner are final locals so the listeners and delayed
        // runnables below can reach them.
        final Spinner spinner_moreover_monday = (Spinner) view.findViewById(R.id.sp_monday);
        final Spinner spinner_type_monday = (Spinner) view.findViewById(R.id.sp_monday_choose_type);

        monday_more = (ImageButton) view.findViewById(R.id.monday_moreover);

        // The button opens Monday's menu by forwarding a click to the menu spinner.
        monday_more.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                spinner_moreover_monday.performClick();

            }
        });

        // Menu adapter with the same hidden-row rule as the image adapter, except that it shrinks
        // the placeholder with setHeight(0) instead of setMaxHeight(0). Both variants end in a
        // GONE view, which takes no space in the list.
        final ArrayAdapter<String> dataAdapter_monday = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, DayOfWeek) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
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

        // Type adapter with the same hidden-row rule. It is installed on the type spinner again
        // each time "Set picture" is chosen, which puts that spinner back on the placeholder
        // before it is opened.
        final ArrayAdapter<String> choose_type_dataAdapter_monday = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, choose_pic_type) {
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
        choose_type_dataAdapter_monday
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        dataAdapter_monday
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Dispatches on the selected text rather than the position. Each handled branch installs
        // dataAdapter_monday again, moving the spinner back to the blank entry so the same option
        // can fire the next time it is picked. The blank entry itself matches no branch.
        spinner_moreover_monday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                String Text = spinner_moreover_monday.getSelectedItem().toString();
                if (Text.equals("Set alarm time")) {
                    spinner_moreover_monday.setAdapter(dataAdapter_monday);
                    // The day is written before the dialog is requested, so what_day_of_the_week
                    // already names Monday when the activity's dialog opens. All days share this
                    // one key, so the last day to open the dialog is the value that remains.
                    SavePreferences("what_day_of_the_week", "monday");
                    getActivity().showDialog(TIME_DIALOG_ID);
                } else if (Text.equals("Use this everyday")) {
                    // Records which day opened the repeat dialog. set_days later reads this value
                    // together with the day list that set_all saves.
                    SavePreferences("what_day_everyday", "monday");
                    set_all();
                    spinner_moreover_monday.setAdapter(dataAdapter_monday);
                } else if (Text.equals("Test alarm")) {
                    spinner_moreover_monday.setAdapter(dataAdapter_monday);
                    // Starts Alarm_going_off_monday at once from the hosting activity.
                    Intent a = new Intent(getActivity(),
                            Alarm_going_off_monday.class);
                    getActivity().startActivity(a);

                } else if (Text.equals("Choose alarm tone")) {
                    spinner_moreover_monday.setAdapter(dataAdapter_monday);

                    // openChooser_monday writes "monday" to what_day_song before launching the
                    // tone picker with request code 7. That stored value is how onActivityResult
                    // decides which day's keys get the chosen tone.
                    openChooser_monday();
                }

                else if (Text.equals("Set picture")) {
                    // Resets the type spinner to its placeholder and the menu spinner to its blank
                    // entry, then opens the type list 400 ms later, so the click runs after this
                    // selection callback has returned.
                    spinner_type_monday.setAdapter(choose_type_dataAdapter_monday);
                    spinner_moreover_monday.setAdapter(dataAdapter_monday);
                    // This Handler is local to the callback. Its pending runnable is held by no
                    // field and is not removed in onDestroy.
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            spinner_type_monday.performClick();
                        }
                    };
                    handler.postDelayed(r, 400);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Handles the four ways of choosing Monday's picture. Only "Slide show from App" writes a
        // type code here. "Picture from App" leaves it to the picture spinner, "Picture from
        // device" to onActivityResult, and "Custom slide show" to check_if_theres_file_monday,
        // each of which writes its own code.
        spinner_type_monday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                String Text = spinner_type_monday.getSelectedItem()
                        .toString();
                if (Text.equals("Picture from App")) {
                    spinner_moreover_monday.setAdapter(dataAdapter_monday);
                    // Writes the day before opening the picture spinner. The picture spinner's
                    // listener then writes the monday keys itself.
                    SavePreferences("what_day_of_the_week", "monday");
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            sp_monday_imag.performClick();
                        }
                    };
                    handler.postDelayed(r, 400);

                } else if (Text.equals("Slide show from App")) {
                    // Type code "2" makes what_type_monday show the fixed slide-show drawable. The
                    // service restart comes before the redraw.
                    SavePreferences("what_type_of_pic_monday", "2");
                    Toast.makeText(getActivity(),
                            "Saved slide show from defaults on Monday's",
                            Toast.LENGTH_SHORT).show();
                    spinner_moreover_monday.setAdapter(dataAdapter_monday);
                    bla();
                    what_type_monday();


                } else if (Text.equals("Picture from device")) {
                    spinner_moreover_monday.setAdapter(dataAdapter_monday);
                    // startActivityForResult returns at once, so the day is stored after the
                    // picker is launched but before its result can reach onActivityResult, which
                    // reads what_day_for_pic_from_device on the same main thread.
                    open_image_piker();
                    SavePreferences("what_day_for_pic_from_device", "monday");


                } else if (Text.equals("Custom slide show")) {
                    spinner_moreover_monday.setAdapter(dataAdapter_monday);

                    // Stores code "4" only when the shared custom folder has entries. Otherwise it
                    // shows the setup dialog and leaves the previous code, so the redraw that
                    // follows still shows the previous picture type.
                    check_if_theres_file_monday();

                    what_type_monday();
                    bla();


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Adapters are installed after both listeners are in place, so the initial placeholder
        // selections pass through the listeners and fall through every branch.
        spinner_type_monday.setAdapter(choose_type_dataAdapter_monday);
        spinner_moreover_monday.setAdapter(dataAdapter_monday);
        cb_monday = (CheckBox) view.findViewById(R.id.cb_monday);
        // With the default "", the box stays unchecked for any value other than "yes", including a
        // missing key.
        String check_for_monday_checked = sp.getString("monday_checked", "");

        String get_alarm_time_monday = sp.getString("monday_alarm", "");


        // The saved state is applied before the listener is attached, so restoring it neither
        // shows a toast, writes the preference nor restarts the service.
        if (check_for_monday_checked.equals("yes")) {
            cb_monday.setChecked(true);
        }

        // Checking writes "yes" and restarts the service. Unchecking writes "no" without a bla()
        // call, so the service is next restarted by whichever action calls bla() after that.
        cb_monday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton,
                                         boolean b) {
                if (cb_monday.isChecked()) {
                    Toast.makeText(getActivity().getApplicationContext(),
                            "Alarm set for Monday ", Toast.LENGTH_SHORT).show();
                    SavePreferences("monday_checked", "yes");
                    bla();
                } else {
                    SavePreferences("monday_checked", "no");
                }
            }
        });

        // tuesday

        final Spinner sp_tuesday_imag;

        // Tuesday's block repeats Monday's wiring with tuesday keys and ids and
        // Alarm_going_offf_tuesday as its test activity. The placeholder rows, the adapter resets
        // and the delayed clicks follow the same rules.
        sp_tuesday_imag = (Spinner) view.findViewById(R.id.sp_tuesday_image);

        tuesday_image = (ImageButton) view.findViewById(R.id.ib_tuesday_pic);

        tuesday_image.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

            }
        });

        // Same hidden-row override as Monday. Positions 1 to 7 map to tuesday_pic codes "1" to
        // "7".
        Spinner_Image_Adapter im_adapter_tuesday = new Spinner_Image_Adapter(getActivity(), R.layout.spinner_images, image) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v;
                if (position == 0) {
                    TextView tv = new TextView(getContext());
                    tv.setMaxHeight(0);
                    tv.setVisibility(View.GONE);
                    v = tv;

                } else {

                    v = super.getDropDownView(position, null, parent);
                }
                parent.setVerticalScrollBarEnabled(false);
                return v;
            }
        };
        im_adapter_tuesday.setDropDownViewResource(R.layout.spinner_images);

        // Stores tuesday_pic as the chosen position and the type code "1". When tuesday_pic has
        // never been saved, set_tuesday_pic_default falls back to "2" rather than Monday's "1".
        sp_tuesday_imag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                int item = sp_tuesday_imag.getSelectedItemPosition();

                if (String.valueOf(item).equals("1")) {
                    SavePreferences("tuesday_pic", "1");
                    SavePreferences("what_type_of_pic_tuesday", "1");
                    Toast.makeText(getActivity(),
                            "New pic set for Tuesdays alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_tuesday();

                }

                else if (String.valueOf(item).equals("2")) {
                    SavePreferences("tuesday_pic", "2");
                    SavePreferences("what_type_of_pic_tuesday", "1");
                    Toast.makeText(getActivity(),
                            "New pic set for Tuesdays alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_tuesday();
                }

                else if (String.valueOf(item).equals("3")) {
                    SavePreferences("tuesday_pic", "3");
                    SavePreferences("what_type_of_pic_tuesday", "1");
                    Toast.makeText(getActivity(),
                            "New pic set for Tuesdays alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_tuesday();
                }else if (String.valueOf(item).equals("4")) {
                    SavePreferences("tuesday_pic", "4");
                    SavePreferences("what_type_of_pic_tuesday", "1");
                    Toast.makeText(getActivity(),
                            "New pic set for Tuesdays alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_tuesday();
                }else if (String.valueOf(item).equals("5")) {
                    SavePreferences("tuesday_pic", "5");
                    SavePreferences("what_type_of_pic_tuesday", "1");
                    Toast.makeText(getActivity(),
                            "New pic set for Tuesdays alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_tuesday();
                }else if (String.valueOf(item).equals("6")) {
                    SavePreferences("tuesday_pic", "6");
                    SavePreferences("what_type_of_pic_tuesday", "1");
                    Toast.makeText(getActivity(),
                            "New pic set for Tuesdays alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_tuesday();
                }else if (String.valueOf(item).equals("7")) {
                    SavePreferences("tuesday_pic", "7");
                    SavePreferences("what_type_of_pic_tuesday", "1");
                    Toast.makeText(getActivity(),
                            "New pic set for Tuesdays alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_tuesday();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        sp_tuesday_imag.setAdapter(im_adapter_tuesday);

        final Spinner spinner_moreover_tuesday = (Spinner) view.findViewById(R.id.sp_tuesday);
        final Spinner spinner_type_tuesday = (Spinner) view.findViewById(R.id.sp_tuesday_choose_type);

        tuesday_more = (ImageButton) view.findViewById(R.id.tuesday_moreover);

        // Forwards the button tap to Tuesday's menu spinner so its list opens.
        tuesday_more.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                spinner_moreover_tuesday.performClick();

            }
        });


        final ArrayAdapter<String> dataAdapter_tuesday = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_dropdown_item,
                DayOfWeek) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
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

        final ArrayAdapter<String> choose_type_dataAdapter_tuesday = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, choose_pic_type) {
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
        choose_type_dataAdapter_tuesday
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        dataAdapter_tuesday
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Same text dispatch as Monday. The branches are in a different order, but each text
        // appears in only one branch, so the order does not change which branch runs.
        spinner_moreover_tuesday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                String Text = spinner_moreover_tuesday.getSelectedItem().toString();
                if (Text.equals("Set alarm time")) {
                    spinner_moreover_tuesday.setAdapter(dataAdapter_tuesday);
                    SavePreferences("what_day_of_the_week", "tuesday");
                    // what_day_of_the_week is overwritten with "tuesday". Because one key serves
                    // all days, the day that opened the time dialog last is the one stored.
                    getActivity().showDialog(TIME_DIALOG_ID);
                } else if (Text.equals("Test alarm")) {
                    spinner_moreover_tuesday.setAdapter(dataAdapter_tuesday);
                    Intent a = new Intent(getActivity(),
                            Alarm_going_offf_tuesday.class);
                    getActivity().startActivity(a);

                } else if (Text.equals("Use this everyday")) {
                    SavePreferences("what_day_everyday", "tuesday");
                    set_all();
                    spinner_moreover_tuesday.setAdapter(dataAdapter_tuesday);
                } else if (Text.equals("Choose alarm tone")) {
                    spinner_moreover_tuesday.setAdapter(dataAdapter_tuesday);
                    // openChooser_tuesday writes "tuesday" to what_day_song and replaces whatever
                    // day an earlier chooser stored there.
                    openChooser_tuesday();
                }

                else if (Text.equals("Set picture")) {
                    spinner_type_tuesday.setAdapter(choose_type_dataAdapter_tuesday);
                    spinner_moreover_tuesday.setAdapter(dataAdapter_tuesday);
                    // Local Handler again. The 400 ms delayed click on Tuesday's type spinner is
                    // not cancelled by onDestroy.
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            spinner_type_tuesday.performClick();
                        }
                    };
                    handler.postDelayed(r, 400);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Tuesday's type listener. In the slide-show branch the redraw runs before bla(), the
        // reverse of Monday's order. This only changes whether the image or the service restart
        // comes first.
        spinner_type_tuesday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                String Text = spinner_type_tuesday.getSelectedItem()
                        .toString();
                if (Text.equals("Picture from App")) {
                    spinner_moreover_tuesday.setAdapter(dataAdapter_tuesday);
                    SavePreferences("what_day_of_the_week", "tuesday");
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            sp_tuesday_imag.performClick();
                        }
                    };
                    handler.postDelayed(r, 400);

                } else if (Text.equals("Slide show from App")) {
                    SavePreferences("what_type_of_pic_tuesday", "2");
                    Toast.makeText(getActivity(),
                            "Saved slide show from defaults on Tuesday's",
                            Toast.LENGTH_SHORT).show();
                    spinner_moreover_tuesday.setAdapter(dataAdapter_tuesday);
                    what_type_tuesday();
                    bla();


                } else if (Text.equals("Picture from device")) {
                    spinner_moreover_tuesday.setAdapter(dataAdapter_tuesday);
                    // Picker first, day second, as for Monday. The saved day is what routes the
                    // picked image to Tuesday's keys in onActivityResult.
                    open_image_piker();
                    SavePreferences("what_day_for_pic_from_device", "tuesday");


                } else if (Text.equals("Custom slide show")) {
                    spinner_moreover_tuesday.setAdapter(dataAdapter_tuesday);
                    // Writes code "4" for Tuesday only when the custom folder lists entries. The
                    // redraw after it shows whatever code is then stored.
                    check_if_theres_file_tuesday();
                    bla();
                    what_type_tuesday();


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_type_tuesday.setAdapter(choose_type_dataAdapter_tuesday);
        spinner_moreover_tuesday.setAdapter(dataAdapter_tuesday);
        cb_tuesday = (CheckBox) view.findViewById(R.id.cb_tuesday);
        // A missing or non-"yes" value keeps Tuesday's box unchecked.
        String check_for_tuesday_checked = sp.getString("tuesday_checked", "");
        String get_alarm_time_tuesday = sp.getString("tuesday_alarm", "");


        if (check_for_tuesday_checked.equals("yes")) {
            cb_tuesday.setChecked(true);
        }

        // As on Monday, only checking the box restarts the service.
        cb_tuesday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton,
                                         boolean b) {
                if (cb_tuesday.isChecked()) {
                    Toast.makeText(getActivity().getApplicationContext(),
                            "Alarm set for Tuesday ", Toast.LENGTH_SHORT)
                            .show();
                    SavePreferences("tuesday_checked", "yes");
                    bla();
                } else {
                    SavePreferences("tuesday_checked", "no");
                }
            }
        });


        // wednesday

        final Spinner sp_wednesday_imag;

        // Wednesday's block mirrors Monday's with wednesday keys and ids and
        // Alarm_Going_Off_Wednesday as its test activity.
        sp_wednesday_imag = (Spinner) view.findViewById(R.id.sp_wednesday_image);

        wednesday_image = (ImageButton) view.findViewById(R.id.ib_wednesday_pic);

        wednesday_image.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

            }
        });

        // The getDropDownView method below has no @Override annotation, but it has the same
        // signature as the superclass method, so it still overrides it and hides row 0.
        Spinner_Image_Adapter im_adapter_wednesday = new Spinner_Image_Adapter(getActivity(), R.layout.spinner_images, image) {

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v;
                if (position == 0) {
                    TextView tv = new TextView(getContext());
                    tv.setMaxHeight(0);
                    tv.setVisibility(View.GONE);
                    v = tv;

                } else {

                    v = super.getDropDownView(position, null, parent);
                }
                parent.setVerticalScrollBarEnabled(false);
                return v;
            }
        };
        im_adapter_wednesday.setDropDownViewResource(R.layout.spinner_images);

        // Rows 1 to 7 store wednesday_pic and type code "1". If wednesday_pic has never been
        // saved, set_wednesday_pic_default uses "3".
        sp_wednesday_imag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                int item = sp_wednesday_imag.getSelectedItemPosition();

                if (String.valueOf(item).equals("1")) {
                    SavePreferences("wednesday_pic", "1");
                    SavePreferences("what_type_of_pic_wednesday", "1");
                    Toast.makeText(getActivity(), "New pic set for Wednesday alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_wednesday();

                }

                else if (String.valueOf(item).equals("2")) {
                    SavePreferences("wednesday_pic", "2");
                    SavePreferences("what_type_of_pic_wednesday", "1");
                    Toast.makeText(getActivity(), "New pic set for Wednesday alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_wednesday();
                }

                else if (String.valueOf(item).equals("3")) {
                    SavePreferences("wednesday_pic", "3");
                    SavePreferences("what_type_of_pic_wednesday", "1");
                    Toast.makeText(getActivity(), "New pic set for Wednesday alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_wednesday();
                }else if (String.valueOf(item).equals("4")) {
                    SavePreferences("wednesday_pic", "4");
                    SavePreferences("what_type_of_pic_wednesday", "1");
                    Toast.makeText(getActivity(), "New pic set for Wednesday alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_wednesday();
                }else if (String.valueOf(item).equals("5")) {
                    SavePreferences("wednesday_pic", "5");
                    SavePreferences("what_type_of_pic_wednesday", "1");
                    Toast.makeText(getActivity(), "New pic set for Wednesday alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_wednesday();
                }else if (String.valueOf(item).equals("6")) {
                    SavePreferences("wednesday_pic", "6");
                    SavePreferences("what_type_of_pic_wednesday", "1");
                    Toast.makeText(getActivity(), "New pic set for Wednesday alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_wednesday();
                }else if (String.valueOf(item).equals("7")) {
                    SavePreferences("wednesday_pic", "7");
                    SavePreferences("what_type_of_pic_wednesday", "1");
                    Toast.makeText(getActivity(), "New pic set for Wednesday alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_wednesday();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        sp_wednesday_imag.setAdapter(im_adapter_wednesday);

        final Spinner spinner_moreover_wednesday = (Spinner) view.findViewById(R.id.sp_wednesday);
        final Spinner spinner_type_wednesday = (Spinner) view.findViewById(R.id.sp_wednesday_choose_type);

        wednesday_more = (ImageButton) view.findViewById(R.id.wednesday_moreover);

        // Opens Wednesday's menu by forwarding the tap to its spinner.
        wednesday_more.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                spinner_moreover_wednesday.performClick();

            }
        });


        final ArrayAdapter<String> dataAdapter_wednesday = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_dropdown_item,
                DayOfWeek) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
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

        final ArrayAdapter<String> choose_type_dataAdapter_wednesday = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_dropdown_item,
                choose_pic_type) {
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
        choose_type_dataAdapter_wednesday
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        dataAdapter_wednesday
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Same dispatch as the other days. Every handled branch resets the menu to its blank
        // entry.
        spinner_moreover_wednesday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                String Text = spinner_moreover_wednesday.getSelectedItem().toString();
                if (Text.equals("Set alarm time")) {
                    spinner_moreover_wednesday.setAdapter(dataAdapter_wednesday);
                    SavePreferences("what_day_of_the_week", "wednesday");
                    getActivity().showDialog(TIME_DIALOG_ID);
                } else if (Text.equals("Test alarm")) {
                    spinner_moreover_wednesday.setAdapter(dataAdapter_wednesday);
                    Intent a = new Intent(getActivity(),
                            Alarm_Going_Off_Wednesday.class);
                    // Starts Alarm_Going_Off_Wednesday directly from the hosting activity.
                    getActivity().startActivity(a);

                } else if (Text.equals("Use this everyday")) {
                    SavePreferences("what_day_everyday", "wednesday");
                    set_all();
                    spinner_moreover_wednesday.setAdapter(dataAdapter_wednesday);
                } else if (Text.equals("Choose alarm tone")) {
                    spinner_moreover_wednesday.setAdapter(dataAdapter_wednesday);
                    openChooser_wednesday();
                }

                else if (Text.equals("Set picture")) {
                    spinner_type_wednesday.setAdapter(choose_type_dataAdapter_wednesday);
                    spinner_moreover_wednesday.setAdapter(dataAdapter_wednesday);
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            spinner_type_wednesday.performClick();
                        }
                    };
                    handler.postDelayed(r, 400);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Wednesday's type listener. Only the slide-show branch writes a type code directly.
        spinner_type_wednesday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                String Text = spinner_type_wednesday.getSelectedItem()
                        .toString();
                if (Text.equals("Picture from App")) {
                    spinner_moreover_wednesday.setAdapter(dataAdapter_wednesday);
                    SavePreferences("what_day_of_the_week", "wednesday");
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            sp_wednesday_imag.performClick();
                        }
                    };
                    handler.postDelayed(r, 400);

                } else if (Text.equals("Slide show from App")) {
                    SavePreferences("what_type_of_pic_wednesday", "2");
                    Toast.makeText(getActivity(),
                            "Saved slide show from defaults on Wednesday's",
                            Toast.LENGTH_SHORT).show();
                    spinner_moreover_wednesday.setAdapter(dataAdapter_wednesday);
                    bla();
                    what_type_wednesday();


                } else if (Text.equals("Picture from device")) {
                    spinner_moreover_wednesday.setAdapter(dataAdapter_wednesday);
                    open_image_piker();
                    SavePreferences("what_day_for_pic_from_device", "wednesday");


                } else if (Text.equals("Custom slide show")) {
                    spinner_moreover_wednesday.setAdapter(dataAdapter_wednesday);
                    // Writes code "4" for Wednesday only when the custom folder has entries. An
                    // empty or missing folder brings up the setup dialog instead.
                    check_if_theres_file_wednesday();
                    bla();
                    what_type_wednesday();


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_type_wednesday.setAdapter(choose_type_dataAdapter_wednesday);
        spinner_moreover_wednesday.setAdapter(dataAdapter_wednesday);
        cb_wednesday = (CheckBox) view.findViewById(R.id.cb_wednesday);
        String check_for_wednesday_checked = sp.getString("wednesday_checked", "");
        String get_alarm_time_wednesday = sp.getString("wednesday_alarm", "");


        if (check_for_wednesday_checked.equals("yes")) {
            cb_wednesday.setChecked(true);
        }

        // Only checking Wednesday's box restarts the service, as for the other days.
        cb_wednesday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton,
                                         boolean b) {
                if (cb_wednesday.isChecked()) {
                    Toast.makeText(getActivity().getApplicationContext(),
                            "Alarm set for Wednesday", Toast.LENGTH_SHORT)
                            .show();
                    SavePreferences("wednesday_checked", "yes");
                    bla();
                } else {
                    SavePreferences("wednesday_checked", "no");
                }
            }
        });
        // thursday
        final Spinner sp_thursday_imag;

        // Thursday's block repeats the same wiring with thursday keys and ids and
        // Alarm_going_off_thursday as its test activity.
        sp_thursday_imag = (Spinner) view.findViewById(R.id.sp_thursday_image);

        thursday_image = (ImageButton) view.findViewById(R.id.ib_thursday_pic);

        thursday_image.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

            }
        });

        // The override has no annotation but the same signature, so row 0 is hidden just as for
        // the other days.
        Spinner_Image_Adapter im_adapter_thursday = new Spinner_Image_Adapter(getActivity(), R.layout.spinner_images, image) {

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v;
                if (position == 0) {
                    TextView tv = new TextView(getContext());
                    tv.setMaxHeight(0);
                    tv.setVisibility(View.GONE);
                    v = tv;

                } else {

                    v = super.getDropDownView(position, null, parent);
                }
                parent.setVerticalScrollBarEnabled(false);
                return v;
            }
        };
        im_adapter_thursday.setDropDownViewResource(R.layout.spinner_images);

        // Rows 1 to 7 store thursday_pic. When none has been saved, set_thursday_pic_default falls
        // back to "4".
        sp_thursday_imag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                int item = sp_thursday_imag.getSelectedItemPosition();

                if (String.valueOf(item).equals("1")) {
                    SavePreferences("thursday_pic", "1");
                    SavePreferences("what_type_of_pic_thursday", "1");
                    Toast.makeText(getActivity(), "New pic set for Thursday alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_thursday();

                }

                else if (String.valueOf(item).equals("2")) {
                    SavePreferences("thursday_pic", "2");
                    SavePreferences("what_type_of_pic_thursday", "1");
                    Toast.makeText(getActivity(), "New pic set for Thursday alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_thursday();
                }

                else if (String.valueOf(item).equals("3")) {
                    SavePreferences("thursday_pic", "3");
                    SavePreferences("what_type_of_pic_thursday", "1");
                    Toast.makeText(getActivity(), "New pic set for Thursday alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_thursday();
                }else if (String.valueOf(item).equals("4")) {
                    SavePreferences("thursday_pic", "4");
                    SavePreferences("what_type_of_pic_thursday", "1");
                    Toast.makeText(getActivity(), "New pic set for Thursday alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_thursday();
                }else if (String.valueOf(item).equals("5")) {
                    SavePreferences("thursday_pic", "5");
                    SavePreferences("what_type_of_pic_thursday", "1");
                    Toast.makeText(getActivity(), "New pic set for Thursday alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_thursday();
                }else if (String.valueOf(item).equals("6")) {
                    SavePreferences("thursday_pic", "6");
                    SavePreferences("what_type_of_pic_thursday", "1");
                    Toast.makeText(getActivity(), "New pic set for Thursday alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_thursday();
                }else if (String.valueOf(item).equals("7")) {
                    SavePreferences("thursday_pic", "7");
                    SavePreferences("what_type_of_pic_thursday", "1");
                    Toast.makeText(getActivity(), "New pic set for Thursday alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_thursday();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        sp_thursday_imag.setAdapter(im_adapter_thursday);

        final Spinner spinner_moreover_thursday = (Spinner) view.findViewById(R.id.sp_thursday);
        final Spinner spinner_type_thursday = (Spinner) view.findViewById(R.id.sp_thursday_choose_type);

        thursday_more = (ImageButton) view.findViewById(R.id.thursday_moreover);

        // Forwards the tap to Thursday's menu spinner.
        thursday_more.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                spinner_moreover_thursday.performClick();

            }
        });


        final ArrayAdapter<String> dataAdapter_thursday = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_dropdown_item,
                DayOfWeek) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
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

        final ArrayAdapter<String> choose_type_dataAdapter_thursday = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_dropdown_item,
                choose_pic_type) {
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
        choose_type_dataAdapter_thursday
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        dataAdapter_thursday
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Text dispatch for Thursday's menu, with each branch returning the spinner to its blank
        // entry.
        spinner_moreover_thursday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                String Text = spinner_moreover_thursday.getSelectedItem().toString();
                if (Text.equals("Set alarm time")) {
                    spinner_moreover_thursday.setAdapter(dataAdapter_thursday);
                    SavePreferences("what_day_of_the_week", "thursday");
                    getActivity().showDialog(TIME_DIALOG_ID);
                } else if (Text.equals("Test alarm")) {
                    spinner_moreover_thursday.setAdapter(dataAdapter_thursday);
                    Intent a = new Intent(getActivity(),
                            Alarm_going_off_thursday.class);
                    // Starts Alarm_going_off_thursday from the hosting activity.
                    getActivity().startActivity(a);

                } else if (Text.equals("Use this everyday")) {
                    SavePreferences("what_day_everyday", "thursday");
                    set_all();
                    spinner_moreover_thursday.setAdapter(dataAdapter_thursday);
                } else if (Text.equals("Choose alarm tone")) {
                    spinner_moreover_thursday.setAdapter(dataAdapter_thursday);
                    openChooser_thursday();
                }

                else if (Text.equals("Set picture")) {
                    spinner_type_thursday.setAdapter(choose_type_dataAdapter_thursday);
                    spinner_moreover_thursday.setAdapter(dataAdapter_thursday);
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            spinner_type_thursday.performClick();
                        }
                    };
                    handler.postDelayed(r, 400);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Thursday's type listener. In the custom branch the redraw runs before bla(), after the
        // folder check.
        spinner_type_thursday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                String Text = spinner_type_thursday.getSelectedItem()
                        .toString();
                if (Text.equals("Picture from App")) {
                    spinner_moreover_thursday.setAdapter(dataAdapter_thursday);
                    SavePreferences("what_day_of_the_week", "thursday");
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            sp_thursday_imag.performClick();
                        }
                    };
                    handler.postDelayed(r, 400);

                } else if (Text.equals("Slide show from App")) {
                    SavePreferences("what_type_of_pic_thursday", "2");
                    Toast.makeText(getActivity(),
                            "Saved slide show from defaults on Thursday's",
                            Toast.LENGTH_SHORT).show();
                    spinner_moreover_thursday.setAdapter(dataAdapter_thursday);
                    bla();
                    what_type_thursday();


                } else if (Text.equals("Picture from device")) {
                    spinner_moreover_thursday.setAdapter(dataAdapter_thursday);
                    open_image_piker();
                    SavePreferences("what_day_for_pic_from_device", "thursday");


                } else if (Text.equals("Custom slide show")) {
                    spinner_moreover_thursday.setAdapter(dataAdapter_thursday);
                    // Writes code "4" for Thursday only if the shared folder lists at least one
                    // entry.
                    check_if_theres_file_thursday();
                    what_type_thursday();
                    bla();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_type_thursday.setAdapter(choose_type_dataAdapter_thursday);
        spinner_moreover_thursday.setAdapter(dataAdapter_thursday);
        cb_thursday = (CheckBox) view.findViewById(R.id.cb_thursday);
        String check_for_thursday_checked = sp.getString("thursday_checked", "");
        String get_alarm_time_thursday = sp.getString("thursday_alarm", "");


        if (check_for_thursday_checked.equals("yes")) {
            cb_thursday.setChecked(true);
        }

        // Checking writes "yes" and restarts the service, and unchecking only writes "no".
        cb_thursday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton,
                                         boolean b) {
                if (cb_thursday.isChecked()) {
                    Toast.makeText(getActivity().getApplicationContext(),
                            "Alarm set for Thursday ", Toast.LENGTH_SHORT)
                            .show();
                    SavePreferences("thursday_checked", "yes");
                    bla();
                } else {
                    SavePreferences("thursday_checked", "no");
                }
            }
        });


        // friday

        final Spinner sp_friday_imag;

        // Friday's block repeats the same wiring with friday keys and ids and
        // Alarm_going_off_friday as its test activity.
        sp_friday_imag = (Spinner) view.findViewById(R.id.sp_friday_image);

        friday_image = (ImageButton) view.findViewById(R.id.ib_friday_pic);

        friday_image.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

            }
        });

        // Same hidden-row override. It has no annotation, but the matching signature makes it an
        // override.
        Spinner_Image_Adapter im_adapter_friday = new Spinner_Image_Adapter(getActivity(), R.layout.spinner_images, image) {

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v;
                if (position == 0) {
                    TextView tv = new TextView(getContext());
                    tv.setMaxHeight(0);
                    tv.setVisibility(View.GONE);

                    v = tv;

                } else {

                    v = super.getDropDownView(position, null, parent);


                }

                parent.setVerticalScrollBarEnabled(false);
                return v;
            }
        };
        im_adapter_friday.setDropDownViewResource(R.layout.spinner_images);

        // Rows 1 to 7 store friday_pic. When none has been saved, set_friday_pic_default uses "5".
        sp_friday_imag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                int item = sp_friday_imag.getSelectedItemPosition();

                if (String.valueOf(item).equals("1")) {
                    SavePreferences("friday_pic", "1");
                    SavePreferences("what_type_of_pic_friday", "1");
                    Toast.makeText(getActivity(), "New pic set for Friday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_friday();

                }

                else if (String.valueOf(item).equals("2")) {
                    SavePreferences("friday_pic", "2");
                    SavePreferences("what_type_of_pic_friday", "1");
                    Toast.makeText(getActivity(), "New pic set for Friday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_friday();
                }

                else if (String.valueOf(item).equals("3")) {
                    SavePreferences("friday_pic", "3");
                    SavePreferences("what_type_of_pic_friday", "1");
                    Toast.makeText(getActivity(), "New pic set for Friday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_friday();
                }else if (String.valueOf(item).equals("4")) {
                    SavePreferences("friday_pic", "4");
                    SavePreferences("what_type_of_pic_friday", "1");
                    Toast.makeText(getActivity(), "New pic set for Friday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_friday();
                }else if (String.valueOf(item).equals("5")) {
                    SavePreferences("friday_pic", "5");
                    SavePreferences("what_type_of_pic_friday", "1");
                    Toast.makeText(getActivity(), "New pic set for Friday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_friday();
                }else if (String.valueOf(item).equals("6")) {
                    SavePreferences("friday_pic", "6");
                    SavePreferences("what_type_of_pic_friday", "1");
                    Toast.makeText(getActivity(), "New pic set for Friday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_friday();
                }else if (String.valueOf(item).equals("7")) {
                    SavePreferences("friday_pic", "7");
                    SavePreferences("what_type_of_pic_friday", "1");
                    Toast.makeText(getActivity(), "New pic set for Friday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_friday();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        sp_friday_imag.setAdapter(im_adapter_friday);

        final Spinner spinner_moreover_friday = (Spinner) view.findViewById(R.id.sp_friday);
        final Spinner spinner_type_friday = (Spinner) view.findViewById(R.id.sp_friday_choose_type);

        friday_more = (ImageButton) view.findViewById(R.id.friday_moreover);

        // Forwards the tap to Friday's menu spinner.
        friday_more.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                spinner_moreover_friday.performClick();

            }
        });


        final ArrayAdapter<String> dataAdapter_friday = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_dropdown_item,
                DayOfWeek) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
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

        final ArrayAdapter<String> choose_type_dataAdapter_friday = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_dropdown_item,
                choose_pic_type) {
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
        choose_type_dataAdapter_friday
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        dataAdapter_friday
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Text dispatch for Friday's menu, with the same reset to the blank entry.
        spinner_moreover_friday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                String Text = spinner_moreover_friday.getSelectedItem().toString();
                if (Text.equals("Set alarm time")) {
                    spinner_moreover_friday.setAdapter(dataAdapter_friday);
                    SavePreferences("what_day_of_the_week", "friday");
                    getActivity().showDialog(TIME_DIALOG_ID);
                } else if (Text.equals("Test alarm")) {
                    spinner_moreover_friday.setAdapter(dataAdapter_friday);
                    Intent a = new Intent(getActivity(),
                            Alarm_going_off_friday.class);
                    // Starts Alarm_going_off_friday from the hosting activity.
                    getActivity().startActivity(a);

                } else if (Text.equals("Use this everyday")) {
                    SavePreferences("what_day_everyday", "friday");
                    set_all();
                    spinner_moreover_friday.setAdapter(dataAdapter_friday);
                } else if (Text.equals("Choose alarm tone")) {
                    spinner_moreover_friday.setAdapter(dataAdapter_friday);

                    openChooser_friday();
                }

                else if (Text.equals("Set picture")) {
                    spinner_type_friday.setAdapter(choose_type_dataAdapter_friday);
                    spinner_moreover_friday.setAdapter(dataAdapter_friday);
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            spinner_type_friday.performClick();
                        }
                    };
                    handler.postDelayed(r, 400);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Friday's type listener, with the same four branches as the other days.
        spinner_type_friday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                String Text = spinner_type_friday.getSelectedItem()
                        .toString();
                if (Text.equals("Picture from App")) {
                    spinner_moreover_friday.setAdapter(dataAdapter_friday);
                    SavePreferences("what_day_of_the_week", "friday");
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            sp_friday_imag.performClick();
                        }
                    };
                    handler.postDelayed(r, 400);

                } else if (Text.equals("Slide show from App")) {
                    SavePreferences("what_type_of_pic_friday", "2");
                    Toast.makeText(getActivity(),
                            "Saved slide show from defaults on Friday's",
                            Toast.LENGTH_SHORT).show();
                    spinner_moreover_friday.setAdapter(dataAdapter_friday);
                    bla();
                    what_type_friday();


                } else if (Text.equals("Picture from device")) {
                    spinner_moreover_friday.setAdapter(dataAdapter_friday);
                    open_image_piker();
                    SavePreferences("what_day_for_pic_from_device", "friday");


                } else if (Text.equals("Custom slide show")) {
                    spinner_moreover_friday.setAdapter(dataAdapter_friday);
                    // Writes code "4" for Friday only when the custom folder has entries.
                    check_if_theres_file_friday();
                    what_type_friday();
                    bla();


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_type_friday.setAdapter(choose_type_dataAdapter_friday);
        spinner_moreover_friday.setAdapter(dataAdapter_friday);
        cb_friday = (CheckBox) view.findViewById(R.id.cb_friday);
        String check_for_friday_checked = sp.getString("friday_checked", "");
        String get_alarm_time_friday = sp.getString("friday_alarm", "");


        if (check_for_friday_checked.equals("yes")) {
            cb_friday.setChecked(true);
        }

        // Checking Friday's box writes "yes" and restarts the service.
        cb_friday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton,
                                         boolean b) {
                if (cb_friday.isChecked()) {
                    Toast.makeText(getActivity().getApplicationContext(),
                            "Alarm set for Friday ", Toast.LENGTH_SHORT)
                            .show();
                    SavePreferences("friday_checked", "yes");
                    bla();
                } else {
                    SavePreferences("friday_checked", "no");
                }
            }
        });


        // saturday

        final Spinner sp_saturday_imag;

        // Saturday's block repeats the same wiring with saturday keys and ids and
        // Alarm_going_off_saturday as its test activity.
        sp_saturday_imag = (Spinner) view.findViewById(R.id.sp_saturday_image);

        saturday_image = (ImageButton) view.findViewById(R.id.ib_saturday_pic);

        saturday_image.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

            }
        });

        // Same hidden-row override without the annotation. It still overrides the superclass
        // method.
        Spinner_Image_Adapter im_adapter_saturday = new Spinner_Image_Adapter(getActivity(), R.layout.spinner_images, image) {

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v;
                if (position == 0) {
                    TextView tv = new TextView(getContext());
                    tv.setMaxHeight(0);
                    tv.setVisibility(View.GONE);
                    v = tv;

                } else {

                    v = super.getDropDownView(position, null, parent);
                }
                parent.setVerticalScrollBarEnabled(false);
                return v;
            }
        };
        im_adapter_saturday.setDropDownViewResource(R.layout.spinner_images);

        // Rows 1 to 7 store saturday_pic. When none has been saved, set_saturday_pic_default uses
        // "6".
        sp_saturday_imag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                int item = sp_saturday_imag.getSelectedItemPosition();

                if (String.valueOf(item).equals("1")) {
                    SavePreferences("saturday_pic", "1");
                    SavePreferences("what_type_of_pic_saturday", "1");
                    Toast.makeText(getActivity(), "New pic set for Saturday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_saturday();

                }

                else if (String.valueOf(item).equals("2")) {
                    SavePreferences("saturday_pic", "2");
                    SavePreferences("what_type_of_pic_saturday", "1");
                    Toast.makeText(getActivity(), "New pic set for Saturday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_saturday();
                }

                else if (String.valueOf(item).equals("3")) {
                    SavePreferences("saturday_pic", "3");
                    SavePreferences("what_type_of_pic_saturday", "1");
                    Toast.makeText(getActivity(), "New pic set for Saturday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_saturday();
                }else if (String.valueOf(item).equals("4")) {
                    SavePreferences("saturday_pic", "4");
                    SavePreferences("what_type_of_pic_saturday", "1");
                    Toast.makeText(getActivity(), "New pic set for Saturday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_saturday();
                }else if (String.valueOf(item).equals("5")) {
                    SavePreferences("saturday_pic", "5");
                    SavePreferences("what_type_of_pic_saturday", "1");
                    Toast.makeText(getActivity(), "New pic set for Saturday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_saturday();
                }else if (String.valueOf(item).equals("6")) {
                    SavePreferences("saturday_pic", "6");
                    SavePreferences("what_type_of_pic_saturday", "1");
                    Toast.makeText(getActivity(), "New pic set for Saturday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_saturday();
                }else if (String.valueOf(item).equals("7")) {
                    SavePreferences("saturday_pic", "7");
                    SavePreferences("what_type_of_pic_saturday", "1");
                    Toast.makeText(getActivity(), "New pic set for Saturday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_saturday();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        sp_saturday_imag.setAdapter(im_adapter_saturday);

        final Spinner spinner_moreover_saturday = (Spinner) view.findViewById(R.id.sp_saturday);
        final Spinner spinner_type_saturday = (Spinner) view.findViewById(R.id.sp_saturday_choose_type);

        saturday_more = (ImageButton) view.findViewById(R.id.saturday_moreover);

        // Forwards the tap to Saturday's menu spinner.
        saturday_more.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                spinner_moreover_saturday.performClick();

            }
        });


        final ArrayAdapter<String> dataAdapter_saturday = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_dropdown_item,
                DayOfWeek) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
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

        final ArrayAdapter<String> choose_type_dataAdapter_saturday = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_dropdown_item,
                choose_pic_type) {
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
        choose_type_dataAdapter_saturday
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        dataAdapter_saturday
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Text dispatch for Saturday's menu.
        spinner_moreover_saturday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                String Text = spinner_moreover_saturday.getSelectedItem().toString();
                if (Text.equals("Set alarm time")) {
                    spinner_moreover_saturday.setAdapter(dataAdapter_saturday);
                    SavePreferences("what_day_of_the_week", "saturday");
                    getActivity().showDialog(TIME_DIALOG_ID);
                } else if (Text.equals("Test alarm")) {
                    spinner_moreover_saturday.setAdapter(dataAdapter_saturday);
                    Intent a = new Intent(getActivity(),
                            Alarm_going_off_saturday.class);
                    // Starts Alarm_going_off_saturday from the hosting activity.
                    getActivity().startActivity(a);
                } else if (Text.equals("Use this everyday")) {
                    SavePreferences("what_day_everyday", "saturday");
                    set_all();
                    spinner_moreover_saturday.setAdapter(dataAdapter_saturday);
                } else if (Text.equals("Choose alarm tone")) {
                    spinner_moreover_saturday.setAdapter(dataAdapter_saturday);

                    openChooser_saturday();
                }

                else if (Text.equals("Set picture")) {
                    spinner_type_saturday.setAdapter(choose_type_dataAdapter_saturday);
                    spinner_moreover_saturday.setAdapter(dataAdapter_saturday);
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            spinner_type_saturday.performClick();
                        }
                    };
                    handler.postDelayed(r, 400);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Saturday's type listener.
        spinner_type_saturday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                String Text = spinner_type_saturday.getSelectedItem()
                        .toString();
                if (Text.equals("Picture from App")) {
                    spinner_moreover_saturday.setAdapter(dataAdapter_saturday);
                    SavePreferences("what_day_of_the_week", "saturday");
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            sp_saturday_imag.performClick();
                        }
                    };
                    handler.postDelayed(r, 400);

                } else if (Text.equals("Slide show from App")) {
                    SavePreferences("what_type_of_pic_saturday", "2");
                    Toast.makeText(getActivity(),
                            "Saved slide show from defaults on Saturday's",
                            Toast.LENGTH_SHORT).show();
                    spinner_moreover_saturday.setAdapter(dataAdapter_saturday);
                    bla();
                    what_type_saturday();


                } else if (Text.equals("Picture from device")) {
                    spinner_moreover_saturday.setAdapter(dataAdapter_saturday);
                    open_image_piker();
                    SavePreferences("what_day_for_pic_from_device", "saturday");


                } else if (Text.equals("Custom slide show")) {
                    spinner_moreover_saturday.setAdapter(dataAdapter_saturday);
                    // Writes code "4" for Saturday only when the custom folder lists entries.
                    check_if_theres_file_saturday();
                    what_type_saturday();
                    bla();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_type_saturday.setAdapter(choose_type_dataAdapter_saturday);
        spinner_moreover_saturday.setAdapter(dataAdapter_saturday);
        cb_saturday = (CheckBox) view.findViewById(R.id.cb_saturday);
        String check_for_saturday_checked = sp.getString("saturday_checked", "");
        String get_alarm_time_saturday = sp.getString("saturday_alarm", "");


        if (check_for_saturday_checked.equals("yes")) {
            cb_saturday.setChecked(true);
        }

        // Checking Saturday's box writes "yes" and restarts the service.
        cb_saturday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton,
                                         boolean b) {
                if (cb_saturday.isChecked()) {
                    Toast.makeText(getActivity().getApplicationContext(),
                            "Alarm set for Saturday ", Toast.LENGTH_SHORT)
                            .show();
                    SavePreferences("saturday_checked", "yes");
                    bla();
                } else {
                    SavePreferences("saturday_checked", "no");
                }
            }
        });

        // sunday


        final Spinner sp_sunday_imag;

        // Sunday's block repeats the same wiring with sunday keys and ids and
        // Alarm_going_off_sunday as its test activity.
        sp_sunday_imag = (Spinner) view.findViewById(R.id.sp_sunday_image);

        sunday_image = (ImageButton) view.findViewById(R.id.ib_sunday_pic);

        sunday_image.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

            }
        });

        // Same hidden-row override. The matching signature makes it an override without the
        // annotation.
        Spinner_Image_Adapter im_adapter_sunday = new Spinner_Image_Adapter(getActivity(), R.layout.spinner_images, image) {

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v;
                if (position == 0) {
                    TextView tv = new TextView(getContext());
                    tv.setMaxHeight(0);
                    tv.setVisibility(View.GONE);
                    v = tv;

                } else {

                    v = super.getDropDownView(position, null, parent);
                }
                parent.setVerticalScrollBarEnabled(false);
                return v;
            }
        };
        im_adapter_sunday.setDropDownViewResource(R.layout.spinner_images);

        // Rows 1 to 7 store sunday_pic. When none has been saved, set_sunday_pic_default uses "7".
        // Its code "2" path also scales the picture to 300 by 200.
        sp_sunday_imag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                int item = sp_sunday_imag.getSelectedItemPosition();

                if (String.valueOf(item).equals("1")) {
                    SavePreferences("sunday_pic", "1");
                    SavePreferences("what_type_of_pic_sunday", "1");
                    Toast.makeText(getActivity(), "New pic set for Sunday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_sunday();

                }

                else if (String.valueOf(item).equals("2")) {
                    SavePreferences("sunday_pic", "2");
                    SavePreferences("what_type_of_pic_sunday", "1");
                    Toast.makeText(getActivity(), "New pic set for Sunday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_sunday();
                }

                else if (String.valueOf(item).equals("3")) {
                    SavePreferences("sunday_pic", "3");
                    SavePreferences("what_type_of_pic_sunday", "1");
                    Toast.makeText(getActivity(), "New pic set for Sunday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_sunday();
                }else if (String.valueOf(item).equals("4")) {
                    SavePreferences("sunday_pic", "4");
                    SavePreferences("what_type_of_pic_sunday", "1");
                    Toast.makeText(getActivity(), "New pic set for Sunday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_sunday();
                }else if (String.valueOf(item).equals("5")) {
                    SavePreferences("sunday_pic", "5");
                    SavePreferences("what_type_of_pic_sunday", "1");
                    Toast.makeText(getActivity(), "New pic set for Sunday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_sunday();
                }else if (String.valueOf(item).equals("6")) {
                    SavePreferences("sunday_pic", "6");
                    SavePreferences("what_type_of_pic_sunday", "1");
                    Toast.makeText(getActivity(), "New pic set for Sunday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_sunday();
                }else if (String.valueOf(item).equals("7")) {
                    SavePreferences("sunday_pic", "7");
                    SavePreferences("what_type_of_pic_sunday", "1");
                    Toast.makeText(getActivity(), "New pic set for Sunday's alarm",
                            Toast.LENGTH_SHORT).show();
                    what_type_sunday();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        sp_sunday_imag.setAdapter(im_adapter_sunday);

        final Spinner spinner_moreover_sunday = (Spinner) view.findViewById(R.id.sp_sunday);
        final Spinner spinner_type_sunday = (Spinner) view.findViewById(R.id.sp_sunday_choose_type);

        sunday_more = (ImageButton) view.findViewById(R.id.sunday_moreover);

        // Forwards the tap to Sunday's menu spinner.
        sunday_more.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                spinner_moreover_sunday.performClick();
            }
        });


        final ArrayAdapter<String> dataAdapter_sunday = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_dropdown_item,
                DayOfWeek) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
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

        final ArrayAdapter<String> choose_type_dataAdapter_sunday = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_dropdown_item,
                choose_pic_type) {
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
        choose_type_dataAdapter_sunday
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        dataAdapter_sunday
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Text dispatch for Sunday's menu.
        spinner_moreover_sunday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                String Text = spinner_moreover_sunday.getSelectedItem().toString();
                if (Text.equals("Set alarm time")) {
                    spinner_moreover_sunday.setAdapter(dataAdapter_sunday);
                    SavePreferences("what_day_of_the_week", "sunday");
                    getActivity().showDialog(TIME_DIALOG_ID);
                } else if (Text.equals("Test alarm")) {
                    spinner_moreover_sunday.setAdapter(dataAdapter_sunday);
                    Intent a = new Intent(getActivity(),
                            Alarm_going_off_sunday.class);
                    // Starts Alarm_going_off_sunday from the hosting activity.
                    getActivity().startActivity(a);
                } else if (Text.equals("Use this everyday")) {
                    SavePreferences("what_day_everyday", "sunday");
                    set_all();
                    spinner_moreover_sunday.setAdapter(dataAdapter_sunday);
                } else if (Text.equals("Choose alarm tone")) {
                    spinner_moreover_sunday.setAdapter(dataAdapter_sunday);

                    openChooser_sunday();
                }

                else if (Text.equals("Set picture")) {
                    spinner_type_sunday.setAdapter(choose_type_dataAdapter_sunday);
                    spinner_moreover_sunday.setAdapter(dataAdapter_sunday);
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            spinner_type_sunday.performClick();
                        }
                    };
                    handler.postDelayed(r, 400);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Sunday's type listener. Every redraw it triggers also sets "loaded" to "yes", through
        // what_type_sunday.
        spinner_type_sunday.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int i, long l) {
                String Text = spinner_type_sunday.getSelectedItem()
                        .toString();
                if (Text.equals("Picture from App")) {
                    spinner_moreover_sunday.setAdapter(dataAdapter_sunday);
                    SavePreferences("what_day_of_the_week", "sunday");
                    Handler handler = new Handler();
                    Runnable r = new Runnable() {
                        public void run() {
                            sp_sunday_imag.performClick();
                        }
                    };
                    handler.postDelayed(r, 400);

                } else if (Text.equals("Slide show from App")) {
                    SavePreferences("what_type_of_pic_sunday", "2");
                    Toast.makeText(getActivity(),
                            "Saved slide show from defaults on Sunday's",
                            Toast.LENGTH_SHORT).show();
                    spinner_moreover_sunday.setAdapter(dataAdapter_sunday);
                    bla();
                    what_type_sunday();


                } else if (Text.equals("Picture from device")) {
                    spinner_moreover_sunday.setAdapter(dataAdapter_sunday);
                    open_image_piker();
                    SavePreferences("what_day_for_pic_from_device", "sunday");


                } else if (Text.equals("Custom slide show")) {
                    spinner_moreover_sunday.setAdapter(dataAdapter_sunday);
                    // Writes code "4" for Sunday only when the custom folder has entries.
                    check_if_theres_file_sunday();
                    what_type_sunday();
                    bla();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_type_sunday.setAdapter(choose_type_dataAdapter_sunday);
        spinner_moreover_sunday.setAdapter(dataAdapter_sunday);
        cb_sunday = (CheckBox) view.findViewById(R.id.cb_sunday);
        String check_for_sunday_checked = sp.getString("sunday_checked", "");
        String get_alarm_time_sunday = sp.getString("sunday_alarm", "");


        if (check_for_sunday_checked.equals("yes")) {
            cb_sunday.setChecked(true);
        }

        // Checking Sunday's box writes "yes" and restarts the service.
        cb_sunday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton,
                                         boolean b) {
                if (cb_sunday.isChecked()) {
                    Toast.makeText(getActivity().getApplicationContext(),
                            "Alarm set for Sunday ", Toast.LENGTH_SHORT)
                            .show();
                    SavePreferences("sunday_checked", "yes");
                    bla();
                } else {
                    SavePreferences("sunday_checked", "no");
                }

            }
        });


        // Posts the first refresh: labels after 25 ms, then pictures and fade-in after another 250
        // ms. Those runnables look views up through the activity, so they rely on this returned
        // view having been attached by the time they run.
        wait_for_update_text();

        return view;
    }


    /**
     * Writes one key per call and uses commit, which writes before it returns. A value saved just
     * before import_pic_one, set_days or a redraw is therefore already visible when they read it.
     * Multi-key updates made by several calls are separate commits, not one atomic change.
     */
    private void SavePreferences(String key, String value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }


    /**
     * Builds the fading action bar helper with the header and content layouts and initialises the
     * activity's action bar. It runs before onCreateView, which inflates through this helper.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Get arguments

        mArguments = getArguments();
        int actionBarBg;
        int headerImage;
        if (mArguments != null) {

            // Bundle.getInt returns 0 when the key is missing. In that case the helper gets
            // background 0, and lightActionBar is false because 0 differs from the light
            // drawable's id.
            actionBarBg = mArguments.getInt(ARG_ACTION_BG_RES);
        } else {
            // Without an arguments bundle the light background is used, which also makes
            // lightActionBar true.
            actionBarBg = R.drawable.ab_background_light;


        }
        headerImage = getResources().getIdentifier("title_fade", "drawable", getActivity().getPackageName());


        // Create fading helper and customize it
        mFadingHelper = new FadingActionBarHelper().actionBarBackground(actionBarBg)
                .headerLayout(R.layout.header_thin)
                .contentLayout(R.layout.my_alarm_poge)
                .lightActionBar(actionBarBg == R.drawable.ab_background_light);
        // Init it
        mFadingHelper.initActionBar(activity);


    }


    /**
     * Saves "monday" under what_day_song, then opens the ringtone picker wrapped in a chooser with
     * request code 7. It lists notification sounds and preselects nothing, since the existing URI
     * is null. The day must be saved first, because onActivityResult has only this preference to
     * find the target day.
     */
    private void openChooser_monday() // Opens the ringtone picker
    {
        SavePreferences("what_day_song", "monday");
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
        startActivityForResult(Intent.createChooser(intent, "Complete action using...."), 7);
    }

    /**
     * Same as openChooser_monday but with "tuesday". A returned tone is saved to
     * tuesday_alarm_path and tuesday_alarm_name.
     */
    private void openChooser_tuesday() // Opens the ringtone picker
    {
        SavePreferences("what_day_song", "tuesday");
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
        startActivityForResult(Intent.createChooser(intent, "Complete action using...."), 7);
    }

    /**
     * Same picker for Wednesday. The result goes to wednesday_alarm_path and wednesday_alarm_name.
     */
    private void openChooser_wednesday() // Opens the ringtone picker
    {
        SavePreferences("what_day_song", "wednesday");
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
        startActivityForResult(Intent.createChooser(intent, "Complete action using...."), 7);
    }

    /**
     * Same picker for Thursday. The result goes to thursday_alarm_path and thursday_alarm_name.
     */
    private void openChooser_thursday() // Opens the ringtone picker
    {
        SavePreferences("what_day_song", "thursday");
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
        startActivityForResult(Intent.createChooser(intent, "Complete action using...."), 7);
    }

    /**
     * Same picker for Friday. The result goes to friday_alarm_path and friday_alarm_name.
     */
    private void openChooser_friday() // Opens the ringtone picker
    {
        SavePreferences("what_day_song", "friday");
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
        startActivityForResult(Intent.createChooser(intent, "Complete action using...."), 7);
    }

    /**
     * Same picker for Saturday. The result goes to saturday_alarm_path and saturday_alarm_name.
     */
    private void openChooser_saturday() // Opens the ringtone picker
    {
        SavePreferences("what_day_song", "saturday");
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
        startActivityForResult(Intent.createChooser(intent, "Complete action using...."), 7);
    }

    /**
     * Same picker for Sunday. The result goes to sunday_alarm_path and sunday_alarm_name.
     */
    private void openChooser_sunday() // Opens the ringtone picker
    {
        SavePreferences("what_day_song", "sunday");
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
        startActivityForResult(Intent.createChooser(intent, "Complete action using...."), 7);
    }


    /**
     * Handles both picker results. Tone results need RESULT_OK and code 7, while image results are
     * processed for code 2 whatever the result code. Both read the target day from preferences
     * written before their picker opened. bla() at the end restarts the service after every
     * result, including cancelled ones and results with unrelated request codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(getActivity().getApplicationContext());
        // Written by the latest openChooser_<day> call. The default empty string matches no day,
        // so a tone returned without a stored day is not saved.
        String check_what_day = sp.getString("what_day_song", "");
        // Written by a type listener's "Picture from device" branch right after the picker was
        // launched.
        String what_day_Pic = sp.getString("what_day_for_pic_from_device", "");


        // Alarm pick

        if (resultCode == Activity.RESULT_OK && requestCode == 7) {
            // Reached only for request code 7 with RESULT_OK. The tone title is looked up from the
            // picked URI once the null check below has passed.
            Uri uri = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // A null URI ("Silent") means no tone came back, and nothing is saved.
            if (uri != null) {
                // The title comes from the Ringtone built for the returned URI. The branches save
                // it as <day>_alarm_name, which settext_for_everything shows under the day, and
                // save the URI text as <day>_alarm_path.
                Ringtone r = RingtoneManager.getRingtone(getActivity(), uri);
                String ringToneName = r.getTitle(getActivity());


                // The chain checks Tuesday through Sunday and Monday last. Exactly one branch runs
                // for a stored day name and none for any other value.
                if (check_what_day.equals("tuesday")) {
                    Toast.makeText(getActivity(), "New alarm tone set " + "--" + ringToneName + "--", Toast.LENGTH_SHORT).show();
                    // After both keys are committed, wait_for_update_text refreshes the labels so
                    // the new title appears under that day.
                    this.SavePreferences("tuesday_alarm_path", uri.toString());
                    this.SavePreferences("tuesday_alarm_name", ringToneName);
                    wait_for_update_text();

                }

                else if (check_what_day.equals("wednesday")) {
                    Toast.makeText(getActivity(), "New alarm tone set " + "--" + ringToneName + "--", Toast.LENGTH_SHORT).show();
                    this.SavePreferences("wednesday_alarm_path", uri.toString());
                    this.SavePreferences("wednesday_alarm_name", ringToneName);
                    wait_for_update_text();
                }

                else if (check_what_day.equals("thursday")) {
                    Toast.makeText(getActivity(), "New alarm tone set " + "--" + ringToneName + "--", Toast.LENGTH_SHORT).show();
                    this.SavePreferences("thursday_alarm_path", uri.toString());
                    this.SavePreferences("thursday_alarm_name", ringToneName);
                    wait_for_update_text();
                }

                else if (check_what_day.equals("friday")) {
                    Toast.makeText(getActivity(), "New alarm tone set " + "--" + ringToneName + "--", Toast.LENGTH_SHORT).show();
                    this.SavePreferences("friday_alarm_path", uri.toString());
                    this.SavePreferences("friday_alarm_name", ringToneName);
                    wait_for_update_text();
                }

                else if (check_what_day.equals("saturday")) {
                    Toast.makeText(getActivity(), "New alarm tone set " + "--" + ringToneName + "--", Toast.LENGTH_SHORT).show();
                    this.SavePreferences("saturday_alarm_path", uri.toString());
                    this.SavePreferences("saturday_alarm_name", ringToneName);
                    wait_for_update_text();
                }

                else if (check_what_day.equals("sunday")) {
                    Toast.makeText(getActivity(), "New alarm tone set " + "--" + ringToneName + "--", Toast.LENGTH_SHORT).show();
                    this.SavePreferences("sunday_alarm_path", uri.toString());
                    this.SavePreferences("sunday_alarm_name", ringToneName);
                    wait_for_update_text();
                }

                else if (check_what_day.equals("monday")) {
                    Toast.makeText(getActivity(), "New alarm tone set " + "--" + ringToneName + "--", Toast.LENGTH_SHORT).show();
                    this.SavePreferences("monday_alarm_path", uri.toString());
                    this.SavePreferences("monday_alarm_name", ringToneName);
                    wait_for_update_text();
                }


            } else {
                Toast.makeText(getActivity(), "something went wrong!!.. please try again...", Toast.LENGTH_SHORT).show();
            }
        }

        // No result-code check here. When the picker returns a null intent, intent.getData()
        // throws and the generic catch below reports "Cancelled".
        if (requestCode == PICK_FROM_FILE) {

            try {
                mImageCaptureUri = intent.getData();
                // If the cursor row has no path, path is null, and String.valueOf then stores the
                // text "null". import_pic_one cannot open that file and shows its IO error toast.
                String path = getRealPathFromURI(mImageCaptureUri);


                // These are separate if statements rather than else-if, but a single stored day
                // name can match only one of them.
                if (what_day_Pic.equals("tuesday")) {
                    Toast.makeText(getActivity(), "Tuesday's PIC set", Toast.LENGTH_SHORT).show();
                    // The four keys act as the inputs of import_pic_one. my_custom_<day>_pic keeps
                    // the source path, type "3" makes what_type_<day> use the thumbnail, and
                    // in_path plus image_name_for_day tell import_pic_one which file to read and
                    // which "<day>.SWA" to write. All four must be committed before the call.
                    this.SavePreferences("my_custom_tuesday_pic", String.valueOf(path));
                    this.SavePreferences("what_type_of_pic_tuesday", "3");
                    this.SavePreferences("image_name_for_day", "tuesday");
                    this.SavePreferences("in_path", String.valueOf(path));
                    import_pic_one();

                }
                // The write order of in_path and image_name_for_day differs from Tuesday's. This
                // makes no difference, because both are committed before import_pic_one reads
                // them.
                if (what_day_Pic.equals("wednesday")) {
                    Toast.makeText(getActivity(), "Wednesday's PIC set", Toast.LENGTH_SHORT).show();
                    this.SavePreferences("my_custom_wednesday_pic", String.valueOf(path));
                    this.SavePreferences("what_type_of_pic_wednesday", "3");
                    this.SavePreferences("in_path", String.valueOf(path));
                    this.SavePreferences("image_name_for_day", "wednesday");
                    import_pic_one();

                }

                if (what_day_Pic.equals("thursday")) {
                    Toast.makeText(getActivity(), "Thursday's PIC set", Toast.LENGTH_SHORT).show();
                    this.SavePreferences("my_custom_thursday_pic", String.valueOf(path));
                    this.SavePreferences("what_type_of_pic_thursday", "3");
                    this.SavePreferences("in_path", String.valueOf(path));
                    this.SavePreferences("image_name_for_day", "thursday");
                    import_pic_one();

                }
                if (what_day_Pic.equals("friday")) {
                    Toast.makeText(getActivity(), "Friday's PIC set", Toast.LENGTH_SHORT).show();
                    this.SavePreferences("my_custom_friday_pic", String.valueOf(path));
                    this.SavePreferences("what_type_of_pic_friday", "3");
                    this.SavePreferences("in_path", String.valueOf(path));
                    this.SavePreferences("image_name_for_day", "friday");
                    import_pic_one();

                }
                if (what_day_Pic.equals("saturday")) {
                    Toast.makeText(getActivity(), "Saturday's PIC set", Toast.LENGTH_SHORT).show();
                    this.SavePreferences("my_custom_saturday_pic", String.valueOf(path));
                    this.SavePreferences("what_type_of_pic_saturday", "3");
                    this.SavePreferences("in_path", String.valueOf(path));
                    this.SavePreferences("image_name_for_day", "saturday");
                    import_pic_one();

                }
                if (what_day_Pic.equals("sunday")) {
                    Toast.makeText(getActivity(), "Sunday's PIC set", Toast.LENGTH_SHORT).show();
                    this.SavePreferences("my_custom_sunday_pic", String.valueOf(path));
                    this.SavePreferences("what_type_of_pic_sunday", "3");
                    this.SavePreferences("in_path", String.valueOf(path));
                    this.SavePreferences("image_name_for_day", "sunday");
                    import_pic_one();

                }
                if (what_day_Pic.equals("monday")) {
                    Toast.makeText(getActivity(), "Monday's PIC set", Toast.LENGTH_SHORT).show();
                    this.SavePreferences("my_custom_monday_pic", String.valueOf(path));
                    this.SavePreferences("what_type_of_pic_monday", "3");
                    this.SavePreferences("in_path", String.valueOf(path));
                    this.SavePreferences("image_name_for_day", "monday");
                    import_pic_one();

                }


            } catch (IllegalStateException e) {

                // IllegalStateException gets the storage hint. Any other exception, including the
                // null-intent case, shows "Cancelled".
                Toast.makeText(getActivity(), "Couldn't use this image\n\n Please make sure it is on your SD and not a cloud (Like DropBox)", Toast.LENGTH_LONG).show();

            } catch (Exception e) {
                Toast.makeText(getActivity(), "Cancelled", Toast.LENGTH_SHORT).show();
            }


        }

        // Runs for every result that reaches this method, so even a cancelled pick restarts the
        // service.
        bla();
    }


    private void create_dir() {

        // The path is "<external storage>/Slow wake alarm/Pic thumb". mkdirs creates any missing
        // parents and returns false when the folder already exists; the result is ignored here.
        file2 = new File(Environment.getExternalStorageDirectory() + File.separator + "Slow wake alarm" + File.separator + "Pic thumb");
        file2.mkdirs();


    }

    /**
     * Makes a thumbnail of at most 300 by 200 from the file named by in_path and writes it as JPEG
     * to "<image_name_for_day>.SWA" in the thumbnail folder, then starts the staggered redraw. It
     * measures the image first, decodes with a rough power-of-two subsample next, and scales
     * exactly at the end.
     */
    private void import_pic_one() {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());

        String my_in = sp.getString("in_path", "");
        String in_name = sp.getString("image_name_for_day", "");
        // Built from the same string pieces, including the doubled separator, as
        // set_<day>_pic_device, so the writer and the readers name the same file.
        String out_path = Environment.getExternalStorageDirectory() + File.separator + "Slow wake alarm" + File.separator + File.separator + "Pic thumb" + File.separator + in_name + ".SWA";


        try {

            // A missing or empty path makes FileInputStream throw FileNotFoundException, which is
            // an IOException and is handled by the outer catch.
            InputStream in = new FileInputStream(my_in);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            // The bounds-only decode returns no bitmap but fills outWidth and outHeight. The
            // stream is then closed and a second one opened, because this pass has consumed it.
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int inWidth = options.outWidth;
            int inHeight = options.outHeight;

            // The sample size below is the larger of width/300 and height/200 in integer division,
            // and the decoder rounds it down to a power of two. Example: 3000x2000 gives max(10,
            // 10) = 10, decoded as 8, so 375x250. A 200x100 image gives 0, which the decoder
            // treats as 1.
            InputStream in1 = new FileInputStream(my_in);

            // decode full image pre-resized
            BitmapFactory.Options options1 = new BitmapFactory.Options();

            // calc rought re-size (this is no exact resize)
            options1.inSampleSize = Math.max(inWidth / 300, inHeight / 200);

            // decode full image
            Bitmap roughBitmap = BitmapFactory.decodeStream(in1, null, options1);
            in1.close();

            // calc exact destination size
            Matrix m = new Matrix();
            // setRectToRect with CENTER picks one uniform scale that fits the rough image inside
            // 300x200. For 375x250 that is min(0.8, 0.8) = 0.8, giving 300x200. For 200x100 it is
            // min(1.5, 2.0) = 1.5, giving 300x150, so small images are enlarged.
            RectF inRect = new RectF(0, 0, roughBitmap.getWidth(), roughBitmap.getHeight());
            RectF outRect = new RectF(0, 0, 300, 200);
            m.setRectToRect(inRect, outRect, Matrix.ScaleToFit.CENTER);
            float[] values = new float[9];
            // values[0] and values[4] are the X and Y scale entries of the 3x3 matrix. They are
            // equal here because CENTER keeps the aspect ratio.
            m.getValues(values);


            // resize bitmap
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(roughBitmap, (int) (roughBitmap.getWidth() * values[0]), (int) (roughBitmap.getHeight() * values[4]), true);


            try {
                // Written as JPEG at quality 80 despite the .SWA extension.
                // BitmapFactory.decodeFile identifies the format from the content, so the readers
                // still decode it.
                FileOutputStream out = new FileOutputStream(out_path);
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.close();

                // Redraws all days in 100 ms steps once the file is written, so the day that just
                // received type "3" shows its new thumbnail.
                wait_for_mon();

            } catch (Exception e) {
                // The inner catch covers failures while writing the thumbnail, such as a missing
                // thumbnail folder, and logs them with a toast.
                Log.e("Image", e.getMessage(), e);
                Toast.makeText(getActivity(), "error creating thumbnail", Toast.LENGTH_SHORT).show();

            }
        } catch (IOException e) {
            // The outer catch covers reading failures, including an unopenable in_path.
            Toast.makeText(getActivity(), "error creating thumbnail... IO", Toast.LENGTH_SHORT).show();
            Log.e("Image", e.getMessage(), e);
        }

    }

    /**
     * Turns a picker URI into a file path. With no cursor it falls back to the URI's own path.
     * Otherwise it reads the DATA column of the first row and closes the cursor.
     */
    private String getRealPathFromURI(Uri contentURI) {
        Cursor cursor = getActivity().getContentResolver().query(contentURI, null, null, null, null);
        String path;
        if (cursor == null) {
            path = contentURI.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            path = cursor.getString(idx);
            cursor.close();
        }

        return path;
    }

    /**
     * Called from every "Picture from device" branch. The result arrives in onActivityResult as
     * PICK_FROM_FILE and is routed by what_day_for_pic_from_device, which the caller saves right
     * after this method returns.
     */
    private void open_image_piker() {

        Intent intent = new Intent();
        intent.setType("file:///sdcard/image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Opens the MediaStore picker on shared-storage images. The result arrives in
        // onActivityResult under PICK_FROM_FILE.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                PICK_FROM_FILE);

    }



    // image setup

    	private void wait_rest() {
		// Posted 250 ms later. It redraws all seven pictures, plays fade_six_hun on every picture
		// button and type label, and makes the labels visible, since 0 is the value of
		// View.VISIBLE. One Animation instance is shared by all fourteen views.
		pendingRunnable = new Runnable() {
	        @Override
	        public void run() {

	        	what_type_monday();
	        	what_type_tuesday();
	        	what_type_wednesday();
	        	what_type_thursday();
	        	what_type_friday();
	        	what_type_saturday();
	        	what_type_sunday();

	        	Animation ann =
	        	AnimationUtils.loadAnimation(getActivity(), R.anim.fade_six_hun);

	        	monday_image.startAnimation(ann);
	        	tuesday_image.startAnimation(ann);
	        	wednesday_image.startAnimation(ann);
	        	thursday_image.startAnimation(ann);
	        	friday_image.startAnimation(ann);
	        	saturday_image.startAnimation(ann);
	        	sunday_image.startAnimation(ann);

		    	// The labels are looked up through the activity, so the fragment's view must be
		    	// attached to the activity's hierarchy when this runs.
		    	TextView tv_type_monday = (TextView) getActivity().findViewById(R.id.tv_monday_what_type);
		    	TextView tv_type_tuesday = (TextView) getActivity().findViewById(R.id.tv_tuesday_what_type);
		    	TextView tv_type_wednesday = (TextView) getActivity().findViewById(R.id.tv_wednesday_what_type);
		    	TextView tv_type_thursday = (TextView) getActivity().findViewById(R.id.tv_thursday_what_type);
		    	TextView tv_type_friday = (TextView) getActivity().findViewById(R.id.tv_friday_what_type);
		    	TextView tv_type_saturday = (TextView) getActivity().findViewById(R.id.tv_saturday_what_type);
		    	TextView tv_type_sunday = (TextView) getActivity().findViewById(R.id.tv_sunday_what_type);

		    	tv_type_monday.startAnimation(ann);
		    	tv_type_tuesday.startAnimation(ann);
		    	tv_type_wednesday.startAnimation(ann);
		    	tv_type_thursday.startAnimation(ann);
		    	tv_type_friday.startAnimation(ann);
		    	tv_type_saturday.startAnimation(ann);
		    	tv_type_sunday.startAnimation(ann);

		    	tv_type_monday.setVisibility(0);
		    	tv_type_tuesday.setVisibility(0);
		    	tv_type_wednesday.setVisibility(0);
		    	tv_type_thursday.setVisibility(0);
		    	tv_type_friday.setVisibility(0);
		    	tv_type_saturday.setVisibility(0);
		    	tv_type_sunday.setVisibility(0);

	        }
	    };
	    handler.postDelayed(pendingRunnable, 250);
	}


    	/**
    	 * Two-stage refresh. After 25 ms it writes the time and tone labels, then wait_rest
    	 * schedules the picture redraw 250 ms later, 275 ms after this call in total. It is called
    	 * from onCreateView and after each saved tone.
    	 */
    	private void wait_for_update_text() {
		pendingRunnable = new Runnable() {
	        @Override
	        public void run() {

	        	settext_for_everything();

	        	wait_rest();

	        }
	    };
	    handler.postDelayed(pendingRunnable, 25);
	}


/**
 * Staggered refresh after a new device picture. Monday and Tuesday are redrawn at 100 ms,
 * Wednesday and Thursday at 200 ms, Friday and Saturday at 300 ms, Sunday at 400 ms.
 */
private void wait_for_mon() {
// Each stage posts the next from inside its own run, so the stages form a chain on the shared
// handler and a later stage is never queued before the earlier one has run.
monRunnable = new Runnable() {
@Override
public void run() {

	what_type_monday();
	what_type_tuesday();
	// wait_for_tue is posted after Monday and Tuesday are drawn, so its stage starts about 100 ms
	// after this one finishes.
	wait_for_tue();

        }
    };
    handler.postDelayed(monRunnable, 100);
}


    private void wait_for_tue() {
    	tueRunnable = new Runnable() {
	        @Override
	        public void run() {

	        	// Here the next stage is posted before Wednesday and Thursday are drawn. Its 100
	        	// ms delay is counted from this point, but it still waits for this runnable to
	        	// finish, since the handler runs one message at a time.
	        	wait_for_wed();
	            what_type_wednesday();
	            what_type_thursday();

	        }
	    };
	    handler.postDelayed(tueRunnable, 100);
    }

    private void wait_for_wed() {
    	// laterRunnable is written here and again in wait_for_th, so once both have been
    	// scheduled, onDestroy can cancel only Sunday's stage.
    	laterRunnable = new Runnable() {
	        @Override
	        public void run() {

	            what_type_friday();
	            what_type_saturday();
	            wait_for_th();

	        }
	    };
	    handler.postDelayed(laterRunnable, 100);
    }

    private void wait_for_th() {
    	laterRunnable = new Runnable() {
	        @Override
	        public void run() {

	            what_type_sunday();

	        }
	    };
	    handler.postDelayed(laterRunnable, 100);
    }

    private void wait_for_fri() {
    	// A separate Friday, Saturday, Sunday chain, 100 ms apart. Starting it replaces the
    	// pendingRunnable reference held for any earlier wait_rest or wait_for_update_text post.
    	pendingRunnable = new Runnable() {
	        @Override
	        public void run() {

	        	what_type_friday();
	        	wait_for_sat();

	        }
	    };
	    handler.postDelayed(pendingRunnable, 100);
    }

    private void wait_for_sat() {
    	pendingRunnable = new Runnable() {
	        @Override
	        public void run() {

	        	what_type_saturday();
	        	wait_for_sun();

	        }
	    };
	    handler.postDelayed(pendingRunnable, 100);
    }

    private void wait_for_sun() {
    	pendingRunnable = new Runnable() {
	        @Override
	        public void run() {

	        	what_type_sunday();


	        }
	    };
	    handler.postDelayed(pendingRunnable, 100);
    }

    	/**
    	 * Draws every day's device thumbnail whatever type each day has stored. Any day without a
    	 * "<day>.SWA" file gets the missing-picture toast.
    	 */
    	private void test_to_speed() {
    		set_monday_pic_device();
    		set_tuesday_pic_device();
    		set_wednesday_pic_device();
    		set_thursday_pic_device();
    		set_friday_pic_device();
    		set_saturday_pic_device();
    		set_sunday_pic_device();

		}

    	/**
    	 * Starts the AsyncTask chain: Monday, then Tuesday, then Wednesday, then Thursday to
    	 * Sunday. The empty string is only the task argument; doInBackground does not read it.
    	 */
    	private void startDownload() {
            String url = "";
            new DownloadFileAsync().execute(url);
    }

        private void startDownload2() {
                String url = "";
                new DownloadFileAsync2().execute(url);
        }

        private void startDownload3() {
                String url = "";
                new DownloadFileAsync3().execute(url);
        }

        private void startDownload4() {
                String url = "";
                new DownloadFileAsync4().execute(url);
        }

	/**
	 * Last link of the chain. It posts the Thursday to Sunday redraws to the UI thread, and its
	 * onPostExecute starts nothing further.
	 */
	class DownloadFileAsync4 extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
                super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... url) {
            // what_type_* methods touch views, so the work is handed to the UI thread with
            // runOnUiThread. The background thread only posts it and returns null.
            getActivity().runOnUiThread(new Runnable() {
            public void run() {


            what_type_thursday();
        	what_type_friday();
        	what_type_saturday();
        	what_type_sunday();
            }
            });
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {

        }

        @Override
        protected void onPostExecute(String unused) {
         return;
        }
}

    /**
     * Third link: redraws Wednesday, then its onPostExecute starts DownloadFileAsync4.
     */
    class DownloadFileAsync3 extends AsyncTask<String, String, String> {

	        @Override
	        protected void onPreExecute() {
	                super.onPreExecute();
	        }

	        @Override
	        protected String doInBackground(String... url) {
	            getActivity().runOnUiThread(new Runnable() {
	            public void run() {


	            what_type_wednesday();
	            }
	            });
	            return null;
	        }

	        @Override
	        protected void onProgressUpdate(String... progress) {

	        }

	        @Override
	        protected void onPostExecute(String unused) {
	        	// onPostExecute runs on the UI thread after doInBackground returns. The Wednesday
	        	// runnable was posted earlier to the same main queue, so it runs before the next
	        	// task is started.
	        	startDownload4();
	         return;
	        }
    }


    /**
     * Second link: redraws Tuesday, then starts DownloadFileAsync3.
     */
    class DownloadFileAsync2 extends AsyncTask<String, String, String> {

	        @Override
	        protected void onPreExecute() {
	                super.onPreExecute();
	        }

	        @Override
	        protected String doInBackground(String... url) {
	            getActivity().runOnUiThread(new Runnable() {
	            public void run() {


	            what_type_tuesday();
	        	}
	            });
	            return null;
	        }

	        @Override
	        protected void onProgressUpdate(String... progress) {

	        }

	        @Override
	        protected void onPostExecute(String unused) {
	         startDownload3();
	         return;
	        }
    }


    /**
     * First link: redraws Monday, then starts DownloadFileAsync2.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {

	        @Override
	        protected void onPreExecute() {
	                super.onPreExecute();
	        }

	        @Override
	        protected String doInBackground(String... url) {
	            getActivity().runOnUiThread(new Runnable() {
	            public void run() {


	            what_type_monday();
	            }
	        	});
	        	 return null;
	        }

	        @Override
	        protected void onProgressUpdate(String... progress) {

	        }

	        @Override
	        protected void onPostExecute(String unused) {
	        	startDownload2();
	         return;
	        }
	        }

    	/**
    	 * Fills the seven time labels from "<day>_alarm", which no method in this class writes,
    	 * with "00:00" when absent. It fills the seven tone labels from "<day>_alarm_name", which
    	 * onActivityResult writes, with a setup hint when absent. Views come from the activity, so
    	 * they must be attached when this runs.
    	 */
    	private void settext_for_everything() {

    		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        	TextView monday = (TextView) getActivity().findViewById(R.id.Tv_alarm_display_time_monday);
        	TextView tuesday = (TextView) getActivity().findViewById(R.id.Tv_alarm_display_time_tuesday);
        	TextView wednesday = (TextView) getActivity().findViewById(R.id.Tv_alarm_display_time_wednesday);
        	TextView thursday = (TextView) getActivity().findViewById(R.id.Tv_alarm_display_time_thursday);
        	TextView friday = (TextView) getActivity().findViewById(R.id.Tv_alarm_display_time_friday);
        	TextView saturday = (TextView) getActivity().findViewById(R.id.Tv_alarm_display_time_saturday);
        	TextView sunday= (TextView) getActivity().findViewById(R.id.Tv_alarm_display_time_sunday);

        	String monday_time = sharedPreferences.getString("monday_alarm", "00:00");
        	String tuesday_time = sharedPreferences.getString("tuesday_alarm", "00:00");
        	String wednesday_time = sharedPreferences.getString("wednesday_alarm", "00:00");
        	String thursday_time = sharedPreferences.getString("thursday_alarm", "00:00");
        	String friday_time = sharedPreferences.getString("friday_alarm", "00:00");
        	String saturday_time = sharedPreferences.getString("saturday_alarm", "00:00");
        	String sunday_time = sharedPreferences.getString("sunday_alarm", "00:00");

            monday.setText(monday_time);
            tuesday.setText(tuesday_time);
            wednesday.setText(wednesday_time);
            thursday.setText(thursday_time);
            friday.setText(friday_time);
            saturday.setText(saturday_time);
            sunday.setText(sunday_time);

            final TextView mon_song =(TextView)getActivity().findViewById(R.id.tv_monday_source);
            final TextView tue_song =(TextView)getActivity().findViewById(R.id.tv_tuesday_source);
            final TextView wed_song =(TextView)getActivity().findViewById(R.id.tv_wednesday_source);
            final TextView thurs_song =(TextView)getActivity().findViewById(R.id.tv_thursday_source);
            final TextView fri_song =(TextView)getActivity().findViewById(R.id.tv_friday_source);
            final TextView sat_song =(TextView)getActivity().findViewById(R.id.tv_saturday_source);
            final TextView sun_song =(TextView)getActivity().findViewById(R.id.tv_sunday_source);

            String monday_song = sharedPreferences.getString("monday_alarm_name", "click menu on the right to setup alarm...");
            String tues_song = sharedPreferences.getString("tuesday_alarm_name", "click menu on the right to setup alarm...");
            String weds_song = sharedPreferences.getString("wednesday_alarm_name", "click menu on the right to setup alarm...");
            String thur_song = sharedPreferences.getString("thursday_alarm_name", "click menu on the right to setup alarm...");
            String frid_song = sharedPreferences.getString("friday_alarm_name", "click menu on the right to setup alarm...");
            String saturday_song = sharedPreferences.getString("saturday_alarm_name", "click menu on the right to setup alarm...");
            String sunday_song = sharedPreferences.getString("sunday_alarm_name", "click menu on the right to setup alarm...");

            tue_song.setText(tues_song);
            wed_song.setText(weds_song);
            thurs_song.setText(thur_song);
            fri_song.setText(frid_song);
            sat_song.setText(saturday_song);
            sun_song.setText(sunday_song);
            mon_song.setText(monday_song);

            }


    	    /**
    	     * Reads Monday's type code, "1" when unset, writes the matching text into the type
    	     * label and calls the setter for that code: "1" a picture from the app, "2" the
    	     * slide-show image, "3" the device thumbnail, "4" the custom slide-show image. Any
    	     * other code leaves both label and picture unchanged.
    	     */
    	    private void what_type_monday() {


    	    	TextView tv_type_monday = (TextView) getActivity().findViewById(R.id.tv_monday_what_type);
    	    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
    	    	String pic_typre = sharedPreferences.getString("what_type_of_pic_monday", "1");

    	    	if (pic_typre.equals("1")) {
	        		tv_type_monday.setText("Picture from App");
	        		set_monday_pic_default();
	        		}
	        	else if (pic_typre.equals("2")) {
	        		tv_type_monday.setText("Slide show from App");
	        		set_monday_pic_slide_show();
	        		}
	        	else if (pic_typre.equals("3")) {
	        		tv_type_monday.setText("Picture from device");
	        		set_monday_pic_device();
	        		}

	        	else if (pic_typre.equals("4")) {
	        		tv_type_monday.setText("Custom slide show");
	        		set_monday_pic_custom_sideshow();
	        		}

	        }

    	    /**
    	     * Decodes the drawable chosen by monday_pic, "1" when unset, into the shared bitmap
    	     * field and shows it. Codes outside "1" to "7" keep the button's current image. The
    	     * other days use the same table with defaults "2" for Tuesday up to "7" for Sunday, so
    	     * a week with nothing saved shows seven different pictures.
    	     */
    	    private void set_monday_pic_default() {
    	    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

    	    	sharedPreferences.getString("my_custom_monday_pic","");
                String monday_pic = sharedPreferences.getString("monday_pic", "1");


	        	if (monday_pic.equals("1")) {
	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_one_holeb);
	        		monday_image.setImageBitmap(bitmap);
	        		}
	        	else if (monday_pic.equals("2")) {
	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_two_matchb);
	        		monday_image.setImageBitmap(bitmap);
	        		}

	        	else if (monday_pic.equals("3")) {
	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_three_snowb);
	        		monday_image.setImageBitmap(bitmap);
	        		}

	        	else if (monday_pic.equals("4")) {
	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_four_sun_oneb);
	        		monday_image.setImageBitmap(bitmap);
	        		}

	        	else if (monday_pic.equals("5")) {
	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_five_snow_sunb);
	        		monday_image.setImageBitmap(bitmap);
	        		}

	        	else if (monday_pic.equals("6")) {
	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_six_sun_threeb);
	        		monday_image.setImageBitmap(bitmap);
	        		}

	        	else if (monday_pic.equals("7")) {
	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_seven_sun_twob);
	        		monday_image.setImageBitmap(bitmap);
	        		}
	        }

    	    	/**
    	    	 * Code "2" always shows the single ss drawable for Monday.
    	    	 */
    	    	private void set_monday_pic_slide_show() {
    	    		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ss);
    	    			monday_image.setImageBitmap(bitmap);
    	    		}

    	    	   /**
    	    	    * Code "3" loads monday.SWA from the thumbnail folder written by
    	    	    * import_pic_one. If the file is gone, the button keeps its last image and a
    	    	    * long toast reports it.
    	    	    */
    	    	   private void set_monday_pic_device() {
    	    		   SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

    	    	    	sharedPreferences.getString("my_custom_monday_pic","");


    	    	    	String file = Environment.getExternalStorageDirectory()+File.separator+"Slow wake alarm"+ File.separator + File.separator+"Pic thumb"+File.separator+"monday"+".SWA";

    	    	        File imgFile = new  File(file);

    	    	        if(imgFile.exists()) {

    	    	            // decodeFile returns null for a file it cannot decode, in which case
    	    	            // setImageBitmap(null) leaves the button empty.
    	    	            bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

	    	    	        monday_image.setImageBitmap(bitmap);
    	    	        }

    	    	        else {
    	    	        	Toast.makeText(getActivity().getApplicationContext(), "Cannot find pic for Monday... have you deleted it or moved it????", Toast.LENGTH_LONG).show();
    	    	        }

    	    	    }

    	    	   /**
    	    	    * Code "4" shows the fixed custom_pic_us drawable for Monday.
    	    	    */
    	    	   private void set_monday_pic_custom_sideshow() {
   	    	    	bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.custom_pic_us);
   	    	        monday_image.setImageBitmap(bitmap);
   	    	    }


    	    	   /**
    	    	    * Tuesday's mapping, keyed on what_type_of_pic_tuesday with "1" when unset.
    	    	    * Unknown codes change nothing.
    	    	    */
    	    	   private void what_type_tuesday() {
    	    	    	TextView tv_type_tuesday = (TextView) getActivity().findViewById(R.id.tv_tuesday_what_type);
    	    	    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
    	    	    	String pic_typre = sharedPreferences.getString("what_type_of_pic_tuesday", "1");

    	    	    	if (pic_typre.equals("1")) {
    	        		tv_type_tuesday.setText("Picture from App");
    	        		set_tuesday_pic_default();
    	        		}
    	        	else if (pic_typre.equals("2")) {
    	        		tv_type_tuesday.setText("Slide show from App");
    	        		set_tuesday_pic_slide_show();
    	        		}
    	        	else if (pic_typre.equals("3")) {
    	        		tv_type_tuesday.setText("Picture from device");
    	        		set_tuesday_pic_device();
    	        		}

    	        	else if (pic_typre.equals("4")) {
    	        		tv_type_tuesday.setText("Custom slide show");
    	        		set_tuesday_pic_custom_sideshow();
    	        		}

    	        }

        	    /**
        	     * Tuesday's table is the same as Monday's, but its unset default is "2", so a
        	     * fresh install shows a_two_matchb here.
        	     */
        	    private void set_tuesday_pic_default() {
        	    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        	    	sharedPreferences.getString("my_custom_tuesday_pic","");
        	    	String Mtuesday_pic = sharedPreferences.getString("tuesday_pic", "2");

    	        	if (Mtuesday_pic.equals("1")) {
    	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_one_holeb);
    	        		tuesday_image.setImageBitmap(bitmap);
    	        		}
    	        	else if (Mtuesday_pic.equals("2")) {
    	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_two_matchb);
    	        		tuesday_image.setImageBitmap(bitmap);
    	        		}

    	        	else if (Mtuesday_pic.equals("3")) {
    	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_three_snowb);
    	        		tuesday_image.setImageBitmap(bitmap);
    	        		}

    	        	else if (Mtuesday_pic.equals("4")) {
    	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_four_sun_oneb);
    	        		tuesday_image.setImageBitmap(bitmap);
    	        		}

    	        	else if (Mtuesday_pic.equals("5")) {
    	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_five_snow_sunb);
    	        		tuesday_image.setImageBitmap(bitmap);
    	        		}

    	        	else if (Mtuesday_pic.equals("6")) {
    	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_six_sun_threeb);
    	        		tuesday_image.setImageBitmap(bitmap);
    	        		}

    	        	else if (Mtuesday_pic.equals("7")) {
    	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_seven_sun_twob);
    	        		tuesday_image.setImageBitmap(bitmap);
    	        		}
    	        }
        	    	/**
        	    	 * Code "2" for Tuesday shows the ss drawable.
        	    	 */
        	    	private void set_tuesday_pic_slide_show() {
        	    		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ss);
        	    			tuesday_image.setImageBitmap(bitmap);
        	    		}

        	    	   /**
        	    	    * Reads tuesday.SWA, the file import_pic_one writes when image_name_for_day
        	    	    * is "tuesday".
        	    	    */
        	    	   private void set_tuesday_pic_device() {
        	    		   SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        	    		   sharedPreferences.getString("my_custom_tuesday_pic","");


        	    	    	String file = Environment.getExternalStorageDirectory()+File.separator+"Slow wake alarm"+ File.separator + File.separator+"Pic thumb"+File.separator+"tuesday"+".SWA";

        	    	        File imgFile = new  File(file);

        	    	        if(imgFile.exists()) {

        	    	            bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

    	    	    	        tuesday_image.setImageBitmap(bitmap);
        	    	        }

        	    	        else {
        	    	        	Toast.makeText(getActivity().getApplicationContext(), "Cannot find pic for tuesday... have you deleted it or moved it????", Toast.LENGTH_LONG).show();
        	    	        }

        	    	    }
        	    	   /**
        	    	    * Code "4" for Tuesday shows custom_pic_us.
        	    	    */
        	    	   private void set_tuesday_pic_custom_sideshow() {
        	    		   bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.custom_pic_us);
        	    	    	    	        tuesday_image.setImageBitmap(bitmap);

        	    	    		}



        	  /**
        	   * Wednesday's mapping, keyed on what_type_of_pic_wednesday with "1" when unset.
        	   */
        	  private void what_type_wednesday() {
  	    	    	TextView tv_type_wednesday = (TextView) getActivity().findViewById(R.id.tv_wednesday_what_type);
  	    	    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
  	    	    	String pic_typre = sharedPreferences.getString("what_type_of_pic_wednesday", "1");

  	    	    	if (pic_typre.equals("1")) {
  	        		tv_type_wednesday.setText("Picture from App");
  	        		set_wednesday_pic_default();
  	        		}
  	        	else if (pic_typre.equals("2")) {
  	        		tv_type_wednesday.setText("Slide show from App");
  	        		set_wednesday_pic_slide_show();
  	        		}
  	        	else if (pic_typre.equals("3")) {
  	        		tv_type_wednesday.setText("Picture from device");
  	        		set_wednesday_pic_device();
  	        		}

  	        	else if (pic_typre.equals("4")) {
  	        		tv_type_wednesday.setText("Custom slide show");
  	        		set_wednesday_pic_custom_sideshow();
  	        		}

  	        }

      	    /**
      	     * Same table, with "3" when unset, so a fresh install shows a_three_snowb.
      	     */
      	    private void set_wednesday_pic_default() {
      	    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

      	    	sharedPreferences.getString("my_custom_wednesday_pic","");
      	    	String wednesday_pic = sharedPreferences.getString("wednesday_pic", "3");


	        	if (wednesday_pic.equals("1")) {
	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_one_holeb);
	        		wednesday_image.setImageBitmap(bitmap);
	        		}
	        	else if (wednesday_pic.equals("2")) {
	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_two_matchb);
	        		wednesday_image.setImageBitmap(bitmap);
	        		}

	        	else if (wednesday_pic.equals("3")) {
	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_three_snowb);
	        		wednesday_image.setImageBitmap(bitmap);
	        		}

	        	else if (wednesday_pic.equals("4")) {
	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_four_sun_oneb);
	        		wednesday_image.setImageBitmap(bitmap);
	        		}

	        	else if (wednesday_pic.equals("5")) {
	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_five_snow_sunb);
	        		wednesday_image.setImageBitmap(bitmap);
	        		}

	        	else if (wednesday_pic.equals("6")) {
	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_six_sun_threeb);
	        		wednesday_image.setImageBitmap(bitmap);
	        		}

	        	else if (wednesday_pic.equals("7")) {
	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_seven_sun_twob);
	        		wednesday_image.setImageBitmap(bitmap);
	        		}
	        }
        	    	private void set_wednesday_pic_slide_show() {
        	    		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ss);
        	    			wednesday_image.setImageBitmap(bitmap);
        	    		}

        	    	   /**
        	    	    * Reads wednesday.SWA from the thumbnail folder, or shows a long toast if
        	    	    * it is absent.
        	    	    */
        	    	   private void set_wednesday_pic_device() {
        	    		   SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        	    		   sharedPreferences.getString("my_custom_wednesday_pic","");


        	    	    	String file = Environment.getExternalStorageDirectory()+File.separator+"Slow wake alarm"+ File.separator + File.separator+"Pic thumb"+File.separator+"wednesday"+".SWA";

        	    	        File imgFile = new  File(file);

        	    	        if(imgFile.exists()) {

        	    	            bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

    	    	    	        wednesday_image.setImageBitmap(bitmap);
        	    	        }

        	    	        else {
        	    	        	Toast.makeText(getActivity().getApplicationContext(), "Cannot find pic for Wednesday... have you deleted it or moved it????", Toast.LENGTH_LONG).show();
        	    	        }

        	    	    }

        	    	   private void set_wednesday_pic_custom_sideshow() {
      	    		   bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.custom_pic_us);
      	    	    	    	        wednesday_image.setImageBitmap(bitmap);

      	    	    		}

        	    	   /**
        	    	    * Thursday's mapping, keyed on what_type_of_pic_thursday with "1" when
        	    	    * unset.
        	    	    */
        	    	   private void what_type_thursday() {
  	    	    	    	TextView tv_type_thursday = (TextView) getActivity().findViewById(R.id.tv_thursday_what_type);
  	    	    	    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
  	    	    	    	String pic_typre = sharedPreferences.getString("what_type_of_pic_thursday", "1");

  	    	    	    	if (pic_typre.equals("1")) {
  	    	        		tv_type_thursday.setText("Picture from App");
  	    	        		set_thursday_pic_default();
  	    	        		}
  	    	        	else if (pic_typre.equals("2")) {
  	    	        		tv_type_thursday.setText("Slide show from App");
  	    	        		set_thursday_pic_slide_show();
  	    	        		}
  	    	        	else if (pic_typre.equals("3")) {
  	    	        		tv_type_thursday.setText("Picture from device");
  	    	        		set_thursday_pic_device();
  	    	        		}

  	    	        	else if (pic_typre.equals("4")) {
  	    	        		tv_type_thursday.setText("Custom slide show");
  	    	        		set_thursday_pic_custom_sideshow();
  	    	        		}

  	    	        }

        	      	    /**
        	      	     * Same table, with "4" when unset, so a fresh install shows
        	      	     * a_four_sun_oneb.
        	      	     */
        	      	    private void set_thursday_pic_default() {
        	      	    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        	      	    	sharedPreferences.getString("my_custom_thursday_pic","");
        	      	    	String thursday_pic = sharedPreferences.getString("thursday_pic", "4");


	        	        	if (thursday_pic.equals("1")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_one_holeb);
	        	        		thursday_image.setImageBitmap(bitmap);
	        	        		}
	        	        	else if (thursday_pic.equals("2")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_two_matchb);
	        	        		thursday_image.setImageBitmap(bitmap);
	        	        		}

	        	        	else if (thursday_pic.equals("3")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_three_snowb);
	        	        		thursday_image.setImageBitmap(bitmap);
	        	        		}

	        	        	else if (thursday_pic.equals("4")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_four_sun_oneb);
	        	        		thursday_image.setImageBitmap(bitmap);
	        	        		}

	        	        	else if (thursday_pic.equals("5")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_five_snow_sunb);
	        	        		thursday_image.setImageBitmap(bitmap);
	        	        		}

	        	        	else if (thursday_pic.equals("6")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_six_sun_threeb);
	        	        		thursday_image.setImageBitmap(bitmap);
	        	        		}

	        	        	else if (thursday_pic.equals("7")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_seven_sun_twob);
	        	        		thursday_image.setImageBitmap(bitmap);
	        	        		}
	        	        }
        	        	    	private void set_thursday_pic_slide_show() {
        	        	    		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ss);
        	        	    			thursday_image.setImageBitmap(bitmap);
        	        	    		}

        	        	    	   /**
        	        	    	    * Reads thursday.SWA from the thumbnail folder, or shows a long
        	        	    	    * toast if it is absent.
        	        	    	    */
        	        	    	   private void set_thursday_pic_device() {
             	    		   SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        	        	    		   sharedPreferences.getString("my_custom_thursday_pic","");


        	        	    	    	String file = Environment.getExternalStorageDirectory()+File.separator+"Slow wake alarm"+ File.separator + File.separator+"Pic thumb"+File.separator+"thursday"+".SWA";

        	        	    	        File imgFile = new  File(file);

        	        	    	        if(imgFile.exists()) {

        	        	    	            bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

        	    	    	    	        thursday_image.setImageBitmap(bitmap);
        	        	    	        }

        	        	    	        else {
        	        	    	        	Toast.makeText(getActivity().getApplicationContext(), "Cannot find pic for Thursday... have you deleted it or moved it????", Toast.LENGTH_LONG).show();
        	        	    	        }

        	        	    	    }

        	        	    	   private void set_thursday_pic_custom_sideshow() {
      	    	    		   bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.custom_pic_us);
      	    	    	    	    	        thursday_image.setImageBitmap(bitmap);

      	    	    	    		}

           	    	   /**
           	    	    * Friday's mapping, keyed on what_type_of_pic_friday with "1" when unset.
           	    	    */
           	    	   private void what_type_friday() {
     	    	    	    	TextView tv_type_friday = (TextView) getActivity().findViewById(R.id.tv_friday_what_type);
     	    	    	    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
     	    	    	    	String pic_typre = sharedPreferences.getString("what_type_of_pic_friday", "1");

     	    	    	    	if (pic_typre.equals("1")) {
     	    	        		tv_type_friday.setText("Picture from App");
     	    	        		set_friday_pic_default();
     	    	        		}
     	    	        	else if (pic_typre.equals("2")) {
     	    	        		tv_type_friday.setText("Slide show from App");
     	    	        		set_friday_pic_slide_show();
     	    	        		}
     	    	        	else if (pic_typre.equals("3")) {
     	    	        		tv_type_friday.setText("Picture from device");
     	    	        		set_friday_pic_device();
     	    	        		}

     	    	        	else if (pic_typre.equals("4")) {
     	    	        		tv_type_friday.setText("Custom slide show");
     	    	        		set_friday_pic_custom_sideshow();
     	    	        		}

     	    	        }

           	      	    /**
           	      	     * Same table, with "5" when unset, so a fresh install shows
           	      	     * a_five_snow_sunb.
           	      	     */
           	      	    private void set_friday_pic_default() {
	           	      	    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

	           	      	    	sharedPreferences.getString("my_custom_friday_pic","");
	           	      	    	String friday_pic =sharedPreferences.getString("friday_pic", "5");

	        	        	if (friday_pic.equals("1")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_one_holeb);
	        	        		friday_image.setImageBitmap(bitmap);
	        	        		}
	        	        	else if (friday_pic.equals("2")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_two_matchb);
	        	        		friday_image.setImageBitmap(bitmap);
	        	        		}

	        	        	else if (friday_pic.equals("3")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_three_snowb);
	        	        		friday_image.setImageBitmap(bitmap);
	        	        		}

	        	        	else if (friday_pic.equals("4")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_four_sun_oneb);
	        	        		friday_image.setImageBitmap(bitmap);
	        	        		}

	        	        	else if (friday_pic.equals("5")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_five_snow_sunb);
	        	        		friday_image.setImageBitmap(bitmap);
	        	        		}

	        	        	else if (friday_pic.equals("6")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_six_sun_threeb);
	        	        		friday_image.setImageBitmap(bitmap);
	        	        		}

	        	        	else if (friday_pic.equals("7")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_seven_sun_twob);
	        	        		friday_image.setImageBitmap(bitmap);
	        	        		}
	        	        }
           	        	    	private void set_friday_pic_slide_show() {
           	        	    		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ss);
           	        	    			friday_image.setImageBitmap(bitmap);
           	        	    		}

           	        	    	   /**
           	        	    	    * Reads friday.SWA from the thumbnail folder, or shows a long
           	        	    	    * toast if it is absent.
           	        	    	    */
           	        	    	   private void set_friday_pic_device() {
             	    		   SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

           	        	    		   sharedPreferences.getString("my_custom_friday_pic","");


           	        	    	    	String file = Environment.getExternalStorageDirectory()+File.separator+"Slow wake alarm"+ File.separator + File.separator+"Pic thumb"+File.separator+"friday"+".SWA";

           	        	    	        File imgFile = new  File(file);

           	        	    	        if(imgFile.exists()) {

           	        	    	            bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

           	    	    	    	        friday_image.setImageBitmap(bitmap);
           	        	    	        }

           	        	    	        else {
           	        	    	        	Toast.makeText(getActivity().getApplicationContext(), "Cannot find pic for Friday... have you deleted it or moved it????", Toast.LENGTH_LONG).show();
           	        	    	        }

           	        	    	    }

           	        	    	   private void set_friday_pic_custom_sideshow() {
         	    	    		   bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.custom_pic_us);
         	    	    	    	    	        friday_image.setImageBitmap(bitmap);

         	    	    	    		}


           	        	    	   /**
           	        	    	    * Saturday's mapping, keyed on what_type_of_pic_saturday with
           	        	    	    * "1" when unset.
           	        	    	    */
           	        	    	   private void what_type_saturday() {
  	    	    	    	    	TextView tv_type_saturday = (TextView) getActivity().findViewById(R.id.tv_saturday_what_type);
  	    	    	    	    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
  	    	    	    	    	String pic_typre = sharedPreferences.getString("what_type_of_pic_saturday", "1");

  	    	    	    	    	if (pic_typre.equals("1")) {
  	    	    	        		tv_type_saturday.setText("Picture from App");
  	    	    	        		set_saturday_pic_default();
  	    	    	        		}
  	    	    	        	else if (pic_typre.equals("2")) {
  	    	    	        		tv_type_saturday.setText("Slide show from App");
  	    	    	        		set_saturday_pic_slide_show();
  	    	    	        		}
  	    	    	        	else if (pic_typre.equals("3")) {
  	    	    	        		tv_type_saturday.setText("Picture from device");
  	    	    	        		set_saturday_pic_device();
  	    	    	        		}

  	    	    	        	else if (pic_typre.equals("4")) {
  	    	    	        		tv_type_saturday.setText("Custom slide show");
  	    	    	        		set_saturday_pic_custom_sideshow();
  	    	    	        		}

  	    	    	        }

        	      	      	    /**
        	      	      	     * Same table, with "6" when unset, so a fresh install shows
        	      	      	     * a_six_sun_threeb.
        	      	      	     */
        	      	      	    private void set_saturday_pic_default() {
	        	      	    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

	        	      	    	sharedPreferences.getString("my_custom_saturday_pic","");
	        	      	    	String saturday_pic =  sharedPreferences.getString("saturday_pic", "6");

	        	        	if (saturday_pic.equals("1")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_one_holeb);
	        	        		saturday_image.setImageBitmap(bitmap);
	        	        		}
	        	        	else if (saturday_pic.equals("2")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_two_matchb);
	        	        		saturday_image.setImageBitmap(bitmap);
	        	        		}

	        	        	else if (saturday_pic.equals("3")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_three_snowb);
	        	        		saturday_image.setImageBitmap(bitmap);
	        	        		}

	        	        	else if (saturday_pic.equals("4")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_four_sun_oneb);
	        	        		saturday_image.setImageBitmap(bitmap);
	        	        		}

	        	        	else if (saturday_pic.equals("5")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_five_snow_sunb);
	        	        		saturday_image.setImageBitmap(bitmap);
	        	        		}

	        	        	else if (saturday_pic.equals("6")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_six_sun_threeb);
	        	        		saturday_image.setImageBitmap(bitmap);
	        	        		}

	        	        	else if (saturday_pic.equals("7")) {
	        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_seven_sun_twob);
	        	        		saturday_image.setImageBitmap(bitmap);
	        	        		}
	        	        }
        	        	    	private void set_saturday_pic_slide_show() {
        	        	    		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ss);
        	        	    			saturday_image.setImageBitmap(bitmap);
        	        	    		}

        	        	    	   /**
        	        	    	    * Reads saturday.SWA from the thumbnail folder, or shows a long
        	        	    	    * toast if it is absent.
        	        	    	    */
        	        	    	   private void set_saturday_pic_device() {
             	    		   SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        	        	    		   sharedPreferences.getString("my_custom_saturday_pic","");


        	        	    	    	String file = Environment.getExternalStorageDirectory()+File.separator+"Slow wake alarm"+ File.separator + File.separator+"Pic thumb"+File.separator+"saturday"+".SWA";

        	        	    	        File imgFile = new  File(file);

        	        	    	        if(imgFile.exists()) {

        	        	    	            bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

        	    	    	    	        saturday_image.setImageBitmap(bitmap);
        	        	    	        }

        	        	    	        else {
        	        	    	        	Toast.makeText(getActivity().getApplicationContext(), "Cannot find pic for Saturday... have you deleted it or moved it????", Toast.LENGTH_LONG).show();
        	        	    	        }

        	        	    	    }

        	        	    	   private void set_saturday_pic_custom_sideshow() {
    	    	    		   bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.custom_pic_us);
    	    	    	    	    	        saturday_image.setImageBitmap(bitmap);

    	    	    	    		}

           	        	    	   /**
           	        	    	    * Besides Sunday's mapping, this commits "loaded" as "yes"
           	        	    	    * every time it runs. It is the last redraw in each multi-day
           	        	    	    * refresh, and Sunday's own spinners call it too.
           	        	    	    */
           	        	    	   private void what_type_sunday() {
            	    	    	    	SavePreferences("loaded", "yes");
  	    	    	    	    	TextView tv_type_sunday = (TextView) getActivity().findViewById(R.id.tv_sunday_what_type);
  	    	    	    	    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
  	    	    	    	    	String pic_typre = sharedPreferences.getString("what_type_of_pic_sunday", "1");

  	    	    	    	    	if (pic_typre.equals("1")) {
  	    	    	        		tv_type_sunday.setText("Picture from App");
  	    	    	        		set_sunday_pic_default();
  	    	    	        		}
  	    	    	        	else if (pic_typre.equals("2")) {
  	    	    	        		tv_type_sunday.setText("Slide show from App");
  	    	    	        		set_sunday_pic_slide_show();
  	    	    	        		}
  	    	    	        	else if (pic_typre.equals("3")) {
  	    	    	        		tv_type_sunday.setText("Picture from device");
  	    	    	        		set_sunday_pic_device();
  	    	    	        		}

  	    	    	        	else if (pic_typre.equals("4")) {
  	    	    	        		tv_type_sunday.setText("Custom slide show");
  	    	    	        		set_sunday_pic_custom_sideshow();
  	    	    	        		}

  	    	    	        }

        	      	      	    /**
        	      	      	     * Same table, with "7" when unset, so a fresh install shows
        	      	      	     * a_seven_sun_twob.
        	      	      	     */
        	      	      	    private void set_sunday_pic_default() {
        	      	      	      	    	SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

	        	      	      	    	sharedPreferences.getString("my_custom_sunday_pic","");
	        	      	      	    	String sunday_pic =sharedPreferences.getString("sunday_pic", "7");
		        	        	if (sunday_pic.equals("1")) {
		        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_one_holeb);
		        	        		sunday_image.setImageBitmap(bitmap);
		        	        		}
		        	        	else if (sunday_pic.equals("2")) {
		        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_two_matchb);
		        	        		// Only code "2" is scaled, to exactly 300 by 200 without
		        	        		// filtering, which can change the picture's proportions. The
		        	        		// scaled copy goes to a local variable, and the field keeps
		        	        		// the full-size decode.
		        	        		Bitmap resizedBitmap = Bitmap.createScaledBitmap(
		        	                        bitmap, 300, 200, false);
		        	        		sunday_image.setImageBitmap(resizedBitmap);
		        	        		}

		        	        	else if (sunday_pic.equals("3")) {
		        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_three_snowb);
		        	        		sunday_image.setImageBitmap(bitmap);
		        	        		}

		        	        	else if (sunday_pic.equals("4")) {
		        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_four_sun_oneb);
		        	        		sunday_image.setImageBitmap(bitmap);
		        	        		}

		        	        	else if (sunday_pic.equals("5")) {
		        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_five_snow_sunb);
		        	        		sunday_image.setImageBitmap(bitmap);
		        	        		}

		        	        	else if (sunday_pic.equals("6")) {
		        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_six_sun_threeb);
		        	        		sunday_image.setImageBitmap(bitmap);
		        	        		}

		        	        	else if (sunday_pic.equals("7")) {
		        	        		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.a_seven_sun_twob);
		        	        		sunday_image.setImageBitmap(bitmap);
		        	        		}
		        	        }
            	        	    	private void set_sunday_pic_slide_show() {
            	        	    		bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.ss);
            	        	    			sunday_image.setImageBitmap(bitmap);
            	        	    		}

            	        	    	   /**
            	        	    	    * Reads sunday.SWA from the thumbnail folder, or shows a
            	        	    	    * long toast if it is absent.
            	        	    	    */
            	        	    	   private void set_sunday_pic_device() {
                 	    		   SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

            	        	    		   sharedPreferences.getString("my_custom_sunday_pic","");


            	        	    	    	String file = Environment.getExternalStorageDirectory()+File.separator+"Slow wake alarm"+ File.separator + File.separator+"Pic thumb"+File.separator+"sunday"+".SWA";

            	        	    	        File imgFile = new  File(file);

            	        	    	        if(imgFile.exists()) {

            	        	    	            bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

            	    	    	    	        sunday_image.setImageBitmap(bitmap);
            	        	    	        }

            	        	    	        else {
            	        	    	        	Toast.makeText(getActivity().getApplicationContext(), "Cannot find pic for Sunday... have you deleted it or moved it????", Toast.LENGTH_LONG).show();
            	        	    	        }

            	        	    	    }

            	        	    	   private void set_sunday_pic_custom_sideshow() {
        	    	    		   bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.custom_pic_us);
        	    	    	    	    	        sunday_image.setImageBitmap(bitmap);

        	    	    	    		}

	// Restarts the alarm service so it picks up the current settings
	private void bla() {
	// Separate stop and start intents target the same service class. stopService on a service that
	// is not running just returns false, so the start still follows. Almost every saved change on
	// this screen ends with this call.
	Intent intent0 = new Intent(getActivity(),Times_To_Set_Off_Alarm_Service.class);
	getActivity().stopService(intent0);
	Intent intent0l = new Intent(getActivity(),Times_To_Set_Off_Alarm_Service.class);
	getActivity().startService(intent0l);

}


	/**
	 * Checks the custom slide show folder, which all days share. A missing or unreadable folder
	 * (listFiles gives null) gets the same dialog as an empty one. Any entry counts, whatever its
	 * kind. Only a folder with entries stores type "4" for Monday.
	 */
	private void check_if_theres_file_monday() {
		File directory = new File(Environment.getExternalStorageDirectory()+File.separator +"Slow wake alarm"+File.separator+"Custom ss pics");
		File[] contents = directory.listFiles();
		if (contents == null || contents.length == 0) {
			dio_empty();


		}

		else {
			this.SavePreferences("what_type_of_pic_monday", "4");
		}
	}

	/**
	 * Same folder check as Monday's, storing what_type_of_pic_tuesday as "4" when the folder has
	 * entries.
	 */
	private void check_if_theres_file_tuesday() {
		File directory = new File(Environment.getExternalStorageDirectory()+File.separator +"Slow wake alarm"+File.separator+"Custom ss pics");
		File[] contents = directory.listFiles();
		if (contents == null || contents.length == 0) {
				dio_empty();

		}

		else {
			this.SavePreferences("what_type_of_pic_tuesday", "4");
		}
	}

	/**
	 * Same folder check, storing Wednesday's code "4" only for a folder with entries.
	 */
	private void check_if_theres_file_wednesday() {
		File directory = new File(Environment.getExternalStorageDirectory()+File.separator +"Slow wake alarm"+File.separator+"Custom ss pics");
		File[] contents = directory.listFiles();
		if (contents == null || contents.length == 0) {
				dio_empty();

		}

		else {
			this.SavePreferences("what_type_of_pic_wednesday", "4");
		}
	}

	/**
	 * Same folder check, storing Thursday's code "4" only for a folder with entries.
	 */
	private void check_if_theres_file_thursday() {
		File directory = new File(Environment.getExternalStorageDirectory()+File.separator +"Slow wake alarm"+File.separator+"Custom ss pics");
		File[] contents = directory.listFiles();
		if (contents == null || contents.length == 0) {
				dio_empty();

		}

		else {
			this.SavePreferences("what_type_of_pic_thursday", "4");
		}
	}

	/**
	 * Same folder check, storing Friday's code "4" only for a folder with entries.
	 */
	private void check_if_theres_file_friday() {
		File directory = new File(Environment.getExternalStorageDirectory()+File.separator +"Slow wake alarm"+File.separator+"Custom ss pics");
		File[] contents = directory.listFiles();
		if (contents == null || contents.length == 0) {
				dio_empty();

		}

		else {
			this.SavePreferences("what_type_of_pic_friday", "4");
		}
	}

	/**
	 * Same folder check, storing Saturday's code "4" only for a folder with entries.
	 */
	private void check_if_theres_file_saturday() {
		File directory = new File(Environment.getExternalStorageDirectory()+File.separator +"Slow wake alarm"+File.separator+"Custom ss pics");
		File[] contents = directory.listFiles();
		if (contents == null || contents.length == 0) {
				dio_empty();

		}

		else {
			this.SavePreferences("what_type_of_pic_saturday", "4");
		}
	}

	/**
	 * Same folder check, storing Sunday's code "4" only for a folder with entries.
	 */
	private void check_if_theres_file_sunday() {
		File directory = new File(Environment.getExternalStorageDirectory()+File.separator +"Slow wake alarm"+File.separator+"Custom ss pics");
		File[] contents = directory.listFiles();
		if (contents == null || contents.length == 0) {
				dio_empty();

		}

		else {
			this.SavePreferences("what_type_of_pic_sunday", "4");
		}
	}

	/**
	 * Shown when the shared custom folder is missing or empty. "Yes" starts
	 * Pic_from_device_FragActivity and "No" shows a toast and cancels the dialog. Neither button
	 * writes a type code, so the day keeps its earlier picture type.
	 */
	private void dio_empty() {

		AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(
				getActivity());

		// Setting Dialog Title
		alertDialog2.setTitle("No pictures Found!");

		// Setting Dialog Message
		alertDialog2.setMessage("You appear to have not setup your custom slide show. \n" +
				"Do you want to setup your custom slide show now?");

		// Setting Positive "Yes" Button
		alertDialog2.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						Intent a = new Intent(getActivity(),Pic_from_device_FragActivity.class);
						startActivity(a);

					}
				});

		// Setting Negative "NO" Button
		alertDialog2.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Toast.makeText(getActivity(), "You can set this up anytime by going to Custom Slide show", Toast.LENGTH_SHORT).show();
						dialog.cancel();
					}
				});
		alertDialog2.show();
}


	/**
	 * Stores mCurCheckPosition under "curChoice", the key onCreateView and onActivityCreated read
	 * back.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("curChoice", mCurCheckPosition);
	}

	/**
	 * Restores the position a second time from the same bundle, with 0 as the fallback.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (savedInstanceState != null) {
			mCurCheckPosition = savedInstanceState.getInt("curChoice", 0);
		}
	}


    /**
     * Multi-choice dialog of the seven days, with indexes 0 for Monday up to 6 for Sunday.
     * Checking collects boxed indexes. OK saves the list's text, for example "[0, 3]" after
     * checking Monday then Thursday, in my_days_to_repeat and calls set_days. Cancel saves
     * nothing.
     */
    private void set_all() {
        CharSequence[] items={" Monday "," Tuesday "," Wednesday "," Thursday "," Friday "," Saturday "," Sunday "};
        final ArrayList seletedItems=new ArrayList();

        AlertDialog.Builder builder = new AlertDialog.Builder(
                getActivity());
        builder.setTitle("Select what day's to repeat");
        builder.setMultiChoiceItems(items,null,
                new DialogInterface.OnMultiChoiceClickListener() {
                    // indexSelected contains the index of item (of which checkbox checked)

                    public void onClick(DialogInterface dialog, int indexSelected,
                                        boolean isChecked) {
                        // Checking adds the index and shows it in a toast. Unchecking removes by
                        // value through Integer.valueOf, because remove(int) would treat the index
                        // as a list position. Example: with [3, 5], unchecking 3 removes the
                        // Integer 3 and leaves [5], while remove(3) would ask for a fourth
                        // element.
                        if (isChecked) {
                            Toast.makeText(getActivity(), String.valueOf(indexSelected), Toast.LENGTH_SHORT).show();
                            // If the user checked the item, add it to the selected items
                            seletedItems.add(indexSelected);
                        } else if (seletedItems.contains(indexSelected)) {
                            // Else, if the item is already in the array, remove it
                            seletedItems.remove(Integer
                                    .valueOf(indexSelected));
                        }
                    }
                }).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Toast.makeText(getActivity(), String.valueOf(seletedItems),Toast.LENGTH_SHORT).show();
                // The stored text is the list's toString output, the same text the toast above
                // shows.
                SavePreferences("my_days_to_repeat", String.valueOf(seletedItems));
                set_days();

            }
        }).setNegativeButton("Cancel", new  DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();


    }

	/**
	 * Reads the day that opened the repeat dialog and the saved list text. The Monday test uses
	 * contains("0") on that text: "[1, 0]" matches and "[2, 5]" does not. Because indexes stop at
	 * 6, the digit 0 can only come from Monday.
	 */
	private void set_days() {

    	SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(getActivity().getApplicationContext());

    	String check_what_day = sp.getString("what_day_everyday", "");
    	String repeat_what_day = sp.getString("my_days_to_repeat", "");


        if (check_what_day.equals("monday") && repeat_what_day.contains("0")) {
        SavePreferences("", "");
        }

        if (check_what_day.equals("tuesday")) {
        }

        if (check_what_day.equals("wednesday")) {
        }

        if (check_what_day.equals("thursday")) {
        }

        if (check_what_day.equals("friday")) {
        }

        if (check_what_day.equals("saturday")) {
        }

        if (check_what_day.equals("sunday")) {

        }

        }



    /**
     * Cancels the four refresh runnables the fields still reference, recycles the last decoded
     * bitmap, clears each picture button's image and drawing cache and drops the references, then
     * requests a garbage collection. Runnables posted through local Handlers, superseded field
     * runnables and the AsyncTask chain are not cancelled here.
     */
    @Override
	public void onDestroy(){
    	super.onDestroy();
    	handler.removeCallbacks(pendingRunnable);
    	handler.removeCallbacks(monRunnable);
    	handler.removeCallbacks(tueRunnable);
    	handler.removeCallbacks(laterRunnable);

    	// The field is set to null after recycling, so a later pass through this method does not
    	// recycle the same bitmap twice.
    	if (bitmap != null) {
    	    Log.e("DEBUG","bit map = null");
    	    bitmap.recycle();
    	    bitmap = null;
    	}


    	Log.e("DEBUG","onsestroy of  alarm Fragment");
    	// The null checks let this method run even when onCreateView never assigned the picture
    	// buttons.
    	if (monday_image != null) {
        	monday_image.setImageDrawable(null);
        	monday_image.getResources().flushLayoutCache();
        	monday_image.destroyDrawingCache();
    		monday_image = null;
    	}
    	if (tuesday_image != null) {

        	tuesday_image.setImageDrawable(null);
        	tuesday_image.getResources().flushLayoutCache();
        	tuesday_image.destroyDrawingCache();
    		tuesday_image = null;


    	}
    	if (wednesday_image != null) {
        	wednesday_image.setImageDrawable(null);
        	wednesday_image.getResources().flushLayoutCache();
        	wednesday_image.destroyDrawingCache();
    		wednesday_image = null;
    	}
    	if (thursday_image != null) {
        	thursday_image.setImageDrawable(null);
        	thursday_image.getResources().flushLayoutCache();
        	thursday_image.destroyDrawingCache();
    		thursday_image = null;
    	}
    	if (friday_image != null) {
        	friday_image.setImageDrawable(null);
        	friday_image.getResources().flushLayoutCache();
        	friday_image.destroyDrawingCache();
    		friday_image = null;
    	}
    	if (saturday_image != null) {
        	saturday_image.setImageDrawable(null);
        	saturday_image.getResources().flushLayoutCache();
        	saturday_image.destroyDrawingCache();
    		saturday_image = null;
    	}
    	if (sunday_image != null) {
        	sunday_image.setImageDrawable(null);
        	sunday_image.getResources().flushLayoutCache();
        	sunday_image.destroyDrawingCache();
        	sunday_image = null;
    	}


    	// System.gc is only a request to the runtime and gives no guarantee that memory is
    	// reclaimed at this point.
    	System.gc();

    }


}
