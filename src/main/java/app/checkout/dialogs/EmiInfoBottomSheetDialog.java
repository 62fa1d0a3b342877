/*
 * Shows a bottom sheet listing the EMI payment options as expandable rows, keeping at most one
 * row's plan view open at a time. After the view is created, each PaymentOption is paired with the
 * EmiOption that has the same payment code, and the pairs go to an EmiBankAdapter that reports row
 * taps back to onItemClick. When the dialog shows, the sheet is stretched to full height and
 * expanded. On dismiss the listener is told first, then the adapter, list and listener references
 * are dropped.
 */
package app.checkout.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPaymentOption;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvirel.adanielectricity.R;
import app.emi.ui.EmiBankAdapter;
import payment.mode.ui.EmiContract.EmiPaymentListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The dialog passes itself to the adapter as the row click listener, so a tap arrives in
 * onItemClick with that row's adapter position.
 */
public class EmiInfoBottomSheetDialog extends BottomSheetDialogFragment implements
        EmiPaymentListener.EmiOptionClickListener {

    public static final String TAG = "EmiInfoBottomSheetDialog";
    private final List<PaymentOption> paymentOptions;
    private final EmiDetails emiDetails;
    private RecyclerView recyclerView;
    private final CFTheme theme;
    /**
     * Built in setupAdapter and handed to the adapter, so an index here is also an adapter
     * position; onItemClick and collapseOtherItems both rely on this. It is null again after
     * releaseResources.
     */
    private List<EmiPaymentOption> emiPaymentOptions;
    private EmiPaymentListener listener;
    private EmiBankAdapter adapter;
    private final OrderDetails orderDetails;

    public EmiInfoBottomSheetDialog(@NonNull List<PaymentOption> paymentOptions,
                                    EmiDetails emiDetails,
                                    OrderDetails orderDetails,
                                    CFTheme theme,
                                    EmiPaymentListener listener) {
        this.paymentOptions = paymentOptions;
        this.listener = listener;
        this.emiDetails = emiDetails;
        this.orderDetails = orderDetails;
        this.theme = theme;
    }

    /**
     * Closes every expanded row except the one at index and refreshes each changed row. Every row
     * starts closed and this runs after each toggle, so at most one row stays open: with row 1
     * open, a tap on row 3 opens row 3 and then closes row 1.
     */
    private void collapseOtherItems(int index) {
        for (int i = 0; i < emiPaymentOptions.size(); i++) {
            EmiPaymentOption emiPaymentOption = emiPaymentOptions.get(i);
            if (emiPaymentOption.isEmiPlanViewExpanded() && i != index) {
                // This branch only runs for expanded rows, so the negation always sets the flag to
                // false.
                emiPaymentOption.setEmiPlanViewExpanded(!emiPaymentOption.isEmiPlanViewExpanded());
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Linear search by payment code where the first match wins; it returns null when no EmiOption
     * shares the code.
     */
    private EmiOption findEmiOption(int code) {
        for (EmiOption emiOption : emiDetails.getEmiOptions()) {
            if (emiOption.getPaymentCode() == code) {
                return emiOption;
            }
        }
        return null;
    }

    private void initViews(View view) {
        setCancelable(true);
        recyclerView = view.findViewById(R.id.emi_supported_bank_rv);
        setupAdapter();
    }

    private void onDialogShow(DialogInterface dialogInterface) {
        BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
        expandBottomSheet(d);
    }

    /**
     * Keeps the order of paymentOptions and skips any option with no matching EmiOption, so this
     * list can be shorter than paymentOptions. Every entry starts collapsed.
     */
    private List<EmiPaymentOption> buildEmiPaymentOptions() {
        List<EmiPaymentOption> emiPaymentOptions = new ArrayList<>();
        for (PaymentOption option : paymentOptions) {
            EmiOption emiOption = findEmiOption(option.getCode());
            if (emiOption != null) {
                emiPaymentOptions.add(new EmiPaymentOption(option, emiOption, false));
            }
        }
        return emiPaymentOptions;
    }

    /**
     * If the sheet container is not found, nothing is changed. Otherwise its height is set to
     * MATCH_PARENT before the state is set to expanded, so the expanded sheet fills the window and
     * does not stop at its content height.
     */
    private void expandBottomSheet(BottomSheetDialog d) {
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                bottomSheet.setLayoutParams(layoutParams);
            }
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void setupAdapter() {
        emiPaymentOptions = buildEmiPaymentOptions();
        adapter = new EmiBankAdapter(theme, orderDetails, emiPaymentOptions, listener, this);
        recyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // Expansion is deferred to the show callback, where onDialogShow casts the interface to
        // BottomSheetDialog and looks up the sheet container.
        d.setOnShowListener(this::onDialogShow);
        return d;
    }

    /**
     * Each step is null-checked, so a second call skips the work already done.
     */
    public void releaseResources() {
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }
        listener = null;
        if (emiPaymentOptions != null) {
            emiPaymentOptions.clear();
            emiPaymentOptions = null;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cf_dialog_emi, container, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener has to be notified before releaseResources sets it to null; with the calls
        // the other way round this line would throw.
        listener.onSheetDismissed();
        releaseResources();
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Finding views and building the adapter waits until onCreateView has inflated the layout
        // that holds the RecyclerView.
        initViews(view);
    }

    @Override
    public void onItemClick(int index) {
        // The index comes from the adapter, so it points into the same list the adapter shows.
        EmiPaymentOption option = emiPaymentOptions.get(index);

        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_method_select,
                new HashMap<String, String>() {
                    {
                        put("payment_mode", PaymentMode.EMI_CARD.name());
                        put("payment_method", option.getPaymentOption().getDisplay());
                    }
                });
        // The tapped row is toggled first, so a second tap on an open row closes it. The other
        // rows are collapsed afterwards.
        option.setEmiPlanViewExpanded(!option.isEmiPlanViewExpanded());
        adapter.notifyItemChanged(index);
        collapseOtherItems(index);
    }
}
