// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting, not served here): a labelled list of entries in one colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> values;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private float valueTextSize = 17f;

    protected DataSet(List<T> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<T> getValues() {
        return values;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /**
     * Stored only; this stub draws no value text.
     */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }
}
