/*
 * Static helpers that store and read simple values under the ROOT_KEY entry of the CustomStorage
 * cache by prefixing each key with ROOT_KEY and a dot. Ints and booleans are stored as their
 * string forms; nothing here loads or saves the file, though clearAll deletes it through clear.
 */
package app.storage;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class StorageUtils
{
    public static final String ROOT_KEY= "CASH_FREE";

    public static void clearAll(Context context){
        CustomStorage.getInstance().clear(context);
    }

    public static void showToast(Context context, String Tag){
        Toast.makeText(context, Tag, Toast.LENGTH_SHORT).show();
    }

    public static void clearValue(String key){
        Log.i("Custom Storage clear", key);
        // remove matches this whole string against top-level names rather than walking it as a
        // path.
        CustomStorage.getInstance().remove(String.format("%s.%s", ROOT_KEY,key));
    }

    public static void putInt(String key, int value){
        CustomStorage.getInstance().put2(String.format("%s.%s",ROOT_KEY,key),String.valueOf(value));
    }

    public static void putString(String key, String value){
        CustomStorage.getInstance().put2(String.format("%s.%s",ROOT_KEY,key),value);
    }

    public static void putBoolean(String key, boolean value){
        CustomStorage.getInstance().put2(String.format("%s.%s",ROOT_KEY,key), String.valueOf(value));
    }

    public static boolean getBoolean(String key){
        boolean value = false;
        CustomStorage customStorage = CustomStorage.getInstance();
        try {
            String val = (String)customStorage.getValue(String.format("%s.%s", ROOT_KEY,key));
            // parseBoolean gives true only for "true" in any letter case, so the "" returned for a
            // missing key reads as false.
            value = Boolean.parseBoolean(val);
        }catch (RuntimeException exp){
            exp.printStackTrace();
            value  = false;
        }

        return value;
    }

    public static String getString(String key){
        Object value = null;
        CustomStorage customStorage = CustomStorage.getInstance();

        value = customStorage.getValue(String.format("%s.%s", ROOT_KEY,key));

        if(value==null || value.toString().trim().length()==0){
            value = "";
        }

        return (String)value;
    }

}
