/*
 * Runs the app's main screen: a navigation drawer whose entries swap fragments into
 * R.id.content_frame, with the last page kept in the "frag_page" preference and reloaded at
 * launch. Screen size and orientation set how the drawer behaves: on xlarge screens in landscape
 * it is locked open, and elsewhere it closes after a pick. A hidden spinner serves as an overflow
 * menu, opened from the settings action item. Alarm times are edited in one managed
 * TimePickerDialog whose target slot comes from the "what_day_of_the_week" preference; each pick
 * is saved, shown in the on-screen TextViews and followed by a restart of
 * Times_To_Set_Off_Alarm_Service. start() must run in onCreate before any drawer or selectItem
 * call, because it creates the views, arrays and toggle those calls use.
 */
package com.lorvirio.sf.android;

import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.TimePickerDialog;
import android.app.backup.BackupManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.ads.AdView;

import java.util.Calendar;

/**
 * Implements ListView.OnItemClickListener so that taps on drawer rows arrive at onItemClick;
 * start() registers this activity as that listener.
 */
public class MainActivity extends FragmentActivity implements
ListView.OnItemClickListener {
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;

	private CharSequence mDrawerTitle;
	private CharSequence mTitle;
	/**
	 * Drawer labels from R.array.drawer_items; selectItem picks a fragment by matching this text,
	 * not by the row position.
	 */
	private String[] mCityNames;
	/**
	 * Drawable resource ids from R.array.city_images, indexed by the same drawer position as
	 * mCityNames, so that array must be at least as long as the labels.
	 */
	private int[] mCityImages;
	private Spinner spinner_moreover;
	/**
	 * Entry 0 is a blank placeholder that the spinner shows as its resting selection; the dropdown
	 * hides it, so only the other three entries can be tapped.
	 */
	String [] menu_text = { "", "Night Clock", "Like us on Facebook", "Exit" };
	private AdView ad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView; a later call throws, so this
		// line has to stay above the layout inflation.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.fade_fast, R.anim.fade_fast);
		setContentView(R.layout.activity_nav_small);
		// May push the start page on top of this activity on the first launch; the rest of
		// onCreate still runs underneath.
		check_if_first();
		setProgressBarIndeterminateVisibility(Boolean.FALSE);
		BackupManager bm = new BackupManager(this.getApplicationContext());
		bm.dataChanged();
		// Stops the alarm service and starts it again after 500 ms, so the service runs fresh
		// whenever this screen is created.
		restartTimeService();
		getActionBar().setDisplayHomeAsUpEnabled(true);

		getActionBar().setHomeButtonEnabled(true);

		// Must come before the drawer calls below and before selectItem, because it assigns
		// mDrawerLayout, mDrawerList, mCityNames and mCityImages.
		start();
		int orientation = getResources().getConfiguration().orientation;

		Display getOrient = getWindowManager().getDefaultDisplay();
		int test = getOrient.getRotation();

		// The two landscape branches together cover rotations 0 to 3, so on an xlarge screen any
		// landscape orientation opens the drawer, and portrait leaves it as laid out. Every
		// smaller screen closes it.
		if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

			if (orientation == Configuration.ORIENTATION_LANDSCAPE
					&& (test == 0 || test == 1)) {
				mDrawerLayout.openDrawer(mDrawerList);

			} else if (orientation == Configuration.ORIENTATION_LANDSCAPE
					&& (test == 2 || test == 3)) {
				mDrawerLayout.openDrawer(mDrawerList);
			}
		} else {
			mDrawerLayout.closeDrawer(mDrawerList);
		}
		// display the last selected page
		String loadDate = PreferenceManager.getDefaultSharedPreferences(this)
				.getString("frag_page", "0");
		// A stored value that is not a number falls back to 0, the first drawer position; for
		// example "abc" gives 0.
		int myNum = 0;

		try {

			myNum = Integer.parseInt(loadDate);
		} catch (NumberFormatException e) {
		}
		// The stored page number is used as a drawer position. When the activity is recreated with
		// saved state, the fragment manager restores the shown fragment itself, so no new one is
		// added here.
		if (savedInstanceState == null)
			selectItem(myNum, false); 


		check_if_pro();
		spinner_moreover = (Spinner) findViewById(R.id.sp_menu);

		// Anonymous adapter whose dropdown replaces row 0 with a hidden, zero-height TextView, so
		// the blank placeholder takes no space in the popup; other rows use the normal dropdown
		// view.
		final ArrayAdapter<String> dataAdapter_first1 = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_dropdown_item, menu_text) {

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

					// Passing null instead of convertView stops a recycled hidden placeholder view
					// from being reused for a visible row.
					v = super.getDropDownView(position, null, parent);
				}

				parent.setVerticalScrollBarEnabled(false);
				return v;

			}
		};


		dataAdapter_first1
		.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// The listener is set before the adapter, so the selection that setting the adapter fires
		// is the blank entry at position 0, which matches none of the checks below and does
		// nothing.
		spinner_moreover
		.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// Choices are matched by their text, so renaming an entry in menu_text also means
				// changing the matching string here.
				String Text = spinner_moreover.getSelectedItem().toString();



				if (Text.equals("Night Clock")) {

					Intent nightIntent = new Intent(MainActivity.this,
							Night_Clock.class);
					MainActivity.this.startActivity(nightIntent);
					finish();
					// Setting the adapter again resets the selection to the blank entry. A Spinner
					// does not fire onItemSelected when the same item is picked again, so without
					// this reset a second pick of the same entry would do nothing.
					spinner_moreover.setAdapter(dataAdapter_first1);


				}
				if (Text.equals("Exit")) {

					finish();

				}
				if (Text.equals("Like us on Facebook")) {
					// Opens the app's page in whatever app handles ACTION_VIEW for the URI, then
					// resets the spinner so the entry can be chosen again.
					Uri uri = Uri
							.parse("https://social.example/app-page");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
					spinner_moreover.setAdapter(dataAdapter_first1);


				}




			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		// Attaching the adapter last puts the blank placeholder in place as the spinner's first
		// selection.
		spinner_moreover.setAdapter(dataAdapter_first1);
	}

	/**
	 * Builds the drawer: it loads labels and images, finds the DrawerLayout and its list, and
	 * installs an ActionBarDrawerToggle that switches the action-bar title between mDrawerTitle
	 * while open and mTitle while closed.
	 */
	private void start() {
		mTitle = mDrawerTitle = "Drawer Options";
		mCityNames = getResources().getStringArray(R.array.drawer_items);
		TypedArray typedArray = getResources().obtainTypedArray(
				R.array.city_images);
		mCityImages = new int[typedArray.length()];
		for (int i = 0; i < typedArray.length(); i++) {
			// getResourceId returns the default 0 for an entry that is not a resource reference,
			// so such a page passes 0 as its image id.
			mCityImages[i] = typedArray.getResourceId(i, 0);
		}
		// A TypedArray must be recycled after use; the ids have already been copied into
		// mCityImages.
		typedArray.recycle();

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				GravityCompat.START);
		mDrawerList = (ListView) findViewById(R.id.left_drawer);

		mDrawerList.setAdapter(new ArrayAdapter<String>(this,
				R.layout.drawer_list_item, mCityNames));

		mDrawerList.setOnItemClickListener(this);
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
				R.drawable.draw_open, R.string.drawer_open,
				R.string.drawer_close) {
			public void onDrawerClosed(View view) {
				getActionBar().setTitle(mTitle);

			}

			public void onDrawerOpened(View drawerView) {
				getActionBar().setTitle(mDrawerTitle);

			}

		};

		// The toggle is the drawer listener, so its open and closed callbacks keep the title and
		// the home icon state in step with the drawer.
		mDrawerLayout.setDrawerListener(mDrawerToggle);

	}
	/**
	 * Hides the ad container R.id.ll_ad on every call; the preference read here does not affect
	 * the result.
	 */
	private void check_if_pro() {
		String trial = PreferenceManager.getDefaultSharedPreferences(this).getString(
				"have_they_had_it_a_week_", "no");


		findViewById(R.id.ll_ad).setVisibility(View.GONE);



	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after onRestoreInstanceState, so the toggle's icon matches whether the restored
		// drawer is open or closed.
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Pass any configuration change to the drawer toggls
		mDrawerToggle.onConfigurationChanged(newConfig);

		// An explicit intent for this same activity; starting it after finish() gives a fresh
		// instance in place of the current one.
		Intent restartIntent = new Intent(MainActivity.this, MainActivity.class);

		String loadDate = PreferenceManager.getDefaultSharedPreferences(this)
				.getString("frag_page", "0");
		int myNum = 0;

		try {

			myNum = Integer.parseInt(loadDate);
		} catch (NumberFormatException e) {
		}

		if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {


			finish();
			startActivity(restartIntent);

		}
		if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {


			// Reloads the page from "frag_page" so the fragment is rebuilt with the same arguments
			// after the change.
			selectItem(myNum, false); 

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int orientation = getResources().getConfiguration().orientation;

		Display getOrient = getWindowManager().getDefaultDisplay();
		int test = getOrient.getRotation();

		if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {


			switch (item.getItemId()) {
			case R.id.settings:
				// performClick on the spinner opens its dropdown, so the hidden spinner works as
				// this action item's menu.
				spinner_moreover.performClick();
				return true;
			default:
				// The toggle returns true when the item was the home icon and it opened or closed
				// the drawer; anything else falls through to the framework.
				if (mDrawerToggle.onOptionsItemSelected(item)) {
					return true;
				}
				return super.onOptionsItemSelected(item);

			}

		}


		else if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {


			switch (item.getItemId()) {
			case R.id.settings:
				spinner_moreover.performClick();
				return true;
			default:
				// in landscape the drawer stays locked open, so the toggle is skipped
				if (orientation == Configuration.ORIENTATION_LANDSCAPE
						&& (test == 0 || test == 1)) {


					return super.onOptionsItemSelected(item);
				} else if (orientation == Configuration.ORIENTATION_LANDSCAPE
						&& (test == 2 || test == 3)) {
					return super.onOptionsItemSelected(item);
				}

				if (mDrawerToggle.onOptionsItemSelected(item)) {
					return true;
				}
				return super.onOptionsItemSelected(item);

			}
		} else {

			// Handle presses on the action bar items
			switch (item.getItemId()) {
			case R.id.settings:
				spinner_moreover.performClick();
				return true;
			default:
				if (mDrawerToggle.onOptionsItemSelected(item)) {
					return true;
				}
				return super.onOptionsItemSelected(item);

			}
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		String loadDate = PreferenceManager.getDefaultSharedPreferences(this)
				.getString("frag_page", "0");
		String l = PreferenceManager.getDefaultSharedPreferences(this)
				.getString("loaded", "yes");
		int myNum = 0;

		try {

			myNum = Integer.parseInt(loadDate);
		} catch (NumberFormatException e) {
		}

		String position_ = String.valueOf(position);

		if (position_.equals(loadDate)) {

			CheckScreenSize();
		} else {

			CheckScreenSize_for_load(position);
		}


	}

	/**
	 * Closes the drawer after a tap on the page already shown, except on xlarge screens in
	 * landscape, where the drawer stays open; both landscape tests together cover rotations 0 to
	 * 3.
	 */
	private void CheckScreenSize() {
		int orientation = getResources().getConfiguration().orientation;

		Display getOrient = getWindowManager().getDefaultDisplay();
		int test = getOrient.getRotation();

		if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			if (((orientation == Configuration.ORIENTATION_LANDSCAPE && (test == 0 || test == 1)) || (orientation == Configuration.ORIENTATION_LANDSCAPE && (test == 2 || test == 3)))) {
			} else {
				mDrawerLayout.closeDrawer(mDrawerList);
			}

		} else {
			mDrawerLayout.closeDrawer(mDrawerList);
		}

	}

	/**
	 * Loads the tapped page. On xlarge screens in landscape, the "loaded" preference (default
	 * "yes") decides: "yes" loads the page, and any other value only re-checks the stored row, so
	 * the highlight stays on the page that is showing.
	 */
	private void CheckScreenSize_for_load(int position) {
		String loadDate = PreferenceManager.getDefaultSharedPreferences(this)
				.getString("frag_page", "0");
		String l = PreferenceManager.getDefaultSharedPreferences(this)
				.getString("loaded", "yes");

		int myNum = 0;

		try {

			myNum = Integer.parseInt(loadDate);
		} catch (NumberFormatException e) {
		}

		int orientation = getResources().getConfiguration().orientation;

		Display getOrient = getWindowManager().getDefaultDisplay();
		int test = getOrient.getRotation();

		if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

			if (orientation == Configuration.ORIENTATION_LANDSCAPE
					&& (test == 0 || test == 1)) {

				if (l.equals("yes")) {
					selectItem(position, false);
				} else {
					// setItemChecked moves the list highlight back to the stored row without
					// replacing the fragment, undoing the highlight the tap gave the new row.
					mDrawerList.setItemChecked(myNum, true);
				}

			} else if (orientation == Configuration.ORIENTATION_LANDSCAPE
					&& (test == 2 || test == 3)) {
				if (l.equals("yes")) {
					selectItem(position, false);
				} else {
					mDrawerList.setItemChecked(myNum, true);
				}

			} else {
				selectItem(position, false);
			}
		} else {
			// Off xlarge screens selectItem already closes the drawer; this second close has no
			// further effect when the drawer is already closing.
			selectItem(position, false);
			mDrawerLayout.closeDrawer(mDrawerList);
		}
	}

	/**
	 * Shows "1" to "4" for landscape or portrait combined with rotation 0 or 1 versus 2 or 3; an
	 * orientation that is neither landscape nor portrait shows nothing.
	 */
	private void showOrientationToast() {
		int orientation = getResources().getConfiguration().orientation;

		Display getOrient = getWindowManager().getDefaultDisplay();
		int test = getOrient.getRotation();

		if (orientation == Configuration.ORIENTATION_LANDSCAPE
				&& (test == 0 || test == 1)) {

			Toast.makeText(this, "1", Toast.LENGTH_LONG).show();

		} else if (orientation == Configuration.ORIENTATION_PORTRAIT
				&& (test == 0 || test == 1)) {
			Toast.makeText(this, "2", Toast.LENGTH_LONG).show();

		} else if (orientation == Configuration.ORIENTATION_LANDSCAPE
				&& (test == 2 || test == 3)) {
			Toast.makeText(this, "3", Toast.LENGTH_LONG).show();
		} else if (orientation == Configuration.ORIENTATION_PORTRAIT
				&& (test == 2 || test == 3)) {
			Toast.makeText(this, "4", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Posting with a 1 ms delay opens the drawer from the message queue after the current work on
	 * the main thread, not during it.
	 */
	private void open() {
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() {
				mDrawerLayout.openDrawer(mDrawerList);

			}
		};
		handler.postDelayed(r, 1);

	}

	/**
	 * Replaces the content fragment according to the drawer label at position and saves that
	 * page's number in "frag_page" (Main Alarms 0, Repeat Alarms 1, Custom Slide Show 2, Settings
	 * 3, More 4). Position must be a valid index into both mCityNames and mCityImages, or the
	 * lookups throw ArrayIndexOutOfBoundsException.
	 */
	private void selectItem(int position, boolean isDrawerLocked) {
		Bundle args = new Bundle();

		// All five fragments are created on each call, but only the one that matches the label is
		// committed.
		Fragment alarm = new Alarms();
		Fragment setup = new Setup_Fragment();
		Fragment repeat = new Alarms_Repeat();
		Fragment more = new Extras();
		Fragment add = new Grid_Pic_Activity();
		int orientation = getResources().getConfiguration().orientation;

		Display getOrient = getWindowManager().getDefaultDisplay();
		int test = getOrient.getRotation();

		args.putInt("image_source", mCityImages[position]);
		args.putInt("image_action_bs_res", R.drawable.ab_background);

		args.putInt("image_source", mCityImages[position]);
		args.putInt("image_action_bs_res", R.drawable.ab_background);

		args.putInt("image_source", mCityImages[position]);
		args.putInt("image_action_bs_res", R.drawable.ab_background);

		args.putInt("image_source", mCityImages[position]);
		args.putInt("image_action_bs_res", R.drawable.ab_background);
		args.putInt("image_action_bs_res", mCityImages[position]);
		// A Bundle keeps the last value put for a key, so every fragment receives image_source =
		// mCityImages[position] and image_action_bs_res = R.drawable.ab_background.
		args.putInt("image_action_bs_res", R.drawable.ab_background);

		// BG image
		alarm.setArguments(args);
		setup.setArguments(args);
		repeat.setArguments(args);
		more.setArguments(args);
		add.setArguments(args);
		// Checking the row and setting the title happen before the label test, so "Backup" or an
		// unknown label still moves the highlight and title even though no fragment is replaced
		// and "frag_page" keeps its old value.
		mDrawerList.setItemChecked(position, true);
		setTitle(mCityNames[position]);
		String name =  String.valueOf(mCityNames[position]);

		if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

			if (orientation == Configuration.ORIENTATION_LANDSCAPE
					&& (test == 0 || test == 1)) {
				mDrawerLayout.openDrawer(mDrawerList);
				// On xlarge screens in landscape the drawer is locked open, so the user cannot
				// swipe it shut and the page list stays beside the content.
				mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
			} else if (orientation == Configuration.ORIENTATION_LANDSCAPE
					&& (test == 2 || test == 3)) {
				mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
				mDrawerLayout.openDrawer(mDrawerList);
			} else {
				mDrawerLayout.closeDrawer(mDrawerList);
			}

			if (name.equals("Main Alarms")) {
				// Insert the fragment by replacing any existing fragment

				args.putInt("image_source", mCityImages[position]);
				args.putInt("image_action_bs_res", R.drawable.ab_background);


				alarm.setArguments(args);
				FragmentManager fragmentManager = getFragmentManager();


				FragmentTransaction ft = fragmentManager.beginTransaction();

				ft.replace(R.id.content_frame, alarm);
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
				// commit() schedules the replacement and returns at once; the fragment is attached
				// on a later pass of the main thread, after this method returns.
				ft.commit();		
				// This value is read back by onCreate, onConfigurationChanged and onItemClick,
				// which use it as a drawer position.
				SavePreferences("frag_page", "0");
			}

			else if (name.equals("Settings")) {

				FragmentManager fragmentManager = getFragmentManager();

				FragmentTransaction ft = fragmentManager.beginTransaction();

				ft.replace(R.id.content_frame, setup);
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
				ft.commit();		
				SavePreferences("frag_page", "3");

			}
			else if (name.equals("Custom Slide Show")) {

				FragmentManager fragmentManager = getFragmentManager();

				FragmentTransaction ft = fragmentManager.beginTransaction();


				ft.replace(R.id.content_frame, add);
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
				ft.commit();		
				SavePreferences("frag_page", "2");
			}
			else if (name.equals("Repeat Alarms")) {

				FragmentManager fragmentManager = getFragmentManager();

				FragmentTransaction ft = fragmentManager.beginTransaction();

				ft.replace(R.id.content_frame, repeat);
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
				ft.commit();		
				SavePreferences("frag_page", "1");

			}

			else if (name.equals("More")) {

				FragmentManager fragmentManager = getFragmentManager();

				FragmentTransaction ft = fragmentManager.beginTransaction();

				ft.replace(R.id.content_frame, more);
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
				ft.commit();		
				SavePreferences("frag_page", "4");

			}
			else if (name.equals("Backup")) {

			}

		} 

		else {

			mDrawerList.setItemChecked(position, true);
			setTitle(mCityNames[position]);

			// Close the drawer

			mDrawerLayout.closeDrawer(mDrawerList);


			if (name.equals("Main Alarms")) {
				// Insert the fragment by replacing any existing fragment

				FragmentManager fragmentManager = getFragmentManager();

				FragmentTransaction ft = fragmentManager.beginTransaction();

				ft.replace(R.id.content_frame, alarm);

				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
				ft.commit();		
				SavePreferences("frag_page", "0");

			}

			else if (name.equals("Settings")) {

				FragmentManager fragmentManager = getFragmentManager();

				FragmentTransaction ft = fragmentManager.beginTransaction();

				ft.replace(R.id.content_frame, setup);
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
				ft.commit();		
				SavePreferences("frag_page", "3");

			}
			else if (name.equals("Custom Slide Show")) {

				FragmentManager fragmentManager = getFragmentManager();

				FragmentTransaction ft = fragmentManager.beginTransaction();


				ft.replace(R.id.content_frame, add);
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
				ft.commit();		
				SavePreferences("frag_page", "2");
			}

			else if (name.equals("Repeat Alarms")) {

				FragmentManager fragmentManager = getFragmentManager();

				FragmentTransaction ft = fragmentManager.beginTransaction();

				ft.replace(R.id.content_frame, repeat);
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
				ft.commit();		
				SavePreferences("frag_page", "1");
			}
			else if (name.equals("More")) {

				FragmentManager fragmentManager = getFragmentManager();

				FragmentTransaction ft = fragmentManager.beginTransaction();

				ft.replace(R.id.content_frame, more);
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
				ft.commit();		
				SavePreferences("frag_page", "4");
			}

			else if (name.equals("Backup")) {

			}
		}

	}

	@Override
	public void setTitle(CharSequence title) {
		mTitle = title;
		getActionBar().setTitle(mTitle);
	}

	/**
	 * Writes one string to the default shared preferences; commit() is synchronous, so the value
	 * is on disk when this returns, and its boolean result is ignored.
	 */
	private void SavePreferences(String key, String value) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}


	@Override
	protected void onResume() {
		super.onResume();
		
		boolean installed = false;

		String dont_start_ser = PreferenceManager.getDefaultSharedPreferences(this).getString(
				"start_service_again", "yes");


		installed = isAppInstalled1("com.lorvirio.sf.unlock.android");



		if (!(installed)) {
			if (dont_start_ser.equals("yes")) {
				A_trial.app_launched(this);
			}

		}
	}

	/**
	 * Posts update_text on the main thread after 250 ms; the weekday TextViews must be present in
	 * the view hierarchy by then, or findViewById returns null and setText throws.
	 */
	private void wait_for_update_text() {
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() {
				update_text();
			}
		};
		handler.postDelayed(r, 250);
	}

	/**
	 * Same 250 ms delayed refresh as above, for the three repeat-alarm TextViews.
	 */
	private void wait_for_update_repeat_alarms() {
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() {
				update_text_repeat();
			}
		};
		handler.postDelayed(r, 250);
	}

	/**
	 * Copies the three saved repeat times into their TextViews; a slot never set shows "00:00".
	 */
	private void update_text_repeat() {

		TextView first = (TextView) findViewById(R.id.Tv_alarm_display_time_first);
		TextView second = (TextView) findViewById(R.id.Tv_alarm_display_time_second);
		TextView third = (TextView) findViewById(R.id.Tv_alarm_display_time_third);

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		String first_time = sharedPreferences.getString("first_alarm",
				"00:00");
		String second_time = sharedPreferences.getString("second_alarm",
				"00:00");
		String third_time = sharedPreferences.getString("third_alarm",
				"00:00");

		first.setText(first_time);
		second.setText(second_time);
		third.setText(third_time);
	}

	/**
	 * Copies each weekday's saved "HH:mm" string into its TextView; a day never set shows "00:00".
	 * The views are found in the whole activity, so the alarms fragment must be showing.
	 */
	private void update_text() {

		TextView monday = (TextView) findViewById(R.id.Tv_alarm_display_time_monday);
		TextView tuesday = (TextView) findViewById(R.id.Tv_alarm_display_time_tuesday);
		TextView wednesday = (TextView) findViewById(R.id.Tv_alarm_display_time_wednesday);
		TextView thursday = (TextView) findViewById(R.id.Tv_alarm_display_time_thursday);
		TextView friday = (TextView) findViewById(R.id.Tv_alarm_display_time_friday);
		TextView saturday = (TextView) findViewById(R.id.Tv_alarm_display_time_saturday);
		TextView sunday = (TextView) findViewById(R.id.Tv_alarm_display_time_sunday);

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		String monday_time = sharedPreferences.getString("monday_alarm",
				"00:00");
		String tuesday_time = sharedPreferences.getString("tuesday_alarm",
				"00:00");
		String wednesday_time = sharedPreferences.getString("wednesday_alarm",
				"00:00");
		String thursday_time = sharedPreferences.getString("thursday_alarm",
				"00:00");
		String friday_time = sharedPreferences.getString("friday_alarm",
				"00:00");
		String saturday_time = sharedPreferences.getString("saturday_alarm",
				"00:00");
		String sunday_time = sharedPreferences.getString("sunday_alarm",
				"00:00");

		monday.setText(monday_time);
		tuesday.setText(tuesday_time);
		wednesday.setText(wednesday_time);
		thursday.setText(thursday_time);
		friday.setText(friday_time);
		saturday.setText(saturday_time);
		sunday.setText(sunday_time);
	}

	public void open_tuesday_time(View v) {

	}

	/**
	 * Id passed to showDialog; onCreateDialog builds the time picker only for this value and
	 * returns null for any other id.
	 */
	static final int TIME_DIALOG_ID = 0;
	/**
	 * Picker hour and minute, shared by onCreateDialog (which seeds the picker) and
	 * timeSetListener (which stores the pick); both start at 0.
	 */
	int hour;
	int min;
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case TIME_DIALOG_ID:


			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(this);

			String what_day = sharedPreferences.getString(
					"what_day_of_the_week", "");

			// The slot checks are separate ifs, but the names differ, so at most one matches. An
			// empty or unknown slot leaves hour and min as they were after the last pick or
			// dialog.
			if (what_day.equals("tuesday")) {
				String Mmin = sharedPreferences.getString("minpref_tuesday",
						"00");
				String Mhour = sharedPreferences.getString("hourpref_tuesday",
						"00");

				try {

					// min is parsed before hour, so if the minute parses but the hour string does
					// not, the dialog opens with the new minute and the previous hour.
					min = Integer.parseInt(Mmin);
					hour = Integer.parseInt(Mhour);

				} catch (NumberFormatException nfe) {
					System.out.println("na" + nfe);
				}
			}

			if (what_day.equals("wednesday")) {
				String Mmin = sharedPreferences.getString("minpref_wednesday",
						"00");
				String Mhour = sharedPreferences.getString("hourpref_wednesday",
						"00");

				try {

					min = Integer.parseInt(Mmin);
					hour = Integer.parseInt(Mhour);

				} catch (NumberFormatException nfe) {
					System.out.println("na" + nfe);
				}
			}
			if (what_day.equals("thursday")) {
				String Mmin = sharedPreferences.getString("minpref_thursday",
						"00");
				String Mhour = sharedPreferences.getString("hourpref_thursday",
						"00");

				try {

					min = Integer.parseInt(Mmin);
					hour = Integer.parseInt(Mhour);

				} catch (NumberFormatException nfe) {
					System.out.println("na" + nfe);
				}
			}
			if (what_day.equals("friday")) {
				String Mmin = sharedPreferences.getString("minpref_friday",
						"00");
				String Mhour = sharedPreferences.getString("hourpref_friday",
						"00");

				try {

					min = Integer.parseInt(Mmin);
					hour = Integer.parseInt(Mhour);

				} catch (NumberFormatException nfe) {
					System.out.println("na" + nfe);
				}
			}
			if (what_day.equals("saturday")) {
				String Mmin = sharedPreferences.getString("minpref_saturday",
						"00");
				String Mhour = sharedPreferences.getString("hourpref_saturday",
						"00");

				try {

					min = Integer.parseInt(Mmin);
					hour = Integer.parseInt(Mhour);

				} catch (NumberFormatException nfe) {
					System.out.println("na" + nfe);
				}
			}
			if (what_day.equals("sunday")) {
				String Mmin = sharedPreferences.getString("minpref_sunday",
						"00");
				String Mhour = sharedPreferences.getString("hourpref_sunday",
						"00");

				try {

					min = Integer.parseInt(Mmin);
					hour = Integer.parseInt(Mhour);

				} catch (NumberFormatException nfe) {
					System.out.println("na" + nfe);
				}
			}
			if (what_day.equals("monday")) {
				String Mmin = sharedPreferences.getString("minpref_monday",
						"00");
				String Mhour = sharedPreferences.getString("hourpref_monday",
						"00");

				try {

					min = Integer.parseInt(Mmin);
					hour = Integer.parseInt(Mhour);

				} catch (NumberFormatException nfe) {
					System.out.println("na" + nfe);
				}
			}

			if (what_day.equals("first")) {
				String Mmin = sharedPreferences.getString("minpref_first",
						"00");
				String Mhour = sharedPreferences.getString("hourpref_first",
						"00");

				try {

					min = Integer.parseInt(Mmin);
					hour = Integer.parseInt(Mhour);

				} catch (NumberFormatException nfe) {
					System.out.println("na" + nfe);
				}
			}
			if (what_day.equals("second")) {
				String Mmin = sharedPreferences.getString("minpref_second",
						"00");
				String Mhour = sharedPreferences.getString("hourpref_second",
						"00");

				try {

					min = Integer.parseInt(Mmin);
					hour = Integer.parseInt(Mhour);

				} catch (NumberFormatException nfe) {
					System.out.println("na" + nfe);
				}
			}
			if (what_day.equals("third")) {
				String Mmin = sharedPreferences.getString("minpref_third",
						"00");
				String Mhour = sharedPreferences.getString("hourpref_third",
						"00");

				try {

					min = Integer.parseInt(Mmin);
					hour = Integer.parseInt(Mhour);

				} catch (NumberFormatException nfe) {
					System.out.println("na" + nfe);
				}
			}

			Calendar.getInstance();

			// Create a new instance of TimePickerDialog and return it

			TimePickerDialog timePickerDialog = new TimePickerDialog(this,
					timeSetListener, hour, min, true);
			// A managed dialog is created only once. Removing it when it closes makes the next
			// showDialog run this again, so the picker is seeded from the slot chosen then.
			timePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					removeDialog(TIME_DIALOG_ID);
				}
			});

			return timePickerDialog;

		}
		return null;
	}

	/**
	 * On a pick, saves the raw hour and minute for reseeding, a zero-padded "HH:mm" string for
	 * display, and then refreshes the weekday or repeat views for that slot. For 7:05 it stores
	 * "7", "5" and "07:05".
	 */
	private TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {

		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

			hour = hourOfDay;
			min = minute;

			StringBuilder s = new StringBuilder();
			s.append(pad(hourOfDay));
			s.append(":");
			s.append(pad(minute));
			// The padded string is built before the slot test, so all slots share the same format.
			String st = String.valueOf(s);

			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(MainActivity.this);

			String what_day = sharedPreferences.getString(
					"what_day_of_the_week", "");

			if (what_day.equals("tuesday")) {


				SavePreferences("minpref_tuesday", String.valueOf(min));
				SavePreferences("hourpref_tuesday", String.valueOf(hour));
				SavePreferences("tuesday_alarm", st);
				// SavePreferences commits synchronously, so the delayed refresh reads the time
				// just written.
				wait_for_update_text();
			}

			if (what_day.equals("wednesday")) {
				SavePreferences("minpref_wednesday", String.valueOf(min));
				SavePreferences("hourpref_wednesday", String.valueOf(hour));

				SavePreferences("wednesday_alarm", st);
				wait_for_update_text();
			}
			if (what_day.equals("thursday")) {
				SavePreferences("minpref_thursday", String.valueOf(min));
				SavePreferences("hourpref_thursday", String.valueOf(hour));

				SavePreferences("thursday_alarm", st);
				wait_for_update_text();
			}
			if (what_day.equals("friday")) {
				SavePreferences("minpref_friday", String.valueOf(min));
				SavePreferences("hourpref_friday", String.valueOf(hour));

				SavePreferences("friday_alarm", st);
				wait_for_update_text();
			}
			if (what_day.equals("saturday")) {
				SavePreferences("minpref_saturday", String.valueOf(min));
				SavePreferences("hourpref_saturday", String.valueOf(hour));

				SavePreferences("saturday_alarm", st);
				wait_for_update_text();
			}
			if (what_day.equals("sunday")) {
				SavePreferences("minpref_sunday", String.valueOf(min));
				SavePreferences("hourpref_sunday", String.valueOf(hour));

				SavePreferences("sunday_alarm", st);
				wait_for_update_text();
			}
			if (what_day.equals("monday")) {
				SavePreferences("minpref_monday", String.valueOf(min));
				SavePreferences("hourpref_monday", String.valueOf(hour));

				SavePreferences("monday_alarm", st);
				wait_for_update_text();
			}

			// REPEAT
			if (what_day.equals("first")) {
				SavePreferences("minpref_first", String.valueOf(min));
				SavePreferences("hourpref_first", String.valueOf(hour));

				SavePreferences("first_alarm", st);
				wait_for_update_repeat_alarms();
			}
			if (what_day.equals("second")) {
				SavePreferences("minpref_second", String.valueOf(min));
				SavePreferences("hourpref_second", String.valueOf(hour));

				SavePreferences("second_alarm", st);
				wait_for_update_repeat_alarms();
			}
			if (what_day.equals("third")) {
				SavePreferences("minpref_third", String.valueOf(min));
				SavePreferences("hourpref_third", String.valueOf(hour));

				SavePreferences("third_alarm", st);
				wait_for_update_repeat_alarms();
			}

			// The toast and the service restart run for any slot, including an empty or unknown
			// one for which nothing was saved.
			Toast.makeText(MainActivity.this, "New time set",
					Toast.LENGTH_SHORT).show();



			restartTimeService();
		}
	};

	/**
	 * Pads to two digits: 5 gives "05" and 12 gives "12". Picker values are 0 to 23 and 0 to 59,
	 * so every result has two digits.
	 */
	private static String pad(int c) {
		if (c >= 10)
			return String.valueOf(c);
		else
			return "0" + String.valueOf(c);
	}


	/**
	 * Stops the alarm service now and starts it again 500 ms later from a main-thread Handler, so
	 * the stop is sent before the new start.
	 */
	private void restartTimeService() {
		Intent intent0 = new Intent(MainActivity.this,
				Times_To_Set_Off_Alarm_Service.class);
		stopService(intent0);
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() {
				Intent intent0 = new Intent(MainActivity.this,
						Times_To_Set_Off_Alarm_Service.class);
				startService(intent0);
			}
		};
		handler.postDelayed(r, 500);
	}
	/**
	 * Set by the first back press and cleared 2000 ms later; a second press while it is true
	 * exits.
	 */
	private boolean doubleBackToExitPressedOnce = false;

	@Override
	public void onBackPressed() {
		if (doubleBackToExitPressedOnce) {
			super.finish();
		} else {
			this.doubleBackToExitPressedOnce = true;
			Toast.makeText(this, "Please click BACK again to exit",
					Toast.LENGTH_SHORT).show();

			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					doubleBackToExitPressedOnce = false;
				}
			}, 2000);
		}
	}

	/**
	 * Opens A_start_page once: the flag is set to "no" before the launch, so later creates skip it
	 * even if the start page is left early.
	 */
	private void check_if_first() {


		String first_time = PreferenceManager.getDefaultSharedPreferences(this).getString(
				"first_time_start_1_0_3", "yes");

		if (first_time.equals("yes")) {
			SavePreferences("first_time_start_1_0_3", "no");
			Intent startIntent = new Intent(MainActivity.this, A_start_page.class);
			startActivity(startIntent);		

		}

	}
	/**
	 * Reports whether the given package is installed: getPackageInfo throws NameNotFoundException
	 * for a missing package, which leaves the result false.
	 */
	private boolean isAppInstalled1(String uri) {
		PackageManager pm = getPackageManager();


		boolean app_installed = false;
		try {

			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);

			app_installed = true; 
		}
		catch (final PackageManager.NameNotFoundException e) {

		}

		return app_installed;
	}
}
