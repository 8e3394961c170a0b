package com.ixrevel.myworkshift.backupRestore;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.api.client.http.FileContent;
import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.utils.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Makes and restores backups: an encrypted zip of the database and the note images.
 */
public class BackupRestore {
    /** The tables a backup carries; dbVersion stays as it is. */
    private static final String[] TABLES = {"ShiftMast", "CalenderMast", "DailyWork", "DailyWorkShifts", "TagMast"};

    private final Activity activity;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * A backup zips to the temp folder for Drive, handing the zip to backupInDrive, or to the
     * local backup folder. A restore extracts restoreZipPath and then replaces the data, or with
     * isMerge adds the rows whose keys are new. Both end in listener.onSuccess, except a Drive
     * backup that zipped, which ends with its upload.
     */
    public void backupRestore(BackupRestoreProgress progress, boolean isRestore, boolean isBackup, String restoreZipPath,
                              boolean isMerge, OnBackupRestore listener, boolean isDrive) {
        if (isBackup) {
            backup(progress, listener, isDrive);
        } else if (isRestore) {
            restore(progress, restoreZipPath, isMerge, listener);
        }
    }

    private void backup(BackupRestoreProgress progress, OnBackupRestore listener, boolean isDrive) {
        // Moves the write-ahead log into the database file, so the file alone holds all the data;
        // the pragma runs when its row is read.
        try (Cursor checkpoint = DBHelper.getInstance(activity).getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)")) {
            checkpoint.moveToFirst();
        }
        ArrayList<File> files = new ArrayList<>();
        files.add(activity.getDatabasePath(AppConstants.APP_DB_NAME));
        files.add(new File(AppConstants.getImageFileDir(activity)));
        String zipPath = isDrive ? AppConstants.getRemoteZipFilePath(activity) : AppConstants.getLocalZipFilePath();
        new ZipUnZipAsync(progress, activity, true, files, null, zipPath, new Callback() {
            @Override
            public void onSuccess(boolean status) {
                if (status && isDrive) {
                    File zip = new File(zipPath);
                    com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File()
                            .setName(zip.getName())
                            .setParents(Collections.singletonList("appDataFolder"));
                    listener.backupInDrive(metadata, new FileContent("application/zip", zip));
                } else {
                    listener.onSuccess(status);
                }
            }
        });
    }

    private void restore(BackupRestoreProgress progress, String zipPath, boolean isMerge, OnBackupRestore listener) {
        new ZipUnZipAsync(progress, activity, false, null, zipPath, null, new Callback() {
            @Override
            public void onSuccess(boolean status) {
                File backupDb = new File(AppConstants.getTempDirectory(activity), AppConstants.APP_DB_NAME);
                status = status && backupDb.exists() && importRows(backupDb, isMerge);
                AppConstants.deleteTempFile(activity);
                listener.onSuccess(status);
            }
        });
    }

    private boolean importRows(File backupDb, boolean isMerge) {
        SupportSQLiteDatabase db = DBHelper.getInstance(activity).getOpenHelper().getWritableDatabase();
        try (SQLiteDatabase backup = SQLiteDatabase.openDatabase(backupDb.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            db.beginTransaction();
            try {
                for (String table : TABLES) {
                    if (!isMerge) {
                        db.delete(table, null, null);
                    }
                    try (Cursor cursor = backup.query(table, null, null, null, null, null, null)) {
                        while (cursor.moveToNext()) {
                            ContentValues values = new ContentValues();
                            DatabaseUtils.cursorRowToContentValues(cursor, values);
                            db.insert(table, SQLiteDatabase.CONFLICT_IGNORE, values);
                        }
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** A step's own onSuccess; the Drive callbacks do not occur in a zip or an extract. */
    abstract static class Callback implements OnBackupRestore {
        @Override
        public void fetchDriveList(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
        }

        @Override
        public void getList(ArrayList<RestoreRowModel> arrayList) {
        }

        @Override
        public void backupInDrive(com.google.api.services.drive.model.File fileMetadata, FileContent mediaContent) {
        }

        @Override
        public void restoreData(BackupRestoreProgress progressDialog, String localDBPath, boolean isAppend, OnBackupRestore onBackupRestore) {
        }
    }
}
