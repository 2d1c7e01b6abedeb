package app.location

import data.PlaceDataSources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.PlaceCoordinatesMapper
import places.PlacesRepository

class PlaceCoordinatesRepository(
    val dataSources: PlaceDataSources,
    val mapper: PlaceCoordinatesMapper
) : PlacesRepository {

    /**
     * Coordinates are sent as one "first,second" string in the device locale's language. The call
     * runs on the IO dispatcher, and a null body throws NullPointerException.
     */
    override suspend fun fetchPlaceByLatLng(currentLocation: Pair<Double, Double>) = withContext(Dispatchers.IO) { mapper.toDomain(
        dataSources
            .placeCoordinatesService
            .getPlaceByLatLng(
                "${currentLocation.first},${currentLocation.second}",
                dataSources.localeSource.locale().language
            )
            .execute()
            .body()!!
    ) }

    override suspend fun fetchPlaceByName(query: String) = withContext(Dispatchers.IO) { mapper.toDomain(
        dataSources
            .placeCoordinatesService
            .getPlace(query, dataSources.localeSource.locale().language)
            .execute()
            .body()!!
    ) }

}
