/*
 * Contract for objects that can render themselves both as a JSONObject and as a flat string map.
 */
package core.base;

import java.util.Map;

import org.json.JSONObject;

public interface JsonConvertible {

  JSONObject toJSON();

  Map<String,String> toMap();
}
