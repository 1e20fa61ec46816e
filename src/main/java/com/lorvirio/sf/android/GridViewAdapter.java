/*
 * Backs a grid view from two caller-supplied arrays. getCount and getItem use filepath alone,
 * while getView pairs each index with filename as well and reuses a recycled row when it is given
 * one.
 */
package com.lorvirio.sf.android;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One gridview_item row per picture file: its thumbnail, decoded from the path, and its name.
 * The two arrays are parallel by index.
 */
public class GridViewAdapter extends BaseAdapter {
	private final Activity activity;
	private final String[] filepath;
	private final String[] filename;

	public GridViewAdapter(Activity a, String[] fpath, String[] fname) {
		activity = a;
		filepath = fpath;
		filename = fname;
	}

	public int getCount() {
		// filename must be at least as long as filepath, since getView indexes both arrays with
		// the same position.
		return filepath.length;
	}

	public Object getItem(int position) {
		return filepath[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(activity).inflate(R.layout.gridview_item, parent, false);
		}
		ImageView image = (ImageView) row.findViewById(R.id.image);
		TextView text = (TextView) row.findViewById(R.id.text);
		// decodeFile returns null for a file it cannot decode, and a null bitmap leaves the image
		// empty.
		image.setImageBitmap(BitmapFactory.decodeFile(filepath[position]));
		text.setText(filename[position]);
		return row;
	}
}
