package app.emi.ui;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EMIViewType;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiDetailInfo;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPlan;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.IEmiInfo;
import com.cashfree.pg.core.hidden.utils.CardType;
import com.cashfree.pg.core.hidden.utils.CardUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.ixvirel.adanielectricity.R;
import app.checkout.sdk.ui.internal.screen.view.ButtonStyler;
import payment.mode.ui.EmiContract;

import java.util.List;

/**
 * Adapter for one bank's EMI rows: plan rows, plus one card-entry row that has its own view type.
 * A plan row's adapter position is also used as its index into emiOption.getSchemes(), so plan
 * rows must come first and in scheme order.
 */
public class EmiDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final List<EmiDetailInfo> emiDetails;
  private final String currency;
  private final CFTheme theme;
  private EmiContract.EmiPaymentListener.EmiOptionListener listener;
  /**
   * Adapter position of the checked plan; -1 means no plan is chosen yet and the card row stays
   * unbound.
   */
  private int selectedPosition = -1;
  private final EmiOption emiOption;

  public EmiDetailAdapter(CFTheme theme, EmiOption emiOption, List<EmiDetailInfo> emiDetails, String currency) {
    this.theme = theme;
    this.emiOption = emiOption;
    this.emiDetails = emiDetails;
    this.currency = currency;
  }

  public static class PlanHolder extends RecyclerView.ViewHolder {

    private final AppCompatTextView planText;
    private final AppCompatTextView monthText;
    private final AppCompatTextView interestText;
    private final AppCompatTextView costText;
    private final AppCompatRadioButton radioButton;

    public PlanHolder(@NonNull View itemView) {
      super(itemView);

      planText = itemView.findViewById(R.id.emi_plan_tv);
      monthText = itemView.findViewById(R.id.emi_month_tv);
      interestText = itemView.findViewById(R.id.emi_interest_tv);
      costText = itemView.findViewById(R.id.emi_cost_tv);
      radioButton = itemView.findViewById(R.id.emi_selected_rb);
    }

    public static AppCompatRadioButton getRadioButton(PlanHolder holder) {
      return holder.radioButton;
    }

    /**
     * Shows each scheme value through its string form, with no currency or rounding applied.
     */
    public void bind(Scheme scheme) {
      planText.setText(String.format("%s", scheme.getEmiAmount()));
      monthText.setText(String.format("%s", scheme.getMonths()));
      interestText.setText(String.format("%s", scheme.getInterest()));
      costText.setText(String.format("%s", scheme.getTotalAmount()));
    }
  }

  public static class CardHolder extends RecyclerView.ViewHolder {

    private final LinearLayoutCompat infoBody;

    private final TextInputLayout holderLayout;
    private final TextInputEditText holderInput;

    private final TextInputLayout numberLayout;
    private final TextInputEditText numberInput;
    private final ImageView cardTypeIcon;

    private final TextInputLayout expiryLayout;
    private final TextInputEditText expiryInput;

    private final TextInputLayout cvvLayout;
    private final TextInputEditText cvvInput;

    private final MaterialButton cardButton;

    private final CFTheme theme;

    /**
     * Fields in the order they are filled in. showErrors(step) checks only the fields before that
     * step.
     */
    private final int nameStep = 1;
    private final int numberStep = 2;
    private final int expiryStep = 3;
    private final int cvvStep = 4;

    public CardHolder(@NonNull View v, CFTheme theme) {
      super(v);
      this.theme = theme;
      infoBody = v.findViewById(R.id.ll_card_info_body);
      holderLayout = v.findViewById(R.id.til_card_holder);
      holderInput = v.findViewById(R.id.tie_card_holder);
      numberLayout = v.findViewById(R.id.til_card_number);
      numberInput = v.findViewById(R.id.tie_card_number);
      cardTypeIcon = v.findViewById(R.id.iv_card_type);
      expiryLayout = v.findViewById(R.id.til_card_date);
      expiryInput = v.findViewById(R.id.tie_card_date);
      cvvLayout = v.findViewById(R.id.til_card_cvv);
      cvvInput = v.findViewById(R.id.tie_card_cvv);
      cardButton = v.findViewById(R.id.btn_card);

      // Disables the button and hides the card icon before any watcher can run. The button stays
      // off until validateForm passes.
      resetErrors();
      applyStrokeColors();
      setFocusListeners();
      setupListeners();
    }

    private void setupListeners() {
      addHolderWatcher();
      addNumberWatcher();
      addExpiryWatcher();
      addCvvWatcher();
    }

    /**
     * The holder field has no focus listener, because no field comes before it.
     */
    private void setFocusListeners() {
      numberInput.setOnFocusChangeListener(this::onNumberFocus);
      expiryInput.setOnFocusChangeListener(this::onExpiryFocus);
      cvvInput.setOnFocusChangeListener(this::onCvvFocus);
    }

    private void onNumberFocus(final View view, final boolean isFocused) {
      if (isFocused) {
        showErrors(numberStep);
      }
    }

    private void onExpiryFocus(final View view, final boolean isFocused) {
      if (isFocused) {
        showErrors(expiryStep);
      }
    }

    private void onCvvFocus(final View view, final boolean isFocused) {
      if (isFocused) {
        showErrors(cvvStep);
      }
    }

    private void addCvvWatcher() {
      cvvInput.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
          revalidate(CardHolder.this);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          // Any edit clears the shown error. It reappears only when a later field gains focus.
          cvvLayout.setErrorEnabled(false);
        }
      });
    }

    private void addExpiryWatcher() {
      // Text before the change, used to tell typing from deleting
      final String[] previous = new String[1];
      expiryInput.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          previous[0] = charSequence.toString();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void afterTextChanged(Editable editable) {
          // Adds the slash only when the text grows to exactly two characters, so "1" then "12"
          // becomes "12/" with the cursor after the slash. Deleting back to two characters leaves
          // no slash. The setText call runs this watcher again at length 3, and that pass
          // revalidates.
          if (previous[0].length() < editable.length() && editable.length() == 2) {
            expiryInput.setText(editable + "/");
            expiryInput.setSelection(3);
          } else {
            revalidate(CardHolder.this);
          }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          expiryLayout.setErrorEnabled(false);
        }
      });
    }

    private void addNumberWatcher() {
      numberInput.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
          // The cursor position is passed in so the formatter can keep the caret in place after
          // inserting separators.
          CardUtil.CardFormatResult formatResult =
              CardUtil.getCardNumberFormatted(editable.toString(), numberInput.getSelectionStart());
          CardType type = CardUtil.getCardType(editable.toString());
          // Set card icon
          if (type.getFrontResource() == null) {
            cardTypeIcon.setVisibility(View.GONE);
          } else {
            cardTypeIcon.setImageResource(type.getFrontResource());
            cardTypeIcon.setVisibility(View.VISIBLE);
          }
          // setText runs this watcher again, so validation is left to the pass where the text
          // needs no reformatting.
          if (formatResult.isUpdated()) {
            numberInput.setText(formatResult.getFormattedNumber());
            numberInput.setSelection(formatResult.getCursorPosition());
          } else {
            revalidate(CardHolder.this);
          }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          numberLayout.setErrorEnabled(false);
        }
      });
    }

    private void addHolderWatcher() {
      holderInput.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
          revalidate(CardHolder.this);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          holderLayout.setErrorEnabled(false);
        }
      });
    }

    /**
     * Color.parseColor throws IllegalArgumentException if the theme color string cannot be parsed.
     */
    @SuppressLint("RestrictedApi")
    private void applyStrokeColors() {
      int color = Color.parseColor(theme
          .getNavigationBarBackgroundColor());
      // A ColorStateList uses the first state that matches, so enabled fields get the theme color
      // and disabled ones get gray.
      int[][] states = new int[][]{
          new int[]{android.R.attr.state_enabled}, // enabled
          new int[]{-android.R.attr.state_enabled}, // disabled

      };
      int[] colors = new int[]{
          color,
          Color.GRAY
      };
      ColorStateList colorStateList = new ColorStateList(
          states,
          colors
      );

      holderLayout.setBoxStrokeColor(color);
      holderLayout.setHintTextColor(colorStateList);

      numberLayout.setBoxStrokeColor(color);
      numberLayout.setHintTextColor(colorStateList);

      expiryLayout.setBoxStrokeColor(color);
      expiryLayout.setHintTextColor(colorStateList);

      cvvLayout.setBoxStrokeColor(color);
      cvvLayout.setHintTextColor(colorStateList);
    }

    // Shows errors for the fields before the given step
    private void showErrors(final int step) {
      // Not reached from any focus listener, but keeps the step order complete.
      if (step == nameStep) {
        return;
      }

      // Rule shared with validateForm: the trimmed name needs at least 3 characters.
      if (holderInput.getText() == null || holderInput.getText().toString().trim().length() < 3) {
        showHolderError();
      }

      if (step == numberStep) {
        return;
      }

      // The sanitised number needs at least 16 characters.
      if (numberInput.getText() == null
          || CardUtil.getCardNumberSanitised(numberInput.getText().toString()).length() < 16) {
        showInvalidNumber();
      }

      if (step == expiryStep) {
        return;
      }

      // The length check runs first, so only a full five-character "MM/YY" text goes to the date
      // check.
      if (expiryInput.getText() == null || expiryInput.getText().toString().length() != 5) {
        showExpiryError();
      } else {
        if (!CardUtil.isValidDateInMMYY(expiryInput.getText().toString())) {
          showInvalidExpiry();
        }
      }
    }

    private void showHolderError() {
      holderLayout.setError("Enter card holder's name.");
      holderLayout.setErrorEnabled(true);
    }

    private void showInvalidNumber() {
      numberLayout.setError("Enter a valid card number.");
      numberLayout.setErrorEnabled(true);
    }

    private void showExpiryError() {
      expiryLayout.setError("Expiry in MM/YY.");
      expiryLayout.setErrorEnabled(true);
    }

    private void showInvalidExpiry() {
      expiryLayout.setError("Enter valid date in MM/YY.");
      expiryLayout.setErrorEnabled(true);
    }

    private void resetErrors() {
      cardButton.setEnabled(false);
      cardTypeIcon.setVisibility(View.GONE);
      holderLayout.setErrorEnabled(false);
      numberLayout.setErrorEnabled(false);
      expiryLayout.setErrorEnabled(false);
      cvvLayout.setErrorEnabled(false);
    }

    // Enables the card button only when every field is valid
    private void validateForm() {
      // Turned off first so that every early return below leaves the button disabled.
      cardButton.setEnabled(false);

      if (holderInput.getText() == null || holderInput.getText().toString().trim().length() < 3) {
        return;
      }

      if (numberInput.getText() == null
          || CardUtil.getCardNumberSanitised(numberInput.getText().toString()).length() < 16) {
        return;
      }

      if (expiryInput.getText() == null || expiryInput.getText().toString().length() != 5) {
        return;
      } else {
        if (!CardUtil.isValidDateInMMYY(expiryInput.getText().toString())) {
          return;
        }
      }

      // The CVV is checked here but not in showErrors, because no field follows it.
      if (cvvInput.getText() == null || cvvInput.getText().toString().trim().length() < 3) {
        return;
      }

      cardButton.setEnabled(true);
    }

    public static LinearLayoutCompat getInfoBody(CardHolder holder) {
      return holder.infoBody;
    }

    public static TextInputLayout getHolderLayout(CardHolder holder) {
      return holder.holderLayout;
    }

    public static TextInputLayout getExpiryLayout(CardHolder holder) {
      return holder.expiryLayout;
    }

    public static TextInputLayout getCvvLayout(CardHolder holder) {
      return holder.cvvLayout;
    }

    public static MaterialButton getCardButton(CardHolder holder) {
      return holder.cardButton;
    }

    public static TextInputEditText getExpiryInput(CardHolder holder) {
      return holder.expiryInput;
    }

    public static TextInputEditText getNumberInput(CardHolder holder) {
      return holder.numberInput;
    }

    public static TextInputEditText getHolderInput(CardHolder holder) {
      return holder.holderInput;
    }

    public static TextInputEditText getCvvInput(CardHolder holder) {
      return holder.cvvInput;
    }

    public static TextInputLayout getNumberLayout(CardHolder holder) {
      return holder.numberLayout;
    }

    public static ImageView getCardTypeIcon(CardHolder holder) {
      return holder.cardTypeIcon;
    }

    public static void revalidate(CardHolder holder) {
      holder.validateForm();
    }
  }

  private void bindClick(PlanHolder holder) {
    // The position is taken at bind time. A row that moves without being rebound would report its
    // old position.
    final int pos = holder.getAdapterPosition();
    holder.getRadioButton( holder ).setOnClickListener( v -> onPlanSelected(pos, v) );
  }

  /**
   * Redraws both the previously checked row and the new one so that only one radio shows checked.
   * The listener is told first, so the card row can be added or updated in the same click.
   */
  private void onPlanSelected(final int position, View view) {
    int prev = selectedPosition;
    selectedPosition = position;

    listener.onOptionSelected(emiOption, position);
    notifyItemChanged(prev);
    notifyItemChanged(selectedPosition);
  }

  @Override
  public int getItemCount() {
    return emiDetails.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The enum ordinal is the view type. onCreateViewHolder builds a plan row only for the EMIPlan
    // ordinal and a card row for any other value.
    int viewType = EMIViewType.EMIPlan.ordinal();
    switch (emiDetails.get(position).getEmiViewType()) {
      case EMIPlan:
        viewType = EMIViewType.EMIPlan.ordinal();
        break;
      case EMICard:
        viewType = EMIViewType.EMICard.ordinal();
        break;
    }
    return viewType;
  }

  public void setListener(EmiContract.EmiPaymentListener.EmiOptionListener listener) {
    this.listener = listener;
  }

  /**
   * Splits the expiry on "/" into month and year. This relies on the "MM/YY" shape that
   * validateForm checks before the button is enabled. The card number is sent without the spaces
   * added for display.
   */
  public EmiContract.EmiCardData createCardRequest(CardHolder holder, int month) {
    String[] expiry = CardHolder.getExpiryInput(holder).getText().toString().split("/");
    String monthExp = expiry[0];
    String yearExp = expiry[1];
    String sanitizedNumber =
        CardUtil.getCardNumberSanitised(CardHolder.getNumberInput(holder).getText().toString());

    return new EmiContract.EmiCardData(CardHolder.getHolderInput(holder).getText().toString(), sanitizedNumber,
        monthExp, yearExp, CardHolder.getCvvInput(holder).getText().toString(), emiOption.getNick(), month);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
    int position = holder.getAdapterPosition();
    EMIViewType viewType = emiDetails.get(position).getEmiViewType();
    IEmiInfo info = emiDetails.get(position).getEmiInfo();
    switch (viewType) {
      case EMIPlan:
        EmiPlan plan = (EmiPlan) info;
        PlanHolder planHolder = (PlanHolder) holder;
        planHolder.bind(plan.getScheme());
        PlanHolder.getRadioButton(planHolder)
            .setChecked(position == selectedPosition);
        bindClick(planHolder);
        break;
      case EMICard:
        CardHolder cardHolder = (CardHolder) holder;
        // The card row shows its form only after a plan is picked. It is marked activated once,
        // when it first becomes visible.
        if (selectedPosition > -1) {
          if (cardHolder.getInfoBody( cardHolder ).getVisibility() != View.VISIBLE) {
            cardHolder.itemView.setActivated(true);
            cardHolder.getInfoBody( cardHolder ).setVisibility(View.VISIBLE);
          }

          // selectedPosition is a plan row's adapter position, used here as the scheme index.
          Scheme scheme = emiOption.getSchemes().get(selectedPosition);
          updateAmount(cardHolder, scheme.getTotalAmount());

          // The listener is set again on each bind, so a submit always carries the months of the
          // currently chosen scheme.
          cardHolder.getCardButton( cardHolder ).setOnClickListener(v -> {
            listener.onCardSubmit(createCardRequest(cardHolder, scheme.getMonths()));
          });
        }
        break;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
      @NonNull List<Object> payloads) {
    // Partial rebind for the card row. EmiBankAdapter sends the new plan's total amount as the
    // payload, and only the button amount is refreshed. A non-empty payload that is not a Double
    // leaves the card row as it is.
    if (payloads.isEmpty() || !(holder instanceof CardHolder)) {
      super.onBindViewHolder(holder, position, payloads);
    } else {
      if (payloads.get(0) instanceof Double) {
        double amount = (double) payloads.get(0);

        CardHolder cardHolder = (CardHolder) holder;
        updateAmount(cardHolder, amount);
      }
    }
  }

  private void updateAmount(CardHolder holder, double amount) {
    ButtonStyler.applyAmount(CardHolder.getCardButton(holder), currency, amount, theme);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    if (viewType == EMIViewType.EMIPlan.ordinal()) {
      View planView =
          LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cf_dialog_item_emi_option_info,
              viewGroup, false);

      return new PlanHolder(planView);
    }
    View cardView =
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cf_item_payment_mode_card_emi,
            viewGroup, false);
    return new CardHolder(cardView, theme);
  }
}
