/*
 * Routes search bar taps, by kind, to expanding, clearing or collapsing the bar.
 */
package listeners

import android.view.View
import com.github.obnevio.simpleweather.core.presentation.view.SearchView

/**
 * Clicks on the search bar. Kinds 0 and 2 (the collapsed bar, before and after a search) expand
 * it; kind 1 (the clear button) empties the query, or collapses the bar when it is already empty.
 */
class SearchClickListener(private val searchView: SearchView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val input = searchView.binding.searchInputText
        when {
            // Any kind other than 1 expands the bar.
            kind != 1 -> searchView.expand()
            // Example: with the query "Par", the first tap clears it and a second tap collapses
            // the bar. A null text also collapses it.
            input.text.isNullOrEmpty() -> searchView.collapse()
            else -> input.setText("")
        }
    }
}
