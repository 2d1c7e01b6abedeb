/*
 * Runs observeFavorites each time the owner's lifecycle reaches CREATED and cancels it when the
 * lifecycle drops below that. The suspend call returns only once the owner is destroyed.
 */
package app.favorites

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.github.obnevio.simpleweather.app.state.FavoritesState
import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel

suspend fun repeatOnLifecycleSuspend(
    owner: LifecycleOwner,
    viewModel: FavoritesViewModel,
    callback: suspend (FavoritesState) -> Unit
) = owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
    observeFavorites(viewModel, callback)
}
