/*
 * Ignores the incoming intent's action and extras, and simply starts
 * Times_To_Set_Off_Alarm_Service with the receiving context.
 */
package com.lorvirio.sf.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Starts 'Times_To_Set_Off_Alarm_Service' whenever a broadcast is received
public class Bootcomplete_Receiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent i = new Intent(context, Times_To_Set_Off_Alarm_Service.class);
		context.startService(i);
		
	}


}
