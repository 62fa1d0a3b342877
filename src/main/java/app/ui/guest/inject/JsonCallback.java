/*
 * A single-method callback that receives a non-null JSONObject and can be a lambda target.
 */
package app.ui.guest.inject;

import org.json.JSONObject;

import org.jetbrains.annotations.NotNull;

public interface JsonCallback {
  void accept(@NotNull JSONObject obj);
}
