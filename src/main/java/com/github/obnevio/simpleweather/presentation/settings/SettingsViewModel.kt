package com.github.obnevio.simpleweather.presentation.settings

import androidx.lifecycle.ViewModel
import app.navigation.RootNavigationHandler
import com.github.obnevio.simpleweather.app.messages.Messages
import d.Repository

/**
 * Dependencies are public properties, and repository may be null, so callers must check it.
 */
class SettingsViewModel(
    val repository: Repository?,
    val navigation: RootNavigationHandler,
    val messages: Messages
) : ViewModel()
