/*
 * Shows the pay-later section: a header row that toggles a body with a card for every pay-later
 * option in a three-column grid, plus a phone field, a save-method checkbox and a pay button. Each
 * card's tag is its PaymentOption. Tapping a card outlines it, clears the others and copies the
 * option onto the pay button's tag. Pay is enabled only while an option is tagged and the phone
 * field holds exactly 10 characters; onOptionSelected and the phone TextWatcher both enforce this.
 * Tapping pay logs an analytics event and sends a PAY_LATER PaymentInitiationData to the
 * PayLaterListener, which can later call showPhoneError.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.gridlayout.widget.GridLayout;

import app.checkout.util.PayLaterProvider;
import com.ixvirel.adanielectricity.R;
import core.base.util.StringUtils;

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

import app.checkout.sdk.ui.internal.screen.view.ArrowToggle;
import app.checkout.sdk.ui.internal.screen.view.ButtonStyler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayLaterPaymentMode extends BasePaymentMode {
  private final View rootView;

  private final CFTheme theme;

  private final List<PaymentOption> paymentOptions;

  private PayLaterListener listener;

  /**
   * True only between showBody and hideBody; collapse reads it to skip work when the section is
   * already closed.
   */
  private boolean expanded = false;

  /**
   * Mirrors the save checkbox and is copied into each PaymentInitiationData.
   */
  private boolean saveMethod = true;

  private final RelativeLayout containerView;

  private final TextView titleView;

  private final LinearLayoutCompat iconContainer;

  private final AppCompatImageView iconView;

  private final LinearLayoutCompat bodyLayout;

  private final GridLayout appGrid;

  private final ArrowToggle arrowController;

  private final MaterialCheckBox saveCheckBox;

  private MaterialButton payButton;

  private TextInputEditText phoneInput;

  private TextInputLayout phoneLayout;

  private final ArrayList<MaterialCardView> cardViews = new ArrayList<>();

  public PayLaterPaymentMode(
      @NonNull ViewGroup parent,
      List<PaymentOption> paymentOptions,
      OrderDetails details,
      CFTheme theme,
      PayLaterListener PayLaterPaymentListener
  ) {

    // The two-argument inflate attaches the layout to parent and returns parent, so the ids below
    // are looked up across the whole parent.
    this.rootView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.cf_item_payment_mode_paylater, parent);
    this.theme = theme;
    this.paymentOptions = paymentOptions;
    this.listener = PayLaterPaymentListener;
    this.iconContainer = (LinearLayoutCompat) rootView.findViewById(R.id.view_paylater_ic);
    this.iconView = (AppCompatImageView) rootView.findViewById(R.id.iv_paylater_ic);
    this.titleView = (TextView) rootView.findViewById(R.id.tv_paylater);
    this.containerView = (RelativeLayout) rootView.findViewById(R.id.rl_paylater_payment_mode);
    this.bodyLayout = (LinearLayoutCompat) rootView.findViewById(R.id.ll_paylater_body);
    this.appGrid = (GridLayout) rootView.findViewById(R.id.gl_cf_paylater_apps);
    this.phoneInput = (TextInputEditText) rootView.findViewById(R.id.tie_paylater_phone);
    this.phoneLayout = (TextInputLayout) rootView.findViewById(R.id.til_paylater_phone);
    this.arrowController =
        new ArrowToggle((AppCompatImageView) rootView.findViewById(R.id.iv_paylater_arrow),
                        theme);
    this.payButton = (MaterialButton) rootView.findViewById(R.id.btn_paylater);
    this.saveCheckBox = (MaterialCheckBox) rootView.findViewById(R.id.cb_pay_later_save);

    // The prefill runs before setupListeners adds the watchers, so this text is neither normalized
    // nor length-filtered, and pay stays disabled until an option is picked.
    if (!StringUtils.isBlank(details.getCustomerPhone())) {
      phoneInput.setText(details.getCustomerPhone());
    }

    // details is not stored; it is read only here and for the phone prefill above.
    ButtonStyler.style(payButton, details, theme);

    applyColors();
    populateOptions();
    setupListeners();
  }

  /**
   * Field initializers run before the constructor body, so these listeners exist when
   * setupListeners attaches them.
   */
  private final OnClickListener payClickListener = v -> onPayClicked(v);

  private final OnClickListener toggleClickListener = v -> onToggleClicked(v);

  private final OnClickListener optionClickListener = v -> onOptionSelected(v);

  private void deselectOthers(
      PaymentOption id
  ) {
    for (MaterialCardView cardView : cardViews) {
      // Tags are compared by identity against the tapped card's PaymentOption, so only that card
      // keeps its outline.
      if (cardView.getTag() != id) {
        resetStroke(cardView);
      }
    }

    // Clearing the tag as well makes the phone watcher's tag check keep pay disabled until a new
    // option is picked.
    if (id == null) {
      payButton.setEnabled(false);
      payButton.setTag(null);
    }
  }

  private void hideBody() {
    bodyLayout.setVisibility(View.GONE);
    expanded = false;
    arrowController.collapse();
  }

  private void onPayClicked(
      View v
  ) {
    // The pay button's tag is set in onOptionSelected, and the button can only be enabled while
    // that tag is present.
    final PaymentOption selectedPayLaterMethod = (PaymentOption) v.getTag();

    // Unlike net banking, the select event is logged when pay is tapped, not when the option is
    // picked.
    AnalyticsUtil.addEvent(UserEvents.cfevent_payment_method_select, new HashMap<String, String>() {{
      put("payment_mode", PaymentMode.PAY_LATER.name());
      put("payment_method", selectedPayLaterMethod.getDisplay());
    }});

    if (phoneInput.getText() != null) {
      String selectedPhoneNo = phoneInput.getText().toString();
      String imageUrl = PayLaterProvider.getPayLaterLogoUrl(selectedPayLaterMethod.getNick());

      // The option's nick serves as the id and also selects the logo URL; the code, sanitized
      // name, typed phone and save flag complete the request.
      PaymentInitiationData paymentInitiationData =
          new PaymentInitiationData(PaymentMode.PAY_LATER);
      paymentInitiationData.setId(selectedPayLaterMethod.getNick());
      paymentInitiationData.setName(selectedPayLaterMethod.getSanitizedName());
      paymentInitiationData.setPhoneNo(selectedPhoneNo);
      paymentInitiationData.setCode(selectedPayLaterMethod.getCode());
      paymentInitiationData.setImageURL(imageUrl);
      paymentInitiationData.setSaveMethod(saveMethod);

      listener.onPaymentInitiated(paymentInitiationData);
    } else {
      // Reached only when the field's text is null.
      phoneLayout.setError("Please Enter a valid phone no.");
      phoneLayout.setErrorEnabled(true);
    }
  }

  private void onToggleClicked(
      View v
  ) {
    // Clearing the selection first means each open or close starts with no outlined card and a
    // disabled pay button.
    deselectAll();

    if (expanded) {
      hideBody();
      // Only the toggle reports closing; collapse() hides the body without calling onModeClosed.
      listener.onModeClosed(PaymentMode.PAY_LATER);
    } else {
      showBody();
    }
  }

  private void onOptionSelected(
      View view
  ) {
    deselectOthers((PaymentOption) view.getTag());
    highlightCard((MaterialCardView) view);

    // Clears any error left by showPhoneError or by onPayClicked.
    phoneLayout.setErrorEnabled(false);
    payButton.setTag(view.getTag());
    // Pay is enabled only at exactly 10 characters. With "12345" typed it stays disabled; once
    // typing reaches 10, the watcher's onTextChanged enables it because this tag is now set.
    if (phoneInput.getText() != null) {
      payButton.setEnabled(phoneInput.getText().toString().length() == 10);
    } else {
      payButton.setEnabled(false);
    }
  }

  private void onSaveChecked(
      CompoundButton buttonView,
      boolean isChecked
  ) {
    this.saveMethod = isChecked;
  }

  private void resetStroke(
      MaterialCardView cardView
  ) {
    cardView.setStrokeColor(
        ContextCompat.getColor(
            cardView.getContext(),
            android.R.color.transparent
        )
    );
  }

  private void deselectAll() {
    deselectOthers(null);
  }

  private void highlightCard(
      MaterialCardView cardView
  ) {
    final int navigationBarBackgroundColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
    cardView.setStrokeColor(navigationBarBackgroundColor);
  }

  private void setupListeners() {
    containerView.setOnClickListener(toggleClickListener);
    payButton.setOnClickListener(payClickListener);
    // The first watcher rewrites input longer than 10 characters through normalizePhone, and
    // setText then runs both watchers again on the shorter text.
    phoneInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(
          CharSequence s,
          int start,
          int count,
          int after
      ) {

      }

      @Override
      public void onTextChanged(
          CharSequence s,
          int start,
          int before,
          int count
      ) {

      }

      @Override
      public void afterTextChanged(
          Editable text
      ) {
        // normalizePhone returns null at 10 characters or fewer, so setText is skipped and the
        // edit is not re-run.
        String phone = normalizePhone(text.toString());
        if (phone != null)
          phoneInput.setText(phone);
      }
    });
    // The second watcher runs on every change: it caps input once 10 characters are reached,
    // clears the error and recomputes whether pay is enabled.
    phoneInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(
          CharSequence s,
          int start,
          int count,
          int after
      ) {

      }

      @Override
      public void onTextChanged(
          CharSequence s,
          int start,
          int before,
          int count
      ) {
        // Once 10 characters are in, a LengthFilter blocks further typing. At any other length no
        // filter applies, so a longer paste still arrives for normalizePhone.
        if (s.length() == 10) {
          InputFilter[] filters = new InputFilter[1];
          filters[0] = new InputFilter.LengthFilter(10);
          phoneInput.setFilters(filters);
        } else {
          phoneInput.setFilters(new InputFilter[0]);
        }
        phoneLayout.setError("");
        phoneLayout.setErrorEnabled(false);
        // Pay needs both exactly 10 characters and a selected option on the button's tag.
        payButton.setEnabled((s.length() == 10) && (payButton.getTag() != null));

      }

      @Override
      public void afterTextChanged(
          Editable s
      ) {

      }
    });

    // Checking the box after the listener is attached routes the initial value through
    // onSaveChecked.
    saveCheckBox.setOnCheckedChangeListener((v, checked) -> onSaveChecked(v, checked));
    saveCheckBox.setChecked(true);
  }

  /**
   * At 10 characters or fewer this returns null and the text is left alone. Longer input drops a
   * "+91" prefix, otherwise a leading "0", otherwise everything after the first 10:
   * "+911234567890", "01234567890" and "123456789012" all give "1234567890". A result still longer
   * than 10 is cut again on the next watcher pass.
   */
  private String normalizePhone(String number) {
    if (number.length() <= 10) return null;

    if (number.startsWith("+91")) {
      number = number.substring(3);
    } else if (number.startsWith("0")) {
      number = number.substring(1);
    } else {
      number = number.substring(0, 10);
    }

    return number;
  }

  @SuppressLint("RestrictedApi")
  private void applyColors() {
    final int navBackgroundColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
    final int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());

    // Enabled maps to the theme color and disabled to gray; the two states exclude each other, so
    // the row order does not change which color applies.
    final int[][] states = new int[][]{
        new int[]{android.R.attr.state_enabled}, // enabled
        new int[]{-android.R.attr.state_enabled} // disabled
    };

    final int[] colors = new int[]{
        navBackgroundColor,
        Color.GRAY
    };
    final ColorStateList hintColorList = new ColorStateList(states, colors);

    ViewCompat.setBackgroundTintList(iconContainer, ColorStateList.valueOf(navBackgroundColor));
    iconView.setSupportImageTintList(ColorStateList.valueOf(navBackgroundColor));
    titleView.setTextColor(primaryTextColor);

    phoneLayout.setBoxStrokeColor(navBackgroundColor);
    phoneLayout.setHintTextColor(hintColorList);
  }

  private void populateOptions() {
    // Only the column count is fixed, so rows grow as needed: 7 options fill rows of 3, 3 and 1.
    // Every option gets a card, with no show-more cap.
    appGrid.setColumnCount(3);
    // Pay stays disabled until an option is picked and the phone field holds 10 characters.
    payButton.setEnabled(false);
    cardViews.clear();

    final LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
    for (PaymentOption paymentOption : paymentOptions) {
      final View itemView = inflater.inflate(R.layout.cf_item_paylater_option, null);
      final MaterialCardView cardView = (MaterialCardView) itemView.findViewById(R.id.cv_app);
      // The PaymentOption itself is the tag; deselectOthers compares it by identity, and
      // onPayClicked reads it back from the pay button.
      cardView.setTag(paymentOption);
      cardView.setOnClickListener(optionClickListener);

      final CFNetworkImageView logoImageView = itemView.findViewById(R.id.iv_cf_paylater_app);
      final String appImageUrl = PayLaterProvider.getPayLaterLogoUrl(paymentOption.getNick());
      logoImageView.loadUrl(
          appImageUrl,
          R.drawable.cf_ic_pay_later
      );
      final TextView nameTextView = itemView.findViewById(R.id.tv_name);
      nameTextView.setText(paymentOption.getSanitizedName());
      cardViews.add(cardView);

      // Equal-width columns come from weight 1 with FILL, and the top margin is 8 pixels, as in
      // the net-banking grid.
      final GridLayout.LayoutParams params = new GridLayout.LayoutParams();
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
      params.topMargin = 8;
      params.setGravity(Gravity.CENTER);
      params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f);
      itemView.setLayoutParams(params);
      appGrid.addView(itemView);

    }
  }

  private void showBody() {
    bodyLayout.setVisibility(View.VISIBLE);
    expanded = true;
    arrowController.expand();
    // Fires on every call, so an outside expand() notifies the listener even when the body is
    // already open.
    listener.onModeOpened(PaymentMode.PAY_LATER);
  }

  @Override
  public void collapse() {
    // Collapsing a closed section returns at once; unlike the toggle, it never calls onModeClosed.
    if (!expanded) return;
    deselectAll();
    hideBody();
  }

  @Override
  public boolean isExpanded() {
    return expanded;
  }

  @Override
  public void expand() {
    showBody();
  }

  /**
   * Adds payment start to the open and close callbacks.
   */
  public interface PayLaterListener extends PaymentModeListener {

    void onPaymentInitiated(
        PaymentInitiationData data
    );
  }

  /**
   * The listener calls this after rejecting the number. The message stays until the phone text
   * changes or an option is tapped, since both paths disable the error.
   */
  public void showPhoneError() {
    phoneLayout.setError("Phone number given not eligible for payment method");
    phoneLayout.setErrorEnabled(true);
  }
}
