/*
 * Deletes a place through the interactor on the caller's dispatcher. Then, on the main thread, it
 * clears the view model's shared preferences before it reloads the pages.
 */
package app.favorites

import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteFavorite(viewModel: FavoritesViewModel, id: String) {
    viewModel.interactor.delete(id)
    withContext(Dispatchers.Main) {
        viewModel.deleteSharedPreferences().invoke()
        viewModel.loadPages().invoke()
    }
}
