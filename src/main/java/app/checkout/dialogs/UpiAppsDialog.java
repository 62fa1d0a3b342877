/*
 * Bottom sheet that lists UPI apps so the user can pick one and pay. When the sheet is shown,
 * onSheetShown pins a pay button to the bottom, builds the adapter and expands the sheet. Tapping
 * an app row records it as selected, redraws the list and stores the app's id, icon and name as a
 * tag on the pay button, enabling it. Tapping pay reads that tag back into UPI_INTENT initiation
 * data, hands it to the callback and closes the dialog. payButton stays null until the sheet has
 * been shown.
 */
package app.checkout.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;

import core.base.util.StringUtils;
import com.ixvirel.adanielectricity.R;

import app.checkout.sdk.ui.internal.screen.view.ButtonStyler;
import payment.mode.ui.UpiModeView.UpiTag;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class UpiAppsDialog extends BottomSheetDialog {

  private final ArrayList<CFUPIApp> upiApps;
  private final UpiPaymentCallback callback;
  private final CFTheme theme;
  private final OrderDetails orderDetails;

  private MaterialButton payButton;

  public UpiAppsDialog(@NonNull Context context, @NonNull ArrayList<CFUPIApp> upiApps,
                       OrderDetails orderDetails, CFTheme theme, UpiPaymentCallback callback) {
    super(context);
    this.upiApps = upiApps;
    this.callback = callback;
    this.orderDetails = orderDetails;
    this.theme = theme;
  }

  @Override
  @SuppressLint("MissingInflatedId")
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cf_dialog_upi);
    setCancelable(true);
    setCanceledOnTouchOutside(true);
    // All view wiring happens in onSheetShown, so payButton and the adapter exist only after the
    // dialog is first shown.
    setOnShowListener(this::onSheetShown);
  }

  private void bindPayTag(String id, String imageData, String name) {
    // The tag carries the selection to onPayClicked, and it is set before the button is enabled,
    // so the tap handler has a tag to read.
    payButton.setTag(new UpiTag(PaymentMode.UPI_INTENT, id, imageData, name));
    payButton.setEnabled(true);
  }

  private void onPayClicked(View view) {
    // The tag written by bindPayTag is the only record of which app was chosen.
    UpiTag upiTag = (UpiTag) view.getTag();
    PaymentInitiationData initiationData = new PaymentInitiationData(PaymentMode.UPI_INTENT);
    initiationData.setName(upiTag.getName());
    initiationData.setId(upiTag.getId());
    initiationData.setImageRawData(upiTag.getImageData());
    callback.accept(initiationData);
    // Dismissal comes after the callback, so the sheet closes only once the payment request has
    // been handed over.
    dismiss();
  }

  private void onSheetShown(DialogInterface dialogInterface) {
    BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
    CoordinatorLayout coordinator = dialog.findViewById(com.google.android.material.R.id.coordinator);
    FrameLayout container = findViewById(com.google.android.material.R.id.container);
    // Inflated with a null parent, so the layout params set just below are the ones the container
    // uses.
    View buttonLayout = dialog.getLayoutInflater().inflate(R.layout.cf_dialog_layout_button, null);
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.BOTTOM;
    buttonLayout.setLayoutParams(lp);
    container.addView(buttonLayout);
    // keep the sheet content clear of the pay button pinned at the bottom
    buttonLayout.post(() -> {
      ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) coordinator.getLayoutParams();
      // Both specs are UNSPECIFIED, so the button layout reports its natural height. For example,
      // a 64px tall layout gives the coordinator a 64px bottom margin.
      int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      buttonLayout.measure(widthSpec, heightSpec);
      mlp.bottomMargin = buttonLayout.getMeasuredHeight();
      container.requestLayout();
    });
    payButton = buttonLayout.findViewById(R.id.btn_pay);
    ButtonStyler.style(payButton, orderDetails, theme);
    // The adapter reports each row tap through bindPayTag, which is how a selection reaches the
    // pay button.
    UpiAppsAdapter upiAppsAdapter = new UpiAppsAdapter(theme, this::bindPayTag);
    payButton.setOnClickListener(this::onPayClicked);
    upiAppsAdapter.setItems(upiApps);
    RecyclerView upiAppsRecycler = findViewById(R.id.upi_rv);
    upiAppsRecycler.setAdapter(upiAppsAdapter);
    // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather than at its
    // peek height.
    BottomSheetBehavior.from((FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet))
        .setState(3);
  }

  /**
   * Plain holder: rows look up their child views on every bind instead of caching them.
   */
  public static class UpiAppViewHolder extends RecyclerView.ViewHolder {
    public UpiAppViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  public static class UpiAppsAdapter extends RecyclerView.Adapter<UpiAppViewHolder> {

    /**
     * setItems replaces this reference with the caller's list by assignment, not by copying it.
     */
    private ArrayList<CFUPIApp> items = new ArrayList<>();
    private final OnUpiAppSelectedListener listener;
    /**
     * App id of the selected row. Null means nothing is selected yet, and onBindViewHolder treats
     * a blank id as no selection.
     */
    private String selectedAppId = null;
    private final CFTheme theme;

    public UpiAppsAdapter(CFTheme theme, OnUpiAppSelectedListener listener) {
      this.theme = theme;
      this.listener = listener;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public UpiAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // With a null parent, the root layout params from the row XML are not applied.
      View upiAppView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cf_dialog_item_upi_app, null);
      return new UpiAppViewHolder(upiAppView);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull UpiAppViewHolder holder, int position) {
      RelativeLayout rl = holder.itemView.findViewById(R.id.upi_app);
      ImageView appImage = holder.itemView.findViewById(R.id.app_img);
      TextView appName = holder.itemView.findViewById(R.id.app_name);
      AppCompatRadioButton appRadioButton = holder.itemView.findViewById(R.id.rb_upi);

      styleItem(appName, appRadioButton);

      // A row is checked only when its app id equals the stored selection, so a recycled view
      // never keeps a stale check mark.
      if (!StringUtils.isBlank(selectedAppId) && selectedAppId.equals(items.get(position).getAppId())) {
        appRadioButton.setChecked(true);
      } else {
        appRadioButton.setChecked(false);
      }

      appName.setText(items.get(position).getDisplayName());
      // The icon arrives as Base64 text. decodeByteArray returns null for bytes that are not an
      // image, which leaves the image view empty.
      final byte[] img = Base64.decode(items.get(position).getBase64Icon(), Base64.NO_WRAP);
      Bitmap bmp = BitmapFactory.decodeByteArray(img, 0, img.length);
      appImage.setImageBitmap(bmp);
      // The position is captured at bind time, and notifyDataSetChanged after each click rebinds
      // every row, refreshing the captured positions.
      rl.setOnClickListener((android.view.View v) ->
          onItemClicked(appRadioButton, position, v)
      );
    }

    private void onItemClicked(AppCompatRadioButton appRadioButton, int position, View v) {
      // The rebind below redraws all rows from selectedAppId and unchecks the previous choice,
      // while checking here updates the tapped view at once.
      appRadioButton.setChecked(true);
      selectedAppId = items.get(position).getAppId();
      notifyDataSetChanged();
      CFUPIApp item = items.get(position);
      // Tapping the already selected app still calls the listener, which re-tags the pay button
      // with the same data.
      listener.onAppSelected(item.getAppId(), item.getBase64Icon(), item.getDisplayName());
    }

    @SuppressLint("RestrictedApi")
    private void styleItem(TextView appName, AppCompatRadioButton appRadioButton) {
      // The navigation bar colour fills the checked radio button and grey the unchecked one, and
      // parseColor throws on a malformed theme string.
      int buttonBackgroundColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
      int textColor = Color.parseColor(theme.getPrimaryTextColor());
      int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{-android.R.attr.state_checked}};
      int[] radioButtonarColors = new int[]{buttonBackgroundColor, Color.GRAY};
      ColorStateList radioButtonTextColorStateList = new ColorStateList(states, radioButtonarColors);
      appName.setTextColor(textColor);
      appRadioButton.setSupportButtonTintList(radioButtonTextColorStateList);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull UpiAppViewHolder holder) {
      AppCompatRadioButton appRadioButton = holder.itemView.findViewById(R.id.rb_upi);
      super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<CFUPIApp> upiApps) {
      this.items = upiApps;
      notifyDataSetChanged();
    }

    public interface OnUpiAppSelectedListener {
      void onAppSelected(String id, String imageData, String name);
    }
  }

  /**
   * Receives the built initiation data once per pay tap, just before the dialog dismisses itself.
   */
  public interface UpiPaymentCallback {
    void accept(PaymentInitiationData initiationData);
  }
}
