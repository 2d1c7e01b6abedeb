package app.location2;

import com.github.obnevio.simpleweather.util.CollectionsUtils;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public abstract class PlaceTypes {
    /**
     * Runs from finest to coarsest area; cityTypes holds the first two entries of this list.
     */
    public static final List<Place.Type> detailedTypes = CollectionsUtils.asList(
            Place.Type.SUBLOCALITY,
            Place.Type.LOCALITY,
            Place.Type.ADMINISTRATIVE_AREA_LEVEL_2,
            Place.Type.ADMINISTRATIVE_AREA_LEVEL_1);
    public static final List<Place.Type> cityTypes =
            CollectionsUtils.asList(Place.Type.SUBLOCALITY, Place.Type.LOCALITY);
}
