/*
 * A MaterialEditText subclass that, when built from XML attributes, sets a fixed font, gray text
 * and label colours, a floating label copied from the hint, a next-field keyboard action, a
 * three-line limit and a dimension-based text size. Each constructor calls super first and then
 * applyStyle, so these settings replace what the inherited constructor applied. A small id-to-view
 * map lets repeated lookups skip findViewById.
 */
package com.ixvirel.adanielectricity.ui.customViews;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ixvirel.adanielectricity.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.bottomnav.AppUtils;


import java.util.HashMap;

public final class CustomMaterialEditText extends MaterialEditText {

    // Views already looked up by id
    private HashMap viewCache;

    /**
     * Empties the map but keeps it, so later getCachedView calls search the view tree again;
     * before the first lookup there is no map and nothing happens.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The map is created on first use. A null result from findViewById is stored too, but a null
     * hit counts as a miss, so the next call for that id searches again.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public CustomMaterialEditText(Context context) {
        super(context);
        applyStyle(null, context);
    }

    public CustomMaterialEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyStyle(attributeSet, context);
    }

    public CustomMaterialEditText(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        applyStyle(attributeSet, context);
    }

    /**
     * Styling runs only when attributes were supplied and the view is not drawn in a layout
     * editor; the one-argument constructor passes null and keeps the library defaults.
     */
    private final void applyStyle(AttributeSet attributeSet, Context context) {
        if (attributeSet != null) {
            try {
                if (!isInEditMode()) {
                    setTypeface(ResourcesCompat.getFont(context, R.font.adani_medium));
                    setFloatingLabel(2);
                    setFloatingLabelTextColor(ContextCompat.getColor(context, R.color.text_gray));
                    setTextColor(ContextCompat.getColor(context, R.color.text_gray));
                    // The hint has to be set already, which the inherited constructor does from
                    // the XML attributes.
                    setFloatingLabelText(getHint());
                    setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
                    setHintTextColor(ContextCompat.getColor(context, R.color.text_gray_light));
                    setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    setMaxLines(3);
                    setHighlightColor(ContextCompat.getColor(context, R.color.text_gray_light_trans));
                    setErrorColor(ContextCompat.getColor(context, R.color.asterisk));
                    // getDimensionPixelSize already returns pixels, so the unit is given as pixels
                    // to avoid scaling the size a second time.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.mid_text_size));
                }
            } catch (Resources.NotFoundException e) {
                // A missing font, colour or dimension resource is logged, and every setter after
                // the failing one is skipped.
                AppUtils.logError("MaterialEditText", "" + e);
            }
        }
    }
}
