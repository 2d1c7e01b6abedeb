package com.github.obnevio.simpleweather.presentation.addlocation

import actions.ActionVisitor
import addlocation.AddLocationInteractor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import navigators.LocationNavigator
import places.Place

/**
 * The screen of a searched place (its Places id under "id" in the arguments): adding it keeps it
 * among the saved places and goes back home.
 */
class AddLocationViewModel(
    savedStateHandle: SavedStateHandle,
    private val interactor: AddLocationInteractor,
    private val navigator: LocationNavigator,
    val actions: ActionVisitor
) : ViewModel() {
    val placeId: String? = savedStateHandle["id"]

    fun add(place: Place) = viewModelScope.launch {
        interactor.add(place)
        navigator.navigateHome()
    }
}
