// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting, not served here): the data sets a chart shows and their extent.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public float getXMin() {
        return extent(true, true);
    }

    public float getXMax() {
        return extent(true, false);
    }

    public float getYMin() {
        return extent(false, true);
    }

    public float getYMax() {
        return extent(false, false);
    }

    private float extent(boolean x, boolean min) {
        float result = min ? Float.MAX_VALUE : -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (Entry e : set.getValues()) {
                float v = x ? e.getX() : e.getY();
                result = min ? Math.min(result, v) : Math.max(result, v);
            }
        }
        // With no entries this stub gives 0, while MPAndroidChart keeps Float.MAX_VALUE as minimum
        // and -Float.MAX_VALUE as maximum.
        return result == Float.MAX_VALUE || result == -Float.MAX_VALUE ? 0f : result;
    }
}
