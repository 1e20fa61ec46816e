package com.lorvirio.sf.android;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Opens a closed (GONE) panel by growing its height from 0 to its full height, and closes an
 * open one by shrinking it to 0 and hiding it.
 */
public class ExpandAnimation extends Animation {
	private final View mView;
	private final boolean mOpening;
	private final int mFullHeight;

	public ExpandAnimation(View view, int durationMs) {
		mView = view;
		mOpening = view.getVisibility() != View.VISIBLE;
		setDuration(durationMs);

		View parent = (View) view.getParent();
		view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.AT_MOST),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		mFullHeight = view.getMeasuredHeight();

		// A GONE view is not drawn, so it could never run this animation: it opens from height 0.
		if (mOpening) {
			view.getLayoutParams().height = 0;
			view.setVisibility(View.VISIBLE);
		} else {
			view.getLayoutParams().height = mFullHeight;
		}
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		ViewGroup.LayoutParams params = mView.getLayoutParams();
		if (interpolatedTime >= 1f) {
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			if (!mOpening) {
				mView.setVisibility(View.GONE);
			}
		} else {
			float shown = mOpening ? interpolatedTime : 1f - interpolatedTime;
			params.height = (int) (mFullHeight * shown);
		}
		mView.requestLayout();
	}
}
