package items

/** A place in the search lists: its Places id, its name and where it is. */
data class LocationItem(val id: String, val title: String, val subtitle: String)
