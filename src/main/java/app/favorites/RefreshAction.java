package app.favorites;

import com.github.obnevio.simpleweather.app.file.FileStore;
import com.github.obnevio.simpleweather.coroutines.Dispatchers;
import com.github.obnevio.simpleweather.coroutines.ViewModelExtensions;
import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel;
import com.github.obnevio.simpleweather.refresh.RefreshListener;
import com.github.obnevio.simpleweather.util.Checks;

/**
 * Pull-to-refresh handler that reloads the favorites through the view model.
 */
public final class RefreshAction implements RefreshListener {
    public final FavoritesFragment fragment;

    public RefreshAction(FavoritesFragment favoritesFragment) {
        this.fragment = favoritesFragment;
    }

    @Override
    public final void onRefresh() {
        int i = FavoritesFragment.DEFAULT_TAB;
        FavoritesFragment fragment = this.fragment;
        Checks.checkParameter(fragment, "this$0");
        FavoritesViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        // Runs in the view model's scope on the main dispatcher, so the load follows the view
        // model's lifetime, not the fragment view's.
        FileStore.launch(ViewModelExtensions.getViewModelScope(viewModel), Dispatchers.MAIN, new LoadFavoritesSuspend(viewModel, null), 2);
    }
}
