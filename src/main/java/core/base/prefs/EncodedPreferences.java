/*
 * Stores strings in private SharedPreferences with both keys and values scrambled: each is Base64
 * URL-safe encoded, then, when at least 3 characters long, its first two characters are moved to
 * the end and the rest is reversed. decode inverts this, and because every lookup encodes the key
 * the same way, get, put and remove address the same stored entry. Removals and clear commit
 * synchronously, while putString applies asynchronously.
 */
package core.base.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Base64;

public final class EncodedPreferences {

  //region - PRIVATE_ATTRIBUTES
  private final SharedPreferences prefs;
  //endregion - PRIVATE_ATTRIBUTES


  //region - PUBLIC_CONSTRUCTORS
  public EncodedPreferences(Context context, String name) {
    prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }
  //endregion - PUBLIC_CONSTRUCTORS


  //region - PRIVATE_METHODS
  private String decode(String value) {
    // A missing key reaches here as null and is returned as null.
    if (value == null) { return null; }

    if (value.length() < 3) {
      return new String(Base64.decode(value, Base64.URL_SAFE));
    } else {
      value = value.substring(value.length() - 2) + new StringBuilder(
          value.substring(0, value.length() - 2)
      ).reverse().toString();

      return new String(Base64.decode(value, Base64.URL_SAFE));
    }
  }

  private String encode(String value) {
    String encoded = Base64.encodeToString(value.getBytes(), Base64.URL_SAFE);

    // For example, "ABCDEF" becomes "CDEF" reversed ("FEDC") plus "AB", giving "FEDCAB"; strings
    // under 3 characters stay as encoded, matching decode's short-value branch.
    return encoded.length() < 3 ? encoded : new StringBuilder(
        encoded.substring(2)
    ).reverse().toString() + encoded.substring(0, 2);
  }

  private Editor edit() {
    return prefs.edit();
  }
  //endregion - PRIVATE_METHODS


  //region - PUBLIC_METHODS
  public void clear() {
    Editor editor = edit();
    editor.clear();
    editor.commit();
  }

  public void remove(String key) {
    Editor editor = edit();
    editor.remove(encode(key));
    editor.commit();
  }

  public void removeAll(String[] keys) {
    Editor editor = edit();
    for (String key : keys) {
      editor.remove(encode(key));
    }
    editor.commit();
  }

  public String getString(String key) {
    String value = prefs.getString(encode(key), null);
    return decode(value);
  }

  public void putString(String key, String value) {
    Editor editor = edit();
    editor.putString(encode(key), encode(value));
    editor.apply();
  }
  //endregion - PUBLIC_METHODS
}
