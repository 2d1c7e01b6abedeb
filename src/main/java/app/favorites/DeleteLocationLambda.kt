/*
 * Wraps a deletion as a no-argument function. Calling it starts deleteFavorite for the stored id
 * in viewModelScope, which cancels the work when the view model is cleared. The kind argument is
 * not kept.
 */
package app.favorites

import androidx.lifecycle.viewModelScope
import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/** The confirmed deletion of a saved place, run in the view model's scope. Kind 0 is the only kind. */
class DeleteLocationLambda(kind: Int, private val viewModel: FavoritesViewModel, private val id: String) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { deleteFavorite(viewModel, id) }
    }
}
