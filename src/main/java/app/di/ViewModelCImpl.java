/*
 * Holds the object graph for one SavedStateHandle. It has eight view model providers, exposed by
 * class name through getHiltViewModelMap, plus nine cached collaborator providers and a set of
 * create helpers. ViewModelSwitchingProvider calls back into these fields and helpers when it
 * builds each view model. The create helpers read the app component's provider fields and return
 * new objects on every call.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Preconditions;

import com.github.obnevio.simpleweather.data.location.cloud.PlaceCoordinatesService;
import app.location.PlaceCoordinatesRepository;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ViewModelComponent;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import coordinates.CoordinatesFormatter;

import app.location2.CurrentLocationFetcher;

import database.RealmProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;

import format.ValueFormatter;

import locationdata.LocationsDataSource;

import mapper.ListMapper;
import mapper.PlaceCoordinatesMapper;
import mapper.MapperInput;

import mapping.DefaultMapper;

import parsing.InputParser;

import places.PlacesRepository;

import preferences.PreferencesReader;
import preferences.PreferencesStore;

import javax.inject.Provider;

import resources.ResourceProvider;

import resourcesformat.ResourceFormatter;
import resourcesformat.ResourceText;

import dagger.internal.DoubleCheck;

import data.PlaceDataSources;

import app.shape.WeatherHelper;

import state.SettingsState;

import storage.LocationsStore;

/**
 * Holds the providers for one view model scope. Fields wrapped in DoubleCheck.provider can share
 * one object among the view models built here, while bare ViewModelSwitchingProvider fields build
 * a new view model on every get. ViewModelSwitchingProvider decides what each ID builds.
 */
public final class ViewModelCImpl implements ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
  public final AppComponentImpl singletonComponent;

  /**
   * Handed to the add-location and weather view models, the only two that take it.
   */
  public final SavedStateHandle savedStateHandle;

  public final ViewModelSwitchingProvider aboutViewModelProvider;

  /**
   * Cached ID 3 listener. Both the add-location interactor (ID 2) and the favorites interactor (ID
   * 5) read this field, so within one ViewModelCImpl they hold the same listener.
   */
  public final Provider updateListenerProvider;

  public final Provider addLocationInteractorProvider;

  public final ViewModelSwitchingProvider addLocationViewModelProvider;

  public final Provider favoritesInteractorProvider;

  public final Provider dialogCommunicationProvider;

  public final ViewModelSwitchingProvider favoritesViewModelProvider;

  public final Provider homeNavigationProvider;

  public final ViewModelSwitchingProvider mainContentViewModelProvider;

  public final ViewModelSwitchingProvider mainViewModelProvider;

  public final Provider searchInteractorProvider;

  public final Provider resultsCommunicationProvider;

  public final ViewModelSwitchingProvider searchViewModelProvider;

  public final ViewModelSwitchingProvider settingsViewModelProvider;

  /**
   * Cached ID 15 listener, read only by the weather view model case.
   */
  public final Provider weatherUpdateListenerProvider;

  public final Provider listHeaderProvider;

  public final ViewModelSwitchingProvider weatherViewModelProvider;

  public ViewModelCImpl(AppComponentImpl singletonComponentInput,
      ActivityRetainedComponentImpl activityRetainedComponentInput, SavedStateHandle savedStateHandleInput) {
    this.singletonComponent = singletonComponentInput;
    this.savedStateHandle = savedStateHandleInput;
    // The providers keep a reference to this object but read its fields only when get runs, so the
    // assignment order in this constructor matters only if a get were made before it returns.
    this.aboutViewModelProvider = new ViewModelSwitchingProvider(this, 0);
    this.updateListenerProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(this, 3));
    this.addLocationInteractorProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(this, 2));
    this.addLocationViewModelProvider = new ViewModelSwitchingProvider(this, 1);
    this.favoritesInteractorProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(this, 5));
    this.dialogCommunicationProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(this, 6));
    this.favoritesViewModelProvider = new ViewModelSwitchingProvider(this, 4);
    this.homeNavigationProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(this, 8));
    this.mainContentViewModelProvider = new ViewModelSwitchingProvider(this, 7);
    this.mainViewModelProvider = new ViewModelSwitchingProvider(this, 9);
    this.searchInteractorProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(this, 11));
    this.resultsCommunicationProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(this, 12));
    this.searchViewModelProvider = new ViewModelSwitchingProvider(this, 10);
    this.settingsViewModelProvider = new ViewModelSwitchingProvider(this, 13);
    this.weatherUpdateListenerProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(this, 15));
    this.listHeaderProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(this, 16));
    this.weatherViewModelProvider = new ViewModelSwitchingProvider(this, 14);
  }

  /**
   * The view model providers by class name.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // The eight keys are the same names that ViewModelComponentImpl.createViewModelFactories puts
    // in its key set; keep the two lists in step when adding or removing a view model.
    Map<String, Provider<ViewModel>> map = new HashMap<>(8);
    // The raw ViewModelSwitchingProvider values are stored as Provider<ViewModel>, which is why
    // the method suppresses unchecked warnings.
    map.put("com.github.obnevio.simpleweather.presentation.about.AboutViewModel", aboutViewModelProvider);
    map.put("com.github.obnevio.simpleweather.presentation.addlocation.AddLocationViewModel", addLocationViewModelProvider);
    map.put("com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel", favoritesViewModelProvider);
    map.put("com.github.obnevio.simpleweather.presentation.main.MainContentViewModel", mainContentViewModelProvider);
    map.put("com.github.obnevio.simpleweather.presentation.main.MainViewModel", mainViewModelProvider);
    map.put("com.github.obnevio.simpleweather.presentation.search.SearchViewModel", searchViewModelProvider);
    map.put("com.github.obnevio.simpleweather.presentation.settings.SettingsViewModel", settingsViewModelProvider);
    map.put("com.github.obnevio.simpleweather.presentation.weather.WeatherViewModel", weatherViewModelProvider);
    return map;
  }

  /**
   * Each call creates two separate ResourceProvider objects, one for each createResourceProvider call.
   */
  public final ResourceFormatter createTemperatureFormatter() {
    return new ResourceFormatter(createResourceProvider(), new ResourceText(createResourceProvider(), 0));
  }

  public final ResourceFormatter createTimeFormatter() {
    // Each call makes three ResourceProvider objects: one for the outer formatter and two for the
    // inner ResourceFormatter that the ResourceText wraps. The outer formatter also gets a
    // trailing 0.
    return new ResourceFormatter(createResourceProvider(), new ResourceText(new ResourceFormatter(createResourceProvider(), createResourceProvider())), 0);
  }

  public final LocationsDataSource createLocationsDataSource() {
    // The Realm provider and location fetcher come from shared app component fields. The store,
    // the mappers and both CoordinatesFormatter objects, each with its own ValueFormatter, are new
    // on every call.
    AppComponentImpl singletonComponent = this.singletonComponent;
    return new LocationsDataSource(new LocationsStore(((RealmProvider)singletonComponent.realmProvider.get()), new DefaultMapper()), ((CurrentLocationFetcher)singletonComponent.currentLocationFetcherProvider.get()), new ListMapper(new CoordinatesFormatter(new ValueFormatter())), new CoordinatesFormatter(new ValueFormatter()));
  }

  public final PlacesRepository createPlacesRepository() {
    // The result is a PlaceCoordinatesRepository typed as PlacesRepository. It pulls the place
    // coordinates service from the app component and makes two ResourceProvider objects per call.
    return new PlaceCoordinatesRepository(new PlaceDataSources(((PlaceCoordinatesService)singletonComponent.placeCoordinatesServiceProvider.get()), createResourceProvider()), new PlaceCoordinatesMapper(new InputParser(new MapperInput()), createResourceProvider()));
  }

  public final ResourceProvider createResourceProvider() {
    Context context = singletonComponent.applicationContextModule.applicationContext;
    // Throws NullPointerException if the module's application context is null; otherwise it
    // returns a new provider every time, so nothing here caches resources.
    Preconditions.checkNotNullFromProvides(context);
    return new ResourceProvider(context);
  }

  public final PreferencesReader createPreferencesReader() {
    AppComponentImpl singletonComponent = this.singletonComponent;
    // The settings state and preferences store come from app component fields, so every reader
    // built here wraps whatever those providers return; only the reader object is new.
    return new PreferencesReader(((SettingsState)singletonComponent.settingsStateProvider.get()), ((PreferencesStore)singletonComponent.preferencesStoreProvider.get()));
  }
}
