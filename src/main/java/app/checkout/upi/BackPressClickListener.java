package app.checkout.upi;

import android.view.View;

/**
 * Sends a click to the sheet's back handling, which opens the exit dialog.
 */
public final class BackPressClickListener implements View.OnClickListener {
  public final UpiAppsSheet sheet;

  public BackPressClickListener(UpiAppsSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View p) {
    sheet.onBackPressed();
  }
}
