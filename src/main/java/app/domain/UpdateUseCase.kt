/*
 * One suspending entry point, so callers must run it inside a coroutine.
 */
package app.domain

/** The background update: fetches the weather of every saved place anew. */
interface UpdateUseCase {
    suspend fun update()
}
