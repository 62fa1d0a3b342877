/*
 * Builds and drives the wallet section of a checkout list: a collapsible header, a grid with one
 * card per PaymentOption, a phone field, a save checkbox and a pay button. The constructor
 * inflates the layout, prefills the phone from OrderDetails, themes the views and fills the grid,
 * and only then binds listeners. Tapping a card stores its PaymentOption as the pay button's tag.
 * The listeners enable pay when that tag is set and the phone field holds exactly 10 characters.
 * onPayClick turns the tag and phone into PaymentInitiationData for WalletCallback.startPayment,
 * and clearSelection and collapse reset that state.
 */
package payment.mode.ui;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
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
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.ixvirel.adanielectricity.R;
import app.checkout.util.WalletProvider;
import core.base.util.StringUtils;
import app.checkout.sdk.ui.internal.screen.view.ArrowToggle;
import app.checkout.sdk.ui.internal.screen.view.ButtonStyler;

import java.util.HashMap;
import java.util.List;

public class WalletModeView extends BasePaymentMode {

    private final RelativeLayout headerLayout;
    private final LinearLayoutCompat bodyLayout;
    private final GridLayout optionGrid;
    private TextInputEditText phoneInput;
    private TextInputLayout phoneLayout;
    private MaterialButton payButton;
    private final MaterialCheckBox saveCheckBox;
    private final TextView walletLabel;
    private final LinearLayoutCompat walletIconContainer;
    private final AppCompatImageView walletIconView;
    private final View rootView;
    private final CFTheme theme;
    private final ArrowToggle arrowToggle;
    private final List<PaymentOption> paymentOptions;
    /**
     * These listener fields are made once, so every option card shares a single
     * optionClickListener instance.
     */
    private final View.OnClickListener payClickListener = this::onPayClick;
    private boolean expanded = false;
    private WalletCallback callback;
    private boolean saveMethod = true;
    private final View.OnClickListener toggleClickListener = this::onHeaderClick;
    private final View.OnClickListener optionClickListener = this::onOptionClick;
    public interface WalletCallback extends PaymentModeListener {
        void startPayment(PaymentInitiationData paymentData);
    }

    public WalletModeView(@NonNull ViewGroup container,
                          List<PaymentOption> paymentOptions,
                          OrderDetails orderDetails,
                          CFTheme theme,
                          WalletCallback callback) {
        // Inflating into container attaches the layout there, so rootView is the container itself.
        rootView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.cf_item_payment_mode_wallet, container);
        this.theme = theme;
        this.paymentOptions = paymentOptions;
        this.callback = callback;

        walletIconContainer = rootView.findViewById(R.id.view_wallet_ic);
        walletIconView = rootView.findViewById(R.id.iv_wallet_ic);
        headerLayout = rootView.findViewById(R.id.rl_wallet_payment_mode);
        bodyLayout = rootView.findViewById(R.id.ll_wallet_body);
        optionGrid = rootView.findViewById(R.id.gl_cf_wallet_apps);
        phoneInput = rootView.findViewById(R.id.tie_wallet_phone);
        phoneLayout = rootView.findViewById(R.id.til_wallet_phone);
        walletLabel = rootView.findViewById(R.id.tv_wallet);
        arrowToggle = new ArrowToggle(rootView.findViewById(R.id.iv_wallet_arrow), theme);
        this.payButton = rootView.findViewById(R.id.btn_wallet);
        saveCheckBox = rootView.findViewById(R.id.cb_wallet_save);

        // The phone is set before bindListeners attaches the watcher, so the prefilled value is
        // neither stripped nor length-filtered.
        if (!StringUtils.isBlank(orderDetails.getCustomerPhone())) {
            phoneInput.setText(orderDetails.getCustomerPhone());
        }
        ButtonStyler.style(payButton, orderDetails, theme);

        applyTheme();
        populateOptions();
        bindListeners();
    }

    /**
     * Clears the stroke of each FrameLayout child's cv_app card whose tag is not selectedOption, compared
     * by reference. Passing null also disables the pay button.
     */
    private void updateSelection(PaymentOption selectedOption) {
        int childCount = optionGrid.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = optionGrid.getChildAt(i);
            // Each grid child is the root of an inflated option layout. Tags are compared by
            // reference, so only the card holding the exact selectedOption object keeps its
            // stroke.
            if (child instanceof FrameLayout && child.findViewById(R.id.cv_app).getTag() != selectedOption) {
                resetCardStroke(child.findViewById(R.id.cv_app));
            }
        }
        if (selectedOption == null) {
            payButton.setEnabled(false);
        }
    }

    private void hideBody() {
        bodyLayout.setVisibility(View.GONE);
        expanded = false;
        arrowToggle.collapse();
    }

    /**
     * The tag is the PaymentOption that onOptionClick stored on the pay button. The wallet's nick
     * serves as both the payment id and the key for the logo URL.
     */
    private void onPayClick(View v) {
        PaymentOption selectedOption = (PaymentOption) v.getTag();
        // Only a null Editable leads to the error; the 10-character rule is enforced by the
        // button's enabled state, not here.
        if (phoneInput.getText() != null) {
            String phoneNumber = phoneInput.getText().toString();
            String walletLogoUrl = WalletProvider.getWalletLogoUrl(selectedOption.getNick());
            PaymentInitiationData paymentData = new PaymentInitiationData(PaymentMode.WALLET);
            paymentData.setName(selectedOption.getDisplay());
            paymentData.setImageURL(walletLogoUrl);
            paymentData.setPhoneNo(phoneNumber);
            paymentData.setCode(selectedOption.getCode());
            paymentData.setId(selectedOption.getNick());
            paymentData.setSaveMethod(saveMethod);
            callback.startPayment(paymentData);
        } else {
            phoneLayout.setError("Please Enter a valid phone no.");
            phoneLayout.setErrorEnabled(true);
        }
    }

    private void onHeaderClick(View v) {
        // Any header tap drops the selection and disables the pay button before toggling. Only
        // this path reports onModeClosed.
        clearSelection();
        if (expanded) {
            hideBody();
            callback.onModeClosed(PaymentMode.WALLET);
        } else {
            expandWallet();
        }
    }

    /**
     * Logs the choice, highlights only this card, stores its option on the pay button, and enables
     * pay if the phone is already 10 characters.
     */
    private void onOptionClick(View v) {
        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_method_select, new HashMap<String, String>() {
            {
                put("payment_mode", PaymentMode.WALLET.name());
                put("payment_method", ((PaymentOption) v.getTag()).getDisplay());
            }
        });

        // updateSelection leaves this card's stroke alone because its tag is the same object, then
        // highlightCard colours it.
        updateSelection((PaymentOption) v.getTag());
        highlightCard((MaterialCardView) v);
        payButton.setTag(v.getTag());
        if (phoneInput.getText() != null) {
            String phoneNo = phoneInput.getText().toString();
            payButton.setEnabled(phoneNo.length() == 10);
        } else {
            payButton.setEnabled(false);
        }
    }

    private void onSaveChecked(CompoundButton buttonView, boolean isChecked) {
        saveMethod = isChecked;
    }

    private void resetCardStroke(MaterialCardView materialCardView) {
        materialCardView.setStrokeColor(ContextCompat
                .getColor(materialCardView.getContext(), android.R.color.transparent));
    }

    /**
     * Nulling the tag means the phone watcher cannot re-enable pay until another card is tapped.
     */
    private void clearSelection() {
        updateSelection(null);
        payButton.setTag(null);
    }

    /**
     * Trims a number longer than 10 characters: "+919876543210" becomes "9876543210",
     * "09876543210" becomes "9876543210", and any other longer input keeps its first 10
     * characters. Inputs of 10 or fewer characters return null, meaning leave the text alone.
     */
    private String stripCountryCode(String phoneNumber) {
        if (phoneNumber.length() > 10) {
            if (phoneNumber.startsWith("+91")) {
                // After removing "+91", a longer input can still exceed 10 characters; the watcher
                // calls this again on the new text and trims it further.
                return phoneNumber.substring(3);
            } else if (phoneNumber.startsWith("0")) {
                return phoneNumber.substring(1);
            } else {
                return phoneNumber.substring(0, 10);
            }
        }
        return null;
    }

    private void highlightCard(MaterialCardView materialCardView) {
        materialCardView.setStrokeColor(Color.parseColor(theme.getNavigationBarBackgroundColor()));
    }

    /**
     * Must run after populateOptions and the phone prefill, so neither of them triggers these
     * listeners.
     */
    private void bindListeners() {
        headerLayout.setOnClickListener(toggleClickListener);
        payButton.setOnClickListener(payClickListener);
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At exactly 10 characters a LengthFilter blocks further typing; at any other
                // length the filters are removed, so pasted longer numbers get through and
                // afterTextChanged can trim them. setFilters replaces any filters already on the
                // field.
                if (s.length() == 10) {
                    InputFilter[] filters = new InputFilter[]{
                            new InputFilter.LengthFilter(10)
                    };
                    phoneInput.setFilters(filters);
                } else {
                    phoneInput.setFilters(new InputFilter[0]);
                }

                phoneLayout.setError("");
                phoneLayout.setErrorEnabled(false);
                // Pay stays enabled only while both conditions hold, so deleting a digit disables
                // it again.
                payButton.setEnabled(s.length() == 10 && payButton.getTag() != null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Setting the text re-enters this watcher. For example, pasting "+919876543210"
                // first disables pay at length 13, then setText("9876543210") runs again at length
                // 10, applies the filter and returns null here, which ends the loop.
                String strippedPhoneNo = stripCountryCode(s.toString());
                if (strippedPhoneNo != null) {
                    phoneInput.setText(strippedPhoneNo);
                }
            }
        });
        saveCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> saveMethod = isChecked);
        // saveMethod is already true, so this only syncs the checkbox; the listener fires just
        // when the checked state actually changes.
        saveCheckBox.setChecked(true);
    }

    @SuppressLint({"RestrictedApi"})
    private void applyTheme() {
        int backgroundColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());

        ViewCompat.setBackgroundTintList(walletIconContainer, ColorStateList.valueOf(backgroundColor));
        walletIconView.setSupportImageTintList(ColorStateList.valueOf(backgroundColor));

        int[][] stateArray = {
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };
        // The enabled state set is listed first, so the hint uses the theme colour when enabled
        // and gray otherwise.
        int[] colorArray = {backgroundColor, Color.GRAY};

        walletLabel.setTextColor(primaryTextColor);
        phoneLayout.setBoxStrokeColor(backgroundColor);
        phoneLayout.setHintTextColor(new ColorStateList(stateArray, colorArray));
    }

    /**
     * Rebuilds the grid from paymentOptions and disables pay until a card is chosen.
     */
    private void populateOptions() {
        optionGrid.setColumnCount(3);
        optionGrid.removeAllViews();
        payButton.setEnabled(false);

        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        for (PaymentOption option : paymentOptions) {
            // Inflating with a null parent gives the view no layout params, so GridLayout params
            // are set explicitly below.
            View optionView = inflater.inflate(R.layout.cf_item_wallet_option, null);

            MaterialCardView cardView = optionView.findViewById(R.id.cv_app);
            cardView.setTag(option);
            cardView.setOnClickListener(optionClickListener);

            CFNetworkImageView walletImage = optionView.findViewById(R.id.iv_cf_wallet_app);
            String logoUrl = WalletProvider.getWalletLogoUrl(option.getNick());
            // The logo URL is derived from the option's nick, and cf_ic_wallet is passed as the
            // fallback drawable.
            walletImage.loadUrl(logoUrl, R.drawable.cf_ic_wallet);

            TextView walletName = optionView.findViewById(R.id.tv_name);
            walletName.setText(option.getDisplay());

            @SuppressLint("RestrictedApi")
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.topMargin = 8;
            params.setGravity(Gravity.CENTER);
            params.columnSpec = GridLayout.spec(
                    GridLayout.UNDEFINED,
                    GridLayout.FILL,
                    1.0F
            );

            optionView.setLayoutParams(params);
            optionGrid.addView(optionView);
        }
    }

    /**
     * Reports onModeOpened on every call, including calls through expand().
     */
    private void expandWallet() {
        bodyLayout.setVisibility(View.VISIBLE);
        expanded = true;
        arrowToggle.expand();
        callback.onModeOpened(PaymentMode.WALLET);
    }

    @Override
    public void collapse() {
        // Does nothing while collapsed, and unlike a header tap it does not report
        // onModeClosed.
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
        expandWallet();
    }
}
