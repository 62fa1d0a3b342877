/*
 * Callback for a non-null JSONObject; implementations may throw the checked JSONException.
 */
package app.json.callback;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonHandler {
    void handleJson(@org.jetbrains.annotations.NotNull JSONObject obj) throws JSONException;
}
