/*
 * Drives a page of up to three repeating alarms (rows "first", "second" and "third"), each with an
 * on/off checkbox, a menu spinner, a picture-source spinner and a hidden image spinner, and writes
 * every choice straight into the default SharedPreferences as a string. Tone and gallery results
 * come back through onActivityResult, which reads preference keys written just before the picker
 * opened to learn which row they belong to. Labels, repeat-day markers and thumbnails are filled
 * from those preferences by runnables posted after onCreateView. They look views up through
 * getActivity().findViewById, which finds the fragment's views only once the returned view is
 * attached. onAttach must run first because onCreateView inflates through the
 * FadingActionBarHelper built there. After a checkbox is turned on or repeat days change, the
 * alarm service is started or restarted so it can act on the new values.
 */
package com.lorvirio.sf.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public class Alarms_Repeat extends Fragment {

	android.support.v4.app.Fragment someFragment;

	/**
	 * Entries of each row's menu spinner. The menu handlers compare the selected text with these
	 * exact strings, so renaming an entry means changing the matching equals() test as well. Index
	 * 0 is blank and hidden in the dropdown. It serves as the resting selection that no branch
	 * matches.
	 */
	String[] DayOfWeek = { "", "Set alarm time",
			"Choose alarm tone",
			"Set picture",
			"Test alarm",
			"Repeat day's" };

	/**
	 * Entries of each row's picture-source spinner. The handlers match these strings, and
	 * startDownload, start_second and get_third write the same literals into the type labels for
	 * stored types "1" to "4" in this order.
	 */
	String[] choose_pic_type = { "", "Picture from App",
			"Slide show from App",
			"Picture from device",
			"Custom slide show" };

	private CheckBox cb_first;
	private CheckBox cb_second;
	private CheckBox cb_third;

	private RingtoneManager rm;
	ImageButton first_image;
	ImageButton second_image;
	ImageButton third_image;

	ImageButton first_more;
	ImageButton second_more;
	ImageButton third_more;

	public static final String ARG_IMAGE_RES = "image_source";
	public static final String ARG_ACTION_BG_RES = "image_action_bs_res";
	private Bundle mArguments;

	ImageView iv1;
	ImageView iv2;

	ImageView iv3;

	/**
	 * Saved under "curChoice" in onSaveInstanceState and read back in both onCreateView and
	 * onActivityCreated when a saved state exists.
	 */
	int mCurCheckPosition = 0;

	/**
	 * Built in onAttach. onCreateView calls createView on it with no null check, so the fragment
	 * must be attached before its view is created.
	 */
	private FadingActionBarHelper mFadingHelper;

	/**
	 * Passed to the activity's showDialog. The time dialog is created and handled by the hosting
	 * activity, not by this fragment.
	 */
	static final int TIME_DIALOG_ID = 0;

	int hour;
	int min;

	/**
	 * Bound to the looper of the thread that constructs the fragment. Only wait_for_update_text
	 * and wait_for_update_pic post through it, so these are the only posts that onDestroy's
	 * removeCallbacks can reach.
	 */
	Handler handler = new Handler();

	/**
	 * Holds the latest runnable posted through handler. wait_for_update_text and
	 * wait_for_update_pic each replace it, so onDestroy's removeCallbacks(r) cancels only
	 * whichever of the two was posted last and is still pending.
	 */
	private Runnable r = new Runnable() {
		public void run() {

		}
	};

	/**
	 * Shared by startDownload, start_second and get_third. Each decode overwrites it, so it holds
	 * only the most recently drawn row's bitmap, and that is the one onDestroy recycles.
	 */
	Bitmap bitmap = null;

	/**
	 * Builds the whole page. It inflates through the fading helper, wires three rows that differ
	 * only in their preference keys and refresh method, restores the checkbox states, hides the
	 * second and third rows' controls unless the unlock package is present, and then queues the
	 * deferred label and picture refreshes. A change to one row's wiring usually needs the same
	 * change in the other two.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflates the header and content layouts configured in onAttach. Lookups inside this
		// method must go through the returned view, because it is not attached to the activity
		// until the method returns.
		View view = mFadingHelper.createView(inflater);

		int resource_of_app = getResources().getIdentifier("app_icon",
				"drawable", getActivity().getPackageName());

		// Each of these posts its set_days_* call with a 2 ms delay. Those methods find the day
		// markers via getActivity().findViewById, which only succeeds after this view has been
		// returned and attached.
		wait_to_set_all_days_first();
		wait_to_set_all_days_second();
		wait_to_set_all_days_third();

		if (mArguments != null) {

		}

		if (savedInstanceState != null) {
			// restore last state for checked position
			mCurCheckPosition = savedInstanceState.getInt("curChoice", 0);
		}

		// Cleared here. get_third and the last task of the startDownload4 chain write "yes" again
		// once the third row's picture has been drawn.
		SavePreferences("loaded", "no");

		// The index in this array is the spinner position and also the value stored as first_pic,
		// second_pic or third_pic. Position 0 (the app icon) is hidden in the dropdown, so only 1
		// to 7 can be saved, and the refresh methods map each number back to the same drawable in
		// the same order.
		Integer[] image = { R.drawable.app_icon, R.drawable.a_one_holeb,
				R.drawable.a_two_matchb, R.drawable.a_three_snowb,
				R.drawable.a_four_sun_oneb, R.drawable.a_five_snow_sunb,
				R.drawable.a_six_sun_threeb, R.drawable.a_seven_sun_twob, };

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getActivity()
						.getApplicationContext());

		iv1 = (ImageView) view.findViewById(R.id.iv_first_type_image);

		iv2 = (ImageView) view.findViewById(R.id.iv_second_type_image);
		iv3 = (ImageView) view.findViewById(R.id.iv_third_type_image);

		// This row's image spinner is only ever opened from code, by the "Picture from App" branch
		// of the type handler 400 ms after that choice.
		final Spinner sp_first_imag = (Spinner) view
				.findViewById(R.id.sp_first_image);

		first_image = (ImageButton) view.findViewById(R.id.ib_first_pic);
		first_image.setDrawingCacheEnabled(false);

		first_image.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

			}
		});

		Spinner_Image_Adapter im_adapter_first = new Spinner_Image_Adapter(
				getActivity(), R.layout.spinner_images, image) {

			// this spinner is the spinner used for choosing the image

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {

				View v = null;
				// Position 0 is replaced by a zero-height, GONE TextView, so the blank or icon
				// first entry takes no space and cannot be tapped. The list still keeps that
				// entry, which lets it serve as the default selection.
				if (position == 0) {

					TextView tv = new TextView(getContext());
					tv.setMaxHeight(0);
					tv.setVisibility(View.GONE);
					v = tv;
				} else {
					// Passing null instead of convertView makes the adapter inflate a fresh row.
					// This keeps the hidden TextView built for position 0 from being recycled into
					// a visible slot.
					v = super.getDropDownView(position, null, parent);
				}

				// The dropdown list's scrollbar is switched off each time one of its rows is
				// built.
				parent.setVerticalScrollBarEnabled(false);

				return v;
			}

		};

		im_adapter_first
				.setDropDownViewResource(R.layout.spinner_images);

		// The spinner also reports its initial position 0 when the adapter is attached. That
		// position matches no branch, so nothing is saved. For positions 1 to 7 the handler stores
		// the position as first_pic, sets the picture type to "1" (picture from app) and redraws
		// row one. Example: picking the fourth visible picture gives position 4, first_pic "4",
		// and startDownload then shows a_four_sun_oneb.
		sp_first_imag.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				int item = sp_first_imag.getSelectedItemPosition();

				if (String.valueOf(item).equals("1")) {

					SavePreferences("first_pic", "1");

					SavePreferences("what_type_of_pic_first", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();

					// startDownload reads back the values just written. SavePreferences uses
					// commit(), which finishes writing before it returns, so the new picture is
					// drawn right away.
					startDownload();

				} else if (String.valueOf(item).equals("2")) {

					SavePreferences("first_pic", "2");

					SavePreferences("what_type_of_pic_first", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();

					startDownload();

				} else if (String.valueOf(item).equals("3")) {

					SavePreferences("first_pic", "3");

					SavePreferences("what_type_of_pic_first", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();

					startDownload();

				} else if (String.valueOf(item).equals("4")) {

					SavePreferences("first_pic", "4");

					SavePreferences("what_type_of_pic_first", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();

					startDownload();

				} else if (String.valueOf(item).equals("5")) {

					SavePreferences("first_pic", "5");

					SavePreferences("what_type_of_pic_first", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();

					startDownload();

				} else if (String.valueOf(item).equals("6")) {

					SavePreferences("first_pic", "6");

					SavePreferences("what_type_of_pic_first", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();

					startDownload();

				} else if (String.valueOf(item).equals("7")) {

					SavePreferences("first_pic", "7");

					SavePreferences("what_type_of_pic_first", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();

					startDownload();

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// The adapter is attached after the listener. The listener therefore sees the initial
		// position-0 selection, which is ignored.
		sp_first_imag.setAdapter(im_adapter_first);
		final Spinner spinner_moreover_first = (Spinner) view
				.findViewById(R.id.sp_first);
		final Spinner spinner_type_first = (Spinner) view
				.findViewById(R.id.sp_first_choose_type);
		

		first_more = (ImageButton) view.findViewById(R.id.first_moreover);

		// The small button opens the menu spinner's dropdown through performClick, so this button
		// is how the user reaches the menu.
		first_more.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				spinner_moreover_first.performClick();

			}
		});
		// Menu adapter for row one. It uses the same position-0 hiding as the image adapter, so
		// the blank entry stays selectable by code but never appears in the list.
		ArrayAdapter<String> dataAdapter_first = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_dropdown_item,
				DayOfWeek) {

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

		// Picture-source adapter for row one, with the blank first entry hidden the same way.
		ArrayAdapter<String> choose_type_dataAdapter_first = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_dropdown_item,
				choose_pic_type) {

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

		choose_type_dataAdapter_first
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dataAdapter_first
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// Dispatches on the selected text. Every branch attaches dataAdapter_first again, which
		// puts the selection back on the blank position 0. Without that, picking the entry that is
		// already selected would raise no event, and the same action could not be repeated.
		spinner_moreover_first.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				String Text = spinner_moreover_first.getSelectedItem()
						.toString();
				if (Text.equals("Set alarm time")) {

					spinner_moreover_first.setAdapter(dataAdapter_first);

					// Records which row asked for a time before the activity's dialog opens. The
					// other rows write "second" or "third" under the same key.
					SavePreferences("what_day_of_the_week", "first");

					getActivity().showDialog(TIME_DIALOG_ID);

				} else if (Text.equals("Repeat day's")) {

					// basicly lets the user set the days the alarm will repeat

					SavePreferences("what_day_everyday", "first");

					// Opens the repeat-day dialog. The chosen days are stored only if the user
					// presses OK there.
					set_all_first();

					spinner_moreover_first.setAdapter(dataAdapter_first);

				} else if (Text.equals("Test alarm")) {

					// user can test the alarm here

					spinner_moreover_first.setAdapter(dataAdapter_first);

					// Opens this row's ringing screen directly so the user can try the alarm
					// without waiting for it.
					Intent alarmIntent = new Intent(getActivity(),
							Alarm_going_off_first.class);
					getActivity().startActivity(alarmIntent);

				} else if (Text.equals("Choose alarm tone")) {

					// user can choose alarm tone

					spinner_moreover_first.setAdapter(dataAdapter_first);

					// openChooser_first stores "first" as the routing key, and the picked tone
					// comes back later in onActivityResult.
					openChooser_first();

				} 
				else if (Text.equals("Set picture")) {
					// lets the user set the picture

					spinner_type_first
							.setAdapter(choose_type_dataAdapter_first);
					// The type spinner gets its adapter again so its selection drops to the blank
					// entry and any type can be chosen anew.
					spinner_moreover_first.setAdapter(dataAdapter_first);

					Handler handler = new Handler();
					Runnable r = new Runnable() {
						public void run() {

							spinner_type_first.performClick();
						}
					};
					// The type dropdown is opened from a runnable 400 ms later rather than from
					// inside this selection callback.
					handler.postDelayed(r, 400);

				}

			}

			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		// Dispatches on the picture source. Each branch resets the menu spinner, but this
		// spinner's own selection is reset only by the menu's "Set picture" branch. That branch
		// always runs before the type dropdown opens, so choosing the same type twice still fires.
		spinner_type_first
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {

						String Text = spinner_type_first.getSelectedItem()
								.toString();

						if (Text.equals("Picture from App")) {

							spinner_moreover_first
									.setAdapter(dataAdapter_first);

							// Shares the key used by the time dialog. The picture itself is stored
							// later by the image spinner's listener, which also sets the type to
							// "1".
							SavePreferences("what_day_of_the_week", "first");

							Handler handler = new Handler();
							Runnable r = new Runnable() {
								public void run() {

									sp_first_imag.performClick();
								}
							};
							handler.postDelayed(r, 400);

						} else if (Text.equals("Slide show from App")) {

							// Type "2" is stored immediately, and startDownload then shows the ss
							// drawable for this row.
							SavePreferences("what_type_of_pic_first", "2");

							Toast.makeText(getActivity(),
									"Saved slide show from defaults",
									Toast.LENGTH_SHORT).show();

							spinner_moreover_first
									.setAdapter(dataAdapter_first);

							startDownload();

						} else if (Text.equals("Picture from device")) {

							spinner_moreover_first
									.setAdapter(dataAdapter_first);

							// The gallery opens first, then the row is recorded under
							// what_day_for_pic_from_device. The key is still written before the
							// result arrives, because onActivityResult runs later on the main
							// thread.
							open_image_piker();

							SavePreferences("what_day_for_pic_from_device",
									"first");

						} else if (Text.equals("Custom slide show")) {
							spinner_moreover_first
									.setAdapter(dataAdapter_first);

							// Sets type "4" only when the custom folder has entries. Otherwise it
							// shows the empty-folder dialog and leaves the old type in place, so
							// startDownload redraws the previous picture.
							check_if_theres_file_first();
							
							startDownload();

						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}

				});

		// Attaching the adapters after the listeners means the first callbacks see position 0,
		// whose blank text matches no branch.
		spinner_type_first.setAdapter(choose_type_dataAdapter_first);
		spinner_moreover_first.setAdapter(dataAdapter_first);

		cb_first = (CheckBox) view.findViewById(R.id.cb_first);

		// A missing key reads as "", which leaves the box unchecked.
		String check_for_monday_checked = sp.getString("first_checked", "");

		sp.getString("first_alarm", "");

		// The box is restored before its listener is attached. This setChecked(true) therefore
		// shows no toast and does not restart the service.
		if (check_for_monday_checked.equals("yes")) {

			cb_first.setChecked(true);

		}

		// Turning the box on shows a toast, restarts the alarm service through bla and stores
		// "yes". Turning it off only stores "no" and does not touch the service.
		cb_first.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {

				if (cb_first.isChecked()) {

					Toast.makeText(getActivity().getApplicationContext(),
							"Alarm set ", Toast.LENGTH_LONG).show();

					bla();

					SavePreferences("first_checked", "yes");

				} else {
					SavePreferences("first_checked", "no");

				}

			}

		});

		// Row two repeats row one's wiring with _second keys and redraws through start_second.
		final Spinner sp_second_imag = (Spinner) view
				.findViewById(R.id.sp_second_image);

		second_image = (ImageButton) view.findViewById(R.id.ib_second_pic);
		second_image.setDrawingCacheEnabled(false);

		second_image.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

			}
		});

		Spinner_Image_Adapter im_adapter_second = new Spinner_Image_Adapter(
				getActivity(), R.layout.spinner_images, image) {

			// this spinner is the spinner used for choosing the image

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {

				View v = null;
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

		im_adapter_second
				.setDropDownViewResource(R.layout.spinner_images);

		sp_second_imag.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				int item = sp_second_imag.getSelectedItemPosition();

				if (String.valueOf(item).equals("1")) {

					SavePreferences("second_pic", "1");

					SavePreferences("what_type_of_pic_second", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();
					// start_second reads second_pic and what_type_of_pic_second, just written by
					// commit(), and redraws only row two.
					start_second();

				} else if (String.valueOf(item).equals("2")) {

					SavePreferences("second_pic", "2");

					SavePreferences("what_type_of_pic_second", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();
					start_second();

				} else if (String.valueOf(item).equals("3")) {

					SavePreferences("second_pic", "3");

					SavePreferences("what_type_of_pic_second", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();
					start_second();

				} else if (String.valueOf(item).equals("4")) {

					SavePreferences("second_pic", "4");

					SavePreferences("what_type_of_pic_second", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();
					start_second();

				} else if (String.valueOf(item).equals("5")) {

					SavePreferences("second_pic", "5");

					SavePreferences("what_type_of_pic_second", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();

					start_second();

				} else if (String.valueOf(item).equals("6")) {

					SavePreferences("second_pic", "6");

					SavePreferences("what_type_of_pic_second", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();

					start_second();

				} else if (String.valueOf(item).equals("7")) {

					SavePreferences("second_pic", "7");

					SavePreferences("what_type_of_pic_second", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();

					start_second();

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		sp_second_imag.setAdapter(im_adapter_second);
		final Spinner spinner_moreover_second = (Spinner) view
				.findViewById(R.id.sp_second);
		final Spinner spinner_type_second = (Spinner) view
				.findViewById(R.id.sp_second_choose_type);
		

		second_more = (ImageButton) view.findViewById(R.id.second_moreover);

		second_more.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				spinner_moreover_second.performClick();

			}
		});
		ArrayAdapter<String> dataAdapter_second = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_dropdown_item,
				DayOfWeek) {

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

		ArrayAdapter<String> choose_type_dataAdapter_second = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_dropdown_item,
				choose_pic_type) {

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

		choose_type_dataAdapter_second
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dataAdapter_second
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Same dispatch as row one, with "second" as the routing value and Alarm_going_offf_second
		// as the test screen.
		spinner_moreover_second
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {

						String Text = spinner_moreover_second
								.getSelectedItem().toString();
						if (Text.equals("Set alarm time")) {

							spinner_moreover_second
									.setAdapter(dataAdapter_second);

							SavePreferences("what_day_of_the_week", "second");
							getActivity().showDialog(TIME_DIALOG_ID);

						} else if (Text.equals("Repeat day's")) {

							SavePreferences("what_day_everyday", "second");
							set_all_second();

							spinner_moreover_second
									.setAdapter(dataAdapter_second);

						} else if (Text.equals("Test alarm")) {

							spinner_moreover_second
									.setAdapter(dataAdapter_second);

							Intent alarmIntent = new Intent(getActivity(),
									Alarm_going_offf_second.class);
							getActivity().startActivity(alarmIntent);

						} else if (Text.equals("Use this everyday")) {

							SavePreferences("what_day_everyday", "second");
							set_all_second();

							spinner_moreover_second
									.setAdapter(dataAdapter_second);

						} else if (Text.equals("Choose alarm tone")) {
							spinner_moreover_second
									.setAdapter(dataAdapter_second);

							openChooser_second();

						} else if (Text.equals("Set picture")) {

							spinner_type_second
									.setAdapter(choose_type_dataAdapter_second);
							spinner_moreover_second
									.setAdapter(dataAdapter_second);

							Handler handler = new Handler();
							Runnable r = new Runnable() {
								public void run() {

									spinner_type_second.performClick();
								}
							};
							handler.postDelayed(r, 400);

						}

					}

					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

		// Same picture-source dispatch as row one, using _second keys. The gallery result is
		// routed by the value "second".
		spinner_type_second
		.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				String Text = spinner_type_second.getSelectedItem()
						.toString();

				if (Text.equals("Picture from App")) {

					spinner_moreover_second
							.setAdapter(dataAdapter_second);

					SavePreferences("what_day_of_the_week", "second");

					Handler handler = new Handler();
					Runnable r = new Runnable() {
						public void run() {

							sp_second_imag.performClick();
						}
					};
					handler.postDelayed(r, 400);

				} else if (Text.equals("Slide show from App")) {

					SavePreferences("what_type_of_pic_second", "2");

					Toast.makeText(getActivity(),
							"Saved slide show from defaults",
							Toast.LENGTH_SHORT).show();

					spinner_moreover_second
							.setAdapter(dataAdapter_second);

					start_second();

				} else if (Text.equals("Picture from device")) {

					spinner_moreover_second
							.setAdapter(dataAdapter_second);

					open_image_piker();

					SavePreferences("what_day_for_pic_from_device",
							"second");

				} else if (Text.equals("Custom slide show")) {
					spinner_moreover_second
							.setAdapter(dataAdapter_second);

					// Sets type "4" for row two only when the custom folder has entries, then
					// redraws row two.
					check_if_theres_file_second();
					start_second();

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});
		spinner_type_second.setAdapter(choose_type_dataAdapter_second);
		spinner_moreover_second.setAdapter(dataAdapter_second);

		// Row two's checkbox, restored from second_checked before its listener is attached.
		cb_second = (CheckBox) view.findViewById(R.id.cb_second);

		String check_for_second_checked = sp.getString("second_checked", "");

		sp.getString("second_alarm", "");

		if (check_for_second_checked.equals("yes")) {

			cb_second.setChecked(true);

		}

		cb_second.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {

				if (cb_second.isChecked()) {

					Toast.makeText(getActivity().getApplicationContext(),
							"Alarm set", Toast.LENGTH_SHORT).show();

					bla();

					SavePreferences("second_checked", "yes");

				} else {
					SavePreferences("second_checked", "no");

				}

			}

		});

		// Row three repeats the same wiring with _third keys and redraws through get_third.
		final Spinner sp_third_imag = (Spinner) view
				.findViewById(R.id.sp_third_image);

		third_image = (ImageButton) view.findViewById(R.id.ib_third_pic);

		third_image.setDrawingCacheEnabled(false);

		third_image.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

			}
		});

		Spinner_Image_Adapter im_adapter_third = new Spinner_Image_Adapter(
				getActivity(), R.layout.spinner_images, image) {

			// this spinner is the spinner used for choosing the image

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {

				View v = null;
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

		im_adapter_third
				.setDropDownViewResource(R.layout.spinner_images);

		sp_third_imag.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				int item = sp_third_imag.getSelectedItemPosition();

				if (String.valueOf(item).equals("1")) {

					SavePreferences("third_pic", "1");

					SavePreferences("what_type_of_pic_third", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();

					// get_third redraws row three and also writes "loaded" = "yes".
					get_third();

				} else if (String.valueOf(item).equals("2")) {

					SavePreferences("third_pic", "2");

					SavePreferences("what_type_of_pic_third", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();
					get_third();

				} else if (String.valueOf(item).equals("3")) {

					SavePreferences("third_pic", "3");

					SavePreferences("what_type_of_pic_third", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();
					get_third();

				} else if (String.valueOf(item).equals("4")) {

					SavePreferences("third_pic", "4");

					SavePreferences("what_type_of_pic_third", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();
					get_third();

				} else if (String.valueOf(item).equals("5")) {

					SavePreferences("third_pic", "5");

					SavePreferences("what_type_of_pic_third", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();
					get_third();

				} else if (String.valueOf(item).equals("6")) {

					SavePreferences("third_pic", "6");

					SavePreferences("what_type_of_pic_third", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();

					get_third();

				} else if (String.valueOf(item).equals("7")) {

					SavePreferences("third_pic", "7");

					SavePreferences("what_type_of_pic_third", "1");

					Toast.makeText(getActivity(), "New pic set",
							Toast.LENGTH_SHORT).show();

					get_third();

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		sp_third_imag.setAdapter(im_adapter_third);
		final Spinner spinner_moreover_third = (Spinner) view
				.findViewById(R.id.sp_third);

		final Spinner spinner_type_third = (Spinner) view
				.findViewById(R.id.sp_third_choose_type);
		

		third_more = (ImageButton) view.findViewById(R.id.third_moreover);

		third_more.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				spinner_moreover_third.performClick();

			}
		});
		ArrayAdapter<String> dataAdapter_third = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_dropdown_item,
				DayOfWeek) {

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
		ArrayAdapter<String> choose_type_dataAdapter_third = new ArrayAdapter<String>(
				getActivity(), android.R.layout.simple_spinner_dropdown_item,
				choose_pic_type) {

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

		choose_type_dataAdapter_third
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dataAdapter_third
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// Row three's menu, with "third" as the routing value and Alarm_Going_Off_third as the
		// test screen.
		spinner_moreover_third
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {

						String Text = spinner_moreover_third.getSelectedItem()
								.toString();

						if (Text.equals("Set alarm time")) {
							spinner_moreover_third.setAdapter(dataAdapter_third);

							SavePreferences("what_day_of_the_week", "third");

							getActivity().showDialog(TIME_DIALOG_ID);

						} else if (Text.equals("Test alarm")) {

							spinner_moreover_third.setAdapter(dataAdapter_third);

							Intent alarmIntent = new Intent(getActivity(),
									Alarm_Going_Off_third.class);
							getActivity().startActivity(alarmIntent);

						} else if (Text.equals("Repeat day's")) {

							SavePreferences("what_day_everyday", "third");
							set_all_third();

							spinner_moreover_third
									.setAdapter(dataAdapter_third);

						} else if (Text.equals("Choose alarm tone")) {

							spinner_moreover_third.setAdapter(dataAdapter_third);

							openChooser_third();

						}

						else if (Text.equals("Set picture")) {

							spinner_type_third
									.setAdapter(choose_type_dataAdapter_third);
							spinner_moreover_third
									.setAdapter(dataAdapter_third);

							Handler handler = new Handler();
							Runnable r = new Runnable() {
								public void run() {

									spinner_type_third.performClick();
								}
							};
							handler.postDelayed(r, 400);

						}

					}

					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

		// Row three's picture-source dispatch. The gallery result is routed by the value "third".
		spinner_type_third
		.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				String Text = spinner_type_third.getSelectedItem()
						.toString();

				if (Text.equals("Picture from App")) {

					spinner_moreover_third
							.setAdapter(dataAdapter_third);

					SavePreferences("what_day_of_the_week", "third");

					Handler handler = new Handler();
					Runnable r = new Runnable() {
						public void run() {

							sp_third_imag.performClick();
						}
					};
					handler.postDelayed(r, 400);

				} else if (Text.equals("Slide show from App")) {

					SavePreferences("what_type_of_pic_third", "2");

					Toast.makeText(getActivity(),
							"Saved slide show from defaults",
							Toast.LENGTH_SHORT).show();

					spinner_moreover_third
							.setAdapter(dataAdapter_third);

					get_third();

				} else if (Text.equals("Picture from device")) {

					spinner_moreover_third
							.setAdapter(dataAdapter_third);

					open_image_piker();

					SavePreferences("what_day_for_pic_from_device", "third");

				} else if (Text.equals("Custom slide show")) {
					spinner_moreover_third
							.setAdapter(dataAdapter_third);

					check_if_theres_file_third();
					get_third();

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});
		spinner_type_third.setAdapter(choose_type_dataAdapter_third);
		spinner_moreover_third.setAdapter(dataAdapter_third);

		// Row three's checkbox, restored from third_checked before its listener is attached.
		cb_third = (CheckBox) view.findViewById(R.id.cb_third);

		String check_for_third_checked = sp.getString("third_checked", "");

		sp.getString("third_alarm", "");

		if (check_for_third_checked.equals("yes")) {

			cb_third.setChecked(true);

		}

		cb_third.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {

				if (cb_third.isChecked()) {

					Toast.makeText(getActivity().getApplicationContext(),
							"Alarm set", Toast.LENGTH_SHORT).show();

					bla();

					SavePreferences("third_checked", "yes");

				} else {
					SavePreferences("third_checked", "no");

				}

			}

		});

		// isAppInstalled1 is true when the package manager knows the given package. If it is
		// missing, the second and third rows' checkboxes and menu buttons are made INVISIBLE. They
		// keep their layout space and listeners but cannot be tapped, and the notices are shown
		// instead.
		if (isAppInstalled1("com.lorvirio.sf.unlock.android")) {

			// if the unlock app is installed, hide the pro notices

			view.findViewById(R.id.tv_pro_repeat_one).setVisibility(View.INVISIBLE);

			view.findViewById(R.id.tv_pro_repeat_two).setVisibility(View.INVISIBLE);

		} else {
			// if not, hide the extra alarms and show the pro notices

			view.findViewById(R.id.cb_second).setVisibility(View.INVISIBLE);
			view.findViewById(R.id.cb_third).setVisibility(View.INVISIBLE);
			view.findViewById(R.id.second_moreover)
					.setVisibility(View.INVISIBLE);
			view.findViewById(R.id.third_moreover).setVisibility(View.INVISIBLE);
			view.findViewById(R.id.tv_pro_repeat_one).setVisibility(View.VISIBLE);
			view.findViewById(R.id.tv_pro_repeat_two).setVisibility(View.VISIBLE);

		}

		// Posts the three picture refreshes with a 250 ms delay, so the thumbnails fade in after
		// the view is attached.
		wait_for_update_pic();

		// Posts the time and tone text refresh with a 1 ms delay, for the same attachment reason.
		wait_for_update_text();

		return view;

	}

	/**
	 * Writes one string into the default preferences through the application context. Every value
	 * on this page is a string, including numbers and yes/no flags, so readers must use getString.
	 * Each call is its own commit(), so two calls are two separate writes.
	 */
	private void SavePreferences(String key, String value) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity()
						.getApplicationContext());
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Runs before onCreateView and prepares the fading action bar helper that onCreateView
	 * inflates through.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		mArguments = getArguments();

		int actionBarBg;
		// With no arguments the light background is used and lightActionBar gets true. If
		// arguments exist but lack the key, Bundle.getInt returns 0. Since 0 differs from the
		// light drawable's id, the helper is then told the bar is not light.
		if (mArguments != null) {

			actionBarBg = mArguments.getInt(ARG_ACTION_BG_RES);

		} else {
			actionBarBg = R.drawable.ab_background_light;

		}

		getResources().getIdentifier("title_fade",
				"drawable", getActivity().getPackageName());

		// Configures the header and content layouts that createView inflates later, and marks the
		// bar light only when the light background drawable was chosen.
		mFadingHelper = new FadingActionBarHelper().actionBarBackground(
				actionBarBg).headerLayout(R.layout.header_thin).contentLayout(
				R.layout.my_alarms_repeat_page).lightActionBar(
				actionBarBg == R.drawable.ab_background_light);

		// Hooks the helper into the hosting activity's action bar.
		mFadingHelper.initActionBar(activity);

	}

	/**
	 * Stores "first" as the tone routing key, then opens the ringtone picker wrapped in a chooser
	 * with request code 7. The key is shared by all rows, so the chooser opened last decides where
	 * a returned tone is stored.
	 */
	private void openChooser_first() {

		SavePreferences("what_day_song", "first");

		// Asks for notification sounds and passes a null existing URI, so no tone is preselected
		// in the picker.
		Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE,
				RingtoneManager.TYPE_NOTIFICATION);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
				(Uri) null);

		startActivityForResult(Intent.createChooser(intent,
				"Complete action using...."), 7);
	}

	/**
	 * Same as openChooser_first, but the tone is routed to row two through the value "second".
	 */
	private void openChooser_second() {

		SavePreferences("what_day_song", "second");

		Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE,
				RingtoneManager.TYPE_NOTIFICATION);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
				(Uri) null);

		startActivityForResult(Intent.createChooser(intent,
				"Complete action using...."), 7);
	}

	/**
	 * Same as openChooser_first, but the tone is routed to row three through the value "third".
	 */
	private void openChooser_third() {

		SavePreferences("what_day_song", "third");

		Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE,
				RingtoneManager.TYPE_NOTIFICATION);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
				(Uri) null);

		startActivityForResult(Intent.createChooser(intent,
				"Complete action using...."), 7);
	}

	/**
	 * Handles the two request codes with two independent ifs: 7 for tones and PICK_FROM_FILE for
	 * gallery pictures. Both routing keys are read up front from the preferences written just
	 * before the matching picker was opened.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getActivity()
						.getApplicationContext());

		String check_what_day = sp.getString("what_day_song", "");

		String what_day_Pic = sp.getString("what_day_for_pic_from_device", "");

		// Only a successful result with request code 7 reaches the tone branch. Any other result
		// code is ignored without a message.
		if (resultCode == Activity.RESULT_OK
				&& requestCode == 7) {
			Uri uri = intent
					.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

			// A null picked URI means no tone came back. The else branch then shows an error toast
			// and stores nothing.
			if (uri != null) {

				Ringtone ringtone = RingtoneManager.getRingtone(getActivity(), uri);

				// The tone's display title is stored next to its URI so the page can show a
				// readable name.
				String ringToneName = ringtone.getTitle(getActivity());

				// The weekday values are matched as well, although this fragment's choosers only
				// write first, second or third.
				if (check_what_day.equals("tuesday")) {

					Toast.makeText(getActivity(),
							"New alarm tone set --" + ringToneName + "--",
							Toast.LENGTH_SHORT).show();

					SavePreferences("tuesday_alarm_path", uri.toString());

					SavePreferences("tuesday_alarm_name", ringToneName);

					wait_for_update_text();

				}

				else if (check_what_day.equals("wednesday")) {

					Toast.makeText(getActivity(),
							"New alarm tone set --" + ringToneName + "--",
							Toast.LENGTH_SHORT).show();

					SavePreferences("wednesday_alarm_path", uri.toString());

					SavePreferences("wednesday_alarm_name", ringToneName);

					wait_for_update_text();

				}

				else if (check_what_day.equals("thursday")) {

					Toast.makeText(getActivity(),
							"New alarm tone set --" + ringToneName + "--",
							Toast.LENGTH_SHORT).show();

					SavePreferences("thursday_alarm_path", uri.toString());

					SavePreferences("thursday_alarm_name", ringToneName);

					wait_for_update_text();

				}

				else if (check_what_day.equals("friday")) {

					Toast.makeText(getActivity(),
							"New alarm tone set --" + ringToneName + "--",
							Toast.LENGTH_SHORT).show();

					SavePreferences("friday_alarm_path", uri.toString());

					SavePreferences("friday_alarm_name", ringToneName);

					wait_for_update_text();

				}

				else if (check_what_day.equals("saturday")) {

					Toast.makeText(getActivity(),
							"New alarm tone set --" + ringToneName + "--",
							Toast.LENGTH_SHORT).show();

					SavePreferences("saturday_alarm_path", uri.toString());

					SavePreferences("saturday_alarm_name", ringToneName);

					wait_for_update_text();

				}

				else if (check_what_day.equals("sunday")) {

					Toast.makeText(getActivity(),
							"New alarm tone set --" + ringToneName + "--",
							Toast.LENGTH_SHORT).show();

					SavePreferences("sunday_alarm_path", uri.toString());

					SavePreferences("sunday_alarm_name", ringToneName);

					wait_for_update_text();

				}

				else if (check_what_day.equals("first")) {

					Toast.makeText(getActivity(),
							"New alarm tone set --" + ringToneName + "--",
							Toast.LENGTH_SHORT).show();

					// Example: with what_day_song = "first", the URI string goes to
					// first_alarm_path and the title to first_alarm_name. settext_for_everything
					// then shows that title under row one.
					SavePreferences("first_alarm_path", uri.toString());

					SavePreferences("first_alarm_name", ringToneName);

					wait_for_update_text();

				}

				else if (check_what_day.equals("second")) {

					Toast.makeText(getActivity(),
							"New alarm tone set --" + ringToneName + "--",
							Toast.LENGTH_SHORT).show();

					SavePreferences("second_alarm_path", uri.toString());

					SavePreferences("second_alarm_name", ringToneName);

					wait_for_update_text();

				}

				else if (check_what_day.equals("third")) {

					Toast.makeText(getActivity(),
							"New alarm tone set --" + ringToneName + "--",
							Toast.LENGTH_SHORT).show();

					SavePreferences("third_alarm_path", uri.toString());

					SavePreferences("third_alarm_name", ringToneName);

					wait_for_update_text();

				}

			} 
			
			else {

				Toast.makeText(getActivity(),
						"something went wrong!!.. please try again...",
						Toast.LENGTH_LONG).show();

			}

		}

		// This branch does not test the result code. If the picker returns no intent,
		// intent.getData() throws a NullPointerException, which the generic catch below reports as
		// "Cancelled".
		if (requestCode == PICK_FROM_FILE) {

			try {

				mImageCaptureUri = intent.getData();

				// Turns the content URI into a file path that import_pic_one can open with
				// FileInputStream.
				String path = getRealPathFromURI(mImageCaptureUri);

				// Each test is a separate if, but the routing value is a single string, so at most
				// one of them matches.
				if (what_day_Pic.equals("tuesday")) {

					Toast.makeText(getActivity(), "Tuesday's PIC set",
							Toast.LENGTH_SHORT).show();

					SavePreferences("my_custom_tuesday_pic", String.valueOf(path));

					SavePreferences("what_type_of_pic_tuesday", "3");


				}

				if (what_day_Pic.equals("wednesday")) {

					Toast.makeText(getActivity(), "Wednesday's PIC set",
							Toast.LENGTH_SHORT).show();

					SavePreferences("my_custom_wednesday_pic", String.valueOf(path));

					SavePreferences("what_type_of_pic_wednesday", "3");


					wait_for_update_text();

				}

				if (what_day_Pic.equals("thursday")) {

					Toast.makeText(getActivity(), "Thursday's PIC set",
							Toast.LENGTH_SHORT).show();

					SavePreferences("my_custom_thursday_pic", String.valueOf(path));

					SavePreferences("what_type_of_pic_thursday", "3");


					wait_for_update_text();

				}

				if (what_day_Pic.equals("friday")) {

					Toast.makeText(getActivity(), "Friday's PIC set",
							Toast.LENGTH_SHORT).show();

					SavePreferences("my_custom_friday_pic", String.valueOf(path));

					SavePreferences("what_type_of_pic_friday", "3");


					wait_for_update_text();

				}

				if (what_day_Pic.equals("saturday")) {

					Toast.makeText(getActivity(), "Saturday's PIC set",
							Toast.LENGTH_SHORT).show();


					SavePreferences("my_custom_saturday_pic", String.valueOf(path));

					SavePreferences("what_type_of_pic_saturday", "3");


					wait_for_update_text();

				}

				if (what_day_Pic.equals("sunday")) {

					Toast.makeText(getActivity(), "Sunday's PIC set",
							Toast.LENGTH_SHORT).show();

					SavePreferences("my_custom_sunday_pic", String.valueOf(path));

					SavePreferences("what_type_of_pic_sunday", "3");


					wait_for_update_text();

				}

				// The row's path is stored as my_custom_first_pic and its type set to "3". in_path
				// and image_name_for_day are also written, because import_pic_one reads its input
				// path and output name from the preferences. They must be committed before it is
				// called.
				if (what_day_Pic.equals("first")) {

					Toast.makeText(getActivity(), "PIC set",
							Toast.LENGTH_SHORT).show();

					SavePreferences("my_custom_first_pic", String.valueOf(path));

					SavePreferences("what_type_of_pic_first", "3");

					SavePreferences("in_path", String.valueOf(path));



					// The name becomes the thumbnail file "first.SWA", which startDownload loads
					// when the type is "3".
					SavePreferences("image_name_for_day", "first");

					
					// rebuild the thumbnail

					import_pic_one();

				}

				if (what_day_Pic.equals("second")) {

					Toast.makeText(getActivity(), "PIC set",
							Toast.LENGTH_SHORT).show();

					SavePreferences("my_custom_second_pic", String.valueOf(path));

					SavePreferences("what_type_of_pic_second", "3");

					SavePreferences("in_path", String.valueOf(path));


					SavePreferences("image_name_for_day", "second");

					// rebuild the thumbnail

					import_pic_one();

				}

				if (what_day_Pic.equals("third")) {

					Toast.makeText(getActivity(), "PIC set",
							Toast.LENGTH_SHORT).show();

					SavePreferences("my_custom_third_pic", String.valueOf(path));

					SavePreferences("what_type_of_pic_third", "3");

					SavePreferences("in_path", String.valueOf(path));


					SavePreferences("image_name_for_day", "third");
					// rebuild the thumbnail

					import_pic_one();

				}

			} catch (IllegalStateException e) {

				// An IllegalStateException during the path lookup or the preference writes shows
				// the storage hint. Any other exception is reported as "Cancelled".
				Toast.makeText(
						getActivity(),
						"Couldn't use this image\n\n Please make sure it is on your SD and not a cloud (Like DropBox)",
						Toast.LENGTH_LONG).show();

			} catch (Exception e) {

				Toast.makeText(getActivity(), "Cancelled", Toast.LENGTH_LONG)
						.show();

			}

		}

	}

	/**
	 * The thumbnail is fitted inside 300 by 200 with its aspect ratio kept, then written as JPEG
	 * under the row's name. On success, startDownload4 refreshes all three rows one after another.
	 */
	private void import_pic_one() {
		// reads the picked image path from the prefs, imports the picture and
		// saves it resized as a thumbnail

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getActivity());

		String my_in = sp.getString("in_path", "");

		String in_name = sp.getString("image_name_for_day", "");

		// Builds the path <external storage>/…/Pic thumb/<row>.SWA. startDownload, start_second
		// and get_third read the same names. FileOutputStream creates no missing folders, so this
		// folder must already exist, or the inner catch shows the thumbnail error.
		String out_path = Environment.getExternalStorageDirectory()
				+ File.separator + "Slow wake alarm" + File.separator
				+ File.separator + "Pic thumb" + File.separator + in_name
				+ ".SWA";

		int REQUIRED_HEIGHT = 200;
		int REQUIRED_WIDTH = 300;

		InputStream in;
		try {
			in = new FileInputStream(my_in);

			// The first pass reads only the image's width and height. The stream is then closed
			// and the file opened again, because that pass has already consumed it.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(in, null, options);
			in.close();

			int inWidth = options.outWidth;
			int inHeight = options.outHeight;

			InputStream scaledIn = new FileInputStream(my_in);
			options = new BitmapFactory.Options();
			// Example: a 3000x2000 image gives max(3000/300, 2000/200) = 10, and BitmapFactory
			// rounds the sample size down to a power of two, 8, which yields about 375x250. An
			// image under 300x200 gives 0, which BitmapFactory treats as 1 (no subsampling).
			options.inSampleSize = Math.max(inWidth / REQUIRED_WIDTH, inHeight
					/ REQUIRED_HEIGHT);

			Bitmap roughBitmap = BitmapFactory.decodeStream(scaledIn, null,
					options);
			scaledIn.close();

			Matrix scaleMatrix = new Matrix();
			RectF inRect = new RectF(0, 0, roughBitmap.getWidth(),
					roughBitmap.getHeight());
			RectF outRect = new RectF(0, 0, REQUIRED_WIDTH, REQUIRED_HEIGHT);
			// CENTER fitting uses the smaller of the two axis ratios, so the result fits inside
			// 300x200 and keeps its proportions.
			scaleMatrix.setRectToRect(inRect, outRect,
					Matrix.ScaleToFit.CENTER);

			float[] values = new float[9];

			scaleMatrix.getValues(values);

			// Continuing the example, 375x250 scales by min(300/375, 200/250) = 0.8 to 300x200. A
			// 600x200 rough bitmap scales by min(0.5, 1.0) = 0.5 to 300x100. A small image is
			// enlarged, so 200x100 becomes 300x150.
			Bitmap resizedBitmap = Bitmap.createScaledBitmap(roughBitmap,
					(int) (roughBitmap.getWidth() * values[Matrix.MSCALE_X]),
					(int) (roughBitmap.getHeight() * values[Matrix.MSCALE_Y]),
					true);

			FileOutputStream out;
			try {

				out = new FileOutputStream(out_path);

				// The data is JPEG at quality 80, even though the file ends in .SWA. decodeFile
				// identifies the format from the file's content, not its name.
				resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
				out.close();

				// now we update the image thumb nail
				startDownload4();

			} catch (Exception e) {
				// Failures while writing the thumbnail are logged and shown as a toast. The
				// previous thumbnail file, if any, stays in place.
				Log.e("Image", e.getMessage(), e);
				Toast.makeText(getActivity(), "error creating thumbnail",
						Toast.LENGTH_SHORT).show();
			}
		} catch (IOException e) {
			// Failures while reading the source image end the import before any file is written.
			Toast.makeText(getActivity(), "error creating thumbnail... IO",
					Toast.LENGTH_SHORT).show();
			Log.e("Image", e.getMessage(), e);
		}
	}

	/**
	 * Queries the content resolver with no projection. If there is no cursor, the URI's own path
	 * is returned. Otherwise the DATA column of the first row gives the file path.
	 */
	private String getRealPathFromURI(Uri contentURI) {
		Cursor cursor = getActivity().getContentResolver().query(contentURI,
				null, null, null, null);
		if (cursor == null) {
			return contentURI.getPath();
		} else {
			cursor.moveToFirst();
			int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			String path = cursor.getString(idx);
			cursor.close();
			return path;

		}
	}

	/**
	 * Opens the gallery's external image list with request code PICK_FROM_FILE. The result goes to
	 * the gallery branch of onActivityResult, not to the tone branch, whose request code is 7.
	 */
	private void open_image_piker() {
		
		Intent intent = new Intent();
		intent.setType("file:///sdcard/image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);

		startActivityForResult(new Intent(Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
				PICK_FROM_FILE);
		
	}

	private static final int SELECT_PICTURE = 1;
	/**
	 * Request code for the gallery picker. It must differ from the tone picker's 7 so the two
	 * results stay apart.
	 */
	private static final int PICK_FROM_FILE = 2;

	/**
	 * Replaces r and posts settext_for_everything through the shared handler, so onDestroy can
	 * still cancel this post if it has not run yet.
	 */
	private void wait_for_update_text() {
		r = new Runnable() {
			public void run() {
				settext_for_everything();
			}
		};
		handler.postDelayed(r, 1);
	}

	private Uri mImageCaptureUri;

	private String selectedImagePath;

	/**
	 * After 250 ms this redraws all three rows, then fades in the three images and type labels
	 * with one shared animation and makes the labels visible. The labels are found through the
	 * activity, so the fragment's view must be attached by then.
	 */
	private void wait_for_update_pic() {
		r = new Runnable() {
			public void run() {
				startDownload();
				start_second();
				get_third();

				Animation ann = AnimationUtils.loadAnimation(getActivity(),
						R.anim.fade_six_hun);
				first_image.startAnimation(ann);
				second_image.startAnimation(ann);
				third_image.startAnimation(ann);
				TextView tv_type_first = (TextView) getActivity().findViewById(
						R.id.tv_first_what_type);
				TextView tv_type_second = (TextView) getActivity()
						.findViewById(R.id.tv_second_what_type);
				TextView tv_type_third = (TextView) getActivity().findViewById(
						R.id.tv_third_what_type);
				tv_type_first.startAnimation(ann);

				tv_type_second.startAnimation(ann);

				tv_type_third.startAnimation(ann);

				tv_type_first.setVisibility(View.VISIBLE);
				tv_type_second.setVisibility(View.VISIBLE);
				tv_type_third.setVisibility(View.VISIBLE);

			}
		};
		handler.postDelayed(r, 250);
	}

	/**
	 * First task of a three-step chain. Its doInBackground does no background work; it only posts
	 * startDownload to the main thread, where view changes are allowed. That post is queued before
	 * onPostExecute, so row one is redrawn before the next task starts row two.
	 */
	class DownloadFileAsync4 extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... aurl) {

			getActivity().runOnUiThread(new Runnable() {
				public void run() {
					startDownload();

				}
			});

			return null;
		}

		@Override
		protected void onProgressUpdate(String... progress) {

		}

		/**
		 * Runs on the main thread once the task ends and starts the second task of the chain.
		 */
		@Override
		protected void onPostExecute(String unused) {

			start_asyc2();

		}
	}

	/**
	 * The empty string is only a required argument. doInBackground never reads it.
	 */
	private void startDownload4() {

		String url = "";
		new DownloadFileAsync4().execute(url);

	}

	/**
	 * Second step of the chain: redraws row two on the main thread, then onPostExecute starts the
	 * third step through start_third.
	 */
	class DownloadFileAsync1 extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... aurl) {

			getActivity().runOnUiThread(new Runnable() {
				public void run() {

					start_second();

				}
			});

			return null;
		}

		@Override
		protected void onProgressUpdate(String... progress) {

		}

		@Override
		protected void onPostExecute(String unused) {

			start_third();

		}
	}

	/**
	 * Last step of the chain: redraws row three, then marks "loaded" as "yes" once the task ends.
	 */
	class DownloadFileAsync43 extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... aurl) {

			getActivity().runOnUiThread(new Runnable() {
				public void run() {

					get_third();

				}
			});

			return null;
		}

		@Override
		protected void onProgressUpdate(String... progress) {

		}

		@Override
		protected void onPostExecute(String unused) {

			SavePreferences("loaded", "yes");

		}
	}

	/**
	 * Starts the task that redraws row two.
	 */
	private void start_asyc2() {

		String url = "";
		new DownloadFileAsync1().execute(url);

	}

	/**
	 * Starts the task that redraws row three.
	 */
	private void start_third() {

		String url = "";
		new DownloadFileAsync43().execute(url);

	}

	/**
	 * Redraws row three's label and image from the preferences. With nothing saved, the type
	 * defaults to "1" and the picture to "3", so a fresh row three shows a_three_snowb. An unknown
	 * type leaves both the label and the image as they were.
	 */
	private void get_third() {

		// Despite the variable's name, this is row three's type label.
		TextView tv_type_first = (TextView) getActivity().findViewById(
				R.id.tv_third_what_type);

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());

		String pic_typre = sharedPreferences.getString("what_type_of_pic_third",
				"1");

		String my_custom_pic = sharedPreferences.getString("my_custom_third_pic",
				"");

		String pic_third_name = sharedPreferences.getString("third_pic", "3");

		// Types: "1" is an app picture chosen by number, "2" the ss drawable, "3" the thumbnail
		// file third.SWA, and "4" the custom_pic_us drawable.
		if (pic_typre.equals("1")) {

			tv_type_first.setText("Picture from App");

			if (pic_third_name.equals("1")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_one_holeb);

				third_image.setImageBitmap(bitmap);

			} else if (pic_third_name.equals("2")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_two_matchb);

				third_image.setImageBitmap(bitmap);

			} else if (pic_third_name.equals("3")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_three_snowb);

				third_image.setImageBitmap(bitmap);

			} else if (pic_third_name.equals("4")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_four_sun_oneb);

				third_image.setImageBitmap(bitmap);

			} else if (pic_third_name.equals("5")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_five_snow_sunb);

				third_image.setImageBitmap(bitmap);

			} else if (pic_third_name.equals("6")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_six_sun_threeb);

				third_image.setImageBitmap(bitmap);

			} else if (pic_third_name.equals("7")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_seven_sun_twob);

				third_image.setImageBitmap(bitmap);

			}

		} else if (pic_typre.equals("2")) {

			tv_type_first.setText("Slide show from App");

			bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.ss);

			third_image.setImageBitmap(bitmap);

		} else if (pic_typre.equals("3")) {

			tv_type_first.setText("Picture from device");

			String file = Environment.getExternalStorageDirectory()
					+ File.separator + "Slow wake alarm" + File.separator
					+ File.separator + "Pic thumb" + File.separator + "third"
					+ ".SWA";

			File imgFile = new File(file);
			// If the thumbnail file is missing, the image keeps its previous bitmap and a toast
			// asks whether the file was moved.
			if (imgFile.exists()) {

				bitmap = BitmapFactory.decodeFile(imgFile
						.getAbsolutePath());

				third_image.setImageBitmap(bitmap);

			} else {
				Toast.makeText(getActivity().getApplicationContext(),
						"Cannot find... have you deleted it or moved it????",
						Toast.LENGTH_LONG).show();
			}

		} else if (pic_typre.equals("4")) {

			tv_type_first.setText("Custom slide show");

			bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.custom_pic_us);

			third_image.setImageBitmap(bitmap);

		}

		// Setting "loaded" to "yes" here marks the end of a three-row refresh, since row three is
		// always refreshed last.
		SavePreferences("loaded", "yes");

	}

	/**
	 * Row one's version of get_third. The picture defaults to "1", so a fresh row one shows
	 * a_one_holeb. The file for type "3" is first.SWA.
	 */
	private void startDownload() {

		TextView tv_type_first = (TextView) getActivity().findViewById(
				R.id.tv_first_what_type);

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());

		String pic_typre = sharedPreferences.getString("what_type_of_pic_first",
				"1");

		String my_custom_pic = sharedPreferences.getString("my_custom_first_pic",
				"");

		String first_pic = sharedPreferences.getString("first_pic", "1");

		// Same mapping from type to image as get_third: app picture by number, ss, thumbnail file,
		// or custom_pic_us.
		if (pic_typre.equals("1")) {

			tv_type_first.setText("Picture from App");

			if (first_pic.equals("1")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_one_holeb);

				first_image.setImageBitmap(bitmap);

			} else if (first_pic.equals("2")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_two_matchb);

				first_image.setImageBitmap(bitmap);

			} else if (first_pic.equals("3")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_three_snowb);

				first_image.setImageBitmap(bitmap);

			} else if (first_pic.equals("4")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_four_sun_oneb);

				first_image.setImageBitmap(bitmap);

			} else if (first_pic.equals("5")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_five_snow_sunb);

				first_image.setImageBitmap(bitmap);

			} else if (first_pic.equals("6")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_six_sun_threeb);

				first_image.setImageBitmap(bitmap);

			} else if (first_pic.equals("7")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_seven_sun_twob);

				first_image.setImageBitmap(bitmap);

			}

		} else if (pic_typre.equals("2")) {

			tv_type_first.setText("Slide show from App");

			bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.ss);

			first_image.setImageBitmap(bitmap);

		} else if (pic_typre.equals("3")) {

			tv_type_first.setText("Picture from device");

			String file = Environment.getExternalStorageDirectory()
					+ File.separator + "Slow wake alarm" + File.separator
					+ File.separator + "Pic thumb" + File.separator + "first"
					+ ".SWA";

			File imgFile = new File(file);
			if (imgFile.exists()) {

				bitmap = BitmapFactory.decodeFile(imgFile
						.getAbsolutePath());

				first_image.setImageBitmap(bitmap);

			} else {
				Toast.makeText(getActivity().getApplicationContext(),
						"Cannot find... have you deleted it or moved it????",
						Toast.LENGTH_LONG).show();
			}

		} else if (pic_typre.equals("4")) {

			tv_type_first.setText("Custom slide show");

			bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.custom_pic_us);

			first_image.setImageBitmap(bitmap);

		}

	}

	/**
	 * Row two's version of get_third. The picture defaults to "2", so a fresh row two shows
	 * a_two_matchb. The file for type "3" is second.SWA.
	 */
	private void start_second() {

		TextView tv_type_second = (TextView) getActivity().findViewById(
				R.id.tv_second_what_type);

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());

		String pic_typre = sharedPreferences.getString("what_type_of_pic_second",
				"1");

		String my_custom_pic = sharedPreferences.getString("my_custom_second_pic",
				"");

		String second_pic = sharedPreferences.getString("second_pic", "2");

		if (pic_typre.equals("1")) {

			tv_type_second.setText("Picture from App");

			if (second_pic.equals("1")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_one_holeb);

				second_image.setImageBitmap(bitmap);

			} else if (second_pic.equals("2")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_two_matchb);

				second_image.setImageBitmap(bitmap);

			} else if (second_pic.equals("3")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_three_snowb);

				second_image.setImageBitmap(bitmap);

			} else if (second_pic.equals("4")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_four_sun_oneb);

				second_image.setImageBitmap(bitmap);

			} else if (second_pic.equals("5")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_five_snow_sunb);

				second_image.setImageBitmap(bitmap);

			} else if (second_pic.equals("6")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_six_sun_threeb);

				second_image.setImageBitmap(bitmap);

			} else if (second_pic.equals("7")) {

				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.a_seven_sun_twob);

				second_image.setImageBitmap(bitmap);

			}

		} else if (pic_typre.equals("2")) {

			tv_type_second.setText("Slide show from App");

			bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.ss);

			second_image.setImageBitmap(bitmap);

		} else if (pic_typre.equals("3")) {

			tv_type_second.setText("Picture from device");

			String file = Environment.getExternalStorageDirectory()
					+ File.separator + "Slow wake alarm" + File.separator
					+ File.separator + "Pic thumb" + File.separator + "second"
					+ ".SWA";

			File imgFile = new File(file);
			if (imgFile.exists()) {

				bitmap = BitmapFactory.decodeFile(imgFile
						.getAbsolutePath());

				second_image.setImageBitmap(bitmap);

			} else {
				Toast.makeText(getActivity().getApplicationContext(),
						"Cannot find... have you deleted it or moved it????",
						Toast.LENGTH_LONG).show();
			}

		} else if (pic_typre.equals("4")) {

			tv_type_second.setText("Custom slide show");

			bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.custom_pic_us);

			second_image.setImageBitmap(bitmap);

		}

	}

	/**
	 * Fills each row's time and tone label from the preferences. The views are looked up through
	 * the activity, so this must run after the fragment's view is attached, which is why it is
	 * only ever posted.
	 */
	private void settext_for_everything() {

		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

		final TextView first = (TextView) getActivity().findViewById(
				R.id.Tv_alarm_display_time_first);
		final TextView second = (TextView) getActivity().findViewById(
				R.id.Tv_alarm_display_time_second);
		final TextView third = (TextView) getActivity().findViewById(
				R.id.Tv_alarm_display_time_third);


		// A row with no stored time shows "00:00".
		final String first_time = sharedPreferences.getString("first_alarm",
				"00:00");

		final String second_time = sharedPreferences.getString("second_alarm",
				"00:00");

		final String third_time = sharedPreferences.getString("third_alarm",
				"00:00");

		String thursday_time = sharedPreferences.getString("thursday_alarm",
				"00:00");

		String friday_time = sharedPreferences.getString("friday_alarm",
				"00:00");

		String saturday_time = sharedPreferences.getString("saturday_alarm",
				"00:00");

		String sunday_time = sharedPreferences.getString("sunday_alarm",
				"00:00");

		first.setText(first_time);
		second.setText(second_time);
		third.setText(third_time);

		TextView first_song = (TextView) getActivity().findViewById(
				R.id.tv_first_source);

		final TextView second_song = (TextView) getActivity().findViewById(
				R.id.tv_second_source);

		final TextView third_song = (TextView) getActivity().findViewById(
				R.id.tv_third_source);

		// A row with no stored tone name shows a hint pointing to the row's menu.
		String fir_song = sharedPreferences.getString("first_alarm_name",
				"click menu on the right to setup alarm...");



		String sec_song = sharedPreferences.getString("second_alarm_name",
				"click menu on the right to setup alarm...");



		String th_song = sharedPreferences.getString("third_alarm_name",
				"click menu on the right to setup alarm...");



		first_song.setText(fir_song);


		second_song.setText(sec_song);

		third_song.setText(th_song);


	}

	private void what_type_first() {

		TextView tv_type_first = (TextView) getActivity().findViewById(
				R.id.tv_first_what_type);

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		String pic_typre = sharedPreferences.getString("what_type_of_pic_first",
				"1");

		if (pic_typre.equals("1")) {

			// its pic type1

			tv_type_first.setText("Picture from App");

			set_first_pic_default();

		} else if (pic_typre.equals("2")) {

			// its pic type2

			tv_type_first.setText("Slide show from App");

			set_first_pic_slide_show();

		} else if (pic_typre.equals("3")) {

			// its pic 3

			tv_type_first.setText("Picture from device");

		

			set_first_pic_device();

		} else if (pic_typre.equals("4")) {

			// its pic 4

			tv_type_first.setText("Custom slide show");

			set_first_pic_custom_sideshow();

		}

	}

	private void set_first_pic_default() {

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		String mon_pic = sharedPreferences.getString("my_custom_first_pic", "");

		String pic = sharedPreferences.getString("first_pic", "1");

		if (pic.equals("1")) {

			Bitmap resizedBitmap = null;

			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.a_one_holeb);

			resizedBitmap = Bitmap.createScaledBitmap(bitmap, 300, 200, false);

			first_image.setImageBitmap(resizedBitmap);

		} else if (pic.equals("2")) {

			Bitmap resizedBitmap = null;

			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.a_two_matchb);

			resizedBitmap = Bitmap.createScaledBitmap(bitmap, 300, 200, false);

			first_image.setImageBitmap(resizedBitmap);

		} else if (pic.equals("3")) {

			Bitmap resizedBitmap = null;

			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.a_three_snow);

			resizedBitmap = Bitmap.createScaledBitmap(bitmap, 300, 200, false);

			first_image.setImageBitmap(resizedBitmap);

		} else if (pic.equals("4")) {

			Bitmap resizedBitmap = null;

			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.a_four_sun_one);

			resizedBitmap = Bitmap.createScaledBitmap(bitmap, 300, 200, false);

			first_image.setImageBitmap(resizedBitmap);

		} else if (pic.equals("5")) {

			Bitmap resizedBitmap = null;

			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.a_five_snow_sun);

			resizedBitmap = Bitmap.createScaledBitmap(bitmap, 300, 200, false);

			first_image.setImageBitmap(resizedBitmap);

		} else if (pic.equals("6")) {

			Bitmap resizedBitmap = null;

			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.a_six_sun_three);

			resizedBitmap = Bitmap.createScaledBitmap(bitmap, 300, 200, false);

			first_image.setImageBitmap(resizedBitmap);

		} else if (pic.equals("7")) {

			Bitmap resizedBitmap = null;

			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.a_seven_sun_two);

			resizedBitmap = Bitmap.createScaledBitmap(bitmap, 300, 200, false);

			first_image.setImageBitmap(resizedBitmap);

		}

	}

	private void set_first_pic_slide_show() {

		Bitmap resizedBitmap = null;

		Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.ss);

		resizedBitmap = Bitmap.createScaledBitmap(bitmap, 300, 200, false);

		first_image.setImageBitmap(resizedBitmap);

	}

	private void set_first_pic_device() {

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());

	

		String mon_pic = sharedPreferences.getString("my_custom_first_pic", "");



		String file = Environment.getExternalStorageDirectory() + File.separator
				+ "Slow wake alarm" + File.separator + File.separator
				+ "Pic thumb" + File.separator + "first" + ".SWA";

		File imgFile = new File(file);
		if (imgFile.exists()) {

			Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

			first_image.setImageBitmap(bitmap);

		} else {
			Toast.makeText(getActivity().getApplicationContext(),
					"Cannot find... have you deleted it or moved it????",
					Toast.LENGTH_LONG).show();
		}

	}

	private void set_first_pic_custom_sideshow() {

		Bitmap resizedBitmap = null;

		Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.custom_pic_us);

		resizedBitmap = Bitmap.createScaledBitmap(bitmap, 300, 200, false);

		first_image.setImageBitmap(resizedBitmap);

	}

	/**
	 * Stops the alarm service, then starts it again 500 ms later on the main thread. The restart
	 * goes through the application context, so it still runs when the page is left before then.
	 */
	private void bla() {

		Intent intent0 = new Intent(getActivity(),
				Times_To_Set_Off_Alarm_Service.class);

		getActivity().stopService(intent0);

		final Context app = getActivity().getApplicationContext();
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() {
				Intent intent0 = new Intent(app,
						Times_To_Set_Off_Alarm_Service.class);
				app.startService(intent0);
			}
		};
		handler.postDelayed(r, 500);

	}

	/**
	 * Counts every entry in the custom slide-show folder, not only image files. One or more
	 * entries set row one's type to "4". An empty folder opens the dialog instead and leaves the
	 * type unchanged.
	 */
	private void check_if_theres_file_first() {
	
		File directory;
		File[] contents;

		directory = new File(Environment.getExternalStorageDirectory()
				+ File.separator + "Slow wake alarm" + File.separator
				+ "Custom ss pics");

		contents = directory.listFiles();

		// listFiles returns null when the folder does not exist or cannot be listed; such a folder
		// holds no pictures and gets the same dialog as an empty one.

			// get list of files size

			int pic_listt = contents == null ? 0 : contents.length;

			// dio_empty only shows a dialog and returns before the user answers, so the caller's
			// startDownload runs right away with the old type.
			if (pic_listt == 0) {

				dio_empty();
				
			} else {

				SavePreferences("what_type_of_pic_first", "4");

			}


	}

	/**
	 * Same check as check_if_theres_file_first, but a non-empty folder sets row two's type to "4".
	 */
	private void check_if_theres_file_second() {

		File directory;
		File[] contents;

		directory = new File(Environment.getExternalStorageDirectory()
				+ File.separator + "Slow wake alarm" + File.separator
				+ "Custom ss pics");

		contents = directory.listFiles();


			// get list of files size

			int pic_listt = contents == null ? 0 : contents.length;

			if (pic_listt == 0) {

				dio_empty();

			} else {

				SavePreferences("what_type_of_pic_second", "4");

			}


	}

	/**
	 * Same check as check_if_theres_file_first, but a non-empty folder sets row three's type to
	 * "4".
	 */
	private void check_if_theres_file_third() {

		File directory;
		File[] contents;

		directory = new File(Environment.getExternalStorageDirectory()
				+ File.separator + "Slow wake alarm" + File.separator
				+ "Custom ss pics");

		contents = directory.listFiles();


			// get list of files size

			int pic_listt = contents == null ? 0 : contents.length;

			if (pic_listt == 0) {

				dio_empty();

			} else {

				SavePreferences("what_type_of_pic_third", "4");

			}


	}

	/**
	 * Asks whether to set up the custom slide show. Yes opens Pic_from_device_FragActivity. No
	 * shows a hint and closes the dialog. In both cases no preference is changed here.
	 */
	private void dio_empty() {

		AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivity());

		// Setting Dialog Title
		alertDialog2.setTitle("No pictures Found!");
		// Setting Dialog Message
		alertDialog2
				.setMessage("You appear to have not setup your custom slide show. \nDo you want to setup your custom slide show now?");

		// Setting Positive "Yes" Button
		alertDialog2.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						Intent picIntent = new Intent(getActivity(),
								Pic_from_device_FragActivity.class);

						startActivity(picIntent);



					}
				});
		// Setting Negative "NO" Button
		alertDialog2.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						Toast.makeText(getActivity(),
								"You can set this up anytime by going to Custom Slide Show", Toast.LENGTH_SHORT).show();
						
						dialog.cancel();

					}
				});

		alertDialog2.show();

	}

	/**
	 * Only mCurCheckPosition is saved. All other page state lives in the preferences.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("curChoice", mCurCheckPosition);
	}

	/**
	 * Restores mCurCheckPosition a second time, after the activity has been created.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null) {
			// restore last state for checked position
			mCurCheckPosition = savedInstanceState.getInt("curChoice", 0);
		}
	}

	@Override
	public void onResume() {
		Log.e("DEBUG", "onResume of LoginFragment");
		super.onResume();

	}

	/**
	 * Opens a multi-choice dialog for row one with every box unticked, whatever days are currently
	 * stored. Cancel keeps the stored days. OK replaces them with exactly the boxes ticked this
	 * time.
	 */
	private void set_all_first() {

		// The position of each entry (Monday 0 to Sunday 6) is the number recorded in the
		// selection list and later searched for in set_days_first.
		final CharSequence[] items = { " Monday ", " Tuesday ", " Wednesday ",
				" Thursday ", " Friday ", " Saturday ", " Sunday " };

		// arraylist to keep the selected items
		final ArrayList seletedItems = new ArrayList();

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("Select what day's to repeat");

		builder.setMultiChoiceItems(items, null,

		new DialogInterface.OnMultiChoiceClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int indexSelected,
					boolean isChecked) {
				// The list keeps indices in the order they were ticked, for example [4, 1].
				// Calling remove with Integer.valueOf removes by value. remove(int) would instead
				// remove the element at that position.
				if (isChecked) {
					// If the user checked the item, add it to the selected
					// items
					seletedItems.add(indexSelected);
				} else if (seletedItems.contains(indexSelected)) {
					// Else, if the item is already in the array, remove it
					seletedItems.remove(Integer.valueOf(indexSelected));
				}
			}
		})
				// Set the action buttons
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {

						// String.valueOf of the list gives text like "[0, 2]". Pressing OK with
						// nothing ticked stores "[]", which turns every day to "no".
						SavePreferences("my_days_to_repeat_first", String.valueOf(seletedItems));
						wait_to_set_all_days_first();

					}
				}).setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
							}
						});

		AlertDialog dialog = builder.create();
		dialog.show();

	}

	/**
	 * Uses a new local Handler, not the field, so onDestroy cannot cancel this post. The 2 ms
	 * delay lets the day markers be found through the activity.
	 */
	private void wait_to_set_all_days_first() {
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() {
				set_days_first();
			}
		};
		handler.postDelayed(r, 2);
	}

	/**
	 * Turns the stored day text into one yes/no key per weekday and shows or hides that weekday's
	 * marker. With nothing stored, the default "0,1,2,3,4,5,6" makes every day "yes".
	 */
	private void set_days_first() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getActivity()
						.getApplicationContext());
		String repeat_what_day = sp.getString("my_days_to_repeat_first",
				"0,1,2,3,4,5,6");

		final TextView mo = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_first_mo);
		final TextView tu = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_first_tu);
		final TextView we = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_first_we);
		final TextView th = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_first_th);
		final TextView fr = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_first_fr);
		final TextView sa = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_first_sa);
		final TextView su = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_first_su);

		// A plain digit search is enough, because the indices are the single digits 0 to 6 and the
		// separators hold no digits. Example: "[0, 2]" contains "0" and "2", so Monday and
		// Wednesday become "yes" and the other five "no". The order of the digits does not matter.
		if (repeat_what_day.contains("0")) {
			SavePreferences("repeat_alarm_first_monday", "yes");
			mo.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_first_monday", "no");
			mo.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("1")) {
			SavePreferences("repeat_alarm_first_tuesday", "yes");
			tu.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_first_tuesday", "no");
			tu.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("2")) {
			SavePreferences("repeat_alarm_first_wednesday", "yes");
			we.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_first_wednesday", "no");
			we.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("3")) {
			SavePreferences("repeat_alarm_first_thursday", "yes");
			th.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_first_thursday", "no");
			th.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("4")) {
			SavePreferences("repeat_alarm_first_friday", "yes");
			fr.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_first_friday", "no");
			fr.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("5")) {
			SavePreferences("repeat_alarm_first_saturday", "yes");
			sa.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_first_saturday", "no");
			sa.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("6")) {
			SavePreferences("repeat_alarm_first_sunday", "yes");
			su.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_first_sunday", "no");
			// An unselected Sunday marker is made INVISIBLE and keeps its space, while the other
			// days use GONE and collapse.
			su.setVisibility(View.INVISIBLE);
		}

		// The service is started only after all seven keys have been committed, so it can use the
		// complete new day set.
		Intent intent0 = new Intent(getActivity(),
				Times_To_Set_Off_Alarm_Service.class);
		getActivity().startService(intent0);

	}

	/**
	 * Row two's repeat-day dialog. OK stores my_days_to_repeat_second and posts set_days_second.
	 */
	private void set_all_second() {

		final CharSequence[] items = { " Monday ", " Tuesday ", " Wednesday ",
				" Thursday ", " Friday ", " Saturday ", " Sunday " };

		// arraylist to keep the selected items
		final ArrayList seletedItems = new ArrayList();

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("Select what day's to repeat");

		builder.setMultiChoiceItems(items, null,

		new DialogInterface.OnMultiChoiceClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int indexSelected,
					boolean isChecked) {
				if (isChecked) {
					// If the user checked the item, add it to the selected
					// items
					seletedItems.add(indexSelected);
				} else if (seletedItems.contains(indexSelected)) {
					// Else, if the item is already in the array, remove it
					seletedItems.remove(Integer.valueOf(indexSelected));
				}
			}
		})
				// Set the action buttons
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {

						SavePreferences("my_days_to_repeat_second",  String.valueOf(seletedItems));
						wait_to_set_all_days_second();

					}
				}).setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
							}
						});

		AlertDialog dialog = builder.create();
		dialog.show();

	}

	private void wait_to_set_all_days_second() {
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() {
				set_days_second();
			}
		};
		handler.postDelayed(r, 2);
	}

	/**
	 * Row two's version of set_days_first. It writes the repeat_alarm_second_* keys and then
	 * starts the alarm service.
	 */
	private void set_days_second() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getActivity()
						.getApplicationContext());
		String repeat_what_day = sp.getString("my_days_to_repeat_second",
				"0,1,2,3,4,5,6");

		final TextView mo = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_second_mo);
		final TextView tu = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_second_tu);
		final TextView we = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_second_we);
		final TextView th = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_second_th);
		final TextView fr = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_second_fr);
		final TextView sa = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_second_sa);
		final TextView su = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_second_su);

		if (repeat_what_day.contains("0")) {
			SavePreferences("repeat_alarm_second_monday","yes");
			mo.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_second_monday", "no");
			mo.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("1")) {
			SavePreferences("repeat_alarm_second_tuesday", "yes");
			tu.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_second_tuesday", "no");
			tu.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("2")) {
			SavePreferences("repeat_alarm_second_wednesday", "yes");
			we.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_second_wednesday","no");
			we.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("3")) {
			SavePreferences("repeat_alarm_second_thursday","yes");
			th.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_second_thursday","no");
			th.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("4")) {
			SavePreferences("repeat_alarm_second_friday","yes");
			fr.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_second_friday", "no");
			fr.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("5")) {
			SavePreferences("repeat_alarm_second_saturday", "yes");
			sa.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_second_saturday", "no");
			sa.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("6")) {
			SavePreferences("repeat_alarm_second_sunday", "yes");
			su.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_second_sunday", "no");
			su.setVisibility(View.INVISIBLE);
		}

		Intent intent0 = new Intent(getActivity(),
				Times_To_Set_Off_Alarm_Service.class);
		getActivity().startService(intent0);

	}

	/**
	 * Row three's repeat-day dialog. OK stores my_days_to_repeat_third and posts set_days_third.
	 */
	private void set_all_third() {

		final CharSequence[] items = { " Monday ", " Tuesday ", " Wednesday ",
				" Thursday ", " Friday ", " Saturday ", " Sunday " };

		// arraylist to keep the selected items
		final ArrayList seletedItems = new ArrayList();

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("Select what day's to repeat");

		builder.setMultiChoiceItems(items, null,

		new DialogInterface.OnMultiChoiceClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int indexSelected,
					boolean isChecked) {
				if (isChecked) {
					// If the user checked the item, add it to the selected
					// items
					seletedItems.add(indexSelected);
				} else if (seletedItems.contains(indexSelected)) {
					// Else, if the item is already in the array, remove it
					seletedItems.remove(Integer.valueOf(indexSelected));
				}
			}
		})
				// Set the action buttons
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {

						SavePreferences("my_days_to_repeat_third", String.valueOf(seletedItems));
						wait_to_set_all_days_third();

					}
				}).setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
							}
						});

		AlertDialog dialog = builder.create();
		dialog.show();

	}

	private void wait_to_set_all_days_third() {
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() {
				set_days_third();
			}
		};
		handler.postDelayed(r, 2);
	}

	/**
	 * Row three's version of set_days_first. It writes the repeat_alarm_third_* keys and then
	 * starts the alarm service.
	 */
	private void set_days_third() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getActivity()
						.getApplicationContext());
		String repeat_what_day = sp.getString("my_days_to_repeat_third",
				"0,1,2,3,4,5,6");

		final TextView mo = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_third_mo);
		final TextView tu = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_third_tu);
		final TextView we = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_third_we);
		final TextView th = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_third_th);
		final TextView fr = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_third_fr);
		final TextView sa = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_third_sa);
		final TextView su = (TextView) getActivity().findViewById(
				R.id.Tv_repeat_days_third_su);

		if (repeat_what_day.contains("0")) {
			SavePreferences("repeat_alarm_third_monday","yes");
			mo.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_third_monday","no");
			mo.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("1")) {
			SavePreferences("repeat_alarm_third_tuesday","yes");
			tu.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_third_tuesday", "no");
			tu.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("2")) {
			SavePreferences("repeat_alarm_third_wednesday","yes");
			we.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_third_wednesday","no");
			we.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("3")) {
			SavePreferences("repeat_alarm_third_thursday","yes");
			th.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_third_thursday", "no");
			th.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("4")) {
			SavePreferences("repeat_alarm_third_friday","yes");
			fr.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_third_friday", "no");
			fr.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("5")) {
			SavePreferences("repeat_alarm_third_saturday","yes");
			sa.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_third_saturday","no");
			sa.setVisibility(View.GONE);
		}

		if (repeat_what_day.contains("6")) {
			SavePreferences("repeat_alarm_third_sunday","yes");
			su.setVisibility(View.VISIBLE);

		} else {
			SavePreferences("repeat_alarm_third_sunday","no");
			su.setVisibility(View.INVISIBLE);
		}

		Intent intent0 = new Intent(getActivity(),
				Times_To_Set_Off_Alarm_Service.class);
		getActivity().startService(intent0);

	}
	
	/**
	 * getPackageInfo throws NameNotFoundException when the package is not installed, which gives
	 * false. The GET_ACTIVITIES flag only affects the returned info, which is not used.
	 */
	private boolean isAppInstalled1(String uri) {
		  PackageManager pm = getActivity().getPackageManager();
		  boolean installed = false;
		  try {
		   pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
		   installed = true;
		  } catch (PackageManager.NameNotFoundException e) {
		   installed = false;
		  }
		  return installed;
		 }
	
	@Override
	public void onDestroy() {
		super.onDestroy();

		// Cancels the pending text or picture refresh held in r. Runnables posted on local
		// handlers elsewhere are not affected.
		handler.removeCallbacks(r);
		
		// Recycles the last decoded bitmap and drops the reference so it is not used again.
		if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
		
		Log.e("DEBUG", "onsestroy of  repeat Fragment");
		
		// Clears each image button's drawable and drawing cache and drops the field, so later code
		// must null-check these buttons.
		if (first_image != null) {
			
			first_image.setImageDrawable(null);
			
			first_image.getResources().flushLayoutCache();

			first_image.destroyDrawingCache();
			
			first_image = null;
		
		}
		
		if (second_image != null) {
			
			second_image.setImageDrawable(null);
			
			second_image.getResources().flushLayoutCache();

			second_image.destroyDrawingCache();
			
			second_image = null;
		
		}
		
		if (third_image != null) {
			
			// Only the third button's cleanup is wrapped; any exception from it is logged and
			// otherwise ignored.
			try {
				
				third_image.setImageDrawable(null);
				
				third_image.getResources().flushLayoutCache();

				third_image.destroyDrawingCache();
				
				third_image = null;
			
		}
		
		catch( Exception e1){
			
			Log.e("DEBUGgggggggggggggggggggg", String.valueOf(e1));
			
		}
			
		}

		// Asks the runtime to collect garbage now that the bitmaps and button references have been
		// released.
		System.gc();
		
	}

}
