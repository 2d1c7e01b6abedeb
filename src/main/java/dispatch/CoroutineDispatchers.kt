package dispatch

import app.storage.LocationDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers of the data layer: blocking network and Realm work runs on io.
 */
class CoroutineDispatchers @JvmOverloads constructor(
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO,
    @JvmField val main: CoroutineDispatcher = Dispatchers.Main,
) : LocationDataSource
