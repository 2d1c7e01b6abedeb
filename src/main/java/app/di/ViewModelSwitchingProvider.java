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
 * is set in the ViewModelCImpl constructor, and field names there do not always match what an ID
 * builds, so the two must be changed together.
 */
public final class ViewModelSwitchingProvider implements Provider {
  /**
   * Despite the name, this holds the ViewModelCImpl. Every per-view-model provider and the saved
   * state handle are read from it.
   */
  public final ViewModelCImpl activityRetainedComponent;

  public final int providerId;

  public ViewModelSwitchingProvider(ViewModelCImpl activityRetainedComponentInput, int providerIdInput) {
    this.activityRetainedComponent = activityRetainedComponentInput;
    this.providerId = providerIdInput;
  }

  @Override
  public final Object get() {
    // Both fields are read once into locals that every case uses.
    ViewModelCImpl activityRetainedComponentImpl = this.activityRetainedComponent;
    int providerId = this.providerId;
    switch (providerId) {
      case 0: {
        // The root navigation handler is cast to HomeNavigationListener here and to
        // LocationNavigator or RootNavigationHandler elsewhere. The singleton object must
        // implement every interface it is cast to.
        HomeNavigationListener homeNavigationListener = (HomeNavigationListener)activityRetainedComponentImpl.singletonComponent.rootNavigationHandlerProvider.get();
        return new AboutViewModel(homeNavigationListener);
      }
      case 1: {
        // favoritesRepositoryProvider holds ID 2, so this yields the AddLocationInteractorImpl
        // built by case 2.
        AddLocationInteractor addLocationInteractor = (AddLocationInteractor)activityRetainedComponentImpl.favoritesRepositoryProvider.get();
        AppComponentImpl singletonComponent = activityRetainedComponentImpl.singletonComponent;
        LocationNavigator locationNavigator = (LocationNavigator)singletonComponent.rootNavigationHandlerProvider.get();
        ActionVisitor actionVisitor = (ActionVisitor)singletonComponent.actionVisitorProvider.get();
        // The view model gets the saved state handle this ViewModelCImpl was created with.
        SavedStateHandle savedStateHandle = activityRetainedComponentImpl.savedStateHandle;
        return new AddLocationViewModel(savedStateHandle, addLocationInteractor, locationNavigator, actionVisitor);
      }
      case 2: {
        LocationsSaver locationsSaver = (LocationsSaver)activityRetainedComponentImpl.singletonComponent.locationsRepositoryProvider.get();
        // locationRepositoryProvider holds ID 3, an UpdateListenerImpl built with second argument
        // 0.
        UpdateListener updateListener = (UpdateListener)activityRetainedComponentImpl.locationRepositoryProvider.get();
        return new AddLocationInteractorImpl(locationsSaver, updateListener, activityRetainedComponentImpl.createPlacesClient());
      }
      case 3: {
        // createWeatherDataFactory builds a new PreferencesReader on each call.
        PreferencesReader preferencesReader = activityRetainedComponentImpl.createWeatherDataFactory();
        return new UpdateListenerImpl(preferencesReader, 0);
      }
      case 4: {
        // Despite their names, favoritesRepositoryProvider2 holds ID 5 (FavoritesInteractor) and
        // scheduledWorkProvider holds ID 6 (DialogCommunication).
        FavoritesInteractor favoritesInteractor = (FavoritesInteractor)activityRetainedComponentImpl.favoritesRepositoryProvider2.get();
        DialogCommunication dialogCommunication = (DialogCommunication)activityRetainedComponentImpl.scheduledWorkProvider.get();
        AppComponentImpl singletonComponent1 = activityRetainedComponentImpl.singletonComponent;
        UpdateCommunication updateCommunication = (UpdateCommunication)singletonComponent1.updateCommunicationProvider.get();
        Context context = singletonComponent1.applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        // A WorkScheduler is built per view model over the handle returned for the application
        // context.
        WorkManager workManager = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
        WorkScheduler workScheduler = new WorkScheduler(workManager);
        return new FavoritesViewModel(favoritesInteractor, dialogCommunication, updateCommunication, workScheduler);
      }
      case 5: {
        AppComponentImpl singletonComponent2 = activityRetainedComponentImpl.singletonComponent;
        LocationsReader locationsReader = (LocationsReader)singletonComponent2.locationsRepositoryProvider.get();
        // The create and getContextHolder calls build new objects every time, unlike the get calls
        // on provider fields.
        LocationsDataSource locationsDataSource = activityRetainedComponentImpl.createLocationsDataSource();
        PlacesRepository placesRepository = activityRetainedComponentImpl.createPlacesClient();
        PreferencesReader preferencesReader = activityRetainedComponentImpl.createWeatherDataFactory();
        ResourceManager resourceManager = (ResourceManager)singletonComponent2.resourceManagerProvider.get();
        UpdateListener updateListener = (UpdateListener)activityRetainedComponentImpl.locationRepositoryProvider.get();
        return new FavoritesInteractor(locationsReader, locationsDataSource, placesRepository, preferencesReader, resourceManager, updateListener);
      }
      case 6: 
        return new DialogCommunication();
      case 7: {
        AppComponentImpl singletonComponent3 = activityRetainedComponentImpl.singletonComponent;
        // This case sits behind the field mainViewModelProvider but builds MainContentViewModel.
        // MainViewModel is ID 9, behind mainViewModelProviderHelper.
        RootNavigationHandler rootNavigationHandler = (RootNavigationHandler)singletonComponent3.rootNavigationHandlerProvider.get();
        Context context1 = singletonComponent3.applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(context1);
        DefaultMapper defaultMapper = new DefaultMapper();
        PlaceMapper placeMapper = new PlaceMapper(defaultMapper);
        PreferencesStore preferencesStore = (PreferencesStore)singletonComponent3.preferencesStoreProvider.get();
        PlaceSource placeSource = new PlaceSource(preferencesStore);
        WeatherHelper weatherHelper = new WeatherHelper();
        SavedPlaceRepository placeRepository = new SavedPlaceRepository(placeSource, weatherHelper);
        AutocompleteDataSource autocompleteDataSource = new AutocompleteDataSource();
        // AutocompleteDataSource is filled through fields after construction. Context, mapper,
        // repository and token must all be set before it is passed on.
        autocompleteDataSource.context = context1;
        autocompleteDataSource.placeMapper = placeMapper;
        autocompleteDataSource.placeRepository = placeRepository;
        // One session token is taken per data source and is not replaced afterwards.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        Intrinsics.checkNotNullExpressionValue(token, "newInstance()");
        autocompleteDataSource.sessionToken = token;
        ResourceProvider resourceProvider = activityRetainedComponentImpl.getContextHolder();
        AutocompleteInteractor autocomplete = new AutocompleteInteractor(autocompleteDataSource, resourceProvider);
        SearchItemMapper searchItemMapper = new SearchItemMapper();
        ListMapper listMapper = new ListMapper(searchItemMapper);
        QueryCommunication queryCommunication = (QueryCommunication)singletonComponent3.queryCommunicationProvider.get();
        SearchCommunication searchCommunication = (SearchCommunication)singletonComponent3.searchCommunicationProvider.get();
        // mainContentRepositoryProvider holds ID 8, a HomeNavigation.
        HomeNavigation homeNavigation = (HomeNavigation)activityRetainedComponentImpl.mainContentRepositoryProvider.get();
        return new MainContentViewModel(rootNavigationHandler, autocomplete, listMapper, queryCommunication, searchCommunication, homeNavigation);
      }
      case 8: 
        return new HomeNavigation();
      case 9: {
        AppComponentImpl singletonComponent4 = activityRetainedComponentImpl.singletonComponent;
        RootNavigationHandler rootNavigationHandler0 = (RootNavigationHandler)singletonComponent4.rootNavigationHandlerProvider.get();
        RefreshState refreshState = (RefreshState)singletonComponent4.refreshStateProvider.get();
        SettingsState settingsState = (SettingsState)singletonComponent4.settingsStateProvider.get();
        Context context2 = singletonComponent4.applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(context2);
        WorkManager workManager1 = WorkManager.getInstance(context2);
        Intrinsics.checkNotNullExpressionValue(workManager1, "getInstance(context)");
        WorkScheduler workScheduler1 = new WorkScheduler(workManager1);
        return new MainViewModel(rootNavigationHandler0, refreshState, settingsState, workScheduler1);
      }
      case 10: {
        AppComponentImpl singletonComponent5 = activityRetainedComponentImpl.singletonComponent;
        // This case sits behind the field settingsViewModelProvider but builds SearchViewModel.
        // SettingsViewModel is ID 13, behind weatherViewModelProvider.
        QueryCommunication queryCommunication1 = (QueryCommunication)singletonComponent5.queryCommunicationProvider.get();
        ActionVisitor actionVisitor1 = (ActionVisitor)singletonComponent5.actionVisitorProvider.get();
        SearchCommunication searchCommunication1 = (SearchCommunication)singletonComponent5.searchCommunicationProvider.get();
        // searchRepositoryProvider holds ID 11 (SearchInteractor) and searchViewModelProvider
        // holds ID 12 (ResultsCommunication).
        SearchInteractor searchInteractor = (SearchInteractor)activityRetainedComponentImpl.searchRepositoryProvider.get();
        ResultsCommunication resultsCommunication = (ResultsCommunication)activityRetainedComponentImpl.searchViewModelProvider.get();
        RootNavigationHandler rootNavigationHandler1 = (RootNavigationHandler)singletonComponent5.rootNavigationHandlerProvider.get();
        return new SearchViewModel(queryCommunication1, actionVisitor1, searchCommunication1, searchInteractor, resultsCommunication, rootNavigationHandler1);
      }
      case 11: {
        LocationsDataSource locationsDataSource1 = activityRetainedComponentImpl.createLocationsDataSource();
        // getClass() only null-checks the singleton component.
        activityRetainedComponentImpl.singletonComponent.getClass();
        EmptyRequest emptyRequest = new EmptyRequest();
        ItemRequest itemRequest = new ItemRequest(emptyRequest);
        PlainRequest plainRequest = new PlainRequest();
        ListRequest listRequest = new ListRequest(plainRequest);
        return new SearchInteractor(locationsDataSource1, itemRequest, listRequest);
      }
      case 12: 
        return new ResultsCommunication(1);
      case 13: {
        LocationsDataSource locationsDataSource2 = activityRetainedComponentImpl.createLocationsDataSource();
        SettingsUseCase settingsUseCase = new SettingsUseCase(locationsDataSource2);
        AppComponentImpl singletonComponent6 = activityRetainedComponentImpl.singletonComponent;
        RootNavigationHandler rootNavigationHandler2 = (RootNavigationHandler)singletonComponent6.rootNavigationHandlerProvider.get();
        SettingsState settingsState1 = (SettingsState)singletonComponent6.settingsStateProvider.get();
        return new SettingsViewModel(settingsUseCase, rootNavigationHandler2, settingsState1);
      }
      case 14: {
        // This case sits behind weatherViewModelHelperProvider.
        SavedStateHandle savedStateHandle1 = activityRetainedComponentImpl.savedStateHandle;
        AppComponentImpl singletonComponent7 = activityRetainedComponentImpl.singletonComponent;
        // Cast to the concrete LocationsRepositoryImpl, which singleton ID 2 returns. Any other
        // implementation behind that provider fails this cast.
        LocationsRepositoryImpl locationsRepository = (LocationsRepositoryImpl)singletonComponent7.locationsRepositoryProvider.get();
        ValueFormatter valueFormatter = new ValueFormatter();
        ValueUiMapper valueUiMapper = new ValueUiMapper(valueFormatter, 0);
        IconMapper iconMapper = new IconMapper();
        ListMapper iconListMapper = new ListMapper(iconMapper);
        DateUiMapper dateUiMapper = new DateUiMapper();
        DefaultMapper defaultMapper1 = new DefaultMapper();
        ValueFormatter plainFormatter = new ValueFormatter();
        ValueUiMapper plainValueMapper = new ValueUiMapper(plainFormatter);
        CombinedMapper valueCombinedMapper = new CombinedMapper(defaultMapper1, plainValueMapper);
        ValueFormatter selectorFormatter = new ValueFormatter();
        // The two ForecastSelector objects differ only in the second argument, 0 here and 1 below.
        ForecastSelector forecastSelector = new ForecastSelector(selectorFormatter, 0);
        ValueFormatter secondValueFormatter = new ValueFormatter();
        ValueUiMapper secondValueMapper = new ValueUiMapper(secondValueFormatter, 1);
        ValueFormatter secondSelectorFormatter = new ValueFormatter();
        ForecastSelector secondSelector = new ForecastSelector(secondSelectorFormatter, 1);
        ValueFormatter coordinatesFormatter = new ValueFormatter();
        ForecastSelector selectorRepository = secondSelector;
        WeatherUiMapper weatherUiMapper = new WeatherUiMapper(valueUiMapper, iconListMapper, dateUiMapper, valueCombinedMapper, forecastSelector, secondValueMapper, selectorRepository);
        // createWeatherSourceWithCache and createWeatherSettings return new formatters on each
        // call, so each mapper below gets its own instances.
        ResourceFormatter sourceFormatter = activityRetainedComponentImpl.createWeatherSourceWithCache();
        ResourceFormatter settingsFormatter = activityRetainedComponentImpl.createWeatherSettings();
        ResourceProvider resources = activityRetainedComponentImpl.getContextHolder();
        ResourceText resourceText = new ResourceText(resources);
        CurrentDetailsMapper currentDetailsMapper = new CurrentDetailsMapper(sourceFormatter, settingsFormatter, resourceText);
        // Two calls give two separate ResourceProvider objects over the same application context.
        ResourceProvider firstResources = activityRetainedComponentImpl.getContextHolder();
        ResourceProvider secondResources = activityRetainedComponentImpl.getContextHolder();
        ResourceFormatter alertsFormatter = new ResourceFormatter(firstResources, secondResources);
        ListMapper alertsListMapper = new ListMapper(alertsFormatter);
        WeatherHelper alertsHelper = new WeatherHelper();
        AlertsUiMapper alertsUiMapper = new AlertsUiMapper(alertsListMapper, alertsHelper);
        ResourceFormatter horizonFormatter = activityRetainedComponentImpl.createWeatherSettings();
        HorizonMapper horizonMapper = new HorizonMapper(horizonFormatter);
        ResourceFormatter indexedFormatter = activityRetainedComponentImpl.createWeatherSettings();
        ListMapper indexedListMapper = new ListMapper(indexedFormatter, 0);
        ResourceFormatter combinedFormatter = activityRetainedComponentImpl.createWeatherSettings();
        WeatherHelper combinedHelper = new WeatherHelper();
        CombinedMapper innerCombinedMapper = new CombinedMapper(combinedFormatter, combinedHelper);
        CombinedMapper outerCombinedMapper = new CombinedMapper(indexedListMapper, innerCombinedMapper);
        ResourceFormatter hourlySourceFormatter = activityRetainedComponentImpl.createWeatherSourceWithCache();
        ResourceFormatter hourlySettingsFormatter = activityRetainedComponentImpl.createWeatherSettings();
        WeatherHelper hourlyHelper = new WeatherHelper();
        HourlyMapper hourlyMapper = new HourlyMapper(hourlySourceFormatter, hourlySettingsFormatter, hourlyHelper);
        ListMapper hourlyListMapper = new ListMapper(hourlyMapper);
        ResourceFormatter dailySourceFormatter = activityRetainedComponentImpl.createWeatherSourceWithCache();
        ResourceFormatter dailySettingsFormatter = activityRetainedComponentImpl.createWeatherSettings();
        WeatherHelper dailyHelper = new WeatherHelper();
        DailyMapper dailyMapper = new DailyMapper(dailySourceFormatter, dailySettingsFormatter, dailyHelper);
        ListMapper dailyListMapper = new ListMapper(dailyMapper);
        ForecastUiMapper forecastUiMapper = new ForecastUiMapper(outerCombinedMapper, hourlyListMapper, dailyListMapper);
        ResourceProvider detailsResources = activityRetainedComponentImpl.getContextHolder();
        ResourceText detailsText = new ResourceText(detailsResources);
        DetailsUiMapper detailsUiMapper = new DetailsUiMapper(currentDetailsMapper, alertsUiMapper, horizonMapper, forecastUiMapper, detailsText);
        // weatherRepositoryProvider holds ID 15, an UpdateListenerImpl built with second argument
        // 1. It is a different listener from the one behind locationRepositoryProvider.
        UpdateListener updateListener1 = (UpdateListener)activityRetainedComponentImpl.weatherRepositoryProvider.get();
        PlacesRepository placesRepository1 = activityRetainedComponentImpl.createPlacesClient();
        ResourceProvider interactorResources = activityRetainedComponentImpl.getContextHolder();
        WeatherInteractor weatherInteractor = new WeatherInteractor(locationsRepository, weatherUiMapper, detailsUiMapper, updateListener1, placesRepository1, interactorResources);
        // contextProvider holds ID 16, a ListHeader.
        ListHeader listHeader = (ListHeader)activityRetainedComponentImpl.contextProvider.get();
        ActionVisitor actionVisitor2 = (ActionVisitor)singletonComponent7.actionVisitorProvider.get();
        UpdateCommunication updateCommunication1 = (UpdateCommunication)singletonComponent7.updateCommunicationProvider.get();
        return new WeatherViewModel(savedStateHandle1, weatherInteractor, listHeader, actionVisitor2, updateCommunication1);
      }
      case 15: {
        // This is the same as ID 3 except for the second argument, 1 here.
        PreferencesReader preferencesReader1 = activityRetainedComponentImpl.createWeatherDataFactory();
        return new UpdateListenerImpl(preferencesReader1, 1);
      }
      case 16: 
        return new ListHeader(1);
      // An ID outside 0 to 16 means ViewModelCImpl created a provider with a wrong ID.
      default: throw new AssertionError(providerId);
    }
  }
}
