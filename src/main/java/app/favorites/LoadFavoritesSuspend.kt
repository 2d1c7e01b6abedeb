/*
 * Loads the places through the interactor on the caller's dispatcher, then runs the view model's
 * page-loading action on the main thread.
 */
package app.favorites

import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFavorites(viewModel: FavoritesViewModel) {
    viewModel.interactor.loadFavorites()
    withContext(Dispatchers.Main) { viewModel.loadPages().invoke() }
}
