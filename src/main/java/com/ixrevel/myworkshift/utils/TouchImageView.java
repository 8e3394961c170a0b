/*
 * Keeps its own Matrix and a cumulative scale: a ScaleGestureDetector multiplies both, a
 * GestureDetector shifts the matrix while zoomed, and apply pushes the matrix to the view. At 1x
 * the view stays in FIT_CENTER; the first zoom switches to MATRIX starting from the fitted matrix,
 * and coming back to 1x returns to FIT_CENTER.
 */
package com.ixrevel.myworkshift.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with two fingers (1x to 5x) and pans with one.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 5f;
    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector panDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps each step so the total stays between 1 and MAX_SCALE: at scale 4 a factor
                // of 1.5 is cut to 5/4 = 1.25, and at scale 2 a factor of 0.3 is raised to 0.5.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // An unzoomed image is not panned.
                if (scale > 1f) {
                    matrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }
        });
    }

    private void apply() {
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from the fitted image the first time the user zooms.
            Matrix fitted = new Matrix(getImageMatrix());
            // The zoom already collected in matrix is applied after the fit.
            fitted.postConcat(matrix);
            matrix.set(fitted);
            setScaleType(ScaleType.MATRIX);
        }
        // Back at 1x the matrix is cleared, so the next zoom starts from the fitted image again.
        if (scale <= 1f) {
            scale = 1f;
            matrix.reset();
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        setImageMatrix(matrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        panDetector.onTouchEvent(event);
        return true;
    }
}
