/*
 * Processes a non-null JSONObject, possibly throwing the checked JSONException to its caller.
 */
package app.json.callback;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonProcessor {
    void processJson(@org.jetbrains.annotations.NotNull JSONObject obj) throws JSONException;
}
