/*
 * Serializes a string map to JSON text; a null map yields "{}", and any entry that JSONObject.put
 * rejects is skipped rather than failing the whole conversion.
 */
package core.base.util;

import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

  //region - PUBLIC_METHODS
  public static String mapToJson(@Nullable Map<String, String> map) {
    JSONObject object = new JSONObject();

    if(map != null) {
      for(String key : map.keySet()) {
        try { object.put(key, map.get(key)); } catch(JSONException ignored) {}
      }
    }

    return object.toString();
  }
  //endregion - PUBLIC_METHODS

}
