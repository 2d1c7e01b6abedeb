package items

/** A search that found nothing or failed, as a row of the search lists. */
data class FailureItem(val exception: Exception)
