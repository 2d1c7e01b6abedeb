/*
 * Bundles what MainActivity observes: navigation, refresh state and messages. Creating it
 * schedules the periodic update, once per view model rather than on each configuration change.
 */
package com.github.obnevio.simpleweather.presentation.main

import androidx.lifecycle.ViewModel
import app.navigation.RootNavigationHandler
import state.RefreshState
import state.SettingsState
import work.WorkScheduler

/**
 * The activity's view model: the app's navigation commands and messages to run and show, and the
 * background update, kept scheduled from the first start on.
 */
class MainViewModel(
    val navigation: RootNavigationHandler,
    val refreshState: RefreshState,
    val messages: SettingsState,
    workScheduler: WorkScheduler
) : ViewModel() {
    init {
        workScheduler.schedulePeriodic()
    }
}
