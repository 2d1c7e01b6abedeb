/*
 * Binds an option number to the view model so that a dialog button can post it later without
 * arguments.
 */
package app.favorites

import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel
import kotlin.jvm.internal.Lambda

/** An option of the options dialog (0 search, 1 the device's place), passed on to the screen through the view model. */
class ModelCallback(private val viewModel: FavoritesViewModel, private val option: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = viewModel.options.post(option)
}
