/*
 * A coroutine block that posts a captured list to predictionCommunication. create makes a new
 * instance with the same view model and list bound to the given continuation. invoke makes that
 * instance and runs it right away. invokeSuspend checks the incoming result and then posts the
 * list without suspending, so it always completes in a single step and returns Unit.
 */
package app.search.ui;

import com.github.obnevio.simpleweather.presentation.search.SearchViewModel;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

/**
 * Suspend block that posts a list to the view model's predictionCommunication, apart from the
 * history that SearchHistoryUpdate posts.
 */
public final class SearchPredictionUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public final List items;

    public SearchPredictionUpdate(SearchViewModel searchViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance shares this one's list reference, not a copy of it.
        return new SearchPredictionUpdate(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result, so a failure is never followed by a post.
        ResultKt.throwOnFailure(result);
        this.viewModel.predictionCommunication.post(this.items);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast and forwarded; the body never uses it.
        return ((SearchPredictionUpdate)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
