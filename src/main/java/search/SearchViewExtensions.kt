package search

import android.widget.EditText
import com.github.obnevio.simpleweather.app.ui.SearchQueryListener
import com.github.obnevio.simpleweather.core.presentation.view.SearchView

// The home screen sets the search view's listeners through these.

fun SearchView.setExpandFragment(listener: (() -> Unit)?) {
    expandFragment = listener
}

fun SearchView.setCollapseFragment(listener: (() -> Unit)?) {
    collapseFragment = listener
}

fun SearchView.setAnimationHandle(listener: SearchQueryListener?) {
    animationHandle = listener
}

fun SearchView.getAnimationHandle(): SearchQueryListener? = animationHandle

fun SearchView.getInput(): EditText = binding.searchInputText
