/*
 * Place type lists used to classify places. detailedTypes covers sublocality, locality and two
 * levels of administrative area, while cityTypes holds only the first two of these.
 */
package app.location2;

import kotlin.collections.CollectionsKt;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public abstract class PlaceTypes {
    public static final List<Place.Type> detailedTypes = CollectionsKt.listOf(
            Place.Type.SUBLOCALITY,
            Place.Type.LOCALITY,
            Place.Type.ADMINISTRATIVE_AREA_LEVEL_2,
            Place.Type.ADMINISTRATIVE_AREA_LEVEL_1);
    public static final List<Place.Type> cityTypes =
            CollectionsKt.listOf(Place.Type.SUBLOCALITY, Place.Type.LOCALITY);
    /**
     * The types autocomplete predictions are kept for: the detailed areas.
     */
    public static final List<Place.Type> supportedTypes = detailedTypes;
}
