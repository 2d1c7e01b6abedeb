/*
 * Search bar that switches between a collapsed view and an expanded input using a circular reveal.
 * expand and collapse first call the onExpand or onCollapse callback. They then swap the collapsed
 * view's click listener and run a reveal that grows from, or shrinks to, the collapsed icon's
 * center. The expanded state is read from the expanded view's visibility and saved with the
 * children's states. On restore it is applied without animation, and the keyboard is shown if the
 * bar was expanded.
 */
package com.github.obnevio.simpleweather.core.presentation.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import animators.CollapseAnimatorListener
import bindings.SearchViewBinding
import interpolators.RevealInterpolator
import listeners.SearchClickListener
import app.view.SearchViewAnimatorListener
import com.github.obnevio.simpleweather.app.ui.SearchQueryListener

class SearchView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val binding: SearchViewBinding

    var onCollapse: (() -> Unit)? = null
    var onExpand: (() -> Unit)? = null
    var queryListener: SearchQueryListener? = null

    init {
        binding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Each SearchClickListener receives this view and an integer: 0 for collapsedView here, 1
        // for clearButton, and 2 when collapse reinstalls the listener on collapsedView.
        binding.collapsedView.setOnClickListener(SearchClickListener(this, 0))
        binding.clearButton.setOnClickListener(SearchClickListener(this, 1))
    }

    fun expand() {
        onExpand?.invoke()
        // Removing the collapsed view's listener stops further clicks on it while expanded, and
        // the input text is emptied before the reveal starts.
        binding.apply {
            hideClearButton()
            clearSearchText()
            revealExpandedView()
        }
    }

    fun collapse() {
        onCollapse?.invoke()
        binding.apply {
            // A listener is put back on collapsedView before the shrinking animation starts.
            showClearButton()
            hideExpandedView()
        }
    }

    private fun SearchViewBinding.showClearButton() {
        collapsedView.setOnClickListener(SearchClickListener(this@SearchView, 2))
    }

    private fun SearchViewBinding.hideClearButton() {
        collapsedView.setOnClickListener(null)
    }

    private fun SearchViewBinding.clearSearchText() {
        searchInputText.setText("")
    }

    private fun SearchViewBinding.revealExpandedView() {
        expandedView.visibility = View.VISIBLE
        // The center comes from the icon's left, right, top and bottom in its parent's
        // coordinates; for example, left 20 and right 68 give x 44.
        val (x, y) = getCenter(collapsedIcon)
        // The radius grows from 0 to this SearchView's width over the system's short animation
        // time.
        ViewAnimationUtils.createCircularReveal(expandedView, x, y, 0f, width.toFloat()).apply {
            interpolator = RevealInterpolator()
            duration =
                resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            start()
            // The listener is added after start but still receives the animation's end.
            addListener(SearchViewAnimatorListener(this@SearchView))
        }
    }

    private fun SearchViewBinding.hideExpandedView() {
        val (x, y) = getCenter(collapsedIcon)
        // Mirrors the reveal: the radius shrinks from the width to 0, and CollapseAnimatorListener
        // receives this view and the animator.
        ViewAnimationUtils.createCircularReveal(expandedView, x, y, width.toFloat(), 0f).apply {
            duration =
                resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            interpolator = RevealInterpolator()
            start()
            addListener(CollapseAnimatorListener(this@SearchView, this))
        }
    }

    private fun getCenter(view: View): Pair<Int, Int> = with(view) {
        (right + left) / 2 to (top + bottom) / 2
    }

    /**
     * The children are frozen inside this view's own bundle, not the shared container, so their
     * ids cannot collide with those of other views.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * KEY_EXPANDED is taken from the expanded view's visibility at the moment of saving.
     */
    override fun onSaveInstanceState(): Parcelable = bundleOf(
        KEY_EXPANDED to isExpanded(),
        KEY_STATE to super.onSaveInstanceState()
    ).apply {
        val childViewStates = SparseArray<Parcelable>()
        children.forEach { it.saveHierarchyState(childViewStates) }
        putSparseParcelableArray(KEY_CHILD_VIEW_STATE, childViewStates)
    }

    /**
     * Counts as expanded only while expandedView is VISIBLE; INVISIBLE or GONE both count as
     * collapsed.
     */
    fun isExpanded(): Boolean = binding.expandedView.visibility == View.VISIBLE

    override fun onRestoreInstanceState(state: Parcelable?) {
        var modifiedState: Parcelable? = state
        if (state is Bundle) {
            modifiedState = state.getParcelable(KEY_STATE)
            // Defaults to collapsed when the bundle lacks the flag.
            val expanded = state.getBoolean(KEY_EXPANDED, false)
            with(binding) {
                if (expanded) {
                    // Visibility is set directly, so no reveal animation runs on restore.
                    expandedView.visibility = View.VISIBLE
                    searchInputText.apply {
                        requestFocus()
                        with(
                            this@SearchView.context
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        ) {
                            // Asks for the keyboard with an implicit request, following the focus
                            // request above.
                            showSoftInput(this@apply, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }
                } else {
                    expandedView.visibility = View.INVISIBLE
                    searchInputText.setText("")
                }
            }
            // Uses the typed getter on Android 13 and later and the untyped one before; the child
            // states are restored after the visibility has been set.
            val childViewStates = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getSparseParcelableArray(KEY_CHILD_VIEW_STATE, Parcelable::class.java)
            } else {
                state.getSparseParcelableArray<Parcelable>(KEY_CHILD_VIEW_STATE)
            }
            childViewStates?.let { container ->
                children.forEach { it.restoreHierarchyState(container) }
            }
        }
        super.onRestoreInstanceState(modifiedState)
    }

    companion object {
        private const val KEY_EXPANDED = "key_expanded"
        private const val KEY_STATE = "key_state"
        private const val KEY_CHILD_VIEW_STATE = "key_child_view_state"
    }
}
