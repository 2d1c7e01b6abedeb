/*
 * Chooses among geocoding results by matching Places type names against each result's type
 * strings.
 */
package filters

import com.github.obnevio.simpleweather.data.location.cloud.model.ResultJson
import com.google.android.libraries.places.api.model.Place

/**
 * Picks geocoding results by their Places types.
 */
object LocationFilters {
    @JvmField
    val cityFilter = TypeFilter()

    /**
     * Type order sets the priority. For [LOCALITY, COUNTRY], a locality result wins even when a
     * country result comes first. Null types count as none, and no match gives null.
     */
    class TypeFilter {
        /** The first result of the first type, in the order given, that any result has. */
        fun firstMatching(results: List<ResultJson>, types: List<Place.Type>): ResultJson? =
            types.firstNotNullOfOrNull { type ->
                results.firstOrNull { result -> result.types.orEmpty().contains(type.name.lowercase()) }
            }
    }
}
