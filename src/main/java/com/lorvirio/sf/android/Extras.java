/*
 * Fragment for the app's extras screen, whose action bar and header are managed by
 * FadingActionBarHelper. onAttach must build that helper first, because onCreateView calls
 * mFadingHelper.createView to inflate the layout. onCreateView also stores the Android release,
 * the app version name and the device name in the default preferences, where send_with_info later
 * reads them for the email subject. The buttons open market store pages, a share chooser or the
 * tour. The contact button opens a dialog that picks one of two email senders through the
 * "what_to_include_in_email" preference.
 */
package com.lorvirio.sf.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.manuelpeinado.fadingactionbar.FadingActionBarHelper;

import java.util.ArrayList;

public class Extras extends Fragment {

	private static final String APP_PNAME2 = "com.lorvirio.sf.android";


	private RelativeLayout goProLayout;

	public static final String ARG_IMAGE_RES = "image_source";
	/**
	 * Key under which a caller passes the action bar background drawable id; onAttach reads it.
	 */
	public static final String ARG_ACTION_BG_RES = "image_action_bs_res";

	/**
	 * Created in onAttach and used in onCreateView, so it is null until the fragment is attached.
	 */
	private FadingActionBarHelper mFadingHelper;

	private Bundle mArguments;

	private Button bt_rate;
	private Button bt_go_pro;
	private Button bt_contact;
	private Button bt_tour;
	private Button bt_share;

	String[] DayOfWeek = {"", "Slow", "Normal", "Fast"};
	private MediaPlayer mediaPlayer;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = mFadingHelper.createView(inflater);
		Resources resources = getResources();
		String title_image = "app_icon";
		int title_resId = resources.getIdentifier(title_image, "drawable",getActivity().getPackageName());
		if (mArguments != null) {
		}
		String release = Build.VERSION.RELEASE;

		String deviceName = android.os.Build.DEVICE;
		PackageInfo pInfo = null;
		try {
			pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String version = pInfo.versionName;
		// Rewritten each time the view is built, so the values later sent by email match the
		// current device and install.
		SavePreferences("Android_version", release);
		SavePreferences("App_version", version);
		SavePreferences("Device_version", deviceName);
		bt_tour = (Button) view.findViewById(R.id.bt_take_tour_again);
		bt_contact = (Button) view.findViewById(R.id.bt_contact);
		bt_go_pro = (Button) view.findViewById(R.id.bt_go_pro);
		bt_rate = (Button) view.findViewById(R.id.bt_rate);
		bt_share = (Button) view.findViewById(R.id.bt_share);
		goProLayout = (RelativeLayout) view.findViewById(R.id.ll_go_pro);
		// The upgrade layout is hidden when the unlock package is installed, so the go-pro button
		// can only be reached without it.
		if (isAppInstalled1("com.lorvirio.sf.unlock.android")){
			goProLayout.setVisibility(View.GONE);
		}
		bt_contact.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				get_version();
			}
		});
		bt_go_pro.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.lorvirio.sf.unlock.android")));

			}
		});
		bt_rate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the store page of whichever package the user has: the unlock package if it
				// is installed, otherwise this app.
				if (isAppInstalled1("com.lorvirio.sf.unlock.android")){
					getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=com.lorvirio.sf.unlock.android")));
					Toast.makeText(getActivity(), "Thank you for your support", Toast.LENGTH_LONG).show();

				}

				else{
				getActivity().startActivity(new Intent(Intent.ACTION_VIEW, 
						Uri.parse("market://details?id=com.lorvirio.sf.android")));
				Toast.makeText(getActivity(), "Thank you for your support", Toast.LENGTH_LONG).show();
				}

			}
		});
		bt_share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A plain-text ACTION_SEND wrapped in a chooser lets the user pick any sharing
				// app; the text is this app's store link.
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Slow Wake Alarm Clock");
				sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.lorvirio.sf.android");
				getActivity().startActivity(Intent.createChooser(sendIntent, "Tell a friend, post to Facebook, Google+ or Twitter"));

			}
		});
		bt_tour.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Restarts the tour at page one; the tour pages finish themselves, so ending the
				// tour comes back here.
				Intent i = new Intent(getActivity(), A_start_page_one.class);
				getActivity().startActivity(i);

			}
		});

		return view;
	}

	/**
	 * Builds a one-checkbox dialog. The preference is cleared first so every dialog starts at "not
	 * included", and ticking the box sets it to "yes". On OK, "yes" calls send_with_info and
	 * anything else calls send_email. Cancel sends nothing.
	 */
	private void get_version(){
		SavePreferences("what_to_include_in_email", "");
		CharSequence[] items = {
				" Include "};
		final ArrayList seletedItems=new ArrayList();
		final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("Include device info?");
		builder.setMultiChoiceItems(items, null,
				new DialogInterface.OnMultiChoiceClickListener() {
			// indexSelected contains the index of item (of which checkbox checked)
			@Override
			public void onClick(DialogInterface dialog, int indexSelected,
					boolean isChecked) {
				// Unticking clears the preference only if this index was ticked earlier in this
				// dialog. seletedItems is never emptied, so after the first tick every later
				// toggle keeps flipping the value.
				if (isChecked) {
					SavePreferences("what_to_include_in_email", "yes");
					seletedItems.add(indexSelected);
				} else if (seletedItems.contains(indexSelected)) {
					SavePreferences("what_to_include_in_email", "");
				}
			}
		})
				// Set the action buttons
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						if (sharedPreferences.getString("what_to_include_in_email", "").equals("yes")){
							Toast.makeText(getActivity(), "yes", Toast.LENGTH_LONG).show();
							send_with_info();
						}
						else {
							Toast.makeText(getActivity(), "no", Toast.LENGTH_LONG).show();
							send_email();
						}

					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {                    
					}
				});

		AlertDialog dialog = builder.create();
		dialog.show();

	}

	/**
	 * Example: with A_Email "x", release "R", version "V" and device "D", the subject is the fixed
	 * prefix followed by "x / R / V / D".
	 */
	private void send_with_info(){
		final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		String s = sharedPreferences.getString("Android_version", "");
		String a = sharedPreferences.getString("App_version", "");
		String d = sharedPreferences.getString("Device_version", "");
		String m_droid = sharedPreferences.getString("A_Email", "");
		String address = "contact@mail.example";
		String[] recipientList = {address};
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_SUBJECT,"Slow Wake Alarm Clock " + m_droid + " / " + s + " / " + a + " / " + d);

		intent.setType("plain/text");
		intent.putExtra(Intent.EXTRA_EMAIL, recipientList);
		startActivity(Intent.createChooser(intent, "Choose App to send email"));
	}

	/**
	 * Builds the same email intent as send_with_info, but the subject carries only the fixed
	 * prefix and the stored A_Email value, with no device details.
	 */
	private void send_email(){
		final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		String m_droid = sharedPreferences.getString("A_Email", "");
		String address = "contact@mail.example";
		String[] recipientList = {address};
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_SUBJECT,"Slow Wake Alarm Clock " + m_droid);

		intent.setType("plain/text");
		intent.putExtra(Intent.EXTRA_EMAIL, recipientList);
		startActivity(Intent.createChooser(intent, "Choose App to send email"));
	}



	/**
	 * Writes to the default preferences of the host activity, so it needs the fragment attached;
	 * commit blocks until the write is done.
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
		mArguments = getArguments();
		// Bundle.getInt returns 0 when the key is absent from supplied arguments; only a missing
		// Bundle falls back to the light background.
		int actionBg;
		if (mArguments != null) {
			actionBg = mArguments.getInt(ARG_ACTION_BG_RES);
		} else {
			actionBg = R.drawable.ab_background_light;
		}
		Resources resources = getResources();
		String title_image = "title_fade";
		int title_resId = resources.getIdentifier(title_image, "drawable",getActivity().getPackageName());
		// The header and content layouts are fixed, and the action bar is styled light only when
		// the light background drawable was chosen.
		mFadingHelper = new FadingActionBarHelper()
		.actionBarBackground(actionBg)
		.headerLayout(R.layout.header_thin)
		.contentLayout(R.layout.more)
		.lightActionBar(actionBg == R.drawable.ab_background_light);


		mFadingHelper.initActionBar(activity);
	}

	/**
	 * Treats a package as installed when the package manager can return its info;
	 * NameNotFoundException means it is absent.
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


}
