/*
 * Serves the saved places as pages to the favorites screen. The screen registers a callback with
 * showViewModel, which gets the list at once. Later reloads go through loadPages or refresh, which
 * reread the interactor's list, send it to that callback and post EmptyState or LoadedState. The
 * current page index lives only in memory.
 */
package com.github.obnevio.simpleweather.presentation.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.favorites.loadFavorites
import com.github.obnevio.simpleweather.app.state.EmptyState
import com.github.obnevio.simpleweather.app.state.FavoritesState
import com.github.obnevio.simpleweather.app.state.LoadedState
import communication.Communication
import communication.DialogCommunication
import communication.StateCommunication
import communication.UpdateCommunication
import favorites.FavoritesInteractor
import kotlinx.coroutines.launch
import work.WorkScheduler

/**
 * The favorites screen: the saved places as pages, the page shown last, and whether there is any
 * place to show. [onRefreshPage] tells the weather pages to redraw after a settings change.
 */
class FavoritesViewModel(
    @JvmField val interactor: FavoritesInteractor,
    @JvmField val dialogs: DialogCommunication,
    @JvmField val onRefreshPage: UpdateCommunication,
    @JvmField val workHelper: WorkScheduler
) : ViewModel() {
    val state = StateCommunication<FavoritesState>()

    /** The option picked in the options dialog (see app.favorites.ModelCallback), for the screen to act on. */
    @JvmField
    val options = Communication<Int>()

    /**
     * Null until showViewModel runs; before then loadPages only updates the state.
     */
    private var showPages: ((List<String>) -> Unit)? = null
    /**
     * Starts at 0. savePage overwrites it and savedPage reads it back, so it is lost when the view
     * model is cleared.
     */
    private var page = 0

    /** Shows the places at once and again whenever they are reloaded. */
    fun showViewModel(show: (List<String>) -> Unit) {
        showPages = show
        show(interactor.favorites)
    }

    /** Shows the places as last loaded, and the matching state. */
    fun loadPages(): () -> Unit = {
        showPages?.invoke(interactor.favorites)
        state.update(if (isFavoritesEmptyInModel()) EmptyState else LoadedState)
    }

    /**
     * Like loadPages, this returns the action without running it; forgetDeleted runs only when the
     * caller invokes the result.
     */
    fun deleteSharedPreferences(): () -> Unit = { interactor.forgetDeleted() }

    fun savePage(position: Int) {
        page = position
    }

    fun savedPage() = page

    fun isFavoritesEmptyInModel() = interactor.favorites.isEmpty()

    /** Saves the place where the device is, then shows the pages again. */
    fun locate() = viewModelScope.launch {
        // Runs in viewModelScope, so loadFavorites starts only after addCurrentPlace returns, and
        // both stop if the view model is cleared.
        interactor.addCurrentPlace()
        loadFavorites(this@FavoritesViewModel)
    }

    companion object {
        /** Shows the places as last loaded. */
        @JvmStatic
        fun refresh(viewModel: FavoritesViewModel) = viewModel.loadPages()()
    }
}
