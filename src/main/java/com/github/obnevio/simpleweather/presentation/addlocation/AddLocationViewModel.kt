/*
 * The add runs in viewModelScope, so it outlives configuration changes and stops when the view
 * model is cleared. The screen observes place and leaves through the navigator.
 */
package com.github.obnevio.simpleweather.presentation.addlocation

import actions.ActionVisitor
import addlocation.AddLocationInteractor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import navigators.LocationNavigator
import places.Place

/**
 * The screen of a searched place (its Places id under "id" in the arguments): the place is found
 * and kept among the saved places once, when the screen opens.
 */
class AddLocationViewModel(
    savedStateHandle: SavedStateHandle,
    private val interactor: AddLocationInteractor,
    private val navigator: LocationNavigator,
    val actions: ActionVisitor
) : ViewModel() {
    val placeId: String? = savedStateHandle["id"]

    /** The kept place, or null when it could not be found or its weather not fetched. */
    val place = MutableLiveData<Place?>()

    init {
        // With no id nothing is launched and place is never set, so its observers never fire.
        placeId?.let { id ->
            viewModelScope.launch {
                place.value = try {
                    interactor.add(id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    fun close() = navigator.navigateHome()
}
