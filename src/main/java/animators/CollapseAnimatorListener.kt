/*
 * Acts only when the collapse animation ends, working on the search view's bindings and the
 * platform's input manager.
 */
package animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.github.obnevio.simpleweather.core.presentation.view.SearchView

/**
 * Ends the collapse of the search bar: the expanded bar is hidden (kept laid out), the query
 * emptied and the keyboard closed.
 */
class CollapseAnimatorListener(private val searchView: SearchView, private val animator: Animator) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Detaching first makes this a one-shot listener, so each collapse has to register it
        // again before it starts the animator.
        animator.removeListener(this)
        val input = searchView.binding.searchInputText
        searchView.binding.expandedView.visibility = View.INVISIBLE
        input.setText("")
        val imm = searchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hide the keyboard even if it was opened explicitly; the input field's window
        // token identifies the window.
        imm.hideSoftInputFromWindow(input.windowToken, 0)
    }
}
