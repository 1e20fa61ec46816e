/*
 * Serves the same image row for the closed spinner and for its drop-down list. getView and
 * getDropDownView both delegate to getImageRow and differ only in which one the spinner calls.
 */
package com.lorvirio.sf.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * A spinner of pictures: each row shows the drawable id at its position in the layout's
 * icon_sp ImageView.
 */
public class Spinner_Image_Adapter extends ArrayAdapter<Integer> {
	private final int layout;

	public Spinner_Image_Adapter(Context context, int layoutRes, Integer[] drawableIds) {
		super(context, layoutRes, drawableIds);
		layout = layoutRes;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getImageRow(position, convertView, parent);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getImageRow(position, convertView, parent);
	}

	private View getImageRow(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row that lacks icon_sp is inflated afresh rather than reused, because the
		// next line looks up that ImageView in it.
		if (row == null || row.findViewById(R.id.icon_sp) == null) {
			row = LayoutInflater.from(getContext()).inflate(layout, parent, false);
		}
		ImageView icon = (ImageView) row.findViewById(R.id.icon_sp);
		// getItem returns the Integer drawable id at this position, which is unboxed for
		// setImageResource, so a null entry in the array fails here.
		icon.setImageResource(getItem(position));
		return row;
	}
}
