package app.favorites;

import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel;

public final class FavoritesSuspendAction extends na.g_2 implements ra.c_2 {
    public final FavoritesViewModel viewModel;

    public FavoritesSuspendAction(FavoritesViewModel viewModel, la.e_2 completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }

    @Override
    public final la.e_2 a(Object value, la.e_2 completion) {
        return new FavoritesSuspendAction(viewModel, completion);
    }

    /**
     * Each run performs one refresh of the view model and completes with unit. The incoming result
     * is checked first.
     */
    @Override
    public final Object j(Object result) {
        ia.k_2.L0(result);
        FavoritesViewModel.refresh(viewModel);
        return ha.p_2.a;
    }

    /**
     * Each call builds a fresh instance for the given completion and runs it at once.
     */
    @Override
    public final Object p(Object scope, Object completion) {
        FavoritesSuspendAction action = (FavoritesSuspendAction) a((hd.v_2) scope, (la.e_2) completion);
        ha.p_2 unit = ha.p_2.a;
        action.j(unit);
        return unit;
    }
}
