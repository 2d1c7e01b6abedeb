package com.github.obnevio.simpleweather.presentation.search

import actions.ActionVisitor
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.RootNavigationHandler
import communication.BooleanCommunication
import kotlinx.coroutines.launch
import searching.SearchInteractor
import searchstate.QueryCommunication
import searchstate.ResultsCommunication
import searchstate.SearchCommunication

/**
 * The search screen: the typed text and its autocomplete results come from the home toolbar; the
 * screen lists the search history in [listCommunication], and a picked place is kept in it.
 */
class SearchViewModel(
    val query: QueryCommunication,
    actionVisitor: ActionVisitor,
    val predictions: SearchCommunication,
    private val interactor: SearchInteractor,
    resultsCommunication: ResultsCommunication,
    navigation: RootNavigationHandler
) : ViewModel() {
    @JvmField
    val listCommunication = resultsCommunication

    @JvmField
    val actionCommunication = actionVisitor

    @JvmField
    val loadingCommunication = BooleanCommunication()

    @JvmField
    val navigation = navigation

    fun loadHistory() = viewModelScope.launch { listCommunication.post(interactor.history()) }

    suspend fun select(id: String, title: String) = interactor.select(id, title)
}
