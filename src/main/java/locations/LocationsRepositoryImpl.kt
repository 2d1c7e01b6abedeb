/*
 * Serves four interfaces from one cache. Ids and reads come straight from it, while saves and
 * refreshes first fetch weather through the repository and then write the result under the place
 * id. A missing id always surfaces from saved as NoSuchElementException.
 */
package locations

import alerts.DailyForecastSelector
import app.data.repository.WeatherRepository
import app.domain.model.ContentDomain
import app.location.Locator
import app.weather.source.WeatherSource
import assembly.WeatherAssembler
import cache.WeatherCache
import com.github.obnevio.simpleweather.data.FavoritesStore
import converters.WeatherConverter
import holders.PairHolder
import kotlinx.coroutines.runBlocking
import indices.WeatherIndexMapper
import mapping.DefaultMapper
import places.Place
import results.TimezoneResult
import storage.SavedLocation
import weather.LocalizedName

/**
 * Saved places and their weather: loads go through the weather repository into the cache, reads
 * come back from the cache as the domain content of the weather page.
 */
class LocationsRepositoryImpl(
    private val cache: WeatherCache,
    private val repository: WeatherRepository,
    private val holder: PairHolder,
    private val indexMapper: WeatherIndexMapper,
    private val selector: DailyForecastSelector,
) : LocationsReader, LocationsSaver, LocationsUpdater, FavoritesStore {

    override suspend fun savedIds() = cache.ids()

    /**
     * runBlocking holds the calling thread until the ids are read, for callers of the
     * non-suspending FavoritesStore method.
     */
    override fun favorites() = runBlocking { savedIds() }

    override suspend fun weather(id: String): ContentDomain {
        val place = saved(id)
        return (holder.main as WeatherConverter).convert(content(place), place.timezone.map(DefaultMapper()) as TimezoneResult)
    }

    /**
     * The fetch runs before cache.save, so a failed fetch stores nothing.
     */
    override suspend fun save(place: Place) =
        cache.save(place.id, place.names, repository.fetch(Locator(place.latitude, place.longitude)))

    override suspend fun delete(id: String) = cache.delete(id)

    override suspend fun refresh(id: String) {
        val place = saved(id)
        val (latitude, longitude) = place.coordinates()
        // Names come from the stored weather, keyed by language; when a language repeats, its last
        // name wins.
        val names = place.weather.location.associate { (it as LocalizedName).language to it.name }
        // The current content goes to repository.refresh together with the coordinates.
        cache.save(id, names, repository.refresh(WeatherSource(Locator(latitude, longitude), content(place))))
    }

    /**
     * Runs in order: the first refresh that fails throws, and the remaining ids are skipped.
     */
    override suspend fun refreshAll() = savedIds().forEach { refresh(it) }

    private suspend fun saved(id: String) = cache.read(id) ?: throw NoSuchElementException("No saved place $id")

    private fun content(place: SavedLocation) = place.weather.toWeatherDetails(holder.config as WeatherAssembler)
}
