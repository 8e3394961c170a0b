/*
 * Runs one listener job through RxJava: execute shows the dialog and calls onPreExecute on the
 * calling thread, fromCallable runs doInBackground on an io scheduler thread, and observeOn brings
 * the single emission back to the main thread, where the dialog is closed before onPostExecute is
 * called.
 */
package com.ixrevel.myworkshift.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the listener's doInBackground off the main thread, between onPreExecute and onPostExecute
 * on it, with an optional progress dialog showing msg.
 */
public class BackgroundAsync {
    private final OnAsyncBackground listener;
    private ProgressDialog dialog;

    public BackgroundAsync(Activity activity, boolean showProgress, String msg, OnAsyncBackground listener) {
        this.listener = listener;
        if (showProgress) {
            dialog = new ProgressDialog(activity);
            dialog.setMessage(msg);
            dialog.setCancelable(false);
        }
    }

    public void execute() {
        if (dialog != null) {
            dialog.show();
        }
        listener.onPreExecute();
        // fromCallable must return a value, so true is emitted only as the done signal; the
        // subscriber ignores it.
        Observable.fromCallable(() -> {
            listener.doInBackground();
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(done -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            listener.onPostExecute();
        });
    }
}
