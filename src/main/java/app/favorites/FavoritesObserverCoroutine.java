/*
 * A coroutine body, started for the favorites fragment, that chooses what to do once favorites are
 * shown. If the store holds no favorites, it posts an options dialog request with two
 * ModelCallback actions. Otherwise it starts background work through the view model's work helper
 * and observes that work's status, tied to the fragment's view lifecycle. The body never suspends,
 * so invokeSuspend runs to completion in one call.
 */
package app.favorites;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.github.obnevio.simpleweather.data.FavoritesStore;
import com.github.obnevio.simpleweather.dialog.OptionsDialogRequest;
import com.github.obnevio.simpleweather.observer.ObserverLambda;
import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class FavoritesObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FavoritesFragment fragment;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public FavoritesObserverCoroutine(FavoritesFragment favoritesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = favoritesFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FavoritesFragment favoritesFragment = this.fragment;
        return new FavoritesObserverCoroutine(favoritesFragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance through create; the return value of
        // invokeSuspend is discarded and Unit is returned.
        FavoritesObserverCoroutine coroutine = (FavoritesObserverCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FavoritesViewModel viewModel;
        // Rethrows if the coroutine was resumed with a failure result, before any view-model work
        // starts.
        ResultKt.throwOnFailure(result);
        FavoritesFragment fragment = this.fragment;
        viewModel = fragment.getViewModel();
        // Observing with the view lifecycle owner removes the LiveData observer when the
        // fragment's view is destroyed, not when the fragment is.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        viewModel.getClass();
        // The store is read directly here; an empty list leads to the options dialog instead of
        // starting work.
        if (((FavoritesStore) viewModel.interactor.source).favorites().isEmpty()) {
            viewModel.dialogs.post(new OptionsDialogRequest(new ModelCallback(viewModel, 0), new ModelCallback(viewModel, 1)));
        } else {
            viewModel.workHelper.start(1001);
            UnitLambda then = UnitLambda.THIRD;
            ObserverLambda observer = new ObserverLambda(1, viewModel, then);
            viewModel.workHelper.getClass();
            // requestId is read after start; when it is null, no observer is attached and the
            // work's status goes unobserved.
            UUID uuid = viewModel.workHelper.requestId;
            if (uuid != null) {
                viewModel.workHelper.workManager.getWorkInfoByIdLiveData(uuid).observe(viewLifecycleOwner, observer);
            }
        }
        return Unit.INSTANCE;
    }
}
