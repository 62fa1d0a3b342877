// Stand-in for Place (com.google.android.libraries.places:places): not served in a usable version; the selected place's name and position.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    /**
     * These are only three of the many values in Places' Place.Field.
     */
    public enum Field { ID, NAME, LAT_LNG }

    public abstract String getName();

    public abstract LatLng getLatLng();
}
