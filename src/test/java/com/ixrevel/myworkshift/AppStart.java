/*
 * Walks the app's start the way a launcher would. It builds AppSplashActivity through Robolectric,
 * then for each screen prints the visible texts of its decor view depth-first and draws that view
 * into a bitmap saved as a PNG. After each screen it advances the main looper 13 seconds, takes
 * the intent that activity started, and builds the activity that intent names, passing the intent
 * along. The loop ends at the first screen that starts nothing, and the counter numbers the files
 * in visiting order.
 */
package com.ixrevel.myworkshift;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrevel.myworkshift.activity.AppSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would, with Robolectric as the host: the launcher activity, then
 * each activity the app asks for. Prints each screen's texts and writes its picture to
 * target/app-start/. Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        File out = new File("target/app-start");
        out.mkdirs();
        Activity activity = Robolectric.buildActivity(AppSplashActivity.class).setup().get();
        for (int screen = 1; activity != null; screen++) {
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getSimpleName());
            printTexts(root);
            // The bitmap takes the size that setup() laid the decor view out at;
            // Bitmap.createBitmap throws if either side is zero.
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            // Files are named like "1-AppSplashActivity.png", then 2, 3 and so on; a rerun
            // overwrites files that have the same name.
            try (FileOutputStream png = new FileOutputStream(new File(out, screen + "-" + activity.getClass().getSimpleName() + ".png"))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            // past the splash screen's timers
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
            // getNextStartedActivity removes the intent it returns from the shadow's queue, so
            // each started intent is followed once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void printTexts(View view) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
