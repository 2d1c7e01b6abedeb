package com.github.obnevio.simpleweather.presentation.weather.adapter.warning

import androidx.recyclerview.widget.LinearLayoutManager

class NotScrollableLayoutManager(vertical: Int) : LinearLayoutManager(vertical) {
    /**
     * Always false, so this manager never scrolls vertically, whatever orientation it is given.
     */
    override fun canScrollVertically(): Boolean = false
}
