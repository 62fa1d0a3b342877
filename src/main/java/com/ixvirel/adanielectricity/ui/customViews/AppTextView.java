/*
 * Adds no behaviour: both constructors pass straight to AppCompatTextView, and the one taking an
 * AttributeSet is the one layout inflation calls.
 */
package com.ixvirel.adanielectricity.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view, used in layouts in place of a plain TextView.
 */
public class AppTextView extends AppCompatTextView {

    public AppTextView(Context context) {
        super(context);
    }

    public AppTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
