package app.emi.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiDetailInfo;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPaymentOption;

import com.ixvirel.adanielectricity.R;
import payment.mode.ui.EmiContract;
import app.checkout.util.ExpandAnimations;
import app.checkout.util.LogoSizes;
import app.checkout.util.NetBankingBank;

import java.util.ArrayList;
import java.util.List;

/**
 * Bank list for EMI. Each bank row expands into a nested EmiDetailAdapter that lists its plans and
 * a card form.
 */
public class EmiBankAdapter extends RecyclerView.Adapter<EmiBankAdapter.BankHolder> {

  private final CFTheme theme;
  private final OrderDetails orderDetails;
  private final List<EmiPaymentOption> paymentOptions = new ArrayList<>();
  private EmiContract.EmiPaymentListener listener;
  private EmiContract.EmiPaymentListener.EmiOptionClickListener selectionCallback;
  /**
   * Holds only the detail list built by the most recent expand(). collapse() clears the list bound
   * to the holder being collapsed.
   */
  private List<EmiDetailInfo> emiDetails = new ArrayList<>();

  public EmiBankAdapter(CFTheme theme, OrderDetails orderDetails,
      List<EmiPaymentOption> paymentOptions,
      EmiContract.EmiPaymentListener emiPaymentListener,
      EmiContract.EmiPaymentListener.EmiOptionClickListener optionClickListener) {
    this.theme = theme;
    this.orderDetails = orderDetails;
    this.paymentOptions.clear();
    // Copied into a list owned by this adapter, so clear() never empties the caller's list.
    this.paymentOptions.addAll(paymentOptions);
    this.listener = emiPaymentListener;
    this.selectionCallback = optionClickListener;
  }

  public static class BankHolder extends RecyclerView.ViewHolder {

    private final CFTheme theme;

    private final RelativeLayout infoLayout;
    private final LinearLayoutCompat detailLayout;
    private final CFNetworkImageView bankImage;
    private final TextView bankName;
    private final AppCompatImageView arrowIcon;

    private final Drawable divider;
    private final DividerItemDecoration decoration;

    private final RecyclerView detailList;
    private List<EmiDetailInfo> boundDetails;

    public BankHolder(@NonNull View itemView, CFTheme theme) {
      super(itemView);
      this.theme = theme;

      infoLayout = itemView.findViewById(R.id.rl_emi_bank_info);
      detailLayout = itemView.findViewById(R.id.ll_emi_detail);
      bankImage = itemView.findViewById(R.id.emi_bank_img);
      bankName = itemView.findViewById(R.id.tv_emi_bank_name);
      arrowIcon = itemView.findViewById(R.id.iv_emi_detail_arrow);
      detailList = itemView.findViewById(R.id.emi_detail_rv);

      divider = ResourcesCompat.getDrawable( itemView.getContext().getResources(), R.drawable.cf_emi_item_divider,
          itemView.getContext().getTheme());
      decoration = new DividerItemDecoration(itemView.getContext(), DividerItemDecoration.VERTICAL);
    }

    public static RelativeLayout getInfoLayout(BankHolder holder) {
      return holder.infoLayout;
    }

    public static void bindDetails(BankHolder bankHolder, EmiPaymentOption option,
        List<EmiDetailInfo> detailInfos, String currency, EmiContract.EmiPaymentListener listener) {
      bankHolder.bindDetailList(option, detailInfos, currency, listener);
    }

    public static RecyclerView getDetailList( BankHolder holder ) {
      return holder.detailList;
    }

    // Removes the divider first so it is never added twice
    private void attachDecoration() {
      if (decoration != null) {
        detailList.removeItemDecoration(decoration);
        if (divider != null) {
          decoration.setDrawable(divider);
        }
        detailList.addItemDecoration(decoration);
      }
    }

    private void bindDetailList(EmiPaymentOption option, List<EmiDetailInfo> detailInfos,
        String currency, EmiContract.EmiPaymentListener listener) {
      EmiDetailAdapter detailAdapter =
          new EmiDetailAdapter(theme, option.getEmiOption(), detailInfos, currency);
      detailAdapter.setListener(new EmiContract.EmiPaymentListener.EmiOptionListener() {
        @Override
        public void onCardSubmit(EmiContract.EmiCardData data) {
          listener.onCardSubmit(data);
        }

        @Override
        public void onOptionSelected(EmiOption emiOption, int position) {
          // On the first plan pick the card row is appended to the end of the list. After that,
          // picking another plan sends that scheme's total amount as a payload, so only the card
          // row's amount is redrawn.
          if (!option.isEmiCardDetailViewAdded()) {
            EmiDetailInfo cardEmiDetail = option.getEmiDetailInfoForCard();
            detailInfos.add(cardEmiDetail);
            detailAdapter.notifyItemChanged(detailInfos.size() - 1);
          } else {
            Scheme scheme = emiOption.getSchemes().get(position);
            detailAdapter.notifyItemChanged(detailInfos.size() - 1, scheme.getTotalAmount());
          }
        }
      });
      detailList.setLayoutManager(
          new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL,
              false));
      detailList.setAdapter(detailAdapter);
      boundDetails = detailInfos;
      attachDecoration();
    }

    public void bindBank(EmiPaymentOption emiPaymentOption) {
      // The logo URL uses the lowercased nick, while the label shows the nick as given.
      String url = NetBankingBank.getBankLogoUrl(
          emiPaymentOption.getPaymentOption()
              .getNick()
              .toLowerCase(), LogoSizes.getDefaultSizePath());
      bankName.setText(emiPaymentOption.getPaymentOption().getNick());
      bankImage.loadUrl(url, R.drawable.cf_ic_bank_placeholder);
      // This runs on every bind, before expand() copies a fresh detail list. A rebound row
      // therefore starts without the card-added state.
      emiPaymentOption.resetEmiCardDetailViewAddedFlag();
    }

    public void setExpanded(boolean isExpanded) {
      itemView.setActivated(isExpanded);
      int visibility = isExpanded ? View.VISIBLE : View.GONE;
      detailLayout.setVisibility(visibility);
      ExpandAnimations.rotateArrow(arrowIcon, isExpanded);
    }
  }

  private void collapse(BankHolder holder) {
    // The size is read before clearing, so the change notice covers every row that was shown.
    List<EmiDetailInfo> details = holder.boundDetails;
    int size = details == null ? 0 : details.size();
    holder.setExpanded(false);
    if (holder.getDetailList( holder ).getAdapter() != null && details != null) {
      details.clear();
      holder.getDetailList( holder ).getAdapter().notifyItemRangeChanged(0, size);
    }
  }

  private void expand(BankHolder holder, EmiPaymentOption option) {
    holder.setExpanded(true);
    // Works on a copy, so appending the card row never changes the option's own list.
    emiDetails = new ArrayList<>(option.getEmiDetailInfo());
    BankHolder.bindDetails(holder, option, emiDetails, orderDetails.getOrderCurrency(), listener);
  }

  @Override
  public int getItemCount() {
    return paymentOptions.size();
  }

  @Override
  public void onBindViewHolder(@NonNull BankHolder holder, int i) {
    final int clickedPosition = holder.getAdapterPosition();
    EmiPaymentOption selectedOption = paymentOptions.get(clickedPosition);
    holder.bindBank(selectedOption);

    if (selectedOption.isEmiPlanViewExpanded()) {
      expand(holder, selectedOption);
    } else {
      collapse(holder);
    }

    // The click reports the position captured at bind time. The callback decides which bank is
    // expanded, and this takes effect on rebind.
    holder.getInfoLayout( holder ).setOnClickListener(v -> selectionCallback.onItemClick(clickedPosition));
  }

  @NonNull
  @Override
  public BankHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View view =
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cf_dialog_item_emi_bank, viewGroup,
            false);
    return new BankHolder(view, theme);
  }

  /**
   * Empties the lists and drops both listeners. Row clicks after this reach a null
   * selectionCallback.
   */
  public void clear() {
    paymentOptions.clear();
    emiDetails.clear();
    listener = null;
    selectionCallback = null;
  }
}
