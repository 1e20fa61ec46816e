/*
 * Builds the alarm setup screen, where each control reads its current value from the default
 * shared preferences and writes changes back through SavePreferences. onAttach must run first,
 * because it builds the fading action bar helper whose createView supplies the layout that
 * onCreateView fills in. Three hinted spinners set the alarm ramp speed, snooze length and natural
 * full-brightness speed; checkboxes switch vibrate, pin dismissal, long-press snooze, shake snooze
 * and brightness on every alarm. The summary labels for speed, snooze and brightness are refreshed
 * from preferences by set_texts, either directly or 100 ms later through wait_for_set_text.
 */
package com.lorvirio.sf.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.manuelpeinado.fadingactionbar.FadingActionBarHelper;

public class Setup_Fragment extends Fragment {
    /**
     * Argument keys; onAttach reads the action bar background resource from ARG_ACTION_BG_RES,
     * falling back to the light background when there are no arguments.
     */
    public static final String ARG_IMAGE_RES = "image_source";
    public static final String ARG_ACTION_BG_RES = "image_action_bs_res";
    private FadingActionBarHelper mFadingHelper;
    private TextView tv_snooze;
    private TextView tv_alarm_speed;
    private MediaPlayer mp;
    private Bundle mArguments;
    private TextView tv_pin_dis;
    private TextView tv_long_press;
    private TextView tv_shake;
    private TextView tv_bright_speed;
    private TextView tv_bright_all_alarms;
    private Button bt_pin;
    private ImageButton ib_change_alarm_speed;
    private ImageButton ib_change_Snooze_time;
    private TextView tv_vib;
    private ImageButton ib_open_nat_spen;
    private Spinner sp_change_alarm_speed;
    private Spinner sp_change_snooze_time;
    private Spinner sp_fullbright;
    private CheckBox cb_bright;
    private CheckBox cb_vibrate;
    private CheckBox cb_dismiss;
    private CheckBox cb_long_press;
    private CheckBox cb_shake;
    private CheckBox cb_bright_all_alarms;
    /**
     * Labels for the speed and snooze spinners; index 0 is the empty hint that the drop-down
     * hides, and the listeners match the other entries by their exact text.
     */
    String[] DayOfWeek = {"", "Slow", "Normal", "Fast"};
    /**
     * Labels for the brightness spinner, matched by exact text in its listener; index 0 is again a
     * hidden hint.
     */
    String[] nat_speed = {"", "Slow ( 30 min )", "Normal ( 20 min )", "Fast ( 10 min )"};

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {


        // mFadingHelper is only assigned in onAttach, so this fragment relies on onAttach running
        // before onCreateView.
        final View view = mFadingHelper.createView(inflater);
        int logo = getResources().getIdentifier("app_icon", "drawable", getActivity().getPackageName());
        if (mArguments != null) {
        }
        // The refresh is delayed because tv_snooze, tv_alarm_speed and tv_bright_speed are only
        // looked up below; calling set_texts now would meet null fields, while the posted runnable
        // runs after this method has returned.
        wait_for_set_text();
        tv_snooze = (TextView) view.findViewById(R.id.tv_snooze_time);
        tv_alarm_speed = (TextView) view.findViewById(R.id.tv_speed_of_alarm);


        ib_change_alarm_speed = (ImageButton) view.findViewById(R.id.ib_change_alarm_speed);
        sp_change_alarm_speed = (Spinner) view.findViewById(R.id.sp_change_alarm_speed);

        ib_change_alarm_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image button only opens the hidden-style spinner's drop-down; the choice is
                // handled by the spinner's own listener.
                sp_change_alarm_speed.performClick();
            }
        });
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, DayOfWeek) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v;
                // Disable the first item from Spinner
                // First item will be used for hint
                if (position == 0) {
                    // Position 0 becomes a zero-height, gone view so the empty hint entry cannot
                    // be seen or picked in the drop-down list.
                    TextView tv = new TextView(getContext());
                    tv.setHeight(0);
                    tv.setVisibility(View.GONE);
                    v = tv;
                } else {
                    // The recycled view is not reused, so a row that once held the hidden hint
                    // view is never shown for a real entry.
                    v = super.getDropDownView(position, null, parent);
                }
                parent.setVerticalScrollBarEnabled(false);
                return v;
            }
        };
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        sp_change_alarm_speed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing an entry stores a numeric code ("1" to "3") and the label text shown on
                // screen; the empty hint at index 0 matches no branch, so the initial selection
                // made when the adapter is set writes nothing.
                String Text = sp_change_alarm_speed.getSelectedItem()
                        .toString();
                if (Text.equals("Slow")) {
                    SavePreferences("alarm_speed", "1");
                    SavePreferences("alarm_speed_text", "Slow ( 10 minutes )");
                    Toast.makeText(getActivity().getApplicationContext(),"Alarm will come on slowly over a 10 minute period", Toast.LENGTH_LONG).show();

                    // The label is refreshed at once here, since all view fields are assigned by
                    // the time a user can make a selection.
                    set_texts();
                }
                if (Text.equals("Normal")) {
                    SavePreferences("alarm_speed", "2");
                    SavePreferences("alarm_speed_text", "Normal ( 5 minutes )");
                    Toast.makeText(getActivity().getApplicationContext(),"Alarm will come on slowly over a 5 minute period", Toast.LENGTH_LONG).show();

                    set_texts();
                }
                if (Text.equals("Fast")) {
                    SavePreferences("alarm_speed", "3");
                    SavePreferences("alarm_speed_text", "Fast ( 1 minute )");
                    Toast.makeText(getActivity().getApplicationContext(),"Alarm will come on slowly over a 1 minute period", Toast.LENGTH_LONG).show();

                    set_texts();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The listener is attached before the adapter so the spinner's first selection of the hint
        // item also passes through it and is ignored.
        sp_change_alarm_speed.setAdapter(dataAdapter);


        ib_change_Snooze_time = (ImageButton) view.findViewById(R.id.ib_snooze_time);
        sp_change_snooze_time = (Spinner) view.findViewById(R.id.sp_change_snooze_time);

        ib_change_Snooze_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sp_change_snooze_time.performClick();
            }
        });
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, DayOfWeek) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v;
                // Disable the first item from Spinner
                // First item will be used for hint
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
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        sp_change_snooze_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same mapping as the speed spinner, but the codes and labels go to the
                // alarm_snooze keys; for example "Fast" stores "3" and "Fast ( 1 minute )".
                String Text = sp_change_snooze_time.getSelectedItem()
                        .toString();
                if (Text.equals("Slow")) {
                    SavePreferences("alarm_snooze", "1");
                    SavePreferences("alarm_snooze_text", "Slow ( 10 minutes )");
                    Toast.makeText(getActivity().getApplicationContext(),"Snooze set for 10 minutes", Toast.LENGTH_LONG).show();
                    set_texts();

                }
                if (Text.equals("Normal")) {
                    SavePreferences("alarm_snooze", "2");
                    SavePreferences("alarm_snooze_text", "Normal ( 5 minutes )");
                    Toast.makeText(getActivity().getApplicationContext(),"Snooze set for 5 minutes", Toast.LENGTH_LONG).show();
                    set_texts();
                }
                if (Text.equals("Fast")) {
                    SavePreferences("alarm_snooze", "3");
                    SavePreferences("alarm_snooze_text", "Fast ( 1 minute )");
                    Toast.makeText(getActivity().getApplicationContext(),"Snooze set for 1 minute", Toast.LENGTH_LONG).show();
                    set_texts();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        sp_change_snooze_time.setAdapter(dataAdapter2);

        //Natural Full Brightness


        ib_open_nat_spen = (ImageButton) view.findViewById(R.id.ib_open_nat_speed);
        ib_open_nat_spen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sp_fullbright.performClick();
            }
        });
        // sp_fullbright is looked up after the click listener above is registered; this works
        // because the listener only reads the field when clicked.
        sp_fullbright = (Spinner) view.findViewById(R.id.sp_full_bright);
        cb_bright = (CheckBox) view.findViewById(R.id.cb_full_bright);
        ArrayAdapter<String> dataAdapterbright = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, nat_speed) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v;
                // Disable the first item from Spinner
                // First item will be used for hint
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
        dataAdapterbright.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        sp_fullbright.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String Text = sp_fullbright.getSelectedItem()
                        .toString();
                // Each brightness choice stores the speed code and its label, then re-sets the
                // adapter, which returns the spinner to the hidden hint so the same entry can be
                // chosen again later.
                if (Text.equals("Slow ( 30 min )")) {
                    SavePreferences("bright_speed", "1");
                    SavePreferences("full_bright_text", "Slow ( 30 minutes )");
                    Toast.makeText(getActivity().getApplicationContext(), "Device will light up slowly over a 30 minute period", Toast.LENGTH_SHORT).show();
                    sp_fullbright.setAdapter(dataAdapterbright);
                    wait_for_set_text();
                    // If the box was unchecked, this fires its change listener, which writes
                    // full_bright "yes" and rebuilds full_bright_text from bright_speed, e.g. code
                    // "1" gives "Slow ( 30 minutes )".
                    cb_bright.setChecked(true);
                }
                if (Text.equals("Normal ( 20 min )")) {
                    SavePreferences("full_bright", "yes");
                    SavePreferences("bright_speed", "2");
                    SavePreferences("full_bright_text", "Normal ( 20 minutes )");
                    Toast.makeText(getActivity().getApplicationContext(), "Device will light up slowly over a 20 minute period", Toast.LENGTH_SHORT).show();
                    sp_fullbright.setAdapter(dataAdapterbright);
                    wait_for_set_text();
                    cb_bright.setChecked(true);
                }
                if (Text.equals("Fast ( 10 min )")) {
                    SavePreferences("full_bright", "yes");
                    SavePreferences("bright_speed", "3");
                    SavePreferences("full_bright_text", "Fast ( 10 minutes )");
                    Toast.makeText(getActivity().getApplicationContext(), "Device will light up slowly over a 10 minute period", Toast.LENGTH_SHORT).show();
                    wait_for_set_text();
                    sp_fullbright.setAdapter(dataAdapterbright);
                    cb_bright.setChecked(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        sp_fullbright.setAdapter(dataAdapterbright);

        // The stored brightness state is restored before the checkbox listener is attached, so
        // setChecked here does not write any preference.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        final String check_for_full_bright = sp.getString("full_bright", "no");
        final String check_for_full_bright_text = sp.getString("full_bright_text", "Disabled");
        tv_bright_speed = (TextView) view.findViewById(R.id.tv_full_bright_text);
        if (check_for_full_bright.equals("yes")) {
            cb_bright.setChecked(true);
            tv_bright_speed.setText(check_for_full_bright_text);
        } else {
            tv_bright_speed.setText(check_for_full_bright_text);
        }
        cb_bright.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // When enabled, the label is rebuilt from the stored speed code, defaulting to "2"
                // ("Normal ( 20 minutes )") when none is stored; disabling stores "no" and the
                // "Disabled" label.
                if (cb_bright.isChecked()) {
                    String brightSp = sp.getString("bright_speed", "2");

                    if (brightSp.equals("1")) {

                        SavePreferences("full_bright_text", "Slow ( 30 minutes )");

                    }
                    if (brightSp.equals("2")) {
                        SavePreferences("full_bright_text", "Normal ( 20 minutes )");


                    }
                    if (brightSp.equals("3")) {
                        SavePreferences("full_bright_text", "Fast ( 10 minutes )");
                    }

                    SavePreferences("full_bright", "yes");
                    // The label update is delayed by 100 ms; set_texts shows "Disabled" whenever
                    // full_bright is "no" and the stored label otherwise.
                    wait_for_set_text();
                } else {
                    SavePreferences("full_bright", "no");
                    SavePreferences("full_bright_text", "Disabled");
                    wait_for_set_text();
                }
            }
        });


        // Each yes/no setting below follows the same order: read the stored value, restore the box
        // and label, then attach a listener that saves "yes" or "no" and swaps the label text.
        final String check_for_vibe_checked = sp.getString("cb_vibe", "no");
        cb_vibrate = (CheckBox) view.findViewById(R.id.cb_vibrate);
        tv_vib = (TextView) view.findViewById(R.id.tv_vibrate);
        if (check_for_vibe_checked.equals("yes")) {
            cb_vibrate.setChecked(true);
            tv_vib.setText("Use vibrate at full volume");
        } else {
            tv_vib.setText("Don't use vibrate at full volume");
        }
        cb_vibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb_vibrate.isChecked()) {
                    SavePreferences("cb_vibe", "yes");
                    tv_vib.setText("Use vibrate at full volume");
                } else {
                    SavePreferences("cb_vibe", "no");
                    tv_vib.setText("Don't use vibrate at full volume");
                }
            }
        });

        // When no pin has been saved, the button shows "1234", whether or not pin dismissal is
        // enabled.
        final String pin = sp.getString("yourPin", "1234");
        final String are_we_pin = sp.getString("cb_pin", "no");


        tv_pin_dis = (TextView) view.findViewById(R.id.tv_pin_dismiss);
        bt_pin = (Button) view.findViewById(R.id.bt_password);
        cb_dismiss = (CheckBox) view.findViewById(R.id.cb_dismiss);
        if (are_we_pin.equals("yes")) {
            cb_dismiss.setChecked(true);
            bt_pin.setText("Your pin is: " + pin);
            tv_pin_dis.setText("Use a pin to dismiss alarm");
        } else {
            bt_pin.setText("Your pin is: " + pin);
            tv_pin_dis.setText("Don't use a pin to dismiss alarm");
        }
        cb_dismiss.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb_dismiss.isChecked()) {
                    SavePreferences("cb_pin", "yes");
                    tv_pin_dis.setText("Use a pin to dismiss alarm");
                } else {
                    SavePreferences("cb_pin", "no");
                    tv_pin_dis.setText("Don't use a pin to dismiss alarm");
                }
            }
        });
        bt_pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                LayoutInflater li = LayoutInflater.from(getActivity());
                final View promptsView = li.inflate(R.layout.edit_text_dio, null);

                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        getActivity());

                alertDialogBuilder.setView(promptsView);


                // The dialog cannot be dismissed by tapping outside; only OK or Cancel close it.
                final EditText userInput = (EditText) promptsView
                        .findViewById(R.id.editTextDialogUserInput);
                // set dialog buttons
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Only an empty entry is rejected, with a toast, and
                                        // nothing is saved; any other text, including spaces,
                                        // becomes the new pin and the button label.
                                        if (userInput.getText().toString().equals("")) {
                                            Toast.makeText(getActivity(), "Pin cannot be blank!", Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(getActivity(), "New pin set (" + userInput.getText() + ")", Toast.LENGTH_LONG).show();
                                            bt_pin.setText("Your pin is: " + userInput.getText());
                                            SavePreferences("yourPin", userInput.getText().toString());
                                        }
                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();


            }
        });
        final String long_press = sp.getString("cb_longPress", "no");

        tv_long_press = (TextView) view.findViewById(R.id.tv_long_press);
        cb_long_press = (CheckBox) view.findViewById(R.id.cb_long_press);
        if (long_press.equals("yes")) {
            cb_long_press.setChecked(true);
            tv_long_press.setText("Long press screen to snooze alarm");
        } else {
            tv_long_press.setText("Don't use long press screen to snooze");
        }
        cb_long_press.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb_long_press.isChecked()) {
                    SavePreferences("cb_longPress", "yes");
                    tv_long_press.setText("Long press screen to snooze alarm");
                } else {
                    SavePreferences("cb_longPress", "no");
                    tv_long_press.setText("Don't use long press screen to snooze");
                }
            }
        });
        final String shake = sp.getString("cb_shake", "no");
        tv_shake = (TextView) view.findViewById(R.id.tv_shake);
        cb_shake = (CheckBox) view.findViewById(R.id.cb_shake);
        if (shake.equals("yes")) {
            cb_shake.setChecked(true);
            tv_shake.setText("Shake device to snooze alarm");
        } else {
            tv_shake.setText("Don't use shake to snooze");
        }
        cb_shake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb_shake.isChecked()) {
                    SavePreferences("cb_shake", "yes");
                    tv_shake.setText("Shake device to snooze alarm");
                } else {
                    SavePreferences("cb_shake", "no");
                    tv_shake.setText("Don't use shake to snooze");
                }
            }
        });
        // With the named package installed, the notice labels are removed; without it, the four
        // checkboxes are made invisible, keeping their layout space, and the notice labels are
        // shown instead.
        if (isAppInstalled1("com.lorvirio.sf.unlock.android")) {
            view.findViewById(R.id.tv_dis_pro).setVisibility(View.GONE);
            view.findViewById(R.id.tv_shack_pro).setVisibility(View.GONE);
            view.findViewById(R.id.tv_longp_pro).setVisibility(View.GONE);
            view.findViewById(R.id.tv_vib_pro).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.cb_vibrate).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.cb_dismiss).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.cb_long_press).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.cb_shake).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.tv_dis_pro).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_shack_pro).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_longp_pro).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_vib_pro).setVisibility(View.VISIBLE);
        }

        // Stores whether natural brightness applies to all alarms ("yes") or only to main alarms
        // ("no", the default).
        final String check_for_bright_checked = sp.getString("cb_bright_on_every", "no");
        cb_bright_all_alarms = (CheckBox) view.findViewById(R.id.cb_only_when_on_main_alarm);
        tv_bright_all_alarms = (TextView) view.findViewById(R.id.tv_only_when_on_main_alarm);
        if (check_for_bright_checked.equals("yes")) {
            cb_bright_all_alarms.setChecked(true);
            tv_bright_all_alarms.setText("Use on all alarms");
        } else {
            tv_bright_all_alarms.setText("Only use on Main Alarms");
        }
        cb_bright_all_alarms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb_bright_all_alarms.isChecked()) {
                    SavePreferences("cb_bright_on_every", "yes");
                    tv_bright_all_alarms.setText("Use on all alarms");
                } else {
                    SavePreferences("cb_bright_on_every", "no");
                    tv_bright_all_alarms.setText("Only use on Main Alarms");
                }
            }
        });
        return view;
    }

    /**
     * Writes a single string under the given key and commits it synchronously; the result of
     * commit is not checked.
     */
    private void SavePreferences(String key, String value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();


    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Arguments are read here instead of in onCreateView because the helper built below needs
        // the background resource before the view exists.
        mArguments = getArguments();
        int actionBarBg;
        if (mArguments != null) {

            actionBarBg = mArguments.getInt(ARG_ACTION_BG_RES);
        } else {
            actionBarBg = R.drawable.ab_background_light;
        }
        int titleStyle = getResources().getIdentifier("title_fade", "drawable", getActivity().getPackageName());
        mFadingHelper = new FadingActionBarHelper()
                .actionBarBackground(actionBarBg)
                .headerLayout(R.layout.header_thin)
                .contentLayout(R.layout.setup_page)
                .lightActionBar(actionBarBg == R.drawable.ab_background_light);

        mFadingHelper.initActionBar(activity);
    }

    private void wait_for_set_text() {
        // The Handler binds to the calling thread's looper, so the delayed set_texts runs on the
        // same thread that called this method.
        final Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                set_texts();
            }
        };
        handler.postDelayed(r, 100);
    }

    private void set_texts() {


        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());

        // The speed and snooze labels default to "Normal ( 5 minutes )" when nothing is stored;
        // the brightness label is forced to "Disabled" whenever full_bright is "no".
        final String bright_on = sp.getString("full_bright", "no");
        final String snooze_text = sp.getString("alarm_snooze_text", "Normal ( 5 minutes )");
        final String speed_text = sp.getString("alarm_speed_text", "Normal ( 5 minutes )");
        final String natural = sp.getString("full_bright_text", "Disabled");
        if (bright_on.equals("no")) {
            tv_bright_speed.setText("Disabled");
        } else {
            tv_bright_speed.setText(natural);
        }
        tv_alarm_speed.setText(speed_text);
        tv_snooze.setText(snooze_text);
    }
    private boolean isAppInstalled1(String uri) {
        PackageManager pm = getActivity().getPackageManager();
        boolean installed = false;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching the next line means it exists.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

}
