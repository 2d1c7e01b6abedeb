/*
 * Gives every saved place id as one list, in one call.
 */
package com.github.obnevio.simpleweather.data

/** The saved place ids, read at once. */
interface FavoritesStore {
    fun favorites(): List<String>
}
