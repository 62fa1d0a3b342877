/*
 * Tints the header arrow once, when it is built, with the theme's navigation bar colour, and turns
 * it through ExpandAnimations as the section opens or closes.
 */
package app.checkout.sdk.ui.internal.screen.view;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import com.cashfree.pg.core.api.CFTheme;

import app.checkout.util.ExpandAnimations;

/**
 * The arrow of a payment section's header, in the theme's colour: turned when the body opens.
 */
public class ArrowToggle {

    private final AppCompatImageView arrow;

    public ArrowToggle(AppCompatImageView arrow, CFTheme theme) {
        this.arrow = arrow;
        // parseColor throws IllegalArgumentException when the theme colour is not a colour string
        // such as #RRGGBB.
        ImageViewCompat.setImageTintList(arrow, ColorStateList.valueOf(Color.parseColor(theme.getNavigationBarBackgroundColor())));
    }

    public void expand() {
        ExpandAnimations.rotateArrow(arrow, true);
    }

    public void collapse() {
        ExpandAnimations.rotateArrow(arrow, false);
    }
}
