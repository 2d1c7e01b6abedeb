/*
 * Drives the home screen. On creation it posts a FavoritesSearchNavigation, carrying the root
 * handler and 0, on its own HomeNavigation, and state is that same object. Each search first
 * passes the text on through QueryCommunication and then fetches predictions in viewModelScope.
 * showResult posts results through SearchCommunication.
 */
package com.github.obnevio.simpleweather.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import search.fetchPredictions
import app.navigation.RootNavigationHandler
import autocomplete.AutocompleteInteractor
import mapper.ListMapper
import navigation.FavoritesSearchNavigation
import navigation.HomeNavigation
import searchstate.QueryCommunication
import searchstate.SearchCommunication

/**
 * The home screen: its navigation (first the saved places, then search and settings as the
 * toolbar asks), and the text typed into its search view with the autocomplete results for it.
 * [context] is the app's root navigation, which the screens it opens send their commands through.
 */
class MainContentViewModel(
    @JvmField val context: RootNavigationHandler,
    val interactor: AutocompleteInteractor,
    val listMapper: ListMapper,
    private val queryCommunication: QueryCommunication,
    private val searchCommunication: SearchCommunication,
    @JvmField val navigation: HomeNavigation
) : ViewModel() {
    /** The navigations the home screen runs with its own fragment manager. */
    val state: HomeNavigation get() = navigation

    init {
        // Posted once per view model, so a configuration change does not navigate again.
        navigation.post(FavoritesSearchNavigation(context, 0))
    }

    /** Passes the text on and asks autocomplete for the places it names. */
    fun search(query: String) {
        queryCommunication.post(query)
        // Each call starts its own coroutine, and all of them stop when the view model is cleared.
        viewModelScope.launch { fetchPredictions(this@MainContentViewModel, query) }
    }

    fun showResult(results: List<Any>) = searchCommunication.post(results)
}
