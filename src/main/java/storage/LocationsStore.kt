/*
 * Each call opens a Realm from the provider, runs its block and closes it through use; writes also
 * wrap the block in a transaction.
 */
package storage

import database.RealmProvider
import history.SearchHistoryEntity
import io.realm.Realm
import io.realm.Sort
import mapping.DefaultMapper
import time.Clock

/**
 * The Realm records of saved places and of the search history. Blocking: callers run it off the
 * main thread.
 */
class LocationsStore(private val realmProvider: RealmProvider, mapper: DefaultMapper) {

    /**
     * Sorted ascending by time, so the oldest saved place comes first.
     */
    fun savedIds(): List<String> = realm { it.where(SavedLocation::class.java).sort("time").findAll().map { place -> place.id } }

    fun delete(id: String) = write {
        // findFirst gives null for an unknown id, so deleting it does nothing. The weather is
        // deleted before the place, while the object is still valid.
        it.where(SavedLocation::class.java).equalTo("id", id).findFirst()?.run {
            deleteWeather()
            deleteFromRealm()
        }
    }

    /** Saves the entry as the newest; an entry with the same id is replaced. */
    fun addHistory(entry: SearchHistoryEntity) = write {
        // Sets time on the caller's entry inside the transaction, which is the value history sorts
        // on.
        entry.time = Clock.now()
        it.copyToRealmOrUpdate(entry)
    }

    /** The history entries, newest first. */
    fun history(): List<SearchHistoryEntity> = realm {
        // copyFromRealm detaches the results, so they stay usable after use closes the Realm.
        it.copyFromRealm(it.where(SearchHistoryEntity::class.java).sort("time", Sort.DESCENDING).findAll())
    }

    fun deleteAllHistory() = write { it.delete(SearchHistoryEntity::class.java) }

    private fun <T> realm(block: (Realm) -> T): T = realmProvider.provide().use(block)

    /**
     * executeTransaction commits when the block returns and cancels the transaction if the block
     * throws.
     */
    private fun write(block: (Realm) -> Unit) = realm { it.executeTransaction(block) }
}
