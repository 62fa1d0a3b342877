/*
 * Shows a bottom sheet listing UPI apps for an order and reports the picked app to a listener as a
 * UPI intent payment, then closes. The constructor trims and orders the app list once. onCreate
 * inflates the layout, binds merchant, order and amount, and applies theme colours. It then hands
 * the list to an adapter whose callbacks either pick an app or resize the list. The sheet is kept
 * fully expanded and ignores touches outside it; back and the cancel button open an exit
 * confirmation whose confirm action cancels the sheet.
 */
package app.checkout.upi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.hidden.network.response.models.config.MerchantInfo;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.ixvirel.adanielectricity.R;
import app.checkout.dialogs.ExitDialog;
import app.checkout.storage.CheckoutStorage;
import app.checkout.upi.ui.UpiAppsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class UpiAppsSheet extends BottomSheetDialog {
  private final CFTheme theme;
  private final OrderDetails orderDetails;
  private final MerchantInfo merchantInfo;
  private final ArrayList<CFUPIApp> upiApps;
  private final UpiAppSelectListener appSelectListener;
  /**
   * The exit confirmation currently shown, if any; it is replaced on each back press and dismissed
   * on stop.
   */
  private ExitDialog paymentDialog;
  private ImageView cancelButton, infoButton;
  private RecyclerView upiRecyclerView;
  private TextView merchantText, orderIdText, amountText, headerText;
  private View cardView;

  public UpiAppsSheet(@NonNull Context context, @NonNull ArrayList<CFUPIApp> upiApps, String[] upiPriorityApps, String[] hiddenUpiApps, OrderDetails orderDetails, MerchantInfo merchantInfo, CFTheme theme, UpiAppSelectListener appSelectListener) {
    super(context);
    // If hiddenUpiApp does've any apps, removing it from list of apps.
    Iterator<CFUPIApp> upiAppIterator = upiApps.iterator();
    // Hidden apps are removed in place from the passed list, which then becomes the field, so the
    // caller's list is trimmed too.
    if (hiddenUpiApps != null) {
      List<String> restrictedApps = Arrays.asList(hiddenUpiApps);
      while (upiAppIterator.hasNext()) {
        CFUPIApp app = upiAppIterator.next();
        if (restrictedApps.contains(app.getAppId())) {
          upiAppIterator.remove();
        }
      }
    }
    this.upiApps = upiApps;

    // Apps in the priority list come first, in list order.
    List<String> priorityApps = upiPriorityApps == null
      ? Arrays.asList(context.getResources().getStringArray(R.array.cf_upi_priority_apps))
      : Arrays.asList(upiPriorityApps);
    // Reversing turns list position into a higher index for earlier apps, and the comparator below
    // sorts higher index first, so the first listed app leads. Apps not in the list get index -1
    // and sink to the end. Example: [A, B] becomes [B, A], so A=1, B=0, X=-1, and they sort as A,
    // B, X. Arrays.asList is fixed-size but allows this in-place reverse.
    Collections.reverse(priorityApps);
    Collections.sort(upiApps, (cfupiApp, t1) -> Integer.compare(priorityApps.indexOf(t1.getAppId()), priorityApps.indexOf(cfupiApp.getAppId())));

    // Order UPI apps by the stored app list
    final List<String> mostRecentApps = CheckoutStorage.getInstance().loadUpiList();
    // With no stored apps, the priority order from the sort above is left as is.
    if (!mostRecentApps.isEmpty()) {
      Collections.reverse(mostRecentApps);
      // Same reverse-and-compare scheme with the stored list. Collections.sort is stable, so apps
      // absent from the stored list (all index -1) keep their priority order and follow the stored
      // apps.
      Collections.sort(upiApps, (cfupiApp, t1) -> Integer.compare(mostRecentApps.indexOf(t1.getAppId()), mostRecentApps.indexOf(cfupiApp.getAppId())));
    }

    this.appSelectListener = appSelectListener;
    this.orderDetails = orderDetails;
    this.merchantInfo = merchantInfo;
    this.theme = theme;
  }

  public void onBackButtonClick(View v) {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // A repeated back press would stack dialogs, so any one still showing is dismissed before a
    // new one is made.
    dismissPaymentDialog();
    // Confirming the exit calls cancel on this sheet.
    paymentDialog = new ExitDialog(getContext(), theme, this::cancel);
    paymentDialog.show();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before initUI looks up views, and bindData and setTheme need those
    // views.
    setContentView(R.layout.cf_dialog_upi_seamless);
    initUI();
    bindData();
    setTheme();

    UpiAppsAdapter upiAppsAdapter = new UpiAppsAdapter(theme, this::onUpiAppChosen, this::setListHeight);

    cancelButton.setOnClickListener(this::onBackButtonClick);
    infoButton.setOnClickListener(this::onInfoClick);
    cardView.setOnClickListener(this::onHideCardClick);
    // The info card starts hidden; the info button toggles it and tapping the card hides it.
    cardView.setVisibility(View.GONE);

    upiAppsAdapter.setApps(upiApps);

    upiRecyclerView.setAdapter(upiAppsAdapter);

    // Outside touches and plain cancel are off, so leaving goes through onBackPressed and the exit
    // dialog.
    setCancelable(false);
    setCanceledOnTouchOutside(false);
    setOnShowListener(this::expandBottomSheet);
  }

  @Override
  public void onStop() {
    super.onStop();
    // Closes any open exit dialog so it does not stay up after the sheet stops.
    dismissPaymentDialog();
  }

  /**
   * Fades the card to the given alpha over the platform short animation time; visibility is
   * switched only when the fade ends, VISIBLE for alpha 1 and GONE otherwise.
   */
  private void animateAlpha(final float alpha) {
    int shortAnimationDuration = getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);

    cardView.animate()
      .alpha(alpha)
      .setDuration(shortAnimationDuration)
      .setListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          cardView.setVisibility(alpha == 1.0f ? View.VISIBLE : View.GONE);
          cardView.clearAnimation();
        }
      });
  }

  private void toggleCard() {
    // A visible card fades to 0; a card in any other state fades to 1.
    final float alpha = cardView.getVisibility() == View.VISIBLE ? 0.0f : 1.0f;
    animateAlpha(alpha);
  }

  private void dismissPaymentDialog() {
    if (paymentDialog != null && paymentDialog.isShowing()) {
      paymentDialog.dismiss();
    }
  }

  /**
   * Builds a UPI intent payment carrying the app's label, id and raw icon data, notifies the
   * listener and only then closes the sheet.
   */
  private void onUpiAppChosen(String appid, String icon, String label) {
    PaymentInitiationData paymentInitiationData = new PaymentInitiationData(PaymentMode.UPI_INTENT);
    paymentInitiationData.setName(label);
    paymentInitiationData.setId(appid);
    paymentInitiationData.setImageRawData(icon);
    appSelectListener.onPaymentInitiated(paymentInitiationData);
    dismiss();
  }

  private void setListHeight() {
    final ViewGroup.LayoutParams params = upiRecyclerView.getLayoutParams();
    // Screen height in pixels minus 200; for example, a 2400-pixel screen gives a 2200-pixel list.
    params.height = getContext().getResources().getDisplayMetrics().heightPixels - 200;
    upiRecyclerView.setLayoutParams(params);
  }

  private void initUI() {
    cancelButton = findViewById(R.id.btn_cancel);
    infoButton = findViewById(R.id.btn_info);
    headerText = findViewById(R.id.tv_header);
    merchantText = findViewById(R.id.tv_mid);
    orderIdText = findViewById(R.id.tv_order_id);
    upiRecyclerView = findViewById(R.id.upi_rv);
    amountText = findViewById(R.id.tv_amount);
    cardView = findViewById(R.id.cardView);
  }

  private void onCloseClick(View v) {
    onBackPressed();
  }

  private void onInfoClick(View v) {
    toggleCard();
  }

  private void onHideCardClick(View v) {
    cardView.setVisibility(View.GONE);
  }

  private void expandBottomSheet(DialogInterface dialog) {
    BottomSheetDialog dialogg = (BottomSheetDialog) dialog;
    FrameLayout bottomSheet = dialogg.findViewById(com.google.android.material.R.id.design_bottom_sheet);
    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {
      }

      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Any drag start is snapped back to expanded, so the sheet cannot be dragged down to
        // collapse or hide.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
          getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
      }
    });
  }

  private void bindData() {
    merchantText.setText(merchantInfo.getMerchantName());
    orderIdText.setText(orderDetails.getOrderId());

    SpannableStringBuilder amount = new SpannableStringBuilder();
    // Uses the USD template for USD orders and the rupee template otherwise, filling it with the
    // order amount.
    amount.append(String.format(
      "USD".equals(orderDetails.getOrderCurrency())
        ? getContext().getString(R.string.cf_usd_pay_text_toolbar)
        : getContext().getString(R.string.cf_rupee_pay_text_toolbar),
      orderDetails.getOrderAmount()
    ));
    // Shrinks the last two characters to 80% size; the formatted text needs at least two
    // characters or setSpan throws.
    amount.setSpan(new RelativeSizeSpan(0.8f), amount.length() - 2, amount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

    amountText.setText(amount);
  }

  private void setTheme() {
    // Theme colours must be strings Color.parseColor accepts, or it throws
    // IllegalArgumentException.
    int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());
    int bgColor = Color.parseColor(theme.getBackgroundColor());

    headerText.setTextColor(primaryTextColor);
    findViewById(R.id.pl_container).setBackgroundColor(bgColor);
    // Both icons take the primary text colour so they match the header.
    DrawableCompat.setTint(infoButton.getDrawable(), primaryTextColor);
    DrawableCompat.setTint(cancelButton.getDrawable(), primaryTextColor);
  }

  /**
   * Receives the payment data built for the app the user picks.
   */
  public interface UpiAppSelectListener {
    void onPaymentInitiated(PaymentInitiationData data);
  }
}
