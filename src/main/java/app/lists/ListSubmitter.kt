package app.lists

/** The weather page states' name for lists.ListSubmitter. */
typealias ListSubmitter = lists.ListSubmitter
