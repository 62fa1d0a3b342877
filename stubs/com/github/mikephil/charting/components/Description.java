// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting, not served here): the chart's description text (not drawn by the stand-in).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
