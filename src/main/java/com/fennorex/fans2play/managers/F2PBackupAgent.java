/*
 * Android backup agent that backs up and restores the shared preferences file named by PREFS.
 * onCreate registers a SharedPreferencesBackupHelper under PREFS_BACKUP_KEY; the inherited
 * onBackup and onRestore then pass the data to that helper, and these overrides only add a log
 * line after delegating.
 */
package com.fennorex.fans2play.managers;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.app.backup.SharedPreferencesBackupHelper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;

public class F2PBackupAgent extends BackupAgentHelper {
    // A key to uniquely identify the set of backup data
    static final String PREFS_BACKUP_KEY = "prefs_file";
    /**
     * Name of the preferences file handed to the helper; only that file takes part in backup and
     * restore.
     */
    static final String PREFS = "prefs";
    public F2PBackupAgent() {
        Log.d("BackupAgent", "BackupAgent create");
    }
    // Allocate a helper and add it to the backup agent
    @Override
    public void onCreate() {
        SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this, PREFS);
        addHelper(PREFS_BACKUP_KEY, helper);

        Log.d("BackupAgent", "BackupAgent init");
    }

    @Override
    public void onBackup (ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState)
    throws IOException {
        // Delegating first lets BackupAgentHelper write the data of each registered helper;
        // without this call nothing would be backed up.
        super.onBackup(oldState, data, newState);
        Log.d("BackupAgent", "BackupAgent onBackup");

    }

    @Override
    public void onRestore (BackupDataInput data, int appVersionCode, ParcelFileDescriptor newState)
    throws IOException {
        super.onRestore(data, appVersionCode, newState);
        Log.d("BackupAgent", "BackupAgent onRestore");
    }
}
