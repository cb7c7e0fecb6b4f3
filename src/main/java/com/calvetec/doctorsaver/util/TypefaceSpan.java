/*
 * Applies one typeface, loaded from assets when the span is built, to both the measuring and the
 * drawing paint. Because both use it, line breaks come from the same glyph widths that are drawn.
 * Subpixel positioning is OR-ed into the paint's existing flags rather than replacing them.
 */
package com.calvetec.doctorsaver.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Measures and draws text in the font assets/fonts/&lt;fontName&gt;.ttf.
 */
public class TypefaceSpan extends MetricAffectingSpan {

    private Typeface mTypeface;

    public TypefaceSpan(Context context, String fontName) {
        mTypeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", fontName));
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setTypeface(mTypeface);
        p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(mTypeface);
        tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
