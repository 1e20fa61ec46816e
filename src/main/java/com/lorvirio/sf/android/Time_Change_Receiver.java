/*
 * Starts Times_To_Set_Off_Alarm_Service on any broadcast, ignoring the intent, so the service
 * rereads stored times and sets its alarms again.
 */
package com.lorvirio.sf.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Time_Change_Receiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		Intent background_intent = new Intent(context, Times_To_Set_Off_Alarm_Service.class);
		context.startService(background_intent);
	}
}
