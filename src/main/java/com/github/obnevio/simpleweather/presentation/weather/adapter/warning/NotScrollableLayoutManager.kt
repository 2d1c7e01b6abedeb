/*
 * Vertical linear layout manager whose canScrollVertically always returns false, so the list
 * cannot scroll.
 */
package com.github.obnevio.simpleweather.presentation.weather.adapter.warning

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NotScrollableLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}
