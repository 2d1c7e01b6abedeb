/*
 * One instance serves both roles: it turns the search view's expand and collapse into toolbar
 * changes and child-fragment navigation, and it carries out the view model's navigation.
 */
package search

import androidx.lifecycle.Observer
import com.github.obnevio.simpleweather.R
import navigation.FavoritesSearchNavigation
import navigation.ScreenNavigation

/**
 * The home screen's reaction to its search view and its navigation. Called by the search view
 * before it expands or collapses, it tells the two apart by the view's state at that moment:
 * expanding hides the menu, shows the back arrow and opens the search screen; collapsing undoes
 * that and goes back from the search screen. As the observer of the view model's navigation, it
 * runs each screen navigation with the home screen's own fragment manager.
 */
class SearchExpandListener(private val fragment: SearchFragment) : () -> Unit, Observer<ScreenNavigation> {

    override fun invoke() {
        val toolbar = fragment.binding.appbarMain.toolbarMain
        // The check runs before the state changes, so an expanded view here means it is about to
        // collapse.
        if (fragment.binding.appbarMain.searchView.isExpanded()) {
            toolbar.navigationIcon = null
            SearchFragment.showMenuItems(toolbar)
            // Pops the search screen that the expand branch opened through the child fragment
            // manager.
            fragment.childFragmentManager.popBackStack()
        } else {
            SearchFragment.hideMenuItems(toolbar)
            toolbar.setNavigationIcon(R.drawable.ic_back)
            // A new listener on each expansion; collapsing the view calls back into the collapse
            // branch above.
            toolbar.setNavigationOnClickListener(NavigationClickListener(fragment))
            val viewModel = fragment.viewModel
            // Posted through the view model rather than run directly, so it reaches onChanged
            // below and is carried out on the child fragment manager.
            viewModel.navigation.post(FavoritesSearchNavigation(viewModel.context, 1))
        }
    }

    /**
     * Runs for every navigation value, always on the child manager, so the screens open inside the
     * home screen.
     */
    override fun onChanged(value: ScreenNavigation) = value.navigate(fragment.childFragmentManager)
}
