package com.lorvirio.sf.android;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

public class TheBackupAgent extends BackupAgentHelper {
	static final String HIGH_SCORES_FILENAME = "com.lorvirio.sf.android_preferences";
	static final String FILES_BACKUP_KEY = "my_backup_for_alarm";
    /**
     * Registers the app's default preferences, which hold every setting, for backup and restore
     * under one key.
     */
    public void onCreate() {
        SharedPreferencesBackupHelper hs = new SharedPreferencesBackupHelper(this, HIGH_SCORES_FILENAME);
        addHelper(FILES_BACKUP_KEY, hs);
    }
}
