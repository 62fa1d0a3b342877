/*
 * Keeps a process-wide cache from top-level names to JSON objects, addressed by dot-separated
 * paths, and persists it to the file "cf" in the app's internal files directory. put2 walks a path
 * and creates missing objects or arrays on the way, while getValue walks the same path without
 * changing anything. load reads a version string and then a HashMap of name to JSON text, and save
 * writes them in that same order, so the two must change together. The cache and version are
 * static, so every caller of getInstance shares them; clear empties the cache and deletes the
 * file.
 */
package app.storage;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomStorage
{
    public static CustomStorage instance;
    /**
     * Top-level name to JSON object; save writes every non-null entry, and load only fills the map
     * while it is empty.
     */
    public static HashMap<String,JSONObject> cache = new HashMap<>();

    /**
     * Written to the file ahead of the map by save and replaced from the file by load.
     */
    public static String version = "";

    /**
     * Also recreates the cache if it is null, because the other methods use it without a null
     * check.
     */
    public static CustomStorage getInstance()
    {
        if (CustomStorage.instance == null)
            CustomStorage.instance = new CustomStorage();

        if(cache==null)
            cache = new HashMap<>();

        return CustomStorage.instance;
    }

    // key is a dot-separated path; a segment like "name[2]" selects an element of an array
    public Object getValue(String key)
    {
        // The dot is escaped because split takes a regex. For "ROOT.user.bills[1]" the segments
        // are ROOT, user and bills[1]: ROOT is looked up in the cache, user in that object, and
        // bills[1] takes element 1 of its "bills" array.
        String[] keys = key.split("\\.");
        String initialKey = keys[0];
        String currentKey = initialKey;
        // An unknown first segment gives null, and since null is no JSONObject every later step
        // leaves it, so the method returns null.
        Object value = cache.get(currentKey);

        for(int i=1; i<keys.length;i++)
        {
            currentKey=keys[i];

            try
            {
                if(currentKey.contains("[") && currentKey.contains("]"))
                {
                    int index = Integer.parseInt(currentKey.substring(currentKey.indexOf("[")+1, currentKey.indexOf("]")));
                    String arrayKey = currentKey.substring(0, currentKey.indexOf("["));
                    // An index at or beyond the array length leaves value at the enclosing object
                    // instead of failing.
                    if(value instanceof JSONObject && index < ((JSONArray) ((JSONObject) value).get(arrayKey)).length())
                        value = ((JSONArray) ((JSONObject) value).get(arrayKey)).get(index);
                }
                else
                {
                    // isNull is also true for a missing name, so both a JSON null and an absent
                    // field yield "" rather than null; a value that is not a JSONObject, such as a
                    // string reached earlier, passes through unchanged.
                    if ((value instanceof JSONObject))
                        if (((JSONObject) value).isNull(currentKey))
                            value = "";
                        else
                            value = ((JSONObject) value).get(currentKey);
                }
            }
            catch (JSONException e)
            {
                // a segment that cannot be resolved is skipped
            }
        }

        return value;
    }

    public void load(Activity activity)
    {
        Log.e( "CustomStorage","deserialize");
        if(cache==null)
            cache = new HashMap<>();

        // A non-empty cache is kept as is, so load never overwrites entries put before it runs.
        if(cache.size()>0)
            return;

        try
        {
            // The same path is built in save and clear; all three must agree for the file to be
            // found or removed.
            String filePath = activity.getFilesDir().getPath() + "/cf";
            FileInputStream fileInputStream = new FileInputStream(filePath);
            ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream);

            version = objectInputStream.readUTF();

            HashMap<String,String> tempL = (HashMap)objectInputStream.readObject();

            for(String n : tempL.keySet())
            {
                // Each stored value is JSON text and is parsed back into an object here.
                cache.put(n, new JSONObject(tempL.get(n)));
                Log.d( "CustomStorage",n + " : " + new JSONObject(tempL.get(n)));
            }

            objectInputStream.close();
        }
        catch (FileNotFoundException e)
        {
            // No file, as on first use or after clear, leaves the cache empty and version
            // unchanged.
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Empties memory and deletes the file, so a later load finds nothing. The cache is left as a
     * new empty map.
     */
    public void clear(Context context)
    {
        if(cache!=null)
            cache.clear();

        cache=new HashMap<>();

        String filePath = context.getFilesDir().getPath() + "/cf";

        File file = new File(filePath);
        if(file.exists())
            file.delete();
    }

    public void put2(String key, Object value)
    {
        // For "ROOT.a.b" with v, ROOT gets a cache entry if missing, a becomes an empty object if
        // absent, and b=v is put in it. For "ROOT.list[].x" the list array is created if absent
        // and a new object {"x": v} is appended, so each call adds one element. A single segment
        // "ROOT" puts ROOT=v inside the ROOT entry itself.
        String[] keys = key.split("\\.");
        String initialKey = keys[0];
        String currentKey = initialKey;

        if(!cache.containsKey(initialKey))
            cache.put(initialKey, new JSONObject());

        Object object = cache.get(currentKey);

        for(int i=1; i<keys.length-1 ;i++)
        {
            currentKey = keys[i];
            // a segment containing "[]" addresses an array; the last key is then added as a new object in it
            if(currentKey.contains("[]"))
            {
                String arrayKey = currentKey.split("\\[")[0];

                if (object instanceof JSONObject)
                {
                    if (((JSONObject) object).isNull(arrayKey))
                    {
                        try
                        {
                            ((JSONObject) object).put(arrayKey, new JSONArray());
                        }
                        catch (JSONException e)
                        {
                        }
                    }

                    try
                    {
                        // If the name holds something other than an array, getJSONArray throws,
                        // object stays at the parent and the value is written there.
                        object = ((JSONObject) object).getJSONArray(arrayKey);
                    }
                    catch (JSONException e)
                    {
                    }
                }
            }
            else
            {
                if(object instanceof JSONObject)
                {
                    if(((JSONObject) object).isNull(currentKey))
                    {
                        try
                        {
                            ((JSONObject) object).put(currentKey, new JSONObject());
                        }
                        catch (JSONException e)
                        {
                        }
                    }

                    try
                    {
                        // An existing non-object value, such as a string, becomes object, and then
                        // neither final branch matches so nothing is stored.
                        object = ((JSONObject) object).get(currentKey);
                    }
                    catch (JSONException e)
                    {
                    }
                }

            }
        }

        if(object instanceof JSONObject)
        {
            try
            {
                ((JSONObject) object).put(keys[keys.length-1], value);
            }
            catch (JSONException e)
            {
            }
        }

        if(object instanceof JSONArray)
        {
            try
            {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(keys[keys.length-1], value);
                ((JSONArray) object).put(jsonObject);
            }
            catch (JSONException e)
            {
            }
        }
    }

    public void save(Activity activity)
    {
        Log.e("CustomStorage","serialize");
        // A null or empty cache writes nothing, leaving any earlier file as it was.
        if(cache!=null && cache.size()>0)
        {
            Set<String> keys = cache.keySet();
            Iterator<String> iterator = keys.iterator();

            // Each object is kept as its JSON text, the form load parses back.
            HashMap<String, String> temp = new HashMap<String, String>();

            while (iterator.hasNext())
            {
                String key = iterator.next();

                if(cache.get(key)!=null)
                    temp.put(key, cache.get(key).toString());
            }

            try
            {
                String filePath = activity.getFilesDir().getPath() + "/cf";

                File file = new File(filePath);
                boolean createSuccessful = true;

                if(!file.exists())
                     createSuccessful = file.createNewFile();

                if(createSuccessful || file.exists())
                {
                    // false truncates the file, so each save replaces the whole previous content.
                    FileOutputStream stream = new FileOutputStream(file, false);
                    ObjectOutputStream objectOutputStream = new ObjectOutputStream(stream);
                    objectOutputStream.writeUTF(version);
                    objectOutputStream.writeObject(temp);
                    objectOutputStream.flush();
                    objectOutputStream.close();
                }
                else
                    Log.e("CustomStorage", "File not found for serialization");


            }
            catch (IOException e1)
            {
                e1.printStackTrace();
            }
        }
    }

    public void remove(String key)
    {
        // The key is matched whole against top-level names; dots are not treated as a path as in
        // getValue and put2.
        cache.remove(key);
    }
}
