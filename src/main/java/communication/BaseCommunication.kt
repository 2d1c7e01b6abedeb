package communication

import navigation.ScreenNavigation

/** The channel of screen navigations that the home screen runs with its own fragment manager. */
open class BaseCommunication : Communication<ScreenNavigation>()
