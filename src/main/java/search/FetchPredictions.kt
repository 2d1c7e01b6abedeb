/*
 * Asks for region-only autocomplete predictions for a query and passes the outcome to the view
 * model's showResult. A non-blank query goes to the repository's Places client with the
 * repository's session token. Both success and failure are handled by separate
 * AutocompleteCallback instances.
 */
package search

import com.github.obnevio.simpleweather.presentation.main.MainContentViewModel
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import search.result.AutocompleteCallback
import search.result.Failure
import errors.NoPredictionsException

suspend fun fetchPredictions(model: MainContentViewModel, query: String) {
    val repository = model.interactor.repository
    val showResult = model::showResult
    // A query of only spaces sends no request. It shows a mapped single Failure holding
    // NoPredictionsException.
    if (query.isNotBlank()) {
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(query)
            .setSessionToken(repository.getToken())
            .setTypeFilter(TypeFilter.REGIONS)
            .build()

        val task = repository.getClient().findAutocompletePredictions(request)
        task.addOnSuccessListener(AutocompleteCallback(repository, showResult))
        task.addOnFailureListener(AutocompleteCallback(repository, showResult))
    } else showResult(repository.resultListMapper.mapResults(listOf(Failure(NoPredictionsException()))))
}
