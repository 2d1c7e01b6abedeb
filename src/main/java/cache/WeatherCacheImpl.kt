/*
 * Every call opens a Realm from the provider on the io dispatcher, runs one block and closes the
 * Realm through use. save and delete run inside a write transaction. read returns an unmanaged
 * copy and ids returns plain strings, so no managed object outlives its Realm.
 */
package cache

import forecast.WeatherResult
import database.RealmProvider
import dispatch.CoroutineDispatchers
import holders.TripleHolder
import io.realm.Realm
import kotlinx.coroutines.withContext
import storage.RealmScope
import storage.SavedLocation

/**
 * Keeps saved places and their weather in Realm; the writer of the holder fills the records.
 * Realm work runs on the io dispatcher.
 */
class WeatherCacheImpl(
    private val realmProvider: RealmProvider,
    private val holder: TripleHolder,
    private val dispatchers: CoroutineDispatchers,
) : WeatherCache {

    override suspend fun save(id: String, names: Map<String, String>, result: WeatherResult) = realm { realm ->
        realm.executeTransaction { (holder.decoder as WeatherRecordWriter).write(RealmScope(it), id, names, result) }
    }

    override suspend fun read(id: String): SavedLocation? = realm { realm ->
        realm.where(SavedLocation::class.java).equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) }
    }

    override suspend fun ids(): List<String> = realm { realm ->
        realm.where(SavedLocation::class.java).sort("time").findAll().map { it.id }
    }

    override suspend fun delete(id: String) = realm { realm ->
        realm.executeTransaction {
            // An id that is not saved finds nothing, and the transaction does nothing.
            it.where(SavedLocation::class.java).equalTo("id", id).findFirst()?.run {
                // The weather goes first, since the place can no longer be read once
                // deleteFromRealm has run.
                deleteWeather()
                deleteFromRealm()
            }
        }
    }

    private suspend fun <T> realm(block: (Realm) -> T): T = withContext(dispatchers.io) { realmProvider.provide().use(block) }
}
