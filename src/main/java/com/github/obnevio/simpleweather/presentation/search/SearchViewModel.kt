/*
 * Gives the search screen its communications as plain fields for Java callers. Predictions arrive
 * through the injected SearchCommunication, which this view model watches for its whole life. Each
 * prediction list and each history load becomes an update that post runs on the main thread.
 */
package com.github.obnevio.simpleweather.presentation.search

import actions.ActionVisitor
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.RootNavigationHandler
import app.search.ui.SearchHistoryUpdate
import app.search.ui.SearchPredictionUpdate
import communication.BooleanCommunication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import searching.SearchInteractor
import searchstate.QueryCommunication
import searchstate.ResultsCommunication
import searchstate.SearchCommunication
import searchstate.SearchCommunicationImpl

/**
 * The search screen: the autocomplete results for the text typed in the home toolbar go to
 * [predictionCommunication], the search history to [listCommunication]; a picked place is kept in
 * the history.
 */
class SearchViewModel(
    val query: QueryCommunication,
    actionVisitor: ActionVisitor,
    private val predictions: SearchCommunication,
    private val interactor: SearchInteractor,
    resultsCommunication: ResultsCommunication,
    navigation: RootNavigationHandler
) : ViewModel() {
    @JvmField
    val listCommunication = resultsCommunication

    @JvmField
    val predictionCommunication = SearchCommunicationImpl()

    @JvmField
    val actionCommunication = actionVisitor

    @JvmField
    val loadingCommunication = BooleanCommunication()

    @JvmField
    val navigation = navigation

    /**
     * Each list launches its own coroutine, which wraps the list in a SearchPredictionUpdate and
     * runs it through post.
     */
    private val onPredictions = Observer<List<Any>> {
        viewModelScope.launch { post(SearchPredictionUpdate(this@SearchViewModel, it, null)) }
    }

    init {
        // observeForever has no lifecycle, so onCleared must remove this observer; otherwise the
        // communication keeps holding it and this view model.
        predictions.observeForever(onPredictions)
    }

    /**
     * history() is read inside the coroutine, before the update is posted.
     */
    fun loadHistory() = viewModelScope.launch { post(SearchHistoryUpdate(this@SearchViewModel, interactor.history(), null)) }

    /**
     * Suspends, so the caller supplies the scope.
     */
    suspend fun select(id: String, title: String) = interactor.select(id, title)

    /** Runs a list update (a compiled suspend block) on the main thread. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun post(update: Any) = withContext(Dispatchers.Main, update as suspend CoroutineScope.() -> Unit)

    override fun onCleared() = predictions.removeObserver(onPredictions)
}
