/*
 * Two stateless states for the favorites screen. Both hide the shimmer, set the delete menu item's
 * visibility, and show either the error view or the pager, hiding the other. deleteItem may be
 * null, in which case the safe call skips it and only the views change.
 */
package com.github.obnevio.simpleweather.app.state

import android.view.MenuItem
import android.view.View
import app.favorites.FavoritesFragment
import com.github.obnevio.simpleweather.core.presentation.view.shimmer.ShimmerWrapper

/** What the favorites screen shows: its pages, or the message that there are none. */
sealed interface FavoritesState {
    fun show(fragment: FavoritesFragment, deleteItem: MenuItem?, shimmer: ShimmerWrapper)
}

object EmptyState : FavoritesState {
    override fun show(fragment: FavoritesFragment, deleteItem: MenuItem?, shimmer: ShimmerWrapper) {
        shimmer.hideShimmer()
        deleteItem?.isVisible = false
        fragment.binding.errorView.visibility = View.VISIBLE
        fragment.binding.viewPagerFavorites.visibility = View.GONE
    }
}

object LoadedState : FavoritesState {
    override fun show(fragment: FavoritesFragment, deleteItem: MenuItem?, shimmer: ShimmerWrapper) {
        shimmer.hideShimmer()
        deleteItem?.isVisible = true
        fragment.binding.errorView.visibility = View.GONE
        fragment.binding.viewPagerFavorites.visibility = View.VISIBLE
    }
}
