package com.lorvirio.sf.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

/**
 * The night clock's digital face: the current time in digits, kept current by TextClock, in the
 * phone's 12 or 24 hour format.
 */
public class CustomClock extends TextClock {

	public CustomClock(Context context) {
		super(context);
	}

	public CustomClock(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
