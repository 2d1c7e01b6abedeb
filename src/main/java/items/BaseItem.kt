/*
 * Wraps a LiveData of page states: callers set a state by invoking the item, and pages observe it
 * with their lifecycle.
 */
package items

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.weather2.WeatherViewDelegate

/**
 * Holds the state a weather page shows; the page observes it. Kind 1 takes states from any
 * thread (handed to the main thread), kind 0 only on the main thread.
 */
open class BaseItem(private val kind: Int) {
    private val state = MutableLiveData<WeatherViewDelegate>()

    operator fun invoke(value: WeatherViewDelegate) {
        // postValue delivers later on the main thread, so value() may still return the old state.
        // Several posts made before delivery hand over only the last one.
        if (kind == 1 && Looper.myLooper() != Looper.getMainLooper()) state.postValue(value)
        else state.value = value
    }

    /**
     * Null until the first state is set.
     */
    fun value(): WeatherViewDelegate? = state.value

    fun observe(owner: LifecycleOwner, observer: Observer<in WeatherViewDelegate>) = state.observe(owner, observer)
}
