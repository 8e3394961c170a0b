// Stand-in for the QuadFlask colour picker (not served by any registry here): a ring of `density`
// hues, fully saturated, with black and white in the middle row; a touch selects the nearest one.
package com.flask.colorpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnColorChangedListener> changedListeners = new ArrayList<>();
    private final List<OnColorSelectedListener> selectedListeners = new ArrayList<>();
    private int[] colors = new int[0];
    private int selectedColor;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        colors = new int[density + 2];
        for (int i = 0; i < density; i++) {
            colors[i] = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
        }
        colors[density] = Color.BLACK;
        colors[density + 1] = Color.WHITE;
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        changedListeners.add(listener);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    /** Centre of swatch i: the hues on a ring, black and white across the middle. */
    private float[] centre(int i) {
        // Hue i sits at angle 2πi/hues on a ring of radius 0.38 × width, black a third of that
        // radius left of centre and white as far right: at width 100 and density 4, hue 1 is at
        // (50, 88) and black near (37, 50).
        float c = getWidth() / 2f, ring = getWidth() * 0.38f;
        int hues = colors.length - 2;
        if (i >= hues) {
            return new float[]{c + (i == hues ? -1 : 1) * ring / 3, c};
        }
        double angle = 2 * Math.PI * i / hues;
        return new float[]{(float) (c + ring * Math.cos(angle)), (float) (c + ring * Math.sin(angle))};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getWidth() * 0.07f;
        for (int i = 0; i < colors.length; i++) {
            float[] p = centre(i);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors[i]);
            canvas.drawCircle(p[0], p[1], radius, paint);
            // Only a swatch equal to the selection is ringed; an off-wheel colour shows none.
            if (colors[i] == selectedColor) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(radius / 4);
                paint.setColor(Color.GRAY);
                canvas.drawCircle(p[0], p[1], radius * 1.25f, paint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int nearest = 0;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < colors.length; i++) {
            float[] p = centre(i);
            float d = (p[0] - event.getX()) * (p[0] - event.getX()) + (p[1] - event.getY()) * (p[1] - event.getY());
            if (d < best) {
                best = d;
                nearest = i;
            }
        }
        setSelectedColor(colors[nearest]);
        for (OnColorChangedListener listener : changedListeners) listener.onColorChanged(selectedColor);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (OnColorSelectedListener listener : selectedListeners) listener.onColorSelected(selectedColor);
        }
        return true;
    }
}
