// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting, not served here): a bar chart that draws each entry as a plain bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars;
    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return getData();
    }

    /**
     * Stored only: this stub always pads the x range by 0.5 each side, while MPAndroidChart pads
     * by half the bar width when this is on.
     */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    /**
     * Stored only; this stub draws no bar shadow.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        getData().groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas, BarData data) {
        float half = data.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (BarEntry e : set.getValues()) {
                float top = py(e.getY());
                float bottom = zeroY();
                canvas.drawRect(px(e.getX() - half), Math.min(top, bottom), px(e.getX() + half), Math.max(top, bottom), paint);
            }
        }
    }
}
