// Stand-in for Places (com.google.android.libraries.places:places): the registry serves only 6.x, which lacks Place.Field.LAT_LNG and needs newer res than aapt takes; remembers the key only, no Places API calls.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /**
     * The context is unused here; the real Places.initialize uses it to set up the SDK client.
     */
    public static void initialize(Context context, String key) {
        apiKey = key;
    }
}
