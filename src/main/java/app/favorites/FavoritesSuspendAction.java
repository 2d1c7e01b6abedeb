/*
 * Runs a favorites refresh as a two-argument suspend lambda that a coroutine builder starts with a
 * CoroutineScope receiver. create makes a fresh instance bound to the same view model. invoke uses
 * that instance and runs invokeSuspend at once, and invokeSuspend rethrows a failed resume result
 * before calling FavoritesViewModel.refresh.
 */
package app.favorites;

import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FavoritesSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoritesViewModel viewModel;

    public FavoritesSuspendAction(FavoritesViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FavoritesSuspendAction(viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FavoritesViewModel.refresh(viewModel);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance for each call keeps each run's continuation separate; create ignores its
        // value argument.
        FavoritesSuspendAction action = (FavoritesSuspendAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
