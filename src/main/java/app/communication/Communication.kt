package app.communication

import app.navigation.NavigationCommand

/** The channel of navigation commands that the activity runs on its fragment manager. */
open class Communication : communication.Communication<NavigationCommand>()
