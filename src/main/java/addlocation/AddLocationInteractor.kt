package addlocation

import locations.LocationsSaver
import places.Place
import updates.UpdateListener

/** Keeps a place, with its weather, among the saved places. */
interface AddLocationInteractor {
    suspend fun add(place: Place)
}

class AddLocationInteractorImpl(
    private val saver: LocationsSaver,
    private val updateListener: UpdateListener
) : AddLocationInteractor {
    override suspend fun add(place: Place) {
        saver.save(place)
        updateListener.onUpdated(place.id)
    }
}
