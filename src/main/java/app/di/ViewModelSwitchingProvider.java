/*
 * Holds one switch that builds each view model and its collaborators. Shared objects come from the
 * app component's provider fields, and per-scope ones come from the owning ViewModelCImpl. Cases
 * behind DoubleCheck fields build collaborators, and the view model cases call those fields, so
 * building a view model can run other cases. For example, case 4 pulls in cases 5 and 6, and case
 * 5 in turn pulls in case 3. The create helpers on ViewModelCImpl supply objects that are rebuilt
 * on every call.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import actions.ActionVisitor;

import addlocation.AddLocationInteractor;
import addlocation.AddLocationInteractorImpl;

import alerts.ForecastSelector;

import autocomplete.AutocompleteDataSource;
import autocomplete.AutocompleteInteractor;

import dagger.internal.Preconditions;

import com.github.obnevio.simpleweather.presentation.about.AboutViewModel;
import com.github.obnevio.simpleweather.presentation.addlocation.AddLocationViewModel;
import com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel;
import com.github.obnevio.simpleweather.presentation.main.MainContentViewModel;
import com.github.obnevio.simpleweather.presentation.main.MainViewModel;
import com.github.obnevio.simpleweather.presentation.search.SearchViewModel;
import com.github.obnevio.simpleweather.presentation.settings.SettingsViewModel;
import com.github.obnevio.simpleweather.presentation.weather.WeatherViewModel;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import communication.DialogCommunication;
import communication.UpdateCommunication;

import details.AlertsUiMapper;
import details.CombinedMapper;
import details.CurrentDetailsMapper;
import details.DailyMapper;
import details.DetailsUiMapper;
import details.ForecastUiMapper;
import details.HorizonMapper;
import details.HourlyMapper;

import favorites.FavoritesInteractor;

import format.ValueFormatter;

import app.ui.ListHeader;

import navigation.HomeNavigation;

import interaction.WeatherInteractor;

import app.location.PlaceCoordinatesRepository;
import location.PlaceMapper;
import location.PlaceSource;
import location.SavedPlaceRepository;

import locationdata.LocationsDataSource;

import locations.LocationsReader;
import locations.LocationsRepositoryImpl;
import locations.LocationsSaver;

import mapper.ListMapper;

import mapping.DefaultMapper;

import app.navigation.HomeNavigationListener;
import app.navigation.RootNavigationHandler;

import navigators.LocationNavigator;

import kotlin.jvm.internal.Intrinsics;

import places.PlacesRepository;

import preferences.PreferencesReader;
import preferences.PreferencesStore;

import javax.inject.Provider;

import request.EmptyRequest;
import request.ItemRequest;
import request.ListRequest;
import request.PlainRequest;

import resourcemanager.ResourceManager;

import resources.ResourceProvider;

import resourcesformat.ResourceFormatter;
import resourcesformat.ResourceText;

import search.SettingsUseCase;

import searching.SearchInteractor;
import searching.SearchItemMapper;

import searchstate.QueryCommunication;
import searchstate.ResultsCommunication;
import searchstate.SearchCommunication;

import app.shape.WeatherHelper;

import state.RefreshState;
import state.SettingsState;

import updates.UpdateListener;
import updates.UpdateListenerImpl;

import weatherdisplay.DateUiMapper;
import weatherdisplay.IconMapper;
import weatherdisplay.ValueUiMapper;
import weatherdisplay.WeatherUiMapper;

import work.WorkScheduler;

import androidx.work.WorkManager;

/**
 * Builds view models and their collaborators for one ViewModelCImpl, with providerId selecting the
 * binding. IDs 0 to 16 are handled and others throw AssertionError. The mapping from ID to field
 * is set in the ViewModelCImpl constructor, so the two must be changed together.
 */
public final class ViewModelSwitchingProvider implements Provider {
  /**
   * The ViewModelCImpl this provider serves. Every per-view-model provider and the saved
   * state handle are read from it.
   */
  public final ViewModelCImpl viewModelComponent;

  /**
   * The ViewModelCImpl constructor assigns each ID from 0 to 16 exactly once: nine are wrapped in
   * DoubleCheck and eight serve as bare view model providers.
   */
  public final int providerId;

  public ViewModelSwitchingProvider(ViewModelCImpl viewModelComponentInput, int providerIdInput) {
    this.viewModelComponent = viewModelComponentInput;
    this.providerId = providerIdInput;
  }

  @Override
  public final Object get() {
    ViewModelCImpl component = this.viewModelComponent;
    int providerId = this.providerId;
    switch (providerId) {
      case 0: {
        // The root navigation handler object is cast to a different type in different cases:
        // HomeNavigationListener here, LocationNavigator in case 1 and RootNavigationHandler in
        // cases 7, 9, 10 and 13. Whatever that provider returns must fit every one of these casts,
        // or the case throws ClassCastException.
        HomeNavigationListener homeNavigationListener = (HomeNavigationListener)component.singletonComponent.rootNavigationHandlerProvider.get();
        return new AboutViewModel(homeNavigationListener);
      }
      case 1: {
        // addLocationInteractorProvider holds ID 2, so this yields the AddLocationInteractorImpl
        // built by case 2.
        AddLocationInteractor addLocationInteractor = (AddLocationInteractor)component.addLocationInteractorProvider.get();
        // The navigation handler and action visitor are read after the cached interactor, so
        // building the interactor (case 2, then case 3) happens first.
        AppComponentImpl singletonComponent = component.singletonComponent;
        LocationNavigator locationNavigator = (LocationNavigator)singletonComponent.rootNavigationHandlerProvider.get();
        ActionVisitor actionVisitor = (ActionVisitor)singletonComponent.actionVisitorProvider.get();
        // The handle given to the ViewModelCImpl constructor; only this case and case 14 pass it
        // on.
        SavedStateHandle savedStateHandle = component.savedStateHandle;
        return new AddLocationViewModel(savedStateHandle, addLocationInteractor, locationNavigator, actionVisitor);
      }
      case 2: {
        // locationsRepositoryProvider is read as LocationsSaver here, as LocationsReader in case 5
        // and as the concrete LocationsRepositoryImpl in case 14.
        LocationsSaver locationsSaver = (LocationsSaver)component.singletonComponent.locationsRepositoryProvider.get();
        // updateListenerProvider holds ID 3, an UpdateListenerImpl built with second argument
        // 0.
        UpdateListener updateListener = (UpdateListener)component.updateListenerProvider.get();
        // createPlacesRepository builds a new repository; because this case sits behind a
        // DoubleCheck field, it runs at most once per ViewModelCImpl.
        return new AddLocationInteractorImpl(locationsSaver, updateListener, component.createPlacesRepository());
      }
      case 3: {
        // createPreferencesReader builds a new PreferencesReader on each call.
        PreferencesReader preferencesReader = component.createPreferencesReader();
        // This listener reaches both the add-location interactor and the favorites interactor
        // through the same cached field, so within one ViewModelCImpl they share it.
        return new UpdateListenerImpl(preferencesReader, 0);
      }
      case 4: {
        // favoritesInteractorProvider holds ID 5 (FavoritesInteractor) and
        // dialogCommunicationProvider holds ID 6 (DialogCommunication).
        FavoritesInteractor favoritesInteractor = (FavoritesInteractor)component.favoritesInteractorProvider.get();
        DialogCommunication dialogCommunication = (DialogCommunication)component.dialogCommunicationProvider.get();
        AppComponentImpl singletonComponent = component.singletonComponent;
        UpdateCommunication updateCommunication = (UpdateCommunication)singletonComponent.updateCommunicationProvider.get();
        Context context = singletonComponent.applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        // WorkManager.getInstance returns the process-wide manager, so this scheduler and the one
        // case 9 builds wrap the same manager even though each WorkScheduler is new.
        WorkManager workManager = WorkManager.getInstance(context);
        // Throws with the given text if getInstance returned null.
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
        WorkScheduler workScheduler = new WorkScheduler(workManager);
        return new FavoritesViewModel(favoritesInteractor, dialogCommunication, updateCommunication, workScheduler);
      }
      case 5: {
        AppComponentImpl singletonComponent = component.singletonComponent;
        LocationsReader locationsReader = (LocationsReader)singletonComponent.locationsRepositoryProvider.get();
        // The create and createResourceProvider calls build new objects every time, unlike the get calls
        // on provider fields.
        LocationsDataSource locationsDataSource = component.createLocationsDataSource();
        PlacesRepository placesRepository = component.createPlacesRepository();
        PreferencesReader preferencesReader = component.createPreferencesReader();
        // The resource manager comes from an app component field, while the listener comes from
        // the cached ID 3 field that case 2 also reads.
        ResourceManager resourceManager = (ResourceManager)singletonComponent.resourceManagerProvider.get();
        UpdateListener updateListener = (UpdateListener)component.updateListenerProvider.get();
        // The interactor combines the repository object from the app component with a fresh data
        // source, places repository and preferences reader.
        return new FavoritesInteractor(locationsReader, locationsDataSource, placesRepository, preferencesReader, resourceManager, updateListener);
      }
      case 6: 
        return new DialogCommunication();
      case 7: {
        AppComponentImpl singletonComponent = component.singletonComponent;
        // This case sits behind the field mainContentViewModelProvider and builds MainContentViewModel.
        // MainViewModel is ID 9, behind mainViewModelProvider.
        RootNavigationHandler rootNavigationHandler = (RootNavigationHandler)singletonComponent.rootNavigationHandlerProvider.get();
        Context context = singletonComponent.applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        // The place mapper and saved place repository built here go only into the autocomplete
        // source; the repository sits on a PlaceSource over the app's preferences store.
        DefaultMapper defaultMapper = new DefaultMapper();
        PlaceMapper placeMapper = new PlaceMapper(defaultMapper);
        PreferencesStore preferencesStore = (PreferencesStore)singletonComponent.preferencesStoreProvider.get();
        PlaceSource placeSource = new PlaceSource(preferencesStore);
        WeatherHelper weatherHelper = new WeatherHelper();
        SavedPlaceRepository placeRepository = new SavedPlaceRepository(placeSource, weatherHelper);
        AutocompleteDataSource autocompleteDataSource = new AutocompleteDataSource();
        // The source is created empty and its four fields are assigned here, all before it reaches
        // AutocompleteInteractor.
        autocompleteDataSource.context = context;
        autocompleteDataSource.placeMapper = placeMapper;
        autocompleteDataSource.placeRepository = placeRepository;
        // newInstance makes a fresh token, so each MainContentViewModel built here gets its own
        // autocomplete session token.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        Intrinsics.checkNotNullExpressionValue(token, "newInstance()");
        autocompleteDataSource.sessionToken = token;
        ResourceProvider resourceProvider = component.createResourceProvider();
        AutocompleteInteractor autocomplete = new AutocompleteInteractor(autocompleteDataSource, resourceProvider);
        SearchItemMapper searchItemMapper = new SearchItemMapper();
        ListMapper listMapper = new ListMapper(searchItemMapper);
        // Case 10 reads these same two provider fields for the search view model.
        QueryCommunication queryCommunication = (QueryCommunication)singletonComponent.queryCommunicationProvider.get();
        SearchCommunication searchCommunication = (SearchCommunication)singletonComponent.searchCommunicationProvider.get();
        // homeNavigationProvider holds ID 8, a HomeNavigation.
        HomeNavigation homeNavigation = (HomeNavigation)component.homeNavigationProvider.get();
        return new MainContentViewModel(rootNavigationHandler, autocomplete, listMapper, queryCommunication, searchCommunication, homeNavigation);
      }
      case 8: 
        return new HomeNavigation();
      case 9: {
        AppComponentImpl singletonComponent = component.singletonComponent;
        RootNavigationHandler rootNavigationHandler = (RootNavigationHandler)singletonComponent.rootNavigationHandlerProvider.get();
        // The refresh and settings states come from app component fields; the settings state field
        // is also read by case 13 and by every PreferencesReader.
        RefreshState refreshState = (RefreshState)singletonComponent.refreshStateProvider.get();
        SettingsState settingsState = (SettingsState)singletonComponent.settingsStateProvider.get();
        Context context = singletonComponent.applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        // Same process-wide WorkManager as in case 4.
        WorkManager workManager = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
        WorkScheduler workScheduler = new WorkScheduler(workManager);
        return new MainViewModel(rootNavigationHandler, refreshState, settingsState, workScheduler);
      }
      case 10: {
        AppComponentImpl singletonComponent = component.singletonComponent;
        // This case sits behind the field searchViewModelProvider and builds SearchViewModel.
        // SettingsViewModel is ID 13, behind settingsViewModelProvider.
        QueryCommunication queryCommunication = (QueryCommunication)singletonComponent.queryCommunicationProvider.get();
        ActionVisitor actionVisitor = (ActionVisitor)singletonComponent.actionVisitorProvider.get();
        SearchCommunication searchCommunication = (SearchCommunication)singletonComponent.searchCommunicationProvider.get();
        // searchInteractorProvider holds ID 11 (SearchInteractor) and resultsCommunicationProvider
        // holds ID 12 (ResultsCommunication).
        SearchInteractor searchInteractor = (SearchInteractor)component.searchInteractorProvider.get();
        ResultsCommunication resultsCommunication = (ResultsCommunication)component.resultsCommunicationProvider.get();
        RootNavigationHandler rootNavigationHandler = (RootNavigationHandler)singletonComponent.rootNavigationHandlerProvider.get();
        // Building this view model first runs cases 11 and 12 through their cached fields, if they
        // have not yet run for this ViewModelCImpl.
        return new SearchViewModel(queryCommunication, actionVisitor, searchCommunication, searchInteractor, resultsCommunication, rootNavigationHandler);
      }
      case 11: {
        // A new LocationsDataSource on every run, but this case runs at most once per
        // ViewModelCImpl because searchInteractorProvider caches it.
        LocationsDataSource locationsDataSource = component.createLocationsDataSource();
        // getClass only checks the component for null; the request objects below need nothing from
        // it.
        component.singletonComponent.getClass();
        EmptyRequest emptyRequest = new EmptyRequest();
        // ItemRequest wraps an EmptyRequest and ListRequest wraps a PlainRequest; the interactor
        // takes both.
        ItemRequest itemRequest = new ItemRequest(emptyRequest);
        PlainRequest plainRequest = new PlainRequest();
        ListRequest listRequest = new ListRequest(plainRequest);
        return new SearchInteractor(locationsDataSource, itemRequest, listRequest);
      }
      case 12: 
        return new ResultsCommunication(1);
      case 13: {
        // Unlike case 11, this data source is not cached: the settings view model provider is
        // bare, so each new SettingsViewModel gets its own data source and use case.
        LocationsDataSource locationsDataSource = component.createLocationsDataSource();
        SettingsUseCase settingsUseCase = new SettingsUseCase(locationsDataSource);
        AppComponentImpl singletonComponent = component.singletonComponent;
        RootNavigationHandler rootNavigationHandler = (RootNavigationHandler)singletonComponent.rootNavigationHandlerProvider.get();
        SettingsState settingsState = (SettingsState)singletonComponent.settingsStateProvider.get();
        return new SettingsViewModel(settingsUseCase, rootNavigationHandler, settingsState);
      }
      case 14: {
        // This case sits behind weatherViewModelProvider.
        SavedStateHandle savedStateHandle = component.savedStateHandle;
        AppComponentImpl singletonComponent = component.singletonComponent;
        // Cast to the concrete LocationsRepositoryImpl, so that provider must return a
        // LocationsRepositoryImpl or this cast throws ClassCastException.
        LocationsRepositoryImpl locationsRepository = (LocationsRepositoryImpl)singletonComponent.locationsRepositoryProvider.get();
        ValueFormatter valueFormatter = new ValueFormatter();
        // ValueUiMapper is built three ways in this graph (with 0, with no extra argument and with
        // 1), and ForecastSelector twice (with 0 and with 1); each gets its own ValueFormatter.
        ValueUiMapper valueUiMapper = new ValueUiMapper(valueFormatter, 0);
        IconMapper iconMapper = new IconMapper();
        ListMapper iconListMapper = new ListMapper(iconMapper);
        DateUiMapper dateUiMapper = new DateUiMapper();
        DefaultMapper defaultMapper = new DefaultMapper();
        ValueFormatter plainFormatter = new ValueFormatter();
        ValueUiMapper plainValueMapper = new ValueUiMapper(plainFormatter);
        CombinedMapper valueCombinedMapper = new CombinedMapper(defaultMapper, plainValueMapper);
        ValueFormatter selectorFormatter = new ValueFormatter();
        ForecastSelector forecastSelector = new ForecastSelector(selectorFormatter, 0);
        ValueFormatter secondValueFormatter = new ValueFormatter();
        ValueUiMapper secondValueMapper = new ValueUiMapper(secondValueFormatter, 1);
        ValueFormatter secondSelectorFormatter = new ValueFormatter();
        ForecastSelector secondSelector = new ForecastSelector(secondSelectorFormatter, 1);
        // WeatherUiMapper takes the seven mappers in the order built above; it and DetailsUiMapper
        // are the two mapping stages handed to WeatherInteractor.
        WeatherUiMapper weatherUiMapper = new WeatherUiMapper(valueUiMapper, iconListMapper, dateUiMapper, valueCombinedMapper, forecastSelector, secondValueMapper, secondSelector);
        // createTemperatureFormatter and createTimeFormatter return new formatters on each
        // call, so each mapper below gets its own instances.
        ResourceFormatter temperatureFormatter = component.createTemperatureFormatter();
        ResourceFormatter timeFormatter = component.createTimeFormatter();
        ResourceProvider resources = component.createResourceProvider();
        ResourceText resourceText = new ResourceText(resources);
        CurrentDetailsMapper currentDetailsMapper = new CurrentDetailsMapper(temperatureFormatter, timeFormatter, resourceText);
        ResourceProvider firstResources = component.createResourceProvider();
        ResourceProvider secondResources = component.createResourceProvider();
        // Two separate ResourceProvider objects feed this formatter, which the alerts list mapper
        // wraps.
        ResourceFormatter alertsFormatter = new ResourceFormatter(firstResources, secondResources);
        ListMapper alertsListMapper = new ListMapper(alertsFormatter);
        WeatherHelper alertsHelper = new WeatherHelper();
        AlertsUiMapper alertsUiMapper = new AlertsUiMapper(alertsListMapper, alertsHelper);
        // createTimeFormatter is called six times in this case and createTemperatureFormatter
        // three times, so no two of these mappers share a formatter.
        ResourceFormatter horizonFormatter = component.createTimeFormatter();
        HorizonMapper horizonMapper = new HorizonMapper(horizonFormatter);
        ResourceFormatter indexedFormatter = component.createTimeFormatter();
        ListMapper indexedListMapper = new ListMapper(indexedFormatter, 0);
        ResourceFormatter combinedFormatter = component.createTimeFormatter();
        WeatherHelper combinedHelper = new WeatherHelper();
        CombinedMapper innerCombinedMapper = new CombinedMapper(combinedFormatter, combinedHelper);
        // The outer CombinedMapper pairs the indexed list mapper with the inner one;
        // ForecastUiMapper then joins it with the hourly and daily list mappers.
        CombinedMapper outerCombinedMapper = new CombinedMapper(indexedListMapper, innerCombinedMapper);
        // The hourly and daily mappers each get their own temperature and time formatters and
        // their own WeatherHelper, and each is then wrapped in a ListMapper.
        ResourceFormatter hourlyTemperatureFormatter = component.createTemperatureFormatter();
        ResourceFormatter hourlyTimeFormatter = component.createTimeFormatter();
        WeatherHelper hourlyHelper = new WeatherHelper();
        HourlyMapper hourlyMapper = new HourlyMapper(hourlyTemperatureFormatter, hourlyTimeFormatter, hourlyHelper);
        ListMapper hourlyListMapper = new ListMapper(hourlyMapper);
        ResourceFormatter dailyTemperatureFormatter = component.createTemperatureFormatter();
        ResourceFormatter dailyTimeFormatter = component.createTimeFormatter();
        WeatherHelper dailyHelper = new WeatherHelper();
        DailyMapper dailyMapper = new DailyMapper(dailyTemperatureFormatter, dailyTimeFormatter, dailyHelper);
        ListMapper dailyListMapper = new ListMapper(dailyMapper);
        ForecastUiMapper forecastUiMapper = new ForecastUiMapper(outerCombinedMapper, hourlyListMapper, dailyListMapper);
        ResourceProvider detailsResources = component.createResourceProvider();
        ResourceText detailsText = new ResourceText(detailsResources);
        // DetailsUiMapper gathers the current, alerts, horizon and forecast mappers, plus its own
        // ResourceText.
        DetailsUiMapper detailsUiMapper = new DetailsUiMapper(currentDetailsMapper, alertsUiMapper, horizonMapper, forecastUiMapper, detailsText);
        // weatherUpdateListenerProvider holds ID 15, an UpdateListenerImpl built with second argument
        // 1. It is a different listener from the one behind updateListenerProvider.
        UpdateListener updateListener = (UpdateListener)component.weatherUpdateListenerProvider.get();
        PlacesRepository placesRepository = component.createPlacesRepository();
        ResourceProvider interactorResources = component.createResourceProvider();
        // Counting the create helpers, one run of this case builds 31 ResourceProvider objects.
        // Six createTimeFormatter calls make 18, three createTemperatureFormatter calls make 6,
        // createPlacesRepository makes 2, and five direct createResourceProvider calls make 5.
        WeatherInteractor weatherInteractor = new WeatherInteractor(locationsRepository, weatherUiMapper, detailsUiMapper, updateListener, placesRepository, interactorResources);
        // listHeaderProvider holds ID 16, a ListHeader.
        ListHeader listHeader = (ListHeader)component.listHeaderProvider.get();
        ActionVisitor actionVisitor = (ActionVisitor)singletonComponent.actionVisitorProvider.get();
        UpdateCommunication updateCommunication = (UpdateCommunication)singletonComponent.updateCommunicationProvider.get();
        // savedStateHandle was read at the top of this case; the view model receives it unchanged,
        // along with the cached list header.
        return new WeatherViewModel(savedStateHandle, weatherInteractor, listHeader, actionVisitor, updateCommunication);
      }
      case 15: {
        PreferencesReader preferencesReader = component.createPreferencesReader();
        // Same class as case 3 but built with 1 and cached in its own field, so the weather view
        // model never receives the ID 3 listener.
        return new UpdateListenerImpl(preferencesReader, 1);
      }
      case 16: 
        return new ListHeader(1);
      // AssertionError(int) makes the ID its message, so a provider built with 17 fails with "17"
      // on its first get.
      default: throw new AssertionError(providerId);
    }
  }
}
