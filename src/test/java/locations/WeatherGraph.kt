/*
 * Builds the app's real dependency component on the Robolectric application and takes the weather
 * cache and the locations repository from it. Both are cast to their implementation classes, so
 * tests can read the cache directly and drive the repository.
 */
package locations

import app.di.AppComponentImpl
import app.di.ApplicationContextModule
import cache.WeatherCacheImpl
import org.robolectric.RuntimeEnvironment

/** The weather graph as the singleton component builds it (SingletonSwitchingProvider cases 2-7). */
class WeatherGraph {
    private val component = AppComponentImpl(ApplicationContextModule(RuntimeEnvironment.getApplication()))
    val cache = component.weatherCacheProvider.get() as WeatherCacheImpl
    val repository = component.locationsRepositoryProvider.get() as LocationsRepositoryImpl
}
