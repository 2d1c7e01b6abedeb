/*
 * Passes the callback to the view model's state holder, which hands each state to it.
 * repeatOnLifecycleSuspend runs this inside its lifecycle block.
 */
package app.favorites

import com.github.obnevio.simpleweather.app.state.FavoritesState
import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel

suspend fun observeFavorites(
    viewModel: FavoritesViewModel,
    callback: suspend (FavoritesState) -> Unit
) = viewModel.state.observe(callback)
