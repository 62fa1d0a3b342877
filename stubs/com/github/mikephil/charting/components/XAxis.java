// Stand-in for MPAndroidChart 3.0 (com.github.mikephil.charting, not served here): the x axis; the stand-in draws its labels at the bottom.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * This stub has only BOTTOM and never reads the position.
     */
    public enum XAxisPosition { BOTTOM }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
