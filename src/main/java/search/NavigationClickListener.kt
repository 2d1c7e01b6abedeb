/*
 * Reads the binding on each click, so a click after the view is destroyed throws from
 * BaseFragment's check.
 */
package search

import android.view.View

/** The toolbar's back arrow while searching: collapses the search view. */
class NavigationClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.binding.appbarMain.searchView.collapse()
}
