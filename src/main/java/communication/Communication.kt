/*
 * Every value put in goes through post to deliver, which either hands it to the observers active
 * at that moment or queues it. flush drains the queue whenever an observer becomes active. The
 * observer map and the queue are unsynchronized, and post moves delivery onto the main thread.
 */
package communication

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * A channel of one-off values, used on the main thread. Each value reaches the observers that are
 * active when it arrives (owner at least started, or observing forever) once; while none is
 * active, values wait in order and go to the first observer that becomes active. A value put from
 * another thread is handed to the main thread first.
 */
open class Communication<T> {
    /**
     * Insertion order is delivery order. A null owner marks an observer that is always active, and
     * adding the same observer again replaces its owner.
     */
    private val observers = LinkedHashMap<Observer<in T>, LifecycleOwner?>()
    private val pending = ArrayDeque<T>()

    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) deliver(value)
        else Handler(Looper.getMainLooper()).post { deliver(value) }
    }

    fun send(value: T) = post(value)

    fun update(value: T) = post(value)

    /** The observer is dropped when the owner is destroyed. */
    fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        observers[observer] = owner
        // A newly added lifecycle observer is brought up to the owner's current state. So an owner
        // that is already started gets ON_START, and a flush, at once.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) observers.remove(observer)
            else if (event == Lifecycle.Event.ON_START) flush()
        })
    }

    fun observeForever(observer: Observer<in T>) {
        observers[observer] = null
        flush()
    }

    fun removeObserver(observer: Observer<in T>) {
        observers.remove(observer)
    }

    private fun active() = observers.filter { (_, owner) ->
        owner == null || owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }.keys.toList()

    private fun deliver(value: T) {
        val receivers = active()
        if (receivers.isEmpty()) pending.addLast(value) else receivers.forEach { it.onChanged(value) }
    }

    private fun flush() {
        // Example: values 1, 2 and 3 posted while the owner is stopped go out in that order on
        // start. The loop stops if no observer is still active.
        while (pending.isNotEmpty() && active().isNotEmpty()) deliver(pending.removeFirst())
    }
}
