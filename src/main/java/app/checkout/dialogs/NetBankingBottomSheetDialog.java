/*
 * Bottom sheet for choosing a bank for net banking. A search field filters the bank list by
 * display name or nick, ignoring case. Tapping a row checks its radio button, stores the bank's
 * code, logo URL and name as the pay button's tag and enables the button. Pay turns that tag into
 * a NET_BANKING PaymentInitiationData, hands it to the listener and dismisses the sheet. The
 * adapter remembers the selected nick so recycled rows show the right check state, and it keeps
 * every bound holder so a tap can uncheck the others.
 */
package app.checkout.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import com.ixvirel.adanielectricity.R;
import app.checkout.util.LogoSizes;
import app.checkout.util.NetBankingBank;
import app.checkout.sdk.ui.internal.screen.view.ButtonStyler;
import payment.mode.ui.NetBankingPaymentMode.NetBankingPaymentListener;
import payment.mode.ui.NetBankingPaymentMode.NetBankingTag;

public class NetBankingBottomSheetDialog extends BottomSheetDialog {
    private final CFTheme theme;
    private RecyclerView recyclerView;
    private TextInputEditText bankNameTie;
    private MaterialButton payButton;
    private TextInputLayout bankNameTl;
    private final List<PaymentOption> paymentOptions;
    private NetBankingAppAdapter adapter;
    private final NetBankingPaymentListener listener;
    private final OrderDetails orderDetails;

    /**
     * Lets the adapter check and uncheck rows without depending on the view holder type.
     */
    public interface Selectable {
        void select();

        void deselect();
    }

    public static class NetBankingAppAdapter extends RecyclerView.Adapter<NetBankingAppViewHolder> {
        /**
         * Nick of the chosen bank. It is read on each bind so a recycled holder is checked only
         * when it shows that bank. The dialog sets it to null on each search change.
         */
        private String selectedNick;
        private final List<PaymentOption> items = new ArrayList<>();
        /**
         * Holds every holder that has ever been bound; the set ignores duplicates when a holder is
         * bound again. deselectOthers walks this set.
         */
        private final HashSet<Selectable> viewHolders = new HashSet<>();
        private final CFTheme theme;
        private final NetBankingItemListener listener;

        /**
         * Runs in this order: record the nick so later binds keep the selection, check this row,
         * uncheck every other known holder, then report the bank's code, logo URL and display
         * name.
         */
        private void onItemClicked(int index, NetBankingAppViewHolder viewHolder, String url, View v) {
            selectedNick = items.get(index).getNick();
            viewHolder.select();
            deselectOthers(viewHolder.asSelectable());
            listener.onItemSelected(items.get(index).getCode(), url, items.get(index).getDisplay());
        }

        private void deselectOthers(Selectable selectable) {
            for (Selectable holder : viewHolders) {
                // Compares by identity, so only the holder that was tapped stays checked.
                if (holder != selectable) {
                    holder.deselect();
                }
            }
        }

        public NetBankingAppAdapter(CFTheme theme, NetBankingItemListener listener) {
            this.theme = theme;
            this.listener = listener;
        }

        public interface NetBankingItemListener {
            void onItemSelected(int code, String url, String name);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull NetBankingAppViewHolder holder, int position) {
            // The logo URL is built from the bank's nick and the default logo size path.
            String bankUrl = NetBankingBank.getBankLogoUrl(items.get(position).getNick(), LogoSizes.getDefaultSizePath());
            holder.bind(items.get(position), bankUrl);
            // Both branches are needed because a recycled holder keeps its previous radio state;
            // without the deselect, an old check would show up on a different bank.
            if (selectedNick != null && selectedNick.equals(items.get(position).getNick())) {
                holder.select();
            } else {
                holder.deselect();
            }
            // The click listener is replaced on each bind, so it captures the position and logo
            // URL of the bank this holder now shows.
            NetBankingAppViewHolder.getContainer(holder).setOnClickListener(v -> onItemClicked(position, holder, bankUrl, v));
            viewHolders.add(holder);
        }

        @SuppressLint("InflateParams")
        @NonNull
        @Override
        public NetBankingAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            @SuppressLint("InflateParams") View root = inflater.inflate(R.layout.cf_dialog_item_nb_app, null);
            return new NetBankingAppViewHolder(root, theme);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull NetBankingAppViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setItems(List<PaymentOption> paymentOptions) {
            items.clear();
            items.addAll(paymentOptions);
            notifyDataSetChanged();
        }
    }


    public static class NetBankingAppViewHolder extends RecyclerView.ViewHolder implements Selectable {
        private final RelativeLayout container;
        private final CFNetworkImageView appImage;
        private final TextView appName;
        private final AppCompatRadioButton radioButton;
        private final CFTheme theme;

        public NetBankingAppViewHolder(@NonNull View itemView, CFTheme theme) {
            super(itemView);
            this.container = itemView.findViewById(R.id.nb_app);
            this.appImage = itemView.findViewById(R.id.app_img);
            this.appName = itemView.findViewById(R.id.app_name);
            this.radioButton = itemView.findViewById(R.id.rb_nb);
            this.theme = theme;
            applyTheme();
        }

        public static RelativeLayout getContainer(NetBankingAppViewHolder holder) {
            return holder.container;
        }

        @SuppressLint("RestrictedApi")
        private void applyTheme() {
            // Color.parseColor throws on an unparsable theme string. Checked radios use the
            // navigation bar background color and unchecked ones are grey.
            int color = Color.parseColor(theme.getNavigationBarBackgroundColor());
            int textColor = Color.parseColor(theme.getPrimaryTextColor());

            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked}, // checked
                    new int[]{-android.R.attr.state_checked} // unchecked
            };

            int[] colors = new int[]{
                    color,
                    Color.GRAY
                    // Unchecked
            };

            appName.setTextColor(textColor);
            radioButton.setSupportButtonTintList(new ColorStateList(states, colors));
        }

        @Override
        public void select() {
            radioButton.setChecked(true);
        }

        @Override
        public void deselect() {
            radioButton.setChecked(false);
        }

        /**
         * Returns this holder itself, which deselectOthers uses as the identity to skip.
         */
        public Selectable asSelectable() {
            return this;
        }

        public void bind(PaymentOption paymentOption, String url) {
            appName.setText(paymentOption.getDisplay());
            // The bank placeholder drawable is passed along with the logo URL.
            appImage.loadUrl(url, R.drawable.cf_ic_bank_placeholder);
        }
    }

    public NetBankingBottomSheetDialog(@NonNull Context context, @NonNull List<PaymentOption> paymentOptions,
                                       OrderDetails orderDetails,
                                       CFTheme theme,
                                       NetBankingPaymentListener listener) {
        super(context, R.style.CFBottomSheetDialog);
        this.paymentOptions = paymentOptions;
        this.listener = listener;
        this.orderDetails = orderDetails;
        this.theme = theme;
    }

    /**
     * Gaining focus fully expands the sheet; losing focus changes nothing.
     */
    private void onBankNameFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            BottomSheetBehavior<?> behaviour = BottomSheetBehavior.from((FrameLayout) findViewById(com.google.android.material.R.id.design_bottom_sheet));
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * The tag carries the selection to the pay click handler. Pay is enabled only here, after a
     * tag has been set, and it is disabled at setup and on every search change.
     */
    private void onBankSelected(int code, String bankUrl, String payModeName) {
        payButton.setTag(new NetBankingTag(code, bankUrl, payModeName));
        payButton.setEnabled(true);
    }

    /**
     * Case-insensitive substring match on display name or nick using the default locale, keeping
     * the original order. Every string contains the empty string, so clearing the search brings
     * back the full list; typing "sbi" keeps any option whose name or nick contains "SBI".
     */
    private List<PaymentOption> filterPaymentOptions(String match) {
        List<PaymentOption> filtered = new ArrayList<>();
        for (PaymentOption option : paymentOptions) {
            if (option.getDisplay().toLowerCase(Locale.getDefault()).contains(match.toLowerCase(Locale.getDefault()))
                    || option.getNick().toLowerCase(Locale.getDefault()).contains(match.toLowerCase(Locale.getDefault()))) {
                filtered.add(option);
            }
        }
        return filtered;
    }


    private void setListeners() {
        payButton.setOnClickListener(v -> {
            // The cast relies on onBankSelected having set the tag, which is the only place that
            // enables this button.
            NetBankingTag tag = (NetBankingTag) v.getTag();
            PaymentInitiationData paymentInitiationData = new PaymentInitiationData(PaymentMode.NET_BANKING);
            paymentInitiationData.setName(tag.getName());
            paymentInitiationData.setCode(tag.getCode());
            paymentInitiationData.setImageURL(tag.getImageUrl());
            listener.onPaymentInitiated(paymentInitiationData);
            dismiss();
        });

        bankNameTie.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new search drops the selection and disables pay, because the selected bank may
                // be filtered out. The list is then replaced with the matches.
                adapter.selectedNick = null;
                payButton.setEnabled(false);
                List<PaymentOption> filteredOptions = filterPaymentOptions(s.toString());
                adapter.setItems(filteredOptions);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        bankNameTie.setOnFocusChangeListener(this::onBankNameFocusChanged);

        setOnShowListener(dialog -> {
        });

    }

    @android.annotation.SuppressLint("RestrictedApi")
    private void setTheme() {
        int color = Color.parseColor(theme.getNavigationBarBackgroundColor());

        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled} // Disabled
        };

        int[] colors = new int[]{
                color,
                Color.GRAY // Disabled
        };
        // The box stroke always uses the theme color, while the hint is grey when the field is
        // disabled.
        bankNameTl.setBoxStrokeColor(color);
        bankNameTl.setHintTextColor(new ColorStateList(states, colors));
    }

    /**
     * The sheet closes on back and on an outside touch. Pay starts disabled, onBankSelected
     * becomes the adapter's item listener, and the adapter starts with every payment option.
     */
    private void setUI() {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        payButton.setEnabled(false);
        adapter = new NetBankingAppAdapter(theme, this::onBankSelected);
        adapter.setItems(paymentOptions);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cf_dialog_nb);
        // All views are looked up before the styling, theming, adapter and listener steps below,
        // since each of those dereferences them.
        bankNameTl = findViewById(R.id.til_nb_bank_name);
        bankNameTie = findViewById(R.id.tie_nb_bank_name);
        recyclerView = findViewById(R.id.nb_rv);
        payButton = findViewById(R.id.btn_pay);
        ButtonStyler.style(payButton, orderDetails, theme);
        setTheme();
        setUI();
        setListeners();
    }
}
