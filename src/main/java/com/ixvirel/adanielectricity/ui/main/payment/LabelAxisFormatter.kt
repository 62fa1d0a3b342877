/*
 * Maps chart axis positions to text labels. The float value is truncated to an index, so 2.7 shows
 * labels[2]. A negative value or an index past the end of the list shows an empty string.
 */
package com.ixvirel.adanielectricity.ui.main.payment

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

 class LabelAxisFormatter(val labels: List<String>) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // Return the label corresponding to the value index
        return if (value >= 0 && labels.size > value.toInt()) {
           labels[value.toInt()].toString()
        } else {
            ""
        }
    }
}
