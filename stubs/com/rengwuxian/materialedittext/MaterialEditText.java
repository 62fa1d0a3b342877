// Stand-in for MaterialEditText (com.rengwuxian.materialedittext:library 2.1.4): the library extends the old support library's AppCompatEditText, whose res clash with AndroidX appcompat's under aapt; a plain AndroidX edit text that keeps the floating-label settings.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    private int floatingLabel;
    private int floatingLabelTextColor;
    private CharSequence floatingLabelText;
    private int errorColor;

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    public void setFloatingLabel(int mode) {
        floatingLabel = mode;
    }

    public void setFloatingLabelTextColor(int color) {
        floatingLabelTextColor = color;
    }

    public void setFloatingLabelText(CharSequence text) {
        floatingLabelText = text == null ? getHint() : text;
    }

    public void setErrorColor(int color) {
        errorColor = color;
    }
}
