/*
 * Runs the main search screen by linking a toolbar menu and an expandable SearchView to
 * MainContentViewModel. Listeners are built once in onViewCreated. They are attached to the
 * SearchView in onResume and detached in onPause, so they act only while the fragment is resumed.
 * The companion helpers switch the menu and padding between the expanded and collapsed toolbar
 * modes.
 */
package search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.github.obnevio.simpleweather.R
import com.github.obnevio.simpleweather.core.presentation.view.SearchView
import com.github.obnevio.simpleweather.databinding.FragmentMainBinding
import com.github.obnevio.simpleweather.presentation.main.MainContentViewModel
import com.github.obnevio.simpleweather.app.ui.SearchQueryListener
import app.favorites.MenuItemClickListener

class SearchFragment : BaseFragment<FragmentMainBinding>() {

    companion object {
        /**
         * This pairs with showMenuItems. This one hides every item and sets only the end padding
         * to the collapsed dimension. showMenuItems makes every item visible and sets all padding
         * back to zero.
         */
        fun hideMenuItems(toolbar: Toolbar) {
            toolbar.setPadding(0, 0, toolbar.resources.getDimensionPixelSize(R.dimen.toolbar_collapsed_end_padding), 0)
            toolbar.menu.let { menu ->
                for (i in 0 until menu.size()) menu.getItem(i).isVisible = false
            }
        }

        fun showMenuItems(toolbar: Toolbar) {
            toolbar.setPadding(0, 0, 0, 0)
            toolbar.menu.let { menu ->
                for (i in 0 until menu.size()) menu.getItem(i).isVisible = true
            }
        }
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainBinding =
        FragmentMainBinding::inflate

    /**
     * Every lateinit field is set in onViewCreated, which runs before onViewStateRestored and
     * onResume read them.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var searchView: SearchView
    private lateinit var expandListener: SearchExpandListener
    private lateinit var collapseListener: SearchExpandListener
    private lateinit var queryListener: SearchQueryListener

    val viewModel by viewModels<MainContentViewModel>()

    override fun onResume() {
        super.onResume()
        searchView.onExpand = expandListener
        searchView.onCollapse = collapseListener
        searchView.binding.searchInputText.addTextChangedListener(queryListener)
        searchView.queryListener = queryListener
        // If the search was still expanded when the fragment paused, its menu items stay hidden on
        // resume.
        if (searchView.isExpanded()) hideMenuItems(toolbar)
    }

    override fun onPause() {
        super.onPause()
        searchView.onExpand = null
        searchView.onCollapse = null
        // This removes queryListener, because onResume stored it as the query listener. Clearing
        // the listener before this line would leave the text listener attached.
        searchView.binding.searchInputText.removeTextChangedListener(searchView.queryListener)
        searchView.queryListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The menu must be inflated here, before the findItem lookup below, so that the settings
        // item exists when it is looked up.
        toolbar = binding.appbarMain.toolbarMain.apply { inflateMenu(R.menu.home_menu) }
        searchView = binding.appbarMain.searchView
        expandListener = SearchExpandListener(this)
        collapseListener = SearchExpandListener(this)
        // The lambda sends each query it receives on to viewModel.search.
        queryListener = SearchQueryListener { query -> viewModel.search(query) }
        val activity = requireActivity()
        // Because the back callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed, and a recreated view does not add a second one.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback(this, activity))
        toolbar.menu.findItem(R.id.action_settings).setOnMenuItemClickListener(MenuItemClickListener(this))
        // A third SearchExpandListener instance observes state, separate from the expand and
        // collapse listeners.
        viewModel.state.observe(viewLifecycleOwner, SearchExpandListener(this))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The restored expansion state picks the toolbar mode. The back navigation icon and its
        // click listener exist only while the search is expanded.
        if (searchView.isExpanded()) {
            hideMenuItems(toolbar)
            toolbar.setNavigationIcon(R.drawable.ic_back)
            toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        } else {
            toolbar.navigationIcon = null
            showMenuItems(toolbar)
        }
    }
}
