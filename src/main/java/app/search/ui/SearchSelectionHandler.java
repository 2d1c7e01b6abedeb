package app.search.ui;

import com.github.obnevio.simpleweather.presentation.search.SearchViewModel;

import actions.Action;

import checks.Checks;

import communication.BooleanCommunication;

import core.UnitValue;

import file.Launcher;

import app.functions.Function2;

import lambdas.LambdaBase;

import app.navigation.RootNavigationHandler;

import runtime.DispatcherPool;
import runtime.Scopes;

import screens.LocationScreen;

/**
 * Handles a picked search result. Both id and title must be non-null.
 */
public final class SearchSelectionHandler extends LambdaBase implements Function2 {
    public final SearchFragment fragment;

    public SearchSelectionHandler(SearchFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        String id = (String)object;
        String title = (String)object2;
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(title, "title");
        SearchFragment searchFragment = this.fragment;
        SearchViewModel viewModel = (SearchViewModel)searchFragment.viewModel.getValue();
        Checks.checkNotNullExpressionValue(searchFragment.getChildFragmentManager(), "childFragmentManager");
        viewModel.getClass();
        // Posts the action, turns loading off and posts navigation to the location screen. Only
        // then does it launch the selection task on the background dispatcher in the view model's
        // scope.
        viewModel.actionCommunication.post(Action.SELECTED);
        ((BooleanCommunication)viewModel.loadingCommunication).post(Boolean.FALSE);
        RootNavigationHandler navigation = viewModel.navigation;
        navigation.getClass();
        navigation.communication.post(new LocationScreen(id));
        Launcher.launch(Scopes.viewModelScope(viewModel), DispatcherPool.background, new SelectLocationTask(viewModel, id, title, null), 2);
        // Always returns the Unit instance.
        return UnitValue.INSTANCE;
    }
}
