// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting, not served here): a plain View that keeps its data and axes and draws the data simply, with the x labels underneath.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private T data;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float visibleXRangeMinimum;
    // the shown range, set for each draw: data to pixels
    private float xMin, xMax, yMin, yMax;
    private final RectF content = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    /**
     * Stored only: this stub has no touch handling, so the chart never zooms or pans.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * This stub cuts the x range at xMin plus this value and never scrolls, while MPAndroidChart
     * lets the user scroll to the rest; the minimum is never read.
     */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMinimum = range;
    }

    /**
     * Only redraws in this stub, while MPAndroidChart resets the zoom.
     */
    public void fitScreen() {
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    protected float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    protected float zeroY() {
        return py(Math.max(yMin, Math.min(0f, yMax)));
    }

    /** Draws the data sets; px/py map data to pixels. */
    protected abstract void drawData(Canvas canvas, T data);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = 10f * getResources().getDisplayMetrics().density;
        content.set(getPaddingLeft(), getPaddingTop() + textSize,
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - 2f * textSize);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        // With no data this stub leaves the area empty, while MPAndroidChart shows its no-data
        // text.
        if (data == null || content.width() <= 0 || content.height() <= 0) {
            return;
        }
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : data.getXMin() - 0.5f;
        xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : data.getXMax() + 0.5f;
        xMax = Math.min(xMax, xMin + visibleXRangeMaximum);
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : Math.min(0f, data.getYMin());
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : data.getYMax() * 1.1f;
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas, data);
        canvas.restore();
        // This stub draws only x labels: no description, legend, grid lines, axis lines or y
        // labels, which MPAndroidChart draws when enabled.
        if (xAxis.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            IAxisValueFormatter formatter = xAxis.getValueFormatter();
            float step = Math.max(xAxis.getGranularity(), (xMax - xMin) / 12f);
            for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) {
                String label = formatter != null ? formatter.getFormattedValue(x, xAxis) : String.valueOf((int) x);
                canvas.drawText(label, px(x), content.bottom + 1.5f * textSize, paint);
            }
        }
    }
}
