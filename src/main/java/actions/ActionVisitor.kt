package actions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-wide channel of Actions (one instance, DI singleton 12). An action reaches, on the main
 * thread, every observer registered at that moment; nothing is kept for later observers.
 */
class ActionVisitor {
    private val observers = CopyOnWriteArrayList<Observer<in Action>>()

    fun post(action: Action) {
        if (Looper.myLooper() == Looper.getMainLooper()) observers.forEach { it.onChanged(action) }
        else Handler(Looper.getMainLooper()).post { post(action) }
    }

    fun visit(action: Action) = post(action)

    operator fun invoke(action: Action) = post(action)

    fun observeForever(observer: Observer<in Action>) {
        observers.addIfAbsent(observer)
    }

    fun removeObserver(observer: Observer<in Action>) {
        observers.remove(observer)
    }
}
