/*
 * Handles clicks on two menu items, chosen by type. Type 0 treats the owner as a FavoritesFragment
 * and posts a ConfirmationRequest to delete the favorite in the selected tab; confirming deletes
 * that place and cancelling does nothing. Any other type treats the owner as a SearchFragment and
 * posts navigation to settings. Both paths return true, so the click counts as consumed.
 */
package app.favorites;

import android.view.MenuItem;

import com.github.obnevio.simpleweather.R;
import com.github.obnevio.simpleweather.adapter.FavoritesAdapter;
import com.github.obnevio.simpleweather.decoration.ClickOwner;
import com.github.obnevio.simpleweather.dialog.ConfirmationCallbacks;
import com.github.obnevio.simpleweather.dialog.ConfirmationRequest;
import navigation.SettingsNavigation;
import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel;
import com.github.obnevio.simpleweather.presentation.main.MainContentViewModel;
import search.SearchFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    public final ClickOwner owner;

    /**
     * Each branch casts owner to the class its type expects, so the owner and type must match or a
     * ClassCastException is thrown.
     */
    public final int type;

    /** The home screen's settings item. */
    public MenuItemClickListener(ClickOwner fragment) {
        this(fragment, 1);
    }

    public MenuItemClickListener(ClickOwner fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        int type = this.type;
        ClickOwner owner = this.owner;
        switch (type) {
            case 0:
                FavoritesFragment favoritesFragment = (FavoritesFragment) owner;
                Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "it");
                FavoritesViewModel viewModel = favoritesFragment.getViewModel();
                FavoritesAdapter favoritesAdapter = favoritesFragment.adapter;
                if (favoritesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                TabLayout tabLayout = favoritesFragment.tabLayout;
                if (tabLayout != null) {
                    // The selected tab position indexes the adapter's list, which relies on tabs
                    // and favorites being in the same order; with no tab selected the position is
                    // -1, and get throws.
                    Object obj = favoritesAdapter.favorites.get(tabLayout.getSelectedTabPosition());
                    Intrinsics.checkNotNullExpressionValue(obj, "favorites[position]");
                    String placeId = (String) obj;
                    viewModel.getClass();
                    // The place ID is captured now, so confirming deletes the place that was
                    // selected at click time even if the tab changes while the dialog is open.
                    viewModel.dialogs.post(new ConfirmationRequest(new DeleteLocationLambda(0, viewModel, placeId), ConfirmationCallbacks.NO_ACTION, R.string.delete_location, "DeleteConfirmationDialog"));
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                throw null;
            default:
                SearchFragment searchFragment = (SearchFragment) owner;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "it");
                MainContentViewModel contentViewModel = searchFragment.getViewModel();
                // The settings destination is built with the view model's context, not the
                // fragment's.
                contentViewModel.navigation.post(new SettingsNavigation(contentViewModel.context));
                return true;
        }
    }
}
