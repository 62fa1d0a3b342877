/*
 * Colours a MaterialButton and sets its label from a theme and an amount; style takes both the
 * currency and the amount from the order details and hands them to applyAmount.
 */
package app.checkout.sdk.ui.internal.screen.view;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.google.android.material.button.MaterialButton;
import com.ixvirel.adanielectricity.R;

/**
 * Pay buttons: the theme's button colours (grey while disabled) and the amount to pay as text.
 */
public class ButtonStyler {

    public static void style(MaterialButton button, OrderDetails orderDetails, CFTheme theme) {
        applyAmount(button, orderDetails.getOrderCurrency(), orderDetails.getOrderAmount(), theme);
    }

    /**
     * Only an exact "USD" currency picks the USD text; any other uses the rupee text.
     */
    public static void applyAmount(MaterialButton button, String currency, double amount, CFTheme theme) {
        // A button is matched against these states in order, so an enabled one takes the first
        // colour of each list and a disabled one the second; this is why each list has the theme
        // colour first and grey or white second.
        int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
        button.setBackgroundTintList(new ColorStateList(states,
                new int[]{Color.parseColor(theme.getButtonBackgroundColor()), Color.GRAY}));
        button.setTextColor(new ColorStateList(states,
                new int[]{Color.parseColor(theme.getButtonTextColor()), Color.WHITE}));
        // String.format uses the device's default locale, so the amount's decimal separator
        // follows that locale.
        button.setText(String.format(button.getContext().getString("USD".equals(currency)
                ? R.string.cf_usd_pay_text_toolbar : R.string.cf_rupee_pay_text_toolbar), amount));
    }
}
