/*
 * Closes the about screen by asking the home navigation listener to go home.
 */
package com.github.obnevio.simpleweather.presentation.about

import androidx.lifecycle.ViewModel
import app.navigation.HomeNavigationListener

/** The about screen only leaves again. */
class AboutViewModel(private val navigation: HomeNavigationListener) : ViewModel() {
    fun close() = navigation.navigateHome()
}
