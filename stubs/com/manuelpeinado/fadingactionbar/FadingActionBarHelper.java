/*
 * Working replacement for the FadingActionBar library's helper: the only served build needs
 * ActionBarSherlock activities, and this app's are framework ones. It keeps just the calls the
 * app makes: a header above the scrolling content, and the action bar background fading in as
 * the header scrolls away.
 */
package com.manuelpeinado.fadingactionbar;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

public class FadingActionBarHelper {
	private int mActionBarBackgroundResId;
	private int mHeaderLayoutResId;
	private int mContentLayoutResId;
	private Drawable mActionBarBackground;
	private View mHeader;

	public FadingActionBarHelper actionBarBackground(int drawableResId) {
		mActionBarBackgroundResId = drawableResId;
		return this;
	}

	public FadingActionBarHelper headerLayout(int layoutResId) {
		mHeaderLayoutResId = layoutResId;
		return this;
	}

	public FadingActionBarHelper contentLayout(int layoutResId) {
		mContentLayoutResId = layoutResId;
		return this;
	}

	/**
	 * The framework theme already picks the action bar's text colours, so nothing changes here.
	 */
	public FadingActionBarHelper lightActionBar(boolean value) {
		return this;
	}

	/**
	 * Content holding @android:id/list gets the header as that list's one header row, so list
	 * positions start at 1. Any other content is put under the header in a ScrollView.
	 */
	public View createView(LayoutInflater inflater) {
		View content = inflater.inflate(mContentLayoutResId, null);
		ListView list = (ListView) content.findViewById(android.R.id.list);
		if (list != null) {
			mHeader = inflater.inflate(mHeaderLayoutResId, list, false);
			list.addHeaderView(mHeader, null, false);
			list.setOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {
					// Once the header row has left the list, the bar is fully shown.
					onScrolled(firstVisibleItem > 0 || view.getChildCount() == 0
							? mHeader.getHeight() : -view.getChildAt(0).getTop());
				}
			});
			return content;
		}
		final ScrollView scrollView = new ScrollView(inflater.getContext());
		LinearLayout column = new LinearLayout(inflater.getContext());
		column.setOrientation(LinearLayout.VERTICAL);
		mHeader = inflater.inflate(mHeaderLayoutResId, column, false);
		column.addView(mHeader);
		column.addView(content);
		scrollView.addView(column, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		scrollView.getViewTreeObserver().addOnScrollChangedListener(
				new ViewTreeObserver.OnScrollChangedListener() {
					@Override
					public void onScrollChanged() {
						onScrolled(scrollView.getScrollY());
					}
				});
		return scrollView;
	}

	/**
	 * Sets the background as the activity's action bar background, fully transparent until the
	 * page scrolls.
	 */
	public void initActionBar(Activity activity) {
		mActionBarBackground = activity.getResources()
				.getDrawable(mActionBarBackgroundResId).mutate();
		mActionBarBackground.setAlpha(0);
		activity.getActionBar().setBackgroundDrawable(mActionBarBackground);
	}

	/**
	 * The alpha follows how much of the header has scrolled away: 0 at the top, 255 once it is
	 * gone.
	 */
	private void onScrolled(int scrolledPixels) {
		int headerHeight = mHeader.getHeight();
		if (mActionBarBackground == null || headerHeight == 0) {
			return;
		}
		int clamped = Math.max(0, Math.min(scrolledPixels, headerHeight));
		mActionBarBackground.setAlpha(clamped * 255 / headerHeight);
	}
}
