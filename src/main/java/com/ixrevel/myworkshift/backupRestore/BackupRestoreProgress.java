/*
 * Wraps a Dialog built from an inflated layout whose message text can change while it shows;
 * callers show it, update it and dismiss it themselves.
 */
package com.ixrevel.myworkshift.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixrevel.myworkshift.R;

/**
 * A modal progress dialog with a message, for backups and restores.
 */
public class BackupRestoreProgress {
    private final Activity activity;
    private final Dialog dialog;
    private final TextView message;

    public BackupRestoreProgress(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.bacup_restore_progress_dialog, null);
        message = view.findViewById(R.id.message);
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        // Back and outside taps can't close it; only dismissDialog does.
        dialog.setCancelable(false);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void showDialog() {
        // Skips a finishing activity, whose window can't take a new dialog, and a second show
        // while one is already up.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
