package app.location

import data.PlaceDataSources
import mapper.PlaceCoordinatesMapper

class PlaceCoordinatesRepository(
    val dataSources: PlaceDataSources,
    val mapper: PlaceCoordinatesMapper
) {

    /**
     * Coordinates are sent as one "first,second" string in the device locale's language. The call
     * blocks, and a null body throws NullPointerException.
     */
    suspend fun fetchPlaceByLatLng(currentLocation: Pair<Double, Double>) = mapper.toPlace(
        dataSources
            .placeCoordinatesService
            .getPlaceByLatLng(
                "${currentLocation.first},${currentLocation.second}",
                dataSources.localeSource.locale().language
            )
            .execute()
            .body()!!
    )

    suspend fun fetchPlaceByName(query: String) = mapper.toPlace(
        dataSources
            .placeCoordinatesService
            .getPlace(query, dataSources.localeSource.locale().language)
            .execute()
            .body()!!
    )

}
