/*
 * Android broadcast receiver that the system calls for each matching broadcast.
 */
package com.lorvirio.sf.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Ringing_BC_Receiver extends BroadcastReceiver
{

	/**
	 * Runs on the main thread and reads neither context nor intent.
	 */
	@Override
	public void onReceive(Context context, Intent intent)
	{
	}

}
