package settings

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/** The confirmed clearing of the search history: runs off the main thread in the fragment's scope. */
class ClearHistoryConfirmed(private val fragment: SettingsFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        fragment.lifecycleScope.launch(Dispatchers.IO) { ClearSearchHistoryAction(viewModel) }
    }
}
