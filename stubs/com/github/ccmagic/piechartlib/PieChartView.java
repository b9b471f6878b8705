/*
 * Stand-in for ccmagic's piechartlib (com.github.ccmagic.piechartlib.PieChartView), not served
 * here: a view that draws its parts as a pie, each part a wedge in its colour sized by its share
 * of the total, with a part's label written on its wedge. setPartsData takes the parts as
 * HomeActivity builds them and sizes the chart to one column of the row (display width / count)
 * and the given height.
 */
package com.github.ccmagic.piechartlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PieChartView extends View {

    /** One wedge: its label, its value (a share of the sum of all values) and its colour. */
    public static class Part {
        public final String label;
        public final int value;
        public final int color;
        public final int type;
        public final int displayWidth;
        public final int displayHeight;
        public final int typeCount;

        public Part(String label, int value, int color, int type, int displayWidth, int displayHeight, int typeCount) {
            this.label = label;
            this.value = value;
            this.color = color;
            this.type = type;
            this.displayWidth = displayWidth;
            this.displayHeight = displayHeight;
            this.typeCount = typeCount;
        }
    }

    private final Paint wedgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<Part> parts = new ArrayList<>();

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        labelPaint.setShadowLayer(2f, 0f, 0f, Color.BLACK);
    }

    /**
     * Sets the parts and sizes the chart: typeCount charts share the display width, each
     * chartHeight high. root and label are the screen and the chart's caption, left as they are.
     */
    public void setPartsData(View root, List<Part> parts, TextView label, int type, int typeCount,
                             int displayWidth, int chartHeight) {
        this.parts = new ArrayList<>(parts);
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && typeCount > 0 && chartHeight > 0) {
            lp.width = Math.min(displayWidth / typeCount, chartHeight);
            lp.height = chartHeight;
            setLayoutParams(lp);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long total = 0;
        for (Part part : parts) total += Math.max(0, part.value);
        if (total == 0) return;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float d = Math.min(w, h);
        float cx = getPaddingLeft() + w / 2f, cy = getPaddingTop() + h / 2f;
        oval.set(cx - d / 2f, cy - d / 2f, cx + d / 2f, cy + d / 2f);
        float start = -90f;
        for (Part part : parts) {
            float sweep = 360f * Math.max(0, part.value) / total;
            wedgePaint.setColor(part.color);
            canvas.drawArc(oval, start, sweep, true, wedgePaint);
            start += sweep;
        }
        start = -90f;
        for (Part part : parts) {
            float sweep = 360f * Math.max(0, part.value) / total;
            if (part.label != null && !part.label.isEmpty() && sweep > 0) {
                double mid = Math.toRadians(start + sweep / 2f);
                float r = sweep >= 359f ? 0f : d * 0.28f;
                canvas.drawText(part.label, cx + (float) (r * Math.cos(mid)),
                        cy + (float) (r * Math.sin(mid)) - (labelPaint.ascent() + labelPaint.descent()) / 2f, labelPaint);
            }
            start += sweep;
        }
    }
}
