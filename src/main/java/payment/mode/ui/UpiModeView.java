/*
 * Builds and drives the UPI section of a checkout list: a collapsible header, a grid of up to six
 * app cards, a VPA text field, an optional QR card and a save checkbox. The constructor inflates
 * and themes the layout, wires listeners and hands the app list to setupApps, which sorts it and
 * fills the grid on the UI thread. App selection and VPA typing each leave a UpiTag on the pay
 * button, while the QR card carries its own tag. onPayClick turns whichever tag is clicked into
 * PaymentInitiationData for UpiCallback.startPayment. Selection lives in the card strokes, the VPA
 * text and the pay button's tag and enabled flag, which selectMethod and the text watcher keep in
 * step.
 */
package payment.mode.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.gridlayout.widget.GridLayout;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.utils.ValidationUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.ixvirel.adanielectricity.R;
import core.base.util.StringUtils;
import image.cache.ImageCache;
import app.checkout.sdk.ui.internal.screen.view.ArrowToggle;
import app.checkout.sdk.ui.internal.screen.view.ButtonStyler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class UpiModeView extends BasePaymentMode {

    private final MaterialButton payButton;
    private final TextView upiLabel;
    private final TextView showMoreView;
    private final TextInputEditText vpaInput;
    private final TextInputLayout vpaLayout;
    private final GridLayout appGrid;
    private final MaterialCheckBox saveCheckBox;
    private final AppCompatImageView qrIconView;
    private final TextView qrLabel;
    private final AppCompatImageView upiIconView;
    private final LinearLayoutCompat bodyLayout;
    private final LinearLayoutCompat upiIconContainer;
    private final LayoutInflater inflater;
    private final View rootView;
    private final CFTheme theme;
    private final OrderDetails orderDetails;
    private final ArrowToggle arrowToggle;
    /**
     * Copied into every PaymentInitiationData; the constructor resets it to showSaveOption, and
     * the checkbox listener keeps it in step afterwards.
     */
    private boolean saveMethod = true;
    private final boolean showSaveOption;
    private boolean expanded = false;
    /**
     * App cards currently in the grid, each tagged with its app id String; selectMethod walks this
     * list to clear strokes. The VPA field is never in it.
     */
    private final ArrayList<MaterialCardView> cardViews = new ArrayList<>();
    /**
     * One listener instance is shared by the pay button and the QR card, and the keyboard Done
     * action also calls it, so all three go through onPayClick.
     */
    private final View.OnClickListener payClickListener = this::onPayClick;
    private UpiCallback listener;

    /**
     * Receives payment starts, requests for the full app list, and (through PaymentModeListener)
     * open and close events for UPI_INTENT.
     */
    public interface UpiCallback extends PaymentModeListener {
        void startPayment(PaymentInitiationData paymentData);
        void showMoreApps(ArrayList<CFUPIApp> upiApps, OrderDetails orderDetails);
    }

    /**
     * Immutable description of what a pay click starts: the mode plus, for UPI_COLLECT, the typed
     * VPA as id, or for UPI_INTENT the app id, base64 icon and display name; the QR card's tag
     * holds only the mode.
     */
    public static class UpiTag {
        private final PaymentMode mode;
        private final String id;
        private final String imageData;
        private final String name;

        public UpiTag(PaymentMode mode, String id, String imageData, String name) {
            this.mode = mode;
            this.id = id;
            this.imageData = imageData;
            this.name = name;
        }

        public String getImageData() {
            return imageData;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public PaymentMode getMode() {
            return mode;
        }
    }

    public UpiModeView(@NonNull ViewGroup container,
                       OrderDetails orderDetails,
                       boolean showSaveOption,
                       CFTheme theme,
                       ArrayList<CFUPIApp> upiApps,
                       UpiCallback listener) {
        // Inflating into container attaches the layout there, so rootView is the container itself
        // rather than the layout's root.
        rootView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.cf_item_payment_mode_upi, container);
        this.listener = listener;
        this.orderDetails = orderDetails;
        this.theme = theme;
        this.showSaveOption = showSaveOption;
        this.inflater = LayoutInflater.from(rootView.getContext());

        vpaInput = rootView.findViewById(R.id.tie_upi_vpa);
        upiIconContainer = rootView.findViewById(R.id.view_upi_ic);
        upiIconView = rootView.findViewById(R.id.iv_upi_ic);
        vpaLayout = rootView.findViewById(R.id.til_upi_vpa);
        RelativeLayout upiRootLayout = rootView.findViewById(R.id.rl_upi_payment_mode);
        bodyLayout = rootView.findViewById(R.id.ll_upi_body);
        appGrid = rootView.findViewById(R.id.gl_cf_upi_apps);
        arrowToggle = new ArrowToggle(rootView.findViewById(R.id.iv_upi_arrow), theme);
        showMoreView = rootView.findViewById(R.id.tv_show_more);
        upiLabel = rootView.findViewById(R.id.tv_upi);
        payButton = rootView.findViewById(R.id.btn_upi);
        qrIconView = rootView.findViewById(R.id.iv_qr);
        qrLabel = rootView.findViewById(R.id.tv_qr);
        // With the save option off, the save checkbox is hidden and the method is not saved.
        saveCheckBox = rootView.findViewById(R.id.cb_upi_save);
        if (!showSaveOption) {
            saveCheckBox.setVisibility(View.GONE);
        }

        ButtonStyler.style(payButton, orderDetails, theme);
        applyTheme();

        vpaInput.setAutofillHints("upiVirtualPaymentAddress");
        vpaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String textVal = s.toString();
                // Any edit clears a previous "invalid upi id" error before the new text is judged.
                vpaLayout.setError("");
                vpaLayout.setErrorEnabled(false);
                // The tag is rebuilt on every keystroke, so a later pay click or Done key reads
                // the latest text, and typing replaces any app selection left on the button.
                payButton.setTag(new UpiTag(PaymentMode.UPI_COLLECT, textVal, null, "UPI"));
                payButton.setEnabled(!StringUtils.isBlank(textVal) && ValidationUtil.isUpiVpaValid(textVal));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        vpaInput.setOnEditorActionListener(this::onVpaEditorAction);
        vpaInput.setTag("vpa");
        // The section starts collapsed; expanded is false to match, and only expandIntent shows
        // the body.
        bodyLayout.setVisibility(View.GONE);
        // Three columns by two rows gives six slots, matching the six-app cap in populateApps.
        appGrid.setColumnCount(3);
        appGrid.setRowCount(2);

        MaterialCardView qrCard = rootView.findViewById(R.id.mcv_qr);
        // The null check lets layouts without a QR card still inflate and work.
        if (qrCard != null) {
            qrCard.setTag(new UpiTag(PaymentMode.QR_CODE, null, null, null));
            qrCard.setOnClickListener(payClickListener);
        }

        saveCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> saveMethod = isChecked);
        // setChecked fires the listener only when the state changes, so the next line sets
        // saveMethod directly to cover an unchanged state.
        saveCheckBox.setChecked(showSaveOption);
        saveMethod = showSaveOption;
        payButton.setOnClickListener(payClickListener);
        upiRootLayout.setOnClickListener(v -> onUpiLayoutClick(listener, v));
        vpaInput.setOnFocusChangeListener((v, hasFocus) -> onVpaFocusChange(v, hasFocus));
        setupApps(upiApps);
    }

    @SuppressLint({"RestrictedApi", "RestrictedApi"})
    private void applyTheme() {
        // Color.parseColor throws IllegalArgumentException if the theme string cannot be parsed,
        // which would abort construction.
        int backgroundColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());

        // Set icon backgrounds and tints
        ViewCompat.setBackgroundTintList(upiIconContainer, ColorStateList.valueOf(backgroundColor));
        upiIconView.setSupportImageTintList(ColorStateList.valueOf(backgroundColor));
        showMoreView.setTextColor(backgroundColor);

        // Setup checkbox and input field appearance
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };
        // ColorStateList picks the first state set that matches, so enabled views get the theme
        // colour and every other state falls through to gray.
        int[] colors = new int[]{
                backgroundColor,
                Color.GRAY
        };
        int[] textColors = new int[]{
                primaryTextColor,
                Color.WHITE
        };
        ColorStateList textColorStateList = new ColorStateList(states, textColors);
        vpaLayout.setBoxStrokeColor(backgroundColor);
        vpaLayout.setHintTextColor(new ColorStateList(states, colors));
        saveCheckBox.setSupportButtonTintList(new ColorStateList(states, colors));

        // Set text colors
        upiLabel.setTextColor(primaryTextColor);
        // The QR views are optional in the layout, hence the null checks.
        if (qrIconView != null) {
            qrIconView.setSupportImageTintList(ColorStateList.valueOf(backgroundColor));
        }
        if (qrLabel != null) {
            qrLabel.setTextColor(textColorStateList);
        }
    }


    /**
     * Lets the owner show the same inline VPA error when a VPA is rejected outside this view.
     */
    public void showInvalidVpa() {
        showVpaError();
    }

    /**
     * Reports onModeOpened each time it runs, whether reached from a header tap or from expand().
     */
    private void expandIntent() {
        expanded = true;
        bodyLayout.setVisibility(View.VISIBLE);
        listener.onModeOpened(PaymentMode.UPI_INTENT);
        arrowToggle.expand();
    }

    private void showVpaError() {
        vpaLayout.setError("Please enter a valid upi id.");
        vpaLayout.setErrorEnabled(true);
    }

    /**
     * Strips the highlight from every app card whose tag differs from methodId, leaving a matching
     * card as it is. Passing any id other than "vpa" also empties and unfocuses the VPA field.
     */
    private void selectMethod(String methodId) {
        for (MaterialCardView card : cardViews) {
            if (!((String) card.getTag()).equals(methodId)) {
                card.setStrokeColor(ContextCompat.getColor(card.getContext(), android.R.color.transparent));
            }
        }
        if (!"vpa".equals(methodId)) {
            // Emptying the field runs the text watcher, which puts a blank UPI_COLLECT tag on the
            // pay button and disables it.
            vpaInput.setText("");
            vpaInput.clearFocus();
        }
    }

    private void hideBody() {
        expanded = false;
        bodyLayout.setVisibility(View.GONE);
        arrowToggle.collapse();
    }

    /**
     * The tag belongs to the clicked view, either the pay button (VPA or app) or the QR card. A
     * collect tag is validated again here, because the Done key can reach this path.
     */
    private void onPayClick(View v) {
        UpiTag tag = (UpiTag) v.getTag();
        if (tag.mode == PaymentMode.UPI_COLLECT && (StringUtils.isBlank(tag.id) || !ValidationUtil.isUpiVpaValid(tag.id))) {
            showVpaError();
        } else {
            PaymentInitiationData paymentData = new PaymentInitiationData(tag.mode);
            paymentData.setId(tag.id);
            paymentData.setImageRawData(tag.imageData);
            paymentData.setName(tag.name);
            paymentData.setSaveMethod(saveMethod);
            listener.startPayment(paymentData);
        }
    }

    /**
     * Returns true only for IME_ACTION_DONE, consuming that key; other actions go to the default
     * handling.
     */
    private boolean onVpaEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String vpaText = vpaInput.getText().toString();
            if (StringUtils.isBlank(vpaText) || !ValidationUtil.isUpiVpaValid(vpaText)) {
                showVpaError();
            } else {
                // The watcher has already tagged the pay button with this text, so routing the
                // click through the shared listener reuses onPayClick.
                payClickListener.onClick(payButton);
            }
            return true;
        } else {
            return false;
        }
    }

    private void onSaveChecked(CompoundButton buttonView, boolean isChecked) {
        saveMethod = isChecked;
    }

    /**
     * Any header tap drops the current selection before toggling. Only this path reports
     * onModeClosed.
     */
    private void onUpiLayoutClick(UpiCallback upiCallback, View v) {
        // Clearing passes "" to selectMethod, which also empties the VPA field and so disables the
        // pay button.
        clearSelection();
        if (expanded) {
            hideBody();
            upiCallback.onModeClosed(PaymentMode.UPI_INTENT);
        } else {
            expandIntent();
        }
    }

    /**
     * Losing focus hides the soft keyboard. Gaining focus marks the VPA as the chosen method,
     * which removes the highlight from every app card but keeps the typed text.
     */
    private void onVpaFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            InputMethodManager imm = (InputMethodManager)
                    v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } else {
            selectMethod("vpa");
        }

        // With no VPA typed, pay stays disabled whichever way focus moved.
        if (StringUtils.isBlank(vpaInput.getText().toString())) {
            payButton.setEnabled(false);
        }
    }

    /**
     * Logs the selection, highlights the tapped card in the theme colour and makes the pay button
     * start this app's intent.
     */
    private void onAppSelected(CFUPIApp upiApp, MaterialCardView card, View v) {
        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_method_select, new HashMap<String, String>() {
            {
                put("payment_mode", PaymentMode.UPI_INTENT.name());
                put("payment_method", upiApp.getAppId());
            }
        });
        card.setStrokeColor(Color.parseColor(theme.getNavigationBarBackgroundColor()));
        // Order matters: selectMethod empties the VPA field, and the watcher then disables pay and
        // sets a collect tag. The two calls below must come after it, or the app selection would
        // be overwritten.
        selectMethod(upiApp.getAppId());
        payButton.setEnabled(true);
        payButton.setTag(new UpiTag(PaymentMode.UPI_INTENT,
                upiApp.getAppId(),
                upiApp.getBase64Icon(),
                upiApp.getDisplayName()));
    }

    private void onShowMoreClick(ArrayList<CFUPIApp> arr, View v) {
        listener.showMoreApps(arr, orderDetails);
    }

    /**
     * Clears cardViews, then inflates one card per app for at most the first six apps. For
     * example, with nine apps, six cards go in the grid and the show-more link opens all nine.
     */
    private void populateApps(ArrayList<CFUPIApp> upiApps) {
        cardViews.clear();
        // subList is a view on upiApps, so the list must not change while this loop runs.
        List<CFUPIApp> displayApps = upiApps.subList(0, Math.min(upiApps.size(), 6));
        for (CFUPIApp upiApp : displayApps) {
            View appView = inflater.inflate(R.layout.cf_item_upi_option, (ViewGroup) rootView, false);
            MaterialCardView card = appView.findViewById(R.id.cv_app);
            card.setTag(upiApp.getAppId());
            card.setOnClickListener(v -> onAppSelected(upiApp, card, v));
            ImageView icon = appView.findViewById(R.id.iv_cf_upi_app);
            // If the bytes don't decode to a bitmap, the icon keeps its layout default and nothing
            // is cached.
            byte[] bytes = Base64.decode(upiApp.getBase64Icon(), Base64.NO_WRAP);
            Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bmp != null) {
                // Decoded icon bytes are cached under "upi:/" plus the app id.
                ImageCache.getInstance().storeImage("upi:/" + upiApp.getAppId(), bytes);
                icon.setImageBitmap(bmp);
            }
            TextView name = appView.findViewById(R.id.tv_name);
            name.setText(upiApp.getDisplayName());
            cardViews.add(card);
            @SuppressLint("RestrictedApi")
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.topMargin = 8;
            params.setGravity(Gravity.CENTER);
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED,
                    GridLayout.FILL, 1.0F);
            appView.setLayoutParams(params);
            appGrid.addView(appView);
        }
        // The link receives the full sorted list, not just the apps beyond the sixth.
        if (upiApps.size() > 6) {
            showMoreView.setOnClickListener(v -> listener.showMoreApps(upiApps, orderDetails));
            showMoreView.setVisibility(View.VISIBLE);
        } else {
            showMoreView.setVisibility(View.GONE);
        }
    }

    /**
     * "" matches no card tag and is not "vpa", so every card loses its highlight and the VPA field
     * is emptied.
     */
    private void clearSelection() {
        selectMethod("");
    }

    @Override
    public void collapse() {
        // Does nothing while collapsed, and unlike a header tap it does not call onModeClosed.
        if (expanded) {
            clearSelection();
            hideBody();
        }
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void expand() {
        expandIntent();
    }

    /**
     * Sorts the caller's list in place by the resource priority list, then posts the grid build to
     * the UI thread.
     */
    public void setupApps(ArrayList<CFUPIApp> upiApps) {
        List<String> priorityList = Arrays.asList(rootView.getResources()
                .getStringArray(R.array.cf_upi_priority_apps));
        // Apps with a higher index in the priority list come first
        Collections.sort(upiApps, (app1, app2) -> {
            // indexOf gives -1 for apps not in the list, so they sort last. With priority [A, B],
            // B (1) comes before A (0), which comes before an unlisted C (-1). Collections.sort is
            // stable, so apps with equal indexes keep their input order.
            int index1 = priorityList.indexOf(app1.getAppId());
            int index2 = priorityList.indexOf(app2.getAppId());
            return Integer.compare(index2, index1);
        });
        ThreadUtil.runOnUIThread(() -> populateApps(upiApps));
    }
}
