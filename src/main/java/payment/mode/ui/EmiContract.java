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

import app.config.AppResources;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;

import app.checkout.sdk.ui.internal.screen.view.ArrowToggle;

import java.util.List;

/**
 * A single tappable EMI row with no body of its own, so collapse and expand do nothing and
 * isExpanded is always false.
 */
public class EmiContract extends BasePaymentMode {

  private final RelativeLayout containerView;
  private final TextView titleView;
  private final LinearLayoutCompat iconContainer;
  private final AppCompatImageView iconView;
  private final ArrowToggle arrowController;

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
    // With a non-null root, inflate attaches the layout to parent and returns parent, so the
    // lookups below search all of parent and these ids must be unique there.
    View rootView = LayoutInflater.from(parent.getContext())
        .inflate(AppResources.LayoutIds.cf_item_payment_mode_emi, parent);

    this.theme = theme;
    this.listener = listener;
    this.emiDetails = emiDetails;
    this.orderDetails = orderDetails;
    this.paymentOptions = paymentOptions;
    this.containerView = (RelativeLayout) rootView.findViewById(AppResources.ViewIds.rl_emi_payment_mode);
    this.titleView = (TextView) rootView.findViewById(AppResources.ViewIds.tv_emi);
    this.iconContainer = (LinearLayoutCompat) rootView.findViewById(AppResources.ViewIds.view_emi_ic);
    this.iconView = (AppCompatImageView) rootView.findViewById(AppResources.ViewIds.iv_emi_ic);
    this.arrowController = new ArrowToggle((AppCompatImageView) rootView.findViewById(AppResources.ViewIds.iv_emi_arrow), theme);
    setupViews();
  }

  private void onEmiClicked(
      View v
  ) {
    notifyEmiSelected();
  }

  private void notifyEmiSelected() {
    listener.onEmiSelected(paymentOptions, orderDetails, emiDetails);
  }

  private void setClickListener() {
    // The whole row is the tap target, and every tap hands the same options, order and EMI details
    // to the listener again.
    containerView.setOnClickListener((v) -> notifyEmiSelected());
  }

  @SuppressLint("RestrictedApi")
  private void applyColors() {
    // Color.parseColor throws IllegalArgumentException unless the theme string is a color such as
    // "#RRGGBB" or "#AARRGGBB".
    final int navBackgroundColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
    final int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());


    ViewCompat.setBackgroundTintList(iconContainer, ColorStateList.valueOf(navBackgroundColor));
    iconView.setSupportImageTintList(ColorStateList.valueOf(navBackgroundColor));
    titleView.setTextColor(primaryTextColor);
  }


  private void setupViews() {
    applyColors();
    setClickListener();
  }

  /**
   * The row has no body, so there is nothing to hide.
   */
  @Override
  public void collapse() {
  }

  @Override
  public boolean isExpanded() {
    return false;
  }

  /**
   * The row has no body, so there is nothing to show.
   */
  @Override
  public void expand() {
  }

  public interface EmiPaymentListener {
    interface EmiOptionListener {

      void onOptionSelected(
          EmiOption option,
          int code
      );

      void onPlanSelected(EmiCardData data);
    }

    interface EmiOptionClickListener {

      void onIndexChanged(int index);
    }

    void onEmiSelected(
        List<PaymentOption> options,
        OrderDetails orderDetails,
        EmiDetails emiDetails
    );

    void onEmiPlanSelected(EmiCardData option);

    void onCloseRequested();
  }

  /**
   * Plan values held as display strings, with tenureMonths as an int for numeric use. The
   * constructor takes six Strings then the int, in an order unlike the fields, so callers must
   * match it: swapped strings still compile.
   */
  public static class EmiCardData {

    private final int tenureMonths;

    private final String tenure;

    private final String interestRate;

    private final String monthlyAmount;

    private final String totalAmount;

    private final String bankName;

    private final String label;

    public EmiCardData(String bankName,
        String interestRate, String tenure,
        String monthlyAmount, String totalAmount, String label,
        int tenureMonths) {
      this.bankName = bankName;
      this.interestRate = interestRate;
      this.tenure = tenure;
      this.monthlyAmount = monthlyAmount;
      this.totalAmount = totalAmount;
      this.label = label;
      this.tenureMonths = tenureMonths;
    }

    public String getLabel() {
      return label;
    }

    public String getTotalAmount() {
      return totalAmount;
    }

    public String getBankName() {
      return bankName;
    }

    public String getTenure() {
      return tenure;
    }

    public String getInterestRate() {
      return interestRate;
    }

    public String getMonthlyAmount() {
      return monthlyAmount;
    }

    public int getTenureMonths() {
      return tenureMonths;
    }
  }
}
