/*
 * Builds one LocationItem from the three strings, in the same order, with no checks.
 */
package searching

import items.LocationItem

/** A place found by the search, as a row of the search lists. */
class SearchItemMapper : searchui.SearchItemMapper {
    override fun map(id: String, title: String, subtitle: String) = LocationItem(id, title, subtitle)
}
