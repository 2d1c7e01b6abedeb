/*
 * Coroutine body, written as a SuspendLambda, that sends the search-history-cleared string
 * resource as a message through the settings view model. invoke makes a fresh copy through create
 * and runs its invokeSuspend at once. That body has no suspension points, so it finishes in one
 * pass and returns Unit.
 */
package settings;

import com.github.obnevio.simpleweather.R;
import com.github.obnevio.simpleweather.presentation.settings.SettingsViewModel;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import index.SimpleIndexedKey;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend lambda that posts the search history cleared message through the view model's message
 * channel.
 */
public final class ClearSearchHistoryAction
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public ClearSearchHistoryAction(SettingsViewModel settingsViewModel, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the completion continuation.
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start needs its own instance to hold that run's continuation; the view model is the
        // only captured value copied over.
        return new ClearSearchHistoryAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming value carries a failure, before any message is posted.
        ResultKt.throwOnFailure(result);
        this.viewModel.getMessages().post(new SimpleIndexedKey(R.string.search_history_cleared));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast but not otherwise used by the body.
        return ((ClearSearchHistoryAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
