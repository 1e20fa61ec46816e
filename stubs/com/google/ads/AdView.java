/*
 * Stand-in for the old ads SDK's AdView, which no registry serves. Showing ads is an ad service
 * and is not rebuilt here: MainActivity only declares a field of this type.
 */
package com.google.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}
}
