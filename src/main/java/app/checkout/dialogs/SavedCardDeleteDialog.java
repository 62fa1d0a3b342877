/*
 * Bottom-sheet confirmation for removing a saved card. onCreate inflates the layout and looks up
 * four views, then applies the theme colours, shows the masked card text and wires the buttons.
 * Close and cancel only dismiss the sheet. Confirm hands the card to the delete listener and does
 * not dismiss here, so closing after a delete request is left to the listener. The view fields
 * stay null until onCreate runs, so setTheme, setUI and setListeners must run only after the
 * findViewById lookups.
 */
package app.checkout.dialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;

import com.ixvirel.adanielectricity.R;

import app.payment.gateway.ui.checkout.views.components.savedcards.SavedCardActions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SavedCardDeleteDialog extends BottomSheetDialog {

  private final CFTheme theme;
  private final SavedCardsResponse.SavedCards cards;
  private final SavedCardActions.DeleteListener listener;

  private AppCompatTextView maskedCardNumberView;
  private AppCompatImageView closeButton;
  private MaterialButton cancelButton;
  private MaterialButton confirmButton;

  public SavedCardDeleteDialog(@NonNull Context context, CFTheme theme,
                               SavedCardsResponse.SavedCards cards, SavedCardActions.DeleteListener listener) {
    super(context, R.style.CFBottomSheetDialog);
    this.theme = theme;
    this.cards = cards;
    this.listener = listener;
  }

  private void setListeners() {
    closeButton.setOnClickListener(this::onCloseClicked);
    cancelButton.setOnClickListener(this::onCancelClicked);
    confirmButton.setOnClickListener(view -> listener.onDeleteRequested(cards));
  }

  private void setUI() {
    setCancelable(true);
    setCanceledOnTouchOutside(true);
    maskedCardNumberView.setText(cards.getInstrumentDisplay());
  }

  private void setTheme() {
    // Index 0 matches enabled views and index 1 disabled ones, since the minus sign negates the
    // state, so each colour array below pairs an enabled colour with its disabled fallback.
    int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
    // Color.parseColor throws IllegalArgumentException if a theme string is not a recognised
    // colour format such as #RRGGBB.
    int buttonBackgroundColor = Color.parseColor(theme.getButtonBackgroundColor());
    int buttonTextColor = Color.parseColor(theme.getButtonTextColor());
    int[] bgColors = new int[]{buttonBackgroundColor, Color.GRAY};
    int[] textColors = new int[]{buttonTextColor, Color.WHITE};
    ColorStateList bgColorStateList = new ColorStateList(states, bgColors);
    ColorStateList textColorStateList = new ColorStateList(states, textColors);
    confirmButton.setBackgroundTintList(bgColorStateList);
    confirmButton.setTextColor(textColorStateList);
    // The outlined cancel button reuses the background list for both its text and stroke, so it
    // shares confirm's enabled colour and turns grey when disabled.
    cancelButton.setTextColor(bgColorStateList);
    cancelButton.setStrokeColor(bgColorStateList);
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cf_saved_card_delete_dialog);

    maskedCardNumberView = findViewById(R.id.tv_masked_card_number);
    closeButton = findViewById(R.id.iv_dialog_close);
    cancelButton = findViewById(R.id.btn_delete_cancel);
    confirmButton = findViewById(R.id.btn_delete_confirm);

    setTheme();
    // setUI fills the masked number from the card's instrument display string, and tapping outside
    // the sheet cancels it just as close does.
    setUI();
    setListeners();
  }

  public void onCloseClicked(View view) {
    dismiss();
  }

  public void onCancelClicked(View view) {
    dismiss();
  }

  private void onDialogDismissed(View view) {
    dismiss();
  }
}
