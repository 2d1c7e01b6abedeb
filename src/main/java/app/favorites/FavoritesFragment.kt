/*
 * Shows the favorite places as tabbed pages of a ViewPager2, driven by FavoritesViewModel. While
 * the view lives, a collected state flow renders each state on this fragment, the delete menu item
 * and the shimmer. Each places list from showViewModel rebuilds the pager adapter and the tab
 * mediator. Dialog requests and chosen options arrive through observed view model streams. A
 * preferences listener, registered in onCreate and removed in onDestroy, reacts to units, time and
 * language changes, and the current page is saved in onPause and restored before the pager draws.
 */
package app.favorites

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.os.LocaleListCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.github.obnevio.simpleweather.R
import adapters.FavoritesPagerAdapter
import com.github.obnevio.simpleweather.app.state.EmptyState
import com.github.obnevio.simpleweather.app.state.LoadedState
import com.github.obnevio.simpleweather.core.presentation.view.SearchView
import com.github.obnevio.simpleweather.databinding.FragmentFavoritesBinding
import com.github.obnevio.simpleweather.dialog.ConfirmationRequest
import com.github.obnevio.simpleweather.dialog.OptionsDialogRequest
import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dialogs.DialogFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tabs.ScrollStateHolder

class FavoritesFragment : BaseBindingFragment<FragmentFavoritesBinding>(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    override val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFavoritesBinding
        get() = FragmentFavoritesBinding::inflate

    @JvmField var adapter: FavoritesPagerAdapter? = null
    @JvmField var tabLayout: TabLayout? = null
    private var mediator: TabLayoutMediator? = null
    /**
     * Set only in the showViewModel callback, yet savePage and the pre-draw restore both read it,
     * so that callback must have run before either of them.
     */
    lateinit var viewPager: ViewPager2
    val viewModel: FavoritesViewModel by viewModels()
    /**
     * Its callback asks the view model to locate the device, and onCreate binds it to this
     * fragment.
     */
    @JvmField val permissionLauncher = PermissionLauncher { viewModel.locate() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The file name must match the one in onDestroy, or the listener is never removed.
        requireContext()
            .getSharedPreferences("${requireContext().packageName}_preferences", Context.MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(this)

        permissionLauncher.initLauncher(this)

        // Loads only on a fresh creation, so a fragment restored from saved state skips this.
        // launchWhenStarted holds the load back until the fragment is started.
        if (savedInstanceState == null) lifecycleScope.launchWhenStarted { loadFavorites(viewModel) }
    }

    override fun onDestroy() {
        requireContext()
            .getSharedPreferences("${requireContext().packageName}_preferences", Context.MODE_PRIVATE)
            .unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    /**
     * Stores the current page so that onViewCreated's pre-draw step can restore it.
     */
    override fun onPause() {
        savePage()
        super.onPause()
    }

    private fun savePage() {
        viewModel.savePage(viewPager.currentItem)
    }

    /**
     * Derives the state again each time the fragment resumes: EmptyState when the model has no
     * places, otherwise LoadedState.
     */
    override fun onResume() {
        super.onResume()
        val state = if (viewModel.isFavoritesEmptyInModel()) EmptyState else LoadedState
        viewModel.state.update(state)
    }

    /**
     * A change to units or time flags a page refresh. A language change applies the stored tag to
     * the whole app, with the language_eng string as the default when the key has no value. A null
     * key matches no branch.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == resources.getString(R.string.key_units) || key == resources.getString(R.string.key_time)) {
            viewModel.onRefreshPage.update(true)
        } else if (key == resources.getString(R.string.key_language)) {
            val language = sharedPreferences?.getString(key, resources.getString(R.string.language_eng))
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        val deleteMenuItem =
            activity.findViewById<Toolbar>(R.id.toolbar_main).menu.findItem(R.id.action_delete)
        // The shimmer starts out stopped and is then handed to each state's show.
        val shimmer = binding.shimmerFavorites
        shimmer.hideShimmer()

        val owner = viewLifecycleOwner
        // Collects states while the view lifecycle is at least CREATED, so collection stops once
        // the view is destroyed.
        owner.lifecycleScope.launchWhenCreated {
            repeatOnLifecycleSuspend(owner, viewModel) { state ->
                state.show(this@FavoritesFragment, deleteMenuItem, shimmer)
            }
        }
        // A view rebuilt on return from another screen loads the places as they are saved now.
        if (adapter != null) owner.lifecycleScope.launchWhenStarted { loadFavorites(viewModel) }
        // Runs for each delivered places list: a new adapter replaces the old one, and the tab
        // layout is looked up in the activity each time.
        viewModel.showViewModel { favorites ->
            adapter = FavoritesPagerAdapter(this, favorites)
            viewPager = binding.viewPagerFavorites
            viewPager.adapter = adapter
            tabLayout = activity.findViewById(R.id.tab_layout)
            // The previous load's mediator lets go of the pager and tabs before a new one attaches.
            mediator?.detach()
            // The tab_layout view must exist in the activity, or the !! throws here.
            // ScrollStateHolder(0) is passed as the tab configuration strategy.
            mediator = TabLayoutMediator(tabLayout!!, viewPager, ScrollStateHolder(0)).apply { attach() }
            // The pages are shown again at the end of every load, so a pull's spinner stops here.
            FavoritesActionLambda(this, 1).invoke()
        }
        // Marks the view as loaded at once, and onResume, which runs afterwards, changes this to
        // EmptyState if there are no places.
        viewModel.state.update(LoadedState)

        deleteMenuItem?.setOnMenuItemClickListener {
            // Asks to confirm the deletion of the place on the current page.
            MenuItemClickListener(this, 0).onMenuItemClick(it)
            return@setOnMenuItemClickListener true
        }

        binding.swipeRefreshLayout.setOnRefreshListener(RefreshAction(this))
        // A confirmation request opens the confirm dialog in the child fragment manager under the
        // request's tag. An options request shows a two-item list: item 0 (search) runs first and
        // item 1 (location) runs second.
        viewModel.dialogs.observe(owner) { request ->
            if (request is ConfirmationRequest) {
                DialogFactory.create(request.confirm, request.cancel, request.message).show(childFragmentManager, request.tag)
            } else if (request is OptionsDialogRequest) {
                val options = arrayOf(getString(R.string.option_search), getString(R.string.option_location))
                AlertDialog.Builder(requireContext()).setItems(options) { _, which ->
                    if (which == 0) request.first() else request.second()
                }.show()
            }
        }
        // Option 0 expands the activity's search view, and any other value goes to
        // FavoritesActionLambda(this, 0).
        viewModel.options.observe(owner) { option ->
            if (option == 0) activity.findViewById<SearchView>(R.id.search_view).expand()
            else FavoritesActionLambda(this, 0).invoke()
        }
        // With no places the options dialog is asked for, otherwise their update is started.
        @Suppress("UNCHECKED_CAST")
        owner.lifecycleScope.launch(block = FavoritesObserverCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        // Deferred to the pager's next pre-draw, it then jumps to the saved page without smooth
        // scrolling.
        viewPager.doOnPreDraw { viewPager.setCurrentItem(viewModel.savedPage(), false) }
    }
}
