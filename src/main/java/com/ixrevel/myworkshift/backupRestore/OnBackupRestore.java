package com.ixrevel.myworkshift.backupRestore;

import com.google.api.client.http.FileContent;

import java.util.ArrayList;

/**
 * Callbacks of a backup or restore. The Drive ones are answered by the screen that holds the
 * Drive client.
 */
public interface OnBackupRestore {
    /** List the backups on Drive and hand them to onBackupRestore.getList. */
    void fetchDriveList(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore);

    void getList(ArrayList<RestoreRowModel> arrayList);

    /** Upload the zip the backup made. */
    void backupInDrive(com.google.api.services.drive.model.File fileMetadata, FileContent mediaContent);

    /** Restore the Drive backup whose id is given, replacing the data or merging it in. */
    void restoreData(BackupRestoreProgress progressDialog, String localDBPath, boolean isAppend, OnBackupRestore onBackupRestore);

    void onSuccess(boolean status);
}
