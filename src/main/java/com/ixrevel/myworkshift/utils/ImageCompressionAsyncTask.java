/*
 * Runs compress on an RxJava io thread and hands its boolean and the destination File to the
 * listener on the main thread. compress reads the source twice through the ContentResolver: once
 * for the size only, to pick a power-of-two sample size, and once to decode the shrunk bitmap,
 * which it then writes as JPEG at quality 80.
 */
package com.ixrevel.myworkshift.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Copies a picked image (a file or content Uri) to destPath as a JPEG no larger than 1280 px a
 * side, off the main thread, then reports the result to the listener on it.
 */
public class ImageCompressionAsyncTask {
    private static final int MAX_SIDE = 1280;
    private final Context context;
    private final Uri source;
    private final File dest;
    private final ImageListener listener;

    public ImageCompressionAsyncTask(Context context, Uri source, String destPath, ImageListener listener) {
        this.context = context.getApplicationContext();
        this.source = source;
        this.dest = new File(destPath);
        this.listener = listener;
    }

    public void execute() {
        Observable.fromCallable(this::compress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> listener.setResult(success, dest));
    }

    private boolean compress() {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Only the dimensions are read in this pass; no pixels are allocated.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size until the longer side fits, using integer division:
            // 4000x3000 gives 4000, 2000, then 1000, so a sample size of 4 and a bitmap of about
            // 1000x750.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            // A new stream is opened because the first one was read to its end.
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return false;
            }
            try (FileOutputStream out = new FileOutputStream(dest)) {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
        } catch (Exception e) {
            // Any failure, including an unreadable Uri, yields false, and the listener is still
            // called with it.
            e.printStackTrace();
            return false;
        }
    }
}
