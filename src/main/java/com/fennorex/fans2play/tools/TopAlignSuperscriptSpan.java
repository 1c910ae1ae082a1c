package com.fennorex.fans2play.tools;

import android.annotation.SuppressLint;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

@SuppressLint("ParcelCreator")
public class TopAlignSuperscriptSpan extends SuperscriptSpan {
    protected float fontScaleRatio = 0.5f;
    protected float shiftPercentage = 0.25f;

    /**
     * Create an new instance of TopAlignSuperscriptSpan
     */
    public TopAlignSuperscriptSpan() { }

    /**
     * Create an new instance of TopAlignSuperscriptSpan
     * @param shrinkRatio The font scale ratio, between 0 and 1 (1 keeps the original size)
     */
    public TopAlignSuperscriptSpan(float shrinkRatio) {
        // Values outside 0..1 are clamped, e.g. 1.5 becomes 1.
        this.fontScaleRatio = Math.max(0, Math.min(1, shrinkRatio));
    }

    /**
     * Create an new instance of TopAlignSuperscriptSpan
     * @param shiftPercentage The percentage of shift, between 0 (0% shift) - 1 (100% shift)
     * @param shrinkRatio The font scale ratio, between 0 and 1 (1 keeps the original size)
     */
    public TopAlignSuperscriptSpan(float shiftPercentage, float shrinkRatio) {
        this.shiftPercentage = Math.max(0, Math.min(1, shiftPercentage));
        this.fontScaleRatio = Math.max(0, Math.min(1, shrinkRatio));
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // The ascent must be read before scaling, since the shift compares the old and new
        // ascents.
        float originalFontAscent = tp.ascent(); //get the font ascent before scaling
        tp.setTextSize(tp.getTextSize() * fontScaleRatio); // scale text
        float nsca = tp.getFontMetrics().ascent; // get the new font ascent
        // invert offset since we want the baseline to be located according to the ascent
        float sca = originalFontAscent - shiftPercentage * originalFontAscent;
        float nsca2 = nsca - shiftPercentage * nsca;
        float shift = sca - nsca2;
        tp.baselineShift += shift;	// + is superscript
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        // Measurement uses the same scaling as drawing, so the laid-out size matches what is
        // drawn.
        updateDrawState(tp);
    }
}
