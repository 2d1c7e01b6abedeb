/*
 * A TextWatcher that ignores the before and during callbacks and passes the full text on after
 * each edit; a null Editable is passed on as an empty string.
 */
package com.github.obnevio.simpleweather.app.ui

import android.text.Editable
import android.text.TextWatcher

/** Hands the search input's text to [onQuery] after each change. */
class SearchQueryListener(private val onQuery: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = onQuery(s?.toString().orEmpty())
}
