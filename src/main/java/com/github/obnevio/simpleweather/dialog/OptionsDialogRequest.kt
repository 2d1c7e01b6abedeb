package com.github.obnevio.simpleweather.dialog

/** A dialog offering two ways to get a first place: [first] runs the search option, [second] the device's location. */
class OptionsDialogRequest(val first: () -> Unit, val second: () -> Unit)
