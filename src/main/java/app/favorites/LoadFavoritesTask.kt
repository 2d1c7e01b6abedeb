/*
 * Adapts loadFavorites to the block shape that launch takes; the scope the block receives goes
 * unused.
 */
package app.favorites

import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The pull-to-refresh reload as a coroutine block; the continuation argument is not used. */
class LoadFavoritesSuspend(private val viewModel: FavoritesViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFavorites(viewModel)
}
