/*
 * Reads the view model and the lifecycle scope on the calling thread, then starts the clearing on
 * the IO dispatcher.
 */
package settings

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/** The confirmed clearing of the search history: the view model is resolved here, on the main thread. */
class ClearHistoryConfirmed(private val fragment: SettingsFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val lifecycleScope = fragment.lifecycleScope
        // Launched in the fragment's lifecycle scope, so the job is cancelled if that lifecycle is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.IO) { ClearSearchHistoryAction(viewModel) }
    }
}
