/*
 * A Kotlin lambda called with a location id and title when a search result is picked. It posts the
 * SELECTED action, turns loading off, and navigates to a LocationScreen for the id. It then
 * launches SelectLocationTask on the IO dispatcher in the view model's scope. All of the posts
 * happen on the calling thread before the launch, and navigation does not wait for the task to
 * finish.
 */
package app.search.ui;

import com.github.obnevio.simpleweather.presentation.search.SearchViewModel;

import actions.Action;

import kotlin.jvm.internal.Intrinsics;

import communication.BooleanCommunication;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.navigation.RootNavigationHandler;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import screens.LocationScreen;

public final class SearchSelectionHandler extends Lambda implements Function2 {
    public final SearchFragment fragment;

    public SearchSelectionHandler(SearchFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String id = (String)p1;
        String title = (String)p2;
        // Throws if either argument is null, before any state is changed.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        SearchFragment searchFragment = this.fragment;
        // The view model is taken from the fragment's lazy holder, which creates it on first
        // access.
        SearchViewModel viewModel = (SearchViewModel)searchFragment.viewModel.getValue();
        Intrinsics.checkNotNullExpressionValue(searchFragment.getChildFragmentManager(), "childFragmentManager");
        viewModel.getClass();
        viewModel.actionCommunication.post(Action.SELECTED);
        ((BooleanCommunication)viewModel.loadingCommunication).post(Boolean.FALSE);
        RootNavigationHandler navigation = viewModel.navigation;
        navigation.getClass();
        navigation.communication.post(new LocationScreen(id));
        // launch returns right away. The task runs on an IO thread and is cancelled along with
        // viewModelScope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SelectLocationTask(viewModel, id, title, null));
        return Unit.INSTANCE;
    }
}
