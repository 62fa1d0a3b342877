/*
 * Receives a non-null JSONObject response; JSONException may propagate, so callers must catch or
 * declare it.
 */
package app.json.callback;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonResponseHandler {
    void onResponse(@org.jetbrains.annotations.NotNull JSONObject obj) throws JSONException;
}
