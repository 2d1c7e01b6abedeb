/*
 * One suspending call, so callers must invoke it from a coroutine.
 */
package settings

/** What the settings screen changes in the stored data. */
interface Repository {
    suspend fun deleteAllHistory()
}
