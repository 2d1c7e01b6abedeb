/*
 * Casts every element to SearchResult and maps it with the one SearchResultMapper, so any other
 * element type throws ClassCastException.
 */
package results

import search.result.SearchResult

/** Maps search results to the rows of the search lists, in order. */
class SearchResultListMapper(private val mapper: SearchResultMapper) {
    fun mapResults(results: List<*>): List<Any> = results.map { (it as SearchResult).map(mapper) }
}
