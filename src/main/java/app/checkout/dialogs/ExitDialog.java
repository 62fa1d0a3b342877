/*
 * Asks the user to confirm leaving checkout. The yes button reports the exit to the listener and
 * then dismisses the dialog; the no button only dismisses it. In onCreate the layout is inflated
 * and views are looked up, then the theme is applied, then clicks are wired. The title, the
 * message and the enabled button text all take the theme's primary text color, and disabled
 * buttons are grey.
 */
package app.checkout.dialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.cashfree.pg.core.api.CFTheme;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.ixvirel.adanielectricity.R;
import sdk.payments.mobile.ui.internal.checkout.views.PaymentExitListener;

public class ExitDialog extends AppCompatDialog {
    private final PaymentExitListener listener;
    private final CFTheme theme;
    private MaterialButton yesButton, noButton;
    private AppCompatTextView titleTv, messageTv;

    public ExitDialog(@NonNull Context context, CFTheme theme, PaymentExitListener listener) {
        super(context);
        this.listener = listener;
        this.theme = theme;
    }

    private void onDismissClicked(View v) {
        dismiss();
    }

    private void onYesClicked(View v) {
        listener.onExitConfirmed();
        dismiss();
    }

    private void setTheme() {
        // Color.parseColor throws IllegalArgumentException if the theme's color string cannot be
        // parsed, which would abort onCreate.
        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());

        // ColorStateList uses the first state set that matches, so an enabled button takes the
        // first color and any other button matches the negated entry and turns grey.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled} // disabled
        };

        int[] colors = new int[]{
                primaryTextColor,
                Color.GRAY
                // Disabled
        };
        // Both buttons get lists with the same states and colors.
        ColorStateList yesColorStateList = new ColorStateList(states, colors);
        ColorStateList noColorStateList = new ColorStateList(states, colors);

        yesButton.setTextColor(yesColorStateList);
        noButton.setTextColor(noColorStateList);

        titleTv.setTextColor(primaryTextColor);
        messageTv.setTextColor(primaryTextColor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cf_dialog_exit);

        // Initialize views
        noButton = findViewById(R.id.btn_no);
        yesButton = findViewById(R.id.btn_yes);
        titleTv = findViewById(R.id.tv_title);
        messageTv = findViewById(R.id.tv_message);

        // Runs before the null checks below and dereferences all four views, so the layout must
        // contain every one of those ids.
        setTheme();

        // Set up click listeners
        if (noButton != null) {
            noButton.setOnClickListener(this::onNoClicked);
        }

        if (yesButton != null) {
            // The listener is notified before the dialog dismisses.
            yesButton.setOnClickListener(v -> {
                listener.onExitConfirmed();
                dismiss();
            });
        }
    }

    public void onNoClicked(View v) {
        dismiss();
    }
}
