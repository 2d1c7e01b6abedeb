/*
 * Ignores null, running, failed and cancelled updates. Only on SUCCEEDED does it post true to
 * onRefreshPage, and then it calls then.
 */
package com.github.obnevio.simpleweather.observer

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel

/** Watches the update the favorites screen started: once it succeeds, the pages reload and [then] runs. */
class ObserverLambda(kind: Int, private val viewModel: FavoritesViewModel, private val then: () -> Unit) : Observer<WorkInfo?> {
    override fun onChanged(value: WorkInfo?) {
        if (value?.state != WorkInfo.State.SUCCEEDED) return
        viewModel.onRefreshPage.update(true)
        then()
    }
}
