// Stand-in for the Places SDK (com.google.android.libraries.places.api.model).
package com.google.android.libraries.places.api.model;

/**
 * This stub lacks the Places SDK's ADDRESS, ESTABLISHMENT and GEOCODE values.
 */
public enum TypeFilter {
    /** Localities, sublocalities, postal codes, countries and first and second level administrative areas. */
    REGIONS,
    /** Localities and third level administrative areas. */
    CITIES
}
