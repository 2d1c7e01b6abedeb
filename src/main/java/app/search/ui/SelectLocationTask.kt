/*
 * Fits the view model's select call to the block shape that launch takes, carrying the id and
 * title until it runs.
 */
package app.search.ui

import com.github.obnevio.simpleweather.presentation.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Keeps a picked place in the search history; launched as a coroutine's block. */
class SelectLocationTask(
    private val viewModel: SearchViewModel,
    private val id: String,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope goes unused; the block finishes when select does.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.select(id, title)
}
