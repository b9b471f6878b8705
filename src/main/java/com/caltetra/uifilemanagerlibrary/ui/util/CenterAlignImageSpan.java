/*
 * Draws an ImageSpan's drawable centred on the glyph box around the baseline, not aligned to it.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * ImageSpan that draws its drawable vertically centered on the text line.
 */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable b){
        super(b);
    }
    public CenterAlignImageSpan(Drawable b, int verticalAlignment){
        super(b,verticalAlignment);
    }
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Takes the midpoint of baseline+ascent and baseline+descent, minus half the drawable
        // height. Example: y=100, ascent=-40, descent=10 gives 85; a 20px drawable then starts at
        // 75 and ends at 95.
        int transY = ((y + y + fm.descent + fm.ascent) / 2 - b.getBounds().bottom / 2);
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
