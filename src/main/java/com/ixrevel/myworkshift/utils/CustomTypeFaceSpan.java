/*
 * Overrides both paint hooks of TypefaceSpan with one shared helper, so the given Typeface and
 * colour, not the family name passed to super, shape the text.
 */
package com.ixrevel.myworkshift.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws the spanned text in the given typeface and colour.
 */
public class CustomTypeFaceSpan extends TypefaceSpan {
    private final Typeface typeface;
    private final int color;

    public CustomTypeFaceSpan(String family, Typeface typeface, int color) {
        super(family);
        this.typeface = typeface;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    /**
     * Setting the typeface while measuring too keeps the laid-out widths matching the drawn
     * glyphs.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        paint.setTypeface(typeface);
        paint.setColor(color);
    }
}
