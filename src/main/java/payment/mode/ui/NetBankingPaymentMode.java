/*
 * Shows the net-banking section of a payment list: a header row that toggles a body with up to six
 * bank cards in a three-column grid, a save-method checkbox, a show-more link and a pay button.
 * Picking a card outlines it in the theme's navigation-bar color, clears the others, logs an
 * analytics event and parks that bank's NetBankingTag on the pay button. Tapping pay turns that
 * tag into a NET_BANKING PaymentInitiationData. Opening, closing, the full sorted list and payment
 * start all go out through NetBankingPaymentListener. The expanded flag, the cardViews list and
 * the pay button's tag are the state the handlers share.
 */
package payment.mode.ui;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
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

import app.checkout.util.LogoSizes;
import app.checkout.util.NetBankingBank;
import com.ixvirel.adanielectricity.R;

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

import app.checkout.sdk.ui.internal.screen.view.ArrowToggle;
import app.checkout.sdk.ui.internal.screen.view.ButtonStyler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NetBankingPaymentMode extends BasePaymentMode {
  private final View rootView;

  private final CFTheme theme;

  private List<PaymentOption> paymentOptions;

  private NetBankingPaymentListener listener;

  private OrderDetails orderDetails;

  /**
   * True only between showBody and hideBody; collapse reads it to skip work when the section is
   * already closed.
   */
  private boolean expanded = false;

  /**
   * Mirrors the save checkbox and is copied into each PaymentInitiationData; setupListeners checks
   * the box, so this starts true either way.
   */
  private boolean saveMethod = true;

  private final RelativeLayout containerView;

  private final TextView titleView;

  private final LinearLayoutCompat iconContainer;

  private final AppCompatImageView iconView;

  private final LinearLayoutCompat bodyLayout;

  private final GridLayout appGrid;

  private final ArrowToggle arrowController;

  private final TextView showMoreView;

  private final MaterialButton payButton;

  private final MaterialCheckBox saveCheckBox;

  /**
   * One entry per bank card on screen, in grid order; deselectOthers walks it to clear outlines.
   */
  private final ArrayList<MaterialCardView> cardViews = new ArrayList<>();

  public NetBankingPaymentMode(
      @NonNull ViewGroup parent,
      List<PaymentOption> paymentOptions,
      OrderDetails orderDetails,
      CFTheme theme,
      NetBankingPaymentListener listener
  ) {

    // The two-argument inflate attaches the layout to parent and returns parent, so rootView is
    // the parent and the ids below must be unique within it.
    this.rootView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.cf_item_payment_mode_nb, parent);

    this.theme = theme;
    this.paymentOptions = paymentOptions;
    this.listener = listener;
    this.orderDetails = orderDetails;

    this.titleView = (TextView) rootView.findViewById(R.id.tv_nb);
    this.iconContainer = (LinearLayoutCompat) rootView.findViewById(R.id.view_nb_ic);
    this.iconView = (AppCompatImageView) rootView.findViewById(R.id.iv_nb_ic);
    this.containerView = (RelativeLayout) rootView.findViewById(R.id.rl_nb_payment_mode);
    this.bodyLayout = (LinearLayoutCompat) rootView.findViewById(R.id.ll_nb_body);
    this.appGrid = (GridLayout) rootView.findViewById(R.id.gl_cf_nb_apps);

    this.arrowController =
        new ArrowToggle((AppCompatImageView) rootView.findViewById(R.id.iv_nb_arrow),
                        theme);

    this.showMoreView = (TextView) rootView.findViewById(R.id.tv_show_more_nb);
    this.payButton = (MaterialButton) rootView.findViewById(R.id.btn_nb);
    this.saveCheckBox = (MaterialCheckBox) rootView.findViewById(R.id.cb_nb_save);
    ButtonStyler.style(payButton, orderDetails, theme);

    // setupListeners must come last so the initial setChecked(true) reaches onSaveChecked only
    // after every view is assigned.
    applyColors();
    populateOptions();
    setupListeners();
  }

  /**
   * Field initializers run before the constructor body, so these listeners already exist when the
   * constructor calls setupListeners, even though they are declared below it.
   */
  private final OnClickListener payClickListener = v -> onPayClicked(v);

  private final OnClickListener toggleClickListener = v -> onToggleClicked(v);

  private final OnClickListener moreClickListener = v -> onShowMoreClicked(v);

  private void deselectOthers(
      int code
  ) {
    // Cards are matched by the bank code in their NetBankingTag: the card whose code equals the
    // argument keeps its outline, and every other card is reset.
    for (MaterialCardView cardView : cardViews) {
      NetBankingTag netBankingTag = (NetBankingTag) cardView.getTag();
      if (code != NetBankingTag.codeOf(netBankingTag)) {
        resetStroke(cardView);
      }
    }

    // deselectAll passes -1, which also disables pay; after a real selection the button is left
    // for onBankSelected to enable.
    if (code == -1) {
      payButton.setEnabled(false);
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
    // v is the pay button, whose tag onBankSelected set to the chosen bank; the button stays
    // disabled until that happens.
    NetBankingTag nbTag = (NetBankingTag) v.getTag();
    PaymentInitiationData paymentInitiationData =
        new PaymentInitiationData(PaymentMode.NET_BANKING);
    paymentInitiationData.setCode(NetBankingTag.codeOf(nbTag));
    paymentInitiationData.setImageURL(NetBankingTag.imageUrlOf(nbTag));
    paymentInitiationData.setName(NetBankingTag.nameOf(nbTag));
    paymentInitiationData.setSaveMethod(saveMethod);

    listener.onPaymentInitiated(paymentInitiationData);
  }

  private void onShowMoreClicked(
      View v
  ) {
    // Sorts a copy, so the six cards on screen keep their original order. compareTo is
    // case-sensitive, so a name starting with "B" sorts before one starting with "a".
    ArrayList<PaymentOption> pOptions = new ArrayList<>(paymentOptions);
    Collections.sort(pOptions, (order1, order2) -> order1.getSanitizedName().compareTo(order2.getSanitizedName()));

    listener.onOptionsSortRequested(pOptions, orderDetails);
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
      listener.onModeClosed(PaymentMode.NET_BANKING);
    } else {
      showBody();
    }
  }

  private void onSaveChecked(
      CompoundButton buttonView,
      boolean isChecked
  ) {
    this.saveMethod = isChecked;
  }

  private void onBankSelected(
      NetBankingTag code,
      MaterialCardView view,
      PaymentOption paymentOption,
      View v
  ) {
    deselectOthers(NetBankingTag.codeOf(code));
    highlightCard(view);

    // The double-brace map is an anonymous HashMap subclass filled in its initializer with the
    // mode name and the option's display text.
    AnalyticsUtil.addEvent(UserEvents.cfevent_payment_method_select, new HashMap<String, String>() {{
      put("payment_mode", PaymentMode.NET_BANKING.name());
      put("payment_method", paymentOption.getDisplay());
    }});

    // The pay button carries the selection, and onPayClicked reads it back from this tag.
    payButton.setTag(code);
    payButton.setEnabled(true);
  }

  private void resetStroke(
      MaterialCardView cardView
  ) {
    // A transparent stroke is the unselected look; highlightCard's themed stroke marks the
    // selected card.
    cardView.setStrokeColor(ContextCompat.getColor(cardView.getContext(),
                                                   android.R.color.transparent));
  }

  private void deselectAll() {
    deselectOthers(-1);
  }

  private void highlightCard(
      MaterialCardView cardView
  ) {
    final int navigationBarBackgroundColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
    cardView.setStrokeColor(navigationBarBackgroundColor);
  }

  private void setupListeners() {
    containerView.setOnClickListener(toggleClickListener);
    showMoreView.setOnClickListener(moreClickListener);
    payButton.setOnClickListener(payClickListener);
    saveCheckBox.setOnCheckedChangeListener((v, checked) -> onSaveChecked(v, checked));
    // Checking the box after the listener is attached routes the initial value through
    // onSaveChecked.
    saveCheckBox.setChecked(true);
  }

  @SuppressLint("RestrictedApi")
  private void applyColors() {
    final int navBackgroundColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
    final int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());


    ViewCompat.setBackgroundTintList(iconContainer, ColorStateList.valueOf(navBackgroundColor));
    iconView.setSupportImageTintList(ColorStateList.valueOf(navBackgroundColor));
    showMoreView.setTextColor(navBackgroundColor);
    titleView.setTextColor(primaryTextColor);
  }

  private void populateOptions() {
    // The fixed 3-by-2 grid matches the six-card cap below.
    appGrid.setColumnCount(3);
    appGrid.setRowCount(2);
    // Pay stays disabled until a card is picked.
    payButton.setEnabled(false);
    cardViews.clear();

    final LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
    // At most six cards are built. With 9 options only the first 6 appear and the show-more link
    // is shown; with 4, all 4 appear and the link is hidden; an empty list builds no cards.
    final List<PaymentOption> subList = paymentOptions.subList(0, Math.min(paymentOptions.size(), 6));
    for (PaymentOption paymentOption : subList) {
      // Inflated with no parent, so the item has no layout params until the GridLayout params
      // below are applied.
      final View itemView = inflater.inflate(R.layout.cf_item_nb_option, null);
      final MaterialCardView cardView = (MaterialCardView) itemView.findViewById(R.id.cv_app);
      final String bankLogoUrl = NetBankingBank.getBankLogoUrl(paymentOption.getNick(),
                                                               LogoSizes.getDefaultSizePath());
      final TextView bankNameText = itemView.findViewById(R.id.tv_name);
      final CFNetworkImageView logoImageView = itemView.findViewById(R.id.iv_cf_nb_app);
      final String displayName = paymentOption.getSanitizedName();
      final NetBankingTag itemTag = new NetBankingTag(paymentOption.getCode(),
                                                      bankLogoUrl,
                                                      displayName);

      cardView.setTag(itemTag);
      cardView.setOnClickListener(v -> onBankSelected(itemTag, cardView, paymentOption, v));

      bankNameText.setText(displayName);
      cardViews.add(cardView);

      final GridLayout.LayoutParams params = new GridLayout.LayoutParams();
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
      // LayoutParams margins are in pixels, so this gap is not scaled by screen density.
      params.topMargin = 8;
      params.setGravity(Gravity.CENTER);
      // Weight 1 with FILL gives each of the three columns an equal share of the grid width.
      params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f);
      itemView.setLayoutParams(params);
      appGrid.addView(itemView);

      logoImageView.loadUrl(
          bankLogoUrl,
          R.drawable.cf_ic_bank_placeholder
      );
    }

    if (this.paymentOptions.size() > 6) {
      showMoreView.setVisibility(View.VISIBLE);
    } else {
      showMoreView.setVisibility(View.GONE);
    }
  }

  private void showBody() {
    bodyLayout.setVisibility(View.VISIBLE);
    expanded = true;
    arrowController.expand();
    // Fires on every call, so an outside expand() notifies the listener even when the body is
    // already open.
    listener.onModeOpened(PaymentMode.NET_BANKING);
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
   * Adds the show-more sort request and payment start to the open and close callbacks.
   */
  public interface NetBankingPaymentListener extends PaymentModeListener {

    void onOptionsSortRequested(
        List<PaymentOption> options,
        OrderDetails details
    );

    void onPaymentInitiated(PaymentInitiationData data);
  }

  /**
   * Immutable bank code, logo URL and display name, set as the tag of a bank card and, once
   * picked, of the pay button.
   */
  public static class NetBankingTag {

    private final int code;

    private final String imageUrl;

    private final String name;

    public NetBankingTag(
        int code,
        String imageUrl,
        String name
    ) {
      this.code = code;
      this.imageUrl = imageUrl;
      this.name = name;
    }

    /**
     * These static accessors and the getters below read the same three fields.
     */
    public static int codeOf(
        NetBankingTag item
    ) {
      return item.code;
    }

    public static String imageUrlOf(
        NetBankingTag item
    ) {
      return item.imageUrl;
    }

    public static String nameOf(
        NetBankingTag item
    ) {
      return item.name;
    }

    public int getCode() {
      return code;
    }

    public String getName() {
      return name;
    }

    public String getImageUrl() {
      return imageUrl;
    }
  }
}
