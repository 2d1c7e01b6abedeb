/*
 * Builds the list mapper once per presenter, wrapping a SearchResultMapper with its own
 * ErrorLogger. It also builds the result factory from the data source's place mapper and exposes
 * both as plain Java fields. getToken and getClient ask the data source afresh on each call.
 */
package presenter

import autocomplete.AutocompleteDataSource
import mapping.ErrorLogger
import results.PlaceSearchResultFactory
import results.SearchResultFactory
import results.SearchResultListMapper
import results.SearchResultMapper

/** The home toolbar's autocomplete requests and how their answers become list rows. */
class SearchPresenter(private val dataSource: AutocompleteDataSource) {
    @JvmField
    val resultListMapper = SearchResultListMapper(SearchResultMapper(ErrorLogger()))

    @JvmField
    val resultFactory: SearchResultFactory = PlaceSearchResultFactory(dataSource.placeMapper)

    fun getToken() = dataSource.getToken()

    fun getClient() = dataSource.getClient()
}
