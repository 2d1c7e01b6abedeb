/*
 * A base pager adapter. It copies the given id list, so later changes to the caller's list do not
 * change the page count.
 */
package com.github.obnevio.simpleweather.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** A pager adapter over the ids of the saved places, one page each, in order. */
abstract class FavoritesAdapter(fragment: Fragment, favorites: List<String>) : FragmentStateAdapter(fragment) {
    @JvmField
    val favorites = ArrayList(favorites)

    override fun getItemCount() = favorites.size
}
