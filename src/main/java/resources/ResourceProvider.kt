package resources

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

/**
 * Strings, the app language and the settings, read through the application context.
 */
class ResourceProvider(@JvmField val context: Context) {

    fun getString(id: Int): String = context.getString(id)

    fun getString(id: Int, vararg args: Any): String = context.getString(id, *args)

    /** The app language (the per-app locale once one is set, else the device's). */
    fun locale(): Locale = context.resources.configuration.locales[0]

    /** The settings screen's file, `<package>_preferences`. */
    fun preferences(): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
