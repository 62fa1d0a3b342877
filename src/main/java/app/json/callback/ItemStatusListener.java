/*
 * Callback receiving a non-null SubCaAccount with a boolean status and an int position.
 */
package app.json.callback;

import app.meter.SubCaAccount;

public interface ItemStatusListener {
    void onStatusChanged(@org.jetbrains.annotations.NotNull SubCaAccount model, boolean status, int position);
}
