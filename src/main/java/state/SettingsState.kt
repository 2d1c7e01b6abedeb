package state

import com.github.obnevio.simpleweather.app.messages.Messages

/** The messages that the settings screen leaves for the activity to show. */
class SettingsState : Messages()
