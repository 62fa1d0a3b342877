/*
 * A MaterialEditText subclass with the same styling as the plain custom field, plus measures that
 * keep its text from being selected, copied, cut, pasted or shared. Long-press and selectable text
 * are turned off in every constructor, before the attribute check, so the code-built field gets
 * them too. The context-menu handler refuses clipboard and selection actions, suggestions are
 * disabled, and any range selection is collapsed to a cursor at its end. Each constructor calls
 * super before applyStyle, so these settings replace what the inherited constructor applied.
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

public final class CustomSensitiveMaterialEditText extends MaterialEditText {

    // Views already looked up by id
    private HashMap viewCache;

    /**
     * Empties the map but keeps it, so later lookups search the view tree again.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A stored null counts as a miss, so an id that was not found is searched for again on the
     * next call.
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

    public CustomSensitiveMaterialEditText(Context context) {
        super(context);
        applyStyle(null, context);
    }

    public CustomSensitiveMaterialEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyStyle(attributeSet, context);
    }

    public CustomSensitiveMaterialEditText(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        applyStyle(attributeSet, context);
    }

    private final void applyStyle(AttributeSet attributeSet, Context context) {
        setTextIsSelectable(false);
        setLongClickable(false);
        if (attributeSet != null) {
            try {
                if (!isInEditMode()) {
                    setTypeface(ResourcesCompat.getFont(context, R.font.adani_medium));
                    setFloatingLabel(2);
                    setFloatingLabelTextColor(ContextCompat.getColor(context, R.color.text_gray));
                    setTextColor(ContextCompat.getColor(context, R.color.text_gray));
                    // The floating label reuses the hint that the inherited constructor read from
                    // the XML attributes.
                    setFloatingLabelText(getHint());
                    setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
                    setHintTextColor(ContextCompat.getColor(context, R.color.text_gray_light));
                    setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    setMaxLines(3);
                    setHighlightColor(ContextCompat.getColor(context, R.color.text_gray_light_trans));
                    setErrorColor(ContextCompat.getColor(context, R.color.asterisk));
                    // The size is already in pixels, so it is passed as pixels to avoid a second
                    // scaling.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.mid_text_size));
                }
            } catch (Resources.NotFoundException e) {
                // A missing resource is logged, and the setters after the failing one are skipped.
                AppUtils.logError("MaterialEditText", "" + e);
            }
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Focus is dropped before any menu action, including the ones passed on to the superclass.
        clearFocus();
        // Select-all, selection mode, paste, copy and cut go to the logging branch and return
        // false without calling the superclass, so the action is not carried out; share also
        // returns false, and every other id goes to the superclass.
        if (!(id == android.R.id.selectAll || id == android.R.id.selectTextMode || id == android.R.id.paste || id == android.R.id.copy || id == android.R.id.cut)) {
            if (id == android.R.id.shareText) {
                return false;
            }
            return super.onTextContextMenuItem(id);
        }
        // Logs fixed labels for the blocked actions, followed by the id actually received.
        AppUtils.log("onTextContext", "android.R.id.selectAll:16908319");
        AppUtils.log("onTextContext", "android.R.id.selectTextMode:16908333");
        AppUtils.log("onTextContext", "android.R.id.paste:16908322");
        AppUtils.log("onTextContext", "android.R.id.copy:16908321");
        AppUtils.log("onTextContext", "android.R.id.cut:16908320");
        AppUtils.log("onTextContext", "id:" + id);
        return false;
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Returning false means no suggestion popup is offered for this field.
        return false;
    }

    // Collapses any non-empty selection to its end so no text stays selected
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        // Example: selStart 2 and selEnd 7 give diff 5, so the cursor moves to 7 and the
        // superclass is told the range is 7 to 7; a plain cursor move gives diff 0, and it passes
        // through unchanged, as does a negative diff.
        int diff = selEnd - selStart;
        AppUtils.log("onSelectionChanged", "selStart:" + selStart + " selEnd:" + selEnd + " diff" + diff);
        if (diff > 0) {
            try {
                // Any nested callback from setSelection has equal ends and so takes the plain
                // branch.
                clearFocus();
                setSelection(selEnd);
            } catch (Exception e) {
                // A failure while moving the cursor is only logged, and the superclass is still
                // given the collapsed range below.
                AppUtils.log("onSelectionChanged", "Exception:" + e.getMessage());
            }
            super.onSelectionChanged(selEnd, selEnd);
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }
}
