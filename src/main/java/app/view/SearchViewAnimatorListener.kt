/*
 * When the animation ends, focuses the search input and asks the input method manager to show the
 * soft keyboard for it; start, cancel and repeat are ignored.
 */
package app.view

import android.animation.Animator
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.github.obnevio.simpleweather.core.presentation.view.SearchView

class SearchViewAnimatorListener(
    private val searchView: SearchView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // Focus comes first because showSoftInput acts on the view that currently holds focus.
        searchView.binding.searchInputText.requestFocus()

        val imm =
            searchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(searchView.binding.searchInputText, InputMethodManager.SHOW_IMPLICIT)
    }
}
