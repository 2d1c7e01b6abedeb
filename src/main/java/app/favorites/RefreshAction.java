/*
 * A swipe-to-refresh listener for the favorites fragment. Each pull launches LoadFavoritesSuspend
 * on the main dispatcher in the view model's scope, so the load lives as long as the view model,
 * not the fragment view.
 */
package app.favorites;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    public final FavoritesFragment fragment;

    public RefreshAction(FavoritesFragment favoritesFragment) {
        this.fragment = favoritesFragment;
    }

    @Override
    public final void onRefresh() {
        FavoritesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FavoritesViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        // Earlier launches are not tracked here; every onRefresh call starts its own coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadFavoritesSuspend(viewModel, null));
    }
}
