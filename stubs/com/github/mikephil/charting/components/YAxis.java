// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting, not served here): a value axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
