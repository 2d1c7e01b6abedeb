package app.listui

/** The weather page states' name for the page's state holder (app.ui.ListHeader). */
typealias ListUiIn = app.ui.ListHeader
