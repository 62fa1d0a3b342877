// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting, not served here): a line chart that draws each series as a plain polyline with circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, LineData data) {
        float density = getResources().getDisplayMetrics().density;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            // This stub draws straight segments and no value text, while MPAndroidChart draws each
            // entry's value by default.
            for (int i = 1; i < values.size(); i++) {
                Entry a = values.get(i - 1);
                Entry b = values.get(i);
                canvas.drawLine(px(a.getX()), py(a.getY()), px(b.getX()), py(b.getY()), paint);
            }
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < values.size(); i++) {
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(px(values.get(i).getX()), py(values.get(i).getY()), set.getCircleRadius() * density, paint);
            }
        }
    }
}
