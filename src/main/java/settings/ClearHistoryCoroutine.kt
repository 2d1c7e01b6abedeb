package settings

import com.github.obnevio.simpleweather.presentation.settings.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Deletes the stored search history, then reports back on the main thread.
suspend fun ClearSearchHistoryAction(viewModel: SettingsViewModel) {
    // Runs on the caller's dispatcher; the settings screen launches this on IO.
    viewModel.repository?.deleteAllHistory()
    withContext(Dispatchers.Main) {
        viewModel.onHistoryCleared()
    }
}
