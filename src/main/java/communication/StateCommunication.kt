/*
 * Holds only the latest value, and it is null until the first update, so observe emits nothing
 * before then. An update equal to the current value is not sent again.
 */
package communication

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/** A screen's current state: observers get the latest one and every later change. */
class StateCommunication<T : Any> {
    private val state = MutableStateFlow<T?>(null)

    fun update(value: T) {
        state.value = value
    }

    /** Suspends while observing, until the caller is cancelled. */
    suspend fun observe(observer: suspend (T) -> Unit) = state.filterNotNull().collect { observer(it) }
}
