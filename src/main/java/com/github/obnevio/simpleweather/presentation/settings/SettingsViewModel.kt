/*
 * Runs the settings screen's actions by posting requests instead of touching views. showAbout
 * sends a new Screen for AboutFragment to the root navigation handler's communication channel.
 * onHistoryCleared sends an indexed key to the messages channel.
 */
package com.github.obnevio.simpleweather.presentation.settings

import about.AboutFragment
import androidx.lifecycle.ViewModel
import app.navigation.ReplaceWithBackStackStrategy
import app.navigation.SlideNavigator
import com.github.obnevio.simpleweather.R
import index.SimpleIndexedKey
import screens.Screen
import app.navigation.RootNavigationHandler
import com.github.obnevio.simpleweather.app.messages.Messages
import settings.Repository

class SettingsViewModel(
    val repository: Repository?,
    val navigation: RootNavigationHandler,
    val messages: Messages
) : ViewModel() {
    fun showAbout() = navigation.communication.post(
        Screen("AboutNavigationScreen", AboutFragment::class.java, R.id.fragment_container,
            ReplaceWithBackStackStrategy.INSTANCE, SlideNavigator.INSTANCE)
    )

    /**
     * The key wraps a string resource id, not the resolved text, so whoever receives the message
     * looks up the text.
     */
    fun onHistoryCleared() = messages.post(SimpleIndexedKey(R.string.search_history_cleared))
}
