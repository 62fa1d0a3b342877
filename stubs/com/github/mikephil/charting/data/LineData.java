// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting, not served here): line series.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
