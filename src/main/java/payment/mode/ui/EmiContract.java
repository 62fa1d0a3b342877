/*
 * Builds the EMI row of a payment list and wires it so a tap hands the stored payment options,
 * order details and EMI details to an EmiPaymentListener. It inflates the row's layout into the
 * given parent and tints the icon and title from the theme. The row has no body of its own:
 * collapse and expand do nothing and isExpanded always reports false. EmiPaymentListener, its
 * nested interfaces and EmiCardData define the callbacks and card data for the later steps of that
 * flow.
 */
package payment.mode.ui;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;

import com.ixvirel.adanielectricity.R;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;

import app.checkout.sdk.ui.internal.screen.view.ArrowToggle;

import java.util.List;

public class EmiContract extends BasePaymentMode {

  private final RelativeLayout containerView;
  private final TextView titleView;
  private final LinearLayoutCompat iconContainer;
  private final AppCompatImageView iconView;
  private final ArrowToggle arrowController;

  /**
   * Held as given and passed back untouched on each tap; nothing in this class reads their
   * contents.
   */
  private final List<PaymentOption> paymentOptions;
  private final OrderDetails orderDetails;
  private final EmiDetails emiDetails;
  private final CFTheme theme;

  private final EmiPaymentListener listener;

  public EmiContract(
      @NonNull ViewGroup parent,
      List<PaymentOption> paymentOptions,
      OrderDetails orderDetails,
      EmiDetails emiDetails,
      CFTheme theme,
      EmiPaymentListener listener
  ) {
    // The two-argument inflate attaches the layout to parent and returns parent itself, so the
    // lookups below search the whole parent and rely on these ids being distinct within it.
    View rootView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.cf_item_payment_mode_emi, parent);

    this.theme = theme;
    this.listener = listener;
    this.emiDetails = emiDetails;
    this.orderDetails = orderDetails;
    this.paymentOptions = paymentOptions;
    this.containerView = (RelativeLayout) rootView.findViewById(R.id.rl_emi_payment_mode);
    this.titleView = (TextView) rootView.findViewById(R.id.tv_emi);
    this.iconContainer = (LinearLayoutCompat) rootView.findViewById(R.id.view_emi_ic);
    this.iconView = (AppCompatImageView) rootView.findViewById(R.id.iv_emi_ic);
    this.arrowController = new ArrowToggle((AppCompatImageView) rootView.findViewById(R.id.iv_emi_arrow), theme);
    // Runs last because applyColors and setClickListener read the theme, listener and views
    // assigned above.
    setupViews();
  }

  private void onEmiClicked(
      View v
  ) {
    notifyEmiSelected();
  }

  private void notifyEmiSelected() {
    // Passes the same references the constructor stored, so every tap delivers the same three
    // objects.
    listener.onEmiSelected(paymentOptions, orderDetails, emiDetails);
  }

  private void setClickListener() {
    containerView.setOnClickListener((v) -> notifyEmiSelected());
  }

  @SuppressLint("RestrictedApi")
  private void applyColors() {
    // Color.parseColor throws IllegalArgumentException when a theme color string is not a form it
    // accepts, such as "#RRGGBB", so a bad theme fails while the row is being built.
    final int navBackgroundColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
    final int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());


    // The icon's background and its image are tinted with the same navigation-bar color.
    ViewCompat.setBackgroundTintList(iconContainer, ColorStateList.valueOf(navBackgroundColor));
    iconView.setSupportImageTintList(ColorStateList.valueOf(navBackgroundColor));
    titleView.setTextColor(primaryTextColor);
  }


  private void setupViews() {
    applyColors();
    setClickListener();
  }

  /**
   * The EMI row keeps no open state, so collapse and expand change nothing and isExpanded stays
   * false.
   */
  @Override
  public void collapse() {
  }

  @Override
  public boolean isExpanded() {
    return false;
  }

  @Override
  public void expand() {
  }

  /**
   * Only onEmiSelected is fired from this class; onCardSubmit and onSheetDismissed are declared
   * for later steps of the EMI flow.
   */
  public interface EmiPaymentListener {
    /**
     * Reports either the EmiOption chosen together with an int code, or the card data entered for
     * it.
     */
    interface EmiOptionListener {

      void onOptionSelected(
          EmiOption option,
          int code
      );

      void onCardSubmit(EmiCardData data);
    }

    /**
     * Reports a tapped item by its position index.
     */
    interface EmiOptionClickListener {

      void onItemClick(int index);
    }

    void onEmiSelected(
        List<PaymentOption> options,
        OrderDetails orderDetails,
        EmiDetails emiDetails
    );

    void onCardSubmit(EmiCardData option);

    void onSheetDismissed();
  }

  /**
   * The card entered for an EMI plan, with the bank's nick and the plan's months. The constructor
   * takes six Strings then the int, so callers must keep that order: swapped strings still compile.
   */
  public static class EmiCardData {

    private final String cardHolderName;

    private final String cardNumber;

    private final String expiryMonth;

    private final String expiryYear;

    private final String cvv;

    private final String bankName;

    private final int emiTenure;

    public EmiCardData(String cardHolderName,
        String cardNumber, String expiryMonth,
        String expiryYear, String cvv, String bankName,
        int emiTenure) {
      this.cardHolderName = cardHolderName;
      this.cardNumber = cardNumber;
      this.expiryMonth = expiryMonth;
      this.expiryYear = expiryYear;
      this.cvv = cvv;
      this.bankName = bankName;
      this.emiTenure = emiTenure;
    }

    public String getCardHolderName() {
      return cardHolderName;
    }

    public String getCardNumber() {
      return cardNumber;
    }

    public String getBankName() {
      return bankName;
    }

    public String getExpiryMonth() {
      return expiryMonth;
    }

    public String getExpiryYear() {
      return expiryYear;
    }

    public String getCvv() {
      return cvv;
    }

    public int getEmiTenure() {
      return emiTenure;
    }
  }
}
