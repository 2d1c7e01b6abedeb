// Stand-in for the Places SDK (com.google.android.libraries.places.api.model): only the place types.
package com.google.android.libraries.places.api.model;

public abstract class Place {
    private Place() {
    }

    /**
     * This stub defines only eight of the Places SDK's many place types.
     */
    public enum Type {
        ADMINISTRATIVE_AREA_LEVEL_1,
        ADMINISTRATIVE_AREA_LEVEL_2,
        ADMINISTRATIVE_AREA_LEVEL_3,
        COUNTRY,
        LOCALITY,
        POLITICAL,
        POSTAL_CODE,
        SUBLOCALITY
    }
}
