// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting, not served here): the view-port type the value formatters receive; the stand-in charts have no view port of their own.
package com.github.mikephil.charting.utils;

/**
 * Empty in this stub; MPAndroidChart's holds the chart's content area and zoom matrix.
 */
public class ViewPortHandler {
}
