/*
 * Adds a searched place to the saved places: it looks the place up, saves it and then tells the
 * update listener about it.
 */
package addlocation

import locations.LocationsSaver
import places.Place
import places.PlacesRepository
import updates.UpdateListener

/** Keeps a place, with its weather, among the saved places. */
interface AddLocationInteractor {
    /** Finds the place of a Places id and keeps it. */
    suspend fun add(placeId: String): Place
}

class AddLocationInteractorImpl(
    private val saver: LocationsSaver,
    private val updateListener: UpdateListener,
    private val places: PlacesRepository
) : AddLocationInteractor {
    /**
     * The place is saved before the listener gets its id. If the lookup throws, nothing is saved
     * or announced, and the caller gets the exception instead of a place.
     */
    override suspend fun add(placeId: String): Place = places.fetchPlaceByName(placeId).also { place ->
        saver.save(place)
        updateListener.onUpdated(place.id)
    }
}
