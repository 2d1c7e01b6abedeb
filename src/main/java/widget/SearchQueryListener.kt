package widget

/** The search view's text listener; one class with the home screen's. */
typealias SearchQueryListener = com.github.obnevio.simpleweather.app.ui.SearchQueryListener
