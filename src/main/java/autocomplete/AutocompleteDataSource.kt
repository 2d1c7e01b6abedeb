/*
 * Supplies the Places client and the session token for autocomplete requests. All four lateinit
 * fields must be set before use, because reading one earlier throws
 * UninitializedPropertyAccessException. getClient sets up the Places SDK once per process with the
 * key from the manifest metadata, then creates a new client on every call.
 */
package autocomplete

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import location.PlaceMapper
import location.SavedPlaceRepository

/**
 * Where the home toolbar's autocomplete asks: the Places client of the application context, set up
 * with the key of the manifest's com.google.android.geo.API_KEY, and the session token of its
 * requests. The DI fills it through its fields.
 */
class AutocompleteDataSource {
    lateinit var context: Context
    lateinit var placeMapper: PlaceMapper
    lateinit var placeRepository: SavedPlaceRepository
    lateinit var sessionToken: AutocompleteSessionToken

    fun getToken() = sessionToken

    fun getClient(): PlacesClient {
        // Guards initialization, so the metadata is read only while Places is not yet initialized.
        if (!Places.isInitialized()) {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A missing metadata bundle or key is passed on as an empty string.
            Places.initialize(context, info.metaData?.getString(API_KEY).orEmpty())
        }
        return Places.createClient(context)
    }

    private companion object {
        const val API_KEY = "com.google.android.geo.API_KEY"
    }
}
