/*
 * Formats chart entry values as whole numbers and ignores the entry, data set and viewport.
 * roundToInt sends halves upward, so 12.5 shows "13", 12.4 shows "12" and -2.5 shows "-2".
 */
package com.ixvirel.adanielectricity.ui.main.payment

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.roundToInt

class RoundedValueFormatter : IValueFormatter {
    override fun getFormattedValue(
        value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?
    ): String {
        // Round the value to the nearest integer
        val roundedValue = value.roundToInt()
        // Convert the rounded value to a string to be displayed
        return roundedValue.toString()
    }
}
