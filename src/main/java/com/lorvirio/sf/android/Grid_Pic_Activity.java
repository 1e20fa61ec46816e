/*
 * Lets the user import pictures from the device gallery into a folder on external storage, lists
 * their thumbnails, and deletes the ones selected in the list. Attaching builds the fading action
 * bar and schedules start() 500 ms later. start() counts the thumbnail folder, shows that count in
 * the header and wires the list adapter, the add button and the multi-choice delete mode. An
 * import runs onActivityResult, then an AsyncTask that copies the file, then resize_image_import,
 * which writes a small thumbnail and reruns start(). Steps pass data through default
 * SharedPreferences keys such as image_to_import, image_name and string_to_delete.
 */
package com.lorvirio.sf.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.manuelpeinado.fadingactionbar.FadingActionBarHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Grid_Pic_Activity extends Fragment {

	/**
	 * Argument key for a drawable resource id used as the action bar background; without arguments
	 * the light background is used.
	 */
	public static final String ARG_ACTION_BG_RES = "image_action_bs_res";
	/**
	 * Built in onAttach and used by onCreateView to inflate the header and content, so it must
	 * exist before the view is created; the fragment lifecycle calls onAttach first.
	 */
	private FadingActionBarHelper mFadingHelper;
	private Button bt_add;
	/**
	 * Request code given to startActivityForResult and checked again in onActivityResult.
	 */
	private static final int PICK_FROM_FILE = 2;
	private Uri mImageCaptureUri;
	GridViewAdapter adapter;
	ListView grid;
	private Bundle mArguments;
	MenuItem fav;
	InputStream myInput;
	private static final String APP_PNAME2 = "com.lorvirio.sf.android";
	/**
	 * Parallel to FilePathStrings: index i holds the bare file name of thumbnail i, filled in
	 * start() and read by the selection listener.
	 */
	private String[] FileNameStrings;
	private String[] FilePathStrings;
	/**
	 * Thumbnail folder, assigned in start(); wait_for_restart lists it, so start() must have run
	 * at least once before it.
	 */
	File file;
	/**
	 * Folder holding the full imported copies, assigned by create_dir.
	 */
	File file2;
	private File[] listFile;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflates the header and content layouts given to the helper in load_everything.
		View view = mFadingHelper.createView(inflater);

		int pic_id = getResources().getIdentifier("empty", "drawable",
				getActivity().getPackageName());

		if (mArguments != null) {
		}
		// Marks the list as not built yet; start() writes yes once it finishes.
		SavePreferences("loaded", "no");

		// Keeps this fragment instance across configuration changes instead of recreating it.
		setRetainInstance(true);

		bt_add = (Button) view.findViewById(R.id.bt_add_cust);

		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(getActivity());

		return view;
	}

	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Setup happens here so that mFadingHelper is ready before onCreateView calls createView.
		load_everything(activity);
	}

	private void load_everything(Activity activity) {
		check_if_folder_empty();

		mArguments = getArguments();
		int actionBarBg = R.drawable.ab_background_light;
		if (mArguments != null) {
			// Any argument bundle replaces the default background, so a bundle without this key
			// yields 0.
			actionBarBg = mArguments.getInt(ARG_ACTION_BG_RES);
		}

		int pic_id = getResources().getIdentifier("empty", "drawable",
				getActivity().getPackageName());
		// The light action bar style is chosen only when the background is the default light
		// drawable.
		mFadingHelper = new FadingActionBarHelper()
				.actionBarBackground(actionBarBg)
				.headerLayout(R.layout.header_light)
				.contentLayout(R.layout.gridview_main)
				.lightActionBar(actionBarBg == R.drawable.ab_background_light);

		mFadingHelper.initActionBar(activity);

		// start() looks up the header text and list through the activity, so it is posted 500 ms
		// later to run after onCreateView has supplied those views.
		wait_for_start();
	}

	private void start() {

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getActivity());

		// 1 - check for SDcard
		if (!(Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(getActivity(), "Error! No SDCARD Found!",
					Toast.LENGTH_LONG).show();
		} else {

			// Makes sure the full-copy folder exists, since delete_file and the import task write
			// and delete inside it.
			create_dir();

			// 2 - Create the thumbnail directory
			file = new File(Environment.getExternalStorageDirectory()
					+ File.separator + "Slow wake alarm" + File.separator
					+ "Custom thumbnail");
			file.mkdirs();

			// The thumbnail count is the number of imported pictures; for example 3 files store 3
			// as the limit counter and " 3 Images" as the header.
			File[] listFile = file.listFiles();

			int bla = (int) (listFile.length);

			SavePreferences("free_number_restriction", String.valueOf(bla));

			SavePreferences("how_may_custom_pics", (" " + String.valueOf(bla) + " Images"));

			String head_strring = sp.getString("how_may_custom_pics",
					"0 files found");

			TextView header_text = (TextView)  getActivity().findViewById(R.id.tv_count);

			// Only the exact value for one file is rewritten to the singular form; every other
			// count gets an extra leading space, so 3 shows as "  3 Images".
			if (head_strring.equals(" 1 Images")) {
				header_text.setText(" 1 Image ");

			} else {
			
				header_text.setText(" "+head_strring);
			}

		}

		if (!(Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(getActivity(),
					"You need an SD card to use this feature...", Toast.LENGTH_LONG)
					.show();
		} else {

			// Each thumbnail's absolute path and name go into the two parallel arrays at the same
			// index, which the adapter and the delete listener both rely on.
			if (file.isDirectory()) {
				listFile = file.listFiles();
				FilePathStrings = new String[listFile.length];
				FileNameStrings = new String[listFile.length];

				for (int i = 0; i < listFile.length; i++) {
					FilePathStrings[i] = listFile[i].getAbsolutePath();
					FileNameStrings[i] = listFile[i].getName();
				}
			}

			ListView mgrid = (ListView)  getActivity().findViewById(android.R.id.list);

			adapter = new GridViewAdapter(getActivity(), FilePathStrings, FileNameStrings);

			// Modal multiple choice turns long-press selection into a contextual action bar driven
			// by the listener below.
			mgrid.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);

			mgrid.setAdapter(adapter);

			mgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

				}
			});

			String how_many = sp.getString("free_number_restriction", "0");

			// The count is read once per start() call, and each import or delete reruns start(),
			// so the add button always checks the latest count.
			final int number = Integer.parseInt(how_many);

			bt_add.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

				// When that package is present the picture limit is skipped entirely.
				if (isAppInstalled1("com.lorvirio.sf.unlock.android")) {
						
						open_image_piker_custom();

					} else {
						
						   // Free use allows up to 10 pictures: with 9 the picker opens, with 10
						   // or more the limit dialog appears instead.
						   if (number > 9){
							   
							   AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
								builder.setCancelable(true);
								builder.setTitle("Limit Reached");
								builder.setMessage("You have reached your limit for the free version."+
								"\nUnlock the App to use unlimited custom pictures\n"
								+"Pro version extras include:\n\n*No Ad's\n*Unlimited Custom PIC's\n*" +
								"Vibrate when alarm reaches full volume\n*Pin to dismiss alarm\n*" +
								"Long press screen to snooze\n*Shake to snooze\n*More repeat alarms\n");
								builder.setInverseBackgroundForced(true);
								builder.setPositiveButton("Unlock", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										// Opens the store page of the unlock package through an
										// ACTION_VIEW intent.
										getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri
													.parse("market://details?id=com.lorvirio.sf.unlock.android")));
										Toast toast=Toast.makeText(getActivity(), "Thank you for your support",Toast.LENGTH_LONG);
										toast.show();
									}
								});
								builder.setNegativeButton("Not now", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
								AlertDialog alert = builder.create();
								alert.show();
		
								
						   }else{
						    
							open_image_piker_custom();
							
						   }

					}


				}
			});

			final StringBuilder sb = new StringBuilder(100);

			mgrid.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {

				@Override
				public void onItemCheckedStateChanged(ActionMode mode,
						int position, long id, boolean checked) {
					// Collect the names of the selected items for deletion
					// (position is offset by one for the list header)
					Log.i("debug", "item " + position + " changed state");
					// The names of the items checked now are saved afresh on every checked-state
					// change. delete_file and del_thumb later split them on commas.
					sb.setLength(0);
					// Rebuilds the list from every checked position, so unchecking an item drops
					// it too; for checked positions 1 and 3 the saved string is "name0,name2,".
					SparseBooleanArray checked_items = mgrid.getCheckedItemPositions();
					for (int i = 0; i < checked_items.size(); i++) {
						if (checked_items.valueAt(i)) {
							sb.append(FileNameStrings[checked_items.keyAt(i) - 1] + ",");
						}
					}

					String bla = sb.toString();
					SavePreferences("string_to_delete", bla);

				}

				@Override
				public boolean onCreateActionMode(ActionMode mode, Menu menu) {

					MenuInflater inflater = mode.getMenuInflater();
					inflater.inflate(R.menu.delete_menu, menu);

					return true;
				}

				@Override
				public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
					return false;
				}

				@Override
				public boolean onActionItemClicked(ActionMode mode,
						MenuItem item) {

					boolean result = true;
					// Respond to clicks on the actions in the CAB
					switch (item.getItemId()) {
					case R.id.action_delete:
						Log.i("debug", "delete stuff");

						// Full copies are deleted first, then thumbnails; both read the same saved
						// names because a thumbnail and its full copy share a file name.
						delete_file();

						del_thumb();

						// Finishing the mode clears the selection and hides the contextual bar.
						mode.finish(); // Action picked, so close the CAB

						result = true;
						break;
					default:
						result = false;
						break;
					}
					return result;
				}

				@Override
				public void onDestroyActionMode(ActionMode mode) {

				}
			});
		}

		// Written even when storage is missing, so yes only means start() returned.
		SavePreferences("loaded", "yes");
	}

    private void create_dir() {

		file2 = new File(Environment.getExternalStorageDirectory()
				+ File.separator + "Slow wake alarm" + File.separator
				+ "Custom ss pics");
		file2.mkdirs();

	}


	private void delete_file() {

		String how_many = PreferenceManager.getDefaultSharedPreferences(getActivity())
				.getString("string_to_delete", "");

		// String.split drops trailing empty strings, so "a.SWA,b.SWA," yields just two names.
		String[] split_this = how_many.split(",");

		for (String item : split_this) {
			System.out.println("item = " + item);
			File del = new File(Environment.getExternalStorageDirectory()
					+ File.separator + "Slow wake alarm" + File.separator
					+ "Custom ss pics" + File.separator + item);

			// Names with no matching file are skipped silently.
			if (del.exists()) {
				del.delete();
			}

		}
	}

	private void del_thumb() {
		String how_many = PreferenceManager.getDefaultSharedPreferences(getActivity())
				.getString("string_to_delete", "");

		String[] split_this = how_many.split(",");

		for (String item : split_this) {
			System.out.println("item = " + item);
			File del = new File(Environment.getExternalStorageDirectory()
					+ File.separator + "Slow wake alarm" + File.separator
					+ "Custom thumbnail" + File.separator + item);

			if (del.exists()) {
				del.delete();
				// Called once for each deleted thumbnail, so deleting three items schedules three
				// list rebuilds.
				wait_for_restart();

			}

		}

	}

	private void check_if_folder_empty() {

		File file = new File(Environment.getExternalStorageDirectory()
				+ File.separator + "Slow wake alarm" + File.separator
				+ "Custom ss pics");

		// listFiles returns null when the folder is missing or unreadable, hence the separate null
		// branch.
		File[] filesInFolder = file.listFiles();
		int numFiles;
		if (filesInFolder == null) {

		} else {
			numFiles = filesInFolder.length;

			if (0 == numFiles) {
			}
		}

	}

	public void open_image_piker_custom() {

		Intent intent = new Intent();

		intent.setType("file:///sdcard/image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);

		// Started from the fragment so the result comes back to this fragment's onActivityResult
		// with PICK_FROM_FILE.
		startActivityForResult(new Intent(Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
				PICK_FROM_FILE);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			final Intent data) {

		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		String string;
		String foo_what_day2 = sharedprefs.getString("what_day_song", "");
		String foo_what_day3 = sharedprefs.getString(
				"what_day_for_pic_from_device", "");

		try {

			if (requestCode == PICK_FROM_FILE) {

				// When the picker is cancelled data is null, so this throws and the general catch
				// below shows the cancelled message.
				mImageCaptureUri = data.getData();

				String path = getRealPathFromURI(mImageCaptureUri);

				SavePreferences("image_to_import", String.valueOf(path));

				string = path;
				
				// Keeps the text after the last slash, so "/sdcard/DCIM/beach.jpg" becomes
				// "beach.jpg", later used for both the copy and the thumbnail.
				String filename = string.substring(string.lastIndexOf("/") + 1, string.length());
				
				Toast.makeText(getActivity(), ("Importing "+filename), Toast.LENGTH_SHORT).show();

				SavePreferences("image_name", filename);

				// The copy starts 500 ms later, after the spinner is shown.
				wait_for_import();

			} else {

				Toast.makeText(getActivity(),
						"something went wrong!!.. please try again...",
						Toast.LENGTH_SHORT).show();
			}

		} catch (java.lang.IllegalStateException e) {

			// Shown when resolving the picked image raises an IllegalStateException.
			Toast.makeText(
					getActivity(),
					"Couldn't use this image\n\n"
					+ " Please make sure it is on your SD and not a cloud (Like DropBox)",
					Toast.LENGTH_LONG).show();
			
			

		} catch (Exception x) {

			// A null intent means the picker returned nothing, which is treated as a cancel rather
			// than a failure.
			if (data == null) {
				Toast.makeText(getActivity(), "Cancelled", Toast.LENGTH_SHORT).show();
			} else {
				Log.e("Image", "Import failed", x);
				Toast.makeText(getActivity(), "Couldn't use this image", Toast.LENGTH_LONG).show();
			}

		}

	}

	// And to convert the image URI to the direct file system path of the image
	// file
	private String getRealPathFromURI(Uri contentUri) {

		// Asks the content provider for the picked row with every column, so the file path column
		// is available.
		Cursor cursor = getActivity().getContentResolver().query(contentUri,
				null, // Which columns to return (all columns)
				null, // WHERE clause; which rows to return (all rows)
				null, // WHERE clause selection arguments (none)
				null); // Order-by clause (default)

		if (cursor == null) {
			// Without a cursor the URI's own path part is returned as the file path.
			return contentUri.getPath();
		} else {
			try {
				// Reads only the first row's DATA column, which holds a file system path for media
				// store images.
				cursor.moveToFirst();
				int idx = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
				return cursor.getString(idx);
			} finally {
				cursor.close();
			}
		}
	}

	private void SavePreferences(String key, String value) {

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		// commit writes synchronously, so reads made straight after this call see the new value.
		editor.commit();

	}

	private void wait_for_import() {
		
		// The spinner is hidden again by onPostExecute or resize_image_import.
		getActivity().setProgressBarIndeterminateVisibility(Boolean.TRUE);
		
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() {

				startDownload();

			}
		};

		handler.postDelayed(r, 500);

	}

	/**
	 * Unlike the background task, this writes the copy under the plain image name without the .SWA
	 * suffix.
	 */
	protected void import_file() {

		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(getActivity());

		String in = sharedprefs.getString("image_to_import", "");
		String in_name = sharedprefs.getString("image_name", "");

		// decodeFile returns null when the path cannot be decoded, making the later compress call
		// throw.
		Bitmap bitmap = BitmapFactory.decodeFile(in);

		try {
			myInput = new java.io.FileInputStream(in);
			File folder = null;
			folder = new File(Environment.getExternalStorageDirectory()+ File.separator + "Slow wake alarm" + File.separator
					+ "Custom ss pics");

			//create folder if it does not exist
			if (!folder.exists())
			{
				folder.mkdirs();
			}

			FileOutputStream myOutput = new FileOutputStream(Environment.getExternalStorageDirectory()+ File.separator + "Slow wake alarm"
					+ File.separator + "Custom ss pics" + File.separator + in_name);

			 bitmap.compress(Bitmap.CompressFormat.JPEG, 100, myOutput);


			 byte[] buffer = new byte[1024];
			 int length;
			 while ((length = myInput.read(buffer))>0){
				 myOutput.write(buffer, 0, length);
			 }

			 myOutput.flush();
			 myOutput.close();
			 myInput.close();
			 					 
			 Toast.makeText(getActivity(), "Import done!", Toast.LENGTH_SHORT).show();

			 resize_image_import();
			   			   

		}

		catch (FileNotFoundException e) {
			Toast.makeText(getActivity(), "no file found!",
					Toast.LENGTH_LONG).show();
			
			getActivity().setProgressBarIndeterminateVisibility(Boolean.FALSE);
			e.printStackTrace();
		} catch (IOException e) {
			Toast.makeText(getActivity(), "Import failed",
					Toast.LENGTH_LONG).show();
			getActivity().setProgressBarIndeterminateVisibility(Boolean.FALSE);
			e.printStackTrace();
		}

	}

	private void wait_for_restart() {
		
		File[] listFile = file.listFiles();

		int bla = (int) (listFile.length);

		// start() rewrites this key moments later, so this value is replaced once the rebuild
		// runs.
		SavePreferences("how_may_custom_pics", ("\n\n" + String.valueOf(bla) + " Images"));

		Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() { 

				new Intent(getActivity(), Pic_from_device_FragActivity.class);

				// Rebuilds the header count and adapter so new or deleted thumbnails appear.
				start();
			}
		};

		handler.postDelayed(r, 100);
	}

	private void wait_for_start() {
		Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() { 

				start();
			}
		};

		handler.postDelayed(r, 500);
	}

	private void wait_dio() {

		Handler handler = new Handler();
		Runnable r = new Runnable() {
			public void run() { 
				// Shows a confirmation naming the picture saved under name_to_delete_pic.
				dio_empty();
			}
		};

		handler.postDelayed(r, 250);
	}

	private void dio_empty() {

		String in_name = PreferenceManager.getDefaultSharedPreferences(getActivity())
				.getString("name_to_delete_pic", "");

		AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getActivity());
		alertDialog2.setTitle("Delete image?");
		alertDialog2.setMessage("Do you want to delete this image from your slide show?\n\n"+in_name+"\n");
		alertDialog2.setPositiveButton("Delete",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});

		alertDialog2.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		alertDialog2.show();
	}

	private void resize_image_import() {

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getActivity());

		String my_in = sp.getString("image_to_import", "");
	
		String in_name = sp.getString("image_name", "");
		
		// The thumbnail takes the imported name plus .SWA, for example "beach.jpg.SWA", matching
		// the full copy so deletes find both.
		String out_path = Environment.getExternalStorageDirectory()
                + File.separator + "Slow wake alarm" + File.separator 
				+ File.separator + "Custom thumbnail" + File.separator + in_name +".SWA";
        		
		
		// decode image size (don't load the bitmap it self, only get the dimensions)
		InputStream in;
		try {
			in = new FileInputStream(my_in);						         
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the width and height without allocating pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(in, null, options);
			in.close();

			// Image size
			int inWidth = options.outWidth;
			int inHeight = options.outHeight;

			// Out size
			int outWidth = 100;
			int outHeight = 60;
		
			// decode rough image using a sampler
			in = new FileInputStream(my_in);
			BitmapFactory.Options options2 = new BitmapFactory.Options();						
			// The sample factor shrinks the decode toward the 100 by 60 target; a 4000 by 3000
			// image gives max(40, 50) = 50.
			options2.inSampleSize = Math.max(inWidth / outWidth, inHeight / outHeight);
			
			// bm is in rough size
			Bitmap roughBitmap = BitmapFactory.decodeStream(in, null, options2);
			in.close();
			
			// scale rough bitmap to exact size using a matrix
			Matrix m = new Matrix();				
			RectF inRect = new RectF(0, 0, roughBitmap.getWidth(), roughBitmap.getHeight());
			RectF outRect = new RectF(0, 0, outWidth, outHeight);
			// CENTER fitting uses one scale for both axes, the smaller of 100/width and 60/height,
			// so a 200 by 200 rough bitmap scales by 0.3 to 60 by 60.
			m.setRectToRect(inRect, outRect, Matrix.ScaleToFit.CENTER);
			float[] values = new float[9];
			m.getValues(values);

			// resize to out image size
			Bitmap resizedBitmap = Bitmap.createScaledBitmap(roughBitmap, (int)(roughBitmap.getWidth() * values[0]), (int) (roughBitmap.getHeight() * values[4]), true);
			
			try {
				FileOutputStream out = new FileOutputStream(out_path);
				resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
				out.flush();
				out.close();
				// Rebuilding the list only happens after the thumbnail has been written
				// successfully.
				wait_for_restart();
			} catch (Exception e) {
				Log.e("Image", e.getMessage(), e);
				Toast.makeText(getActivity(), "error creating thumbnail", Toast.LENGTH_SHORT).show();
			}

		} catch (IOException e1) {
			Toast.makeText(getActivity(), "error creating thumbnail... IO", Toast.LENGTH_SHORT).show();
			Log.e("Image", e1.getMessage(), e1);
		}

		// Runs after success or failure, ending the spinner started for the import.
		getActivity().setProgressBarIndeterminateVisibility(Boolean.FALSE);

	}




	/**
	 * Runs the image import in a background task
	 * */

	private void startDownload() {
		// The task ignores its argument and reads the source path and name from preferences
		// instead.
		String url = ("");

		new DownloadFileAsync().execute(url);
	}



	/**
	 * Copies the picked image on a background thread, then hands back to the UI thread to build
	 * the thumbnail.
	 */
	class DownloadFileAsync extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			
			getActivity().setProgressBarIndeterminateVisibility(Boolean.TRUE);
		}




		@Override
		protected String doInBackground(String... aurl) {


			SharedPreferences sharedprefs = PreferenceManager
					.getDefaultSharedPreferences(getActivity());

			// Both values were saved by onActivityResult just before this task was scheduled.
			String in = sharedprefs.getString("image_to_import", "");
			String in_name = sharedprefs.getString("image_name", "");

			FileOutputStream myOutput = null;

			try {
				myInput = new java.io.FileInputStream(in);
				File folder = null;
				folder = new File(Environment.getExternalStorageDirectory()+ File.separator + "Slow wake alarm" + File.separator
						+ "Custom ss pics");

				//create folder if it does not exist
				if (!folder.exists())
				{
					folder.mkdirs();
				}

				// The full copy gets the .SWA suffix so its name equals the thumbnail's and the
				// list's file names.
				myOutput = new FileOutputStream(Environment.getExternalStorageDirectory()+ File.separator + "Slow wake alarm"
						+ File.separator + "Custom ss pics" + File.separator + in_name +".SWA");


				 byte[] buffer = new byte[1024];
				 int length;
				 // Copies up to 1024 bytes at a time until read reports end of stream.
				 while ((length = myInput.read(buffer))>0){
					 myOutput.write(buffer, 0, length);
				 }

				 // finally closes both streams. Success returns null. A failure returns its message,
				 // which onPostExecute shows instead of building a thumbnail.
				 return null;
				 
				 
				 

			}

			catch (FileNotFoundException e) {
				e.printStackTrace();
				return "no file found!";
			} catch (IOException e) {
				e.printStackTrace();
				return "Import failed";
			} finally {
				try {
					if (myInput != null) myInput.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					if (myOutput != null) myOutput.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		protected void onProgressUpdate(String... progress) {


		}

		@Override
		protected void onPostExecute(String error) {

			// Runs on the UI thread, so the spinner and toasts can be changed here directly.
			getActivity().setProgressBarIndeterminateVisibility(Boolean.FALSE);
			
			if (error != null) {
				Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
				return;
			}
			Toast.makeText(getActivity(), "Import done!", Toast.LENGTH_SHORT).show();

			// The thumbnail is built only after a successful copy, and that step triggers the list
			// rebuild.
			resize_image_import();

		}
	}

	  private boolean isAppInstalled1(String uri) {
	        PackageManager pm = getActivity().getPackageManager();
	        boolean installed = false;
	        try {
	            // getPackageInfo throws NameNotFoundException when the package is absent, which
	            // maps to false.
	            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
	            installed = true;
	        } catch (PackageManager.NameNotFoundException e) {
	            installed = false;
	        }
	        return installed;
	    }

}
