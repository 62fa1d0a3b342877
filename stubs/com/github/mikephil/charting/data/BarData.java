// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting, not served here): bar series with a common bar width.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** Moves the i-th bars of every series side by side into group i, starting at fromX. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // This stub still groups a single data set, while MPAndroidChart throws a RuntimeException
        // with fewer than two.
        int count = 0;
        for (BarDataSet set : getDataSets()) {
            count = Math.max(count, set.getValues().size());
        }
        for (int i = 0; i < count; i++) {
            float x = fromX + groupSpace / 2f;
            for (BarDataSet set : getDataSets()) {
                x += barSpace / 2f + barWidth / 2f;
                if (i < set.getValues().size()) {
                    set.getValues().get(i).setX(x);
                }
                x += barWidth / 2f + barSpace / 2f;
            }
            fromX = x + groupSpace / 2f;
        }
    }
}
