/*
 * Pairs a resource provider with a SearchPresenter built over the shared data source; every later
 * read of repository returns that same presenter.
 */
package autocomplete

import presenter.SearchPresenter
import resources.ResourceProvider

/**
 * The home toolbar's autocomplete over the data source the DI filled; the presenter is made on
 * first use, once it is filled.
 */
class AutocompleteInteractor(private val dataSource: AutocompleteDataSource, val resources: ResourceProvider) {
    val repository by lazy { SearchPresenter(dataSource) }
}
