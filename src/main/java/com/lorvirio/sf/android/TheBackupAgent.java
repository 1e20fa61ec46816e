package com.lorvirio.sf.android;

import android.app.backup.BackupAgentHelper;
import android.app.backup.FileBackupHelper;

public class TheBackupAgent extends BackupAgentHelper {
	static final String HIGH_SCORES_FILENAME = "android_preferences";
	static final String FILES_BACKUP_KEY = "my_backup_for_alarm";
    /**
     * Registers the file "android_preferences" from the app's files directory for backup and
     * restore under one key.
     */
    public void onCreate() {
        FileBackupHelper hs = new FileBackupHelper(this, HIGH_SCORES_FILENAME);
        addHelper(FILES_BACKUP_KEY, hs);
    }
}
