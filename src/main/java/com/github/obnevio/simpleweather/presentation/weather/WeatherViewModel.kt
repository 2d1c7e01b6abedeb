/*
 * All pages share the ActionVisitor and the UpdateCommunication. Each view model therefore
 * observes both forever from init and removes its observers in onCleared. Loads and updates run in
 * viewModelScope and push their result into listHeader, which the fragment observes. onPageClick
 * lets the current state, or the default one before any state exists, send its action.
 */
package com.github.obnevio.simpleweather.presentation.weather

import actions.Action
import actions.ActionVisitor
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ListHeader
import app.weather2.DefaultWeatherViewDelegate
import app.weather2.WeatherViewDelegate
import communication.UpdateCommunication
import interaction.WeatherInteractor
import kotlinx.coroutines.launch

/**
 * The weather page of the place whose id the page was opened with. It loads the place's weather
 * from the cache on start, again when the settings it shows by change (UpdateCommunication), and
 * what the page's own action asks for: the cached weather or a fresh one from the network.
 */
class WeatherViewModel(
    savedStateHandle: SavedStateHandle,
    private val interactor: WeatherInteractor,
    private val listHeader: ListHeader,
    private val actions: ActionVisitor,
    private val updates: UpdateCommunication,
) : ViewModel() {

    /**
     * Throws IllegalArgumentException with "no place id" when the arguments lack the id.
     */
    private val id: String = requireNotNull(savedStateHandle.get<String>(WeatherFragment.KEY_ID)) { "no place id" }

    // Every page's view model hears every action; only the page that sent one acts on it.
    private var sending = false
    private val actionObserver = Observer<Action> { action ->
        if (sending) when (action) {
            Action.GetDefaultWeatherClicked -> load()
            Action.UpdateWeatherClicked -> update()
            // A selection is not this page's concern.
            Action.SELECTED -> Unit
        }
    }
    /**
     * A false value is ignored; only true reloads.
     */
    private val updateObserver = Observer<Boolean> { refresh -> if (refresh) load() }

    init {
        actions.observeForever(actionObserver)
        updates.observeForever(updateObserver)
        load()
    }

    fun observe(owner: LifecycleOwner, observer: Observer<in WeatherViewDelegate>) = listHeader.observe(owner, observer)

    fun onPageClick() {
        // sending is true only while onCommunicationOut runs, and finally clears it even if that
        // throws, so only actions delivered during this call are acted on.
        sending = true
        try {
            (listHeader.value() ?: DefaultWeatherViewDelegate.DEFAULT).onCommunicationOut(actions)
        } finally {
            sending = false
        }
    }

    private fun load() {
        viewModelScope.launch { interactor.weather(id).onCommunicationIn(listHeader) }
    }

    private fun update() {
        viewModelScope.launch { interactor.update(id).onCommunicationIn(listHeader) }
    }

    override fun onCleared() {
        actions.removeObserver(actionObserver)
        updates.removeObserver(updateObserver)
    }
}
