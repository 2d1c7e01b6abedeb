/*
 * Holds a page's three item lists and hands them together to a ListSubmitter.
 */
package app.weather2

import lists.ListSubmitter

/**
 * The hourly, daily and warning items of a page.
 */
data class ListUiData(
    val hourly: List<*>,
    val daily: List<*>,
    val warnings: List<*>,
) {
    fun submitLists(submitter: ListSubmitter) = submitter.submit(hourly, daily, warnings)
}
