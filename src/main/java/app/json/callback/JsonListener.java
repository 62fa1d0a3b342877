/*
 * Listener handed a non-null JSONObject; it may throw JSONException, which callers must handle.
 */
package app.json.callback;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonListener {
    void onJsonReceived(@org.jetbrains.annotations.NotNull JSONObject obj) throws JSONException;
}
