/*
 * Converts dp to pixels with the system display density; at density 2.0, 16 dp gives 32 px.
 */
package app.zoom;

import android.content.res.Resources;

/**
 * Unit conversions for the zoom state.
 */
public final class FloatMath {

    /**
     * Converts density-independent pixels to pixels with the system display density.
     */
    public static float toPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    private FloatMath() {
    }
}
