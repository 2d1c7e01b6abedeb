/*
 * Builds the app-wide objects behind the app component's provider fields, one case per numeric ID.
 * These include the Realm setup, the weather cache and repository, Retrofit services, the
 * locations repository, navigation, preferences and assorted state holders. Several cases call
 * back into other provider fields of the same AppComponentImpl, so building one object can trigger
 * the building of others. get itself caches nothing; every call runs its case again and returns
 * new objects.
 */
package app.di;

import android.content.Context;

import actions.ActionVisitor;

import airquality.AirQualityFetcher;

import alerts.AlertsCache;
import alerts.AlertsFormat;
import alerts.AlertsModule;
import alerts.AlertsProvider;
import alerts.AlertsSource;
import alerts.AlertsStore;
import alerts.DailyForecastSelector;

import assembly.WeatherAssembler;

import cache.WeatherCache;
import cache.WeatherCacheImpl;
import cache.WeatherRecordWriter;

import cachealerts.AlertsCacheMapper;

import cachemapping.CacheMapper;

import dagger.internal.Preconditions;

import com.github.obnevio.simpleweather.data.airquality.AirQualityService;
import com.github.obnevio.simpleweather.data.location.cloud.CoordinatesAdapter;
import com.github.obnevio.simpleweather.data.location.cloud.PlaceCoordinatesService;
import com.github.obnevio.simpleweather.data.weather.cloud.ForecastService;
import com.google.android.gms.location.LocationServices;

import communication.UpdateCommunication;

import retrofit2.converter.moshi.MoshiConverterFactory;

import converters.WeatherConverter;

import app.location2.CurrentLocationFetcher;

import com.github.obnevio.simpleweather.app.mapper.CoordinatesMapper;

import database.RealmProvider;

import dispatch.CoroutineDispatchers;

import format.ValueFormatter;

import holders.PairHolder;
import holders.TripleHolder;

import http.ServerSetting;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import indices.WeatherIndexMapper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import app.location.PlaceCoordinatesRepository;

import locations.LocationsRepositoryImpl;
import locations.LocationsUpdater;

import mapper.ListMapper;
import mapper.MapperInput;

import mapping.DefaultMapper;

import app.navigation.Communicator;
import app.navigation.RootNavigationHandler;

import kotlin.jvm.internal.Intrinsics;

import preferences.PreferencesStoreImpl;

import javax.inject.Provider;

import app.data.repository.ForecastCloudDataSource;
import app.data.repository.WeatherRepository;
import app.data.repository.WeatherRepositoryImpl;

import resourcemanager.ResourceManagerImpl;

import resources.ResourceProvider;

import searchstate.QueryCommunication;
import searchstate.SearchCommunicationImpl;

import app.shape.WeatherHelper;

import state.RefreshState;
import state.SettingsState;

import weathermapping.WeatherMapper;

import work.RefreshWorkerFactory;

public final class SingletonSwitchingProvider implements Provider {
  public final AppComponentImpl singletonComponent;

  /**
   * Chooses the branch in get; 0 to 19 are handled and anything else throws AssertionError.
   */
  public final int providerId;

  public SingletonSwitchingProvider(AppComponentImpl singletonComponentInput, int providerIdInput) {
    this.singletonComponent = singletonComponentInput;
    this.providerId = providerIdInput;
  }

  @Override
  public final Object get() {
    switch (this.providerId) {
      case 0: {
        AppComponentImpl component = this.singletonComponent;
        // The result of getClass is discarded; its only effect is a NullPointerException when the
        // component is null.
        component.getClass();
        return new ComponentHolder(component);
      }
      case 1: {
        // The locations repository object is needed here as a LocationsUpdater; the cast throws
        // ClassCastException if that provider returns something else.
        LocationsUpdater locationsUpdater = (LocationsUpdater)this.singletonComponent.locationsRepositoryProvider.get();
        return new RefreshWorkerFactory(locationsUpdater);
      }
      case 2: {
        AppComponentImpl component = this.singletonComponent;
        // Both are fetched before anything else, so any building they need runs before the mapper
        // graph below is assembled.
        WeatherCache weatherCache = (WeatherCache)component.weatherCacheProvider.get();
        WeatherRepository weatherRepository = (WeatherRepository)component.weatherRepositoryProvider.get();
        WeatherConverter weatherConverter = new WeatherConverter();
        MapperInput mapperInput = new MapperInput();
        ListMapper inputMapper = new ListMapper(mapperInput);
        // The first ListMapper wraps the MapperInput, and this one wraps that ListMapper again
        // with an extra 0 argument.
        ListMapper inputListMapper = new ListMapper(inputMapper, 0);
        DefaultMapper firstMapper = new DefaultMapper();
        DefaultMapper secondMapper = new DefaultMapper();
        AlertsFormat alertsFormat = AppComponentImpl.alertsFormat();
        AlertsCache alertsCache = new AlertsCache();
        DefaultMapper sourceMapper = new DefaultMapper();
        AlertsSource alertsSource = new AlertsSource(sourceMapper);
        AlertsProvider alertsProvider = new AlertsProvider(alertsFormat, alertsCache, alertsSource);
        ValueFormatter formatter = new ValueFormatter();
        // This DailyForecastSelector, built with 0, goes into the assembler. A second one built
        // with 2 goes to the repository, and each has its own ValueFormatter.
        DailyForecastSelector forecastSelector = new DailyForecastSelector(formatter, 0);
        WeatherAssembler weatherAssembler = new WeatherAssembler(inputListMapper, firstMapper, secondMapper, alertsProvider, forecastSelector);
        // The converter and the assembler travel together as one PairHolder argument.
        PairHolder pairHolder = new PairHolder(weatherConverter, weatherAssembler);
        WeatherIndexMapper indexMapper = new WeatherIndexMapper();
        // The helper is assigned as a field after construction, and it is in place before the
        // mapper is handed to the repository.
        indexMapper.helper = new WeatherHelper();
        ValueFormatter secondFormatter = new ValueFormatter();
        DailyForecastSelector secondSelector = new DailyForecastSelector(secondFormatter, 2);
        return new LocationsRepositoryImpl(weatherCache, weatherRepository, pairHolder, indexMapper, secondSelector);
      }
      case 3: {
        // Only the Realm provider is fetched from the component; every mapper in this case is new
        // and not shared with case 2.
        RealmProvider realmProvider = (RealmProvider)this.singletonComponent.realmProvider.get();
        DefaultMapper firstMapper = new DefaultMapper();
        DefaultMapper nullableMapper = new DefaultMapper();
        ListMapper nullableListMapper = new ListMapper(nullableMapper, null);
        DefaultMapper indexedMapper = new DefaultMapper();
        ListMapper indexedListMapper = new ListMapper(indexedMapper, 0);
        DefaultMapper innerMapper = new DefaultMapper();
        ListMapper innerListMapper = new ListMapper(innerMapper);
        // CacheMapper takes three list mappers built three different ways: one with a null second
        // argument, one with 0, and one with a ListMapper nested inside another.
        ListMapper nestedListMapper = new ListMapper(innerListMapper);
        CacheMapper cacheMapper = new CacheMapper(nullableListMapper, indexedListMapper, nestedListMapper);
        DefaultMapper alertsMapper = new DefaultMapper();
        AlertsCacheMapper alertsCacheMapper = new AlertsCacheMapper(alertsMapper);
        // The record writer combines the cache mapper and the alerts mapper, and it fills the
        // middle slot of the TripleHolder.
        WeatherRecordWriter recordWriter = new WeatherRecordWriter(cacheMapper, alertsCacheMapper);
        DefaultMapper lastMapper = new DefaultMapper();
        TripleHolder tripleHolder = new TripleHolder(firstMapper, recordWriter, lastMapper);
        // Dispatchers come from a static method, not from a provider field.
        CoroutineDispatchers dispatchers = AppComponentImpl.dispatchers();
        return new WeatherCacheImpl(realmProvider, tripleHolder, dispatchers);
      }
      case 4: {
        Context context = this.singletonComponent.applicationContextModule.applicationContext;
        // checkNotNullFromProvides throws NullPointerException if the module's context is null,
        // before Realm is touched.
        Preconditions.checkNotNullFromProvides(context);
        // The provider object is created before Realm is initialized, but it is only returned
        // after both Realm steps finish.
        RealmProvider realmProvider = new RealmProvider();
        // initializes Realm and installs the default configuration
        synchronized (Realm.class) {
          Realm.init(context);
        }
        // Realm.init has to run before a RealmConfiguration is built, so this line must stay
        // between the two synchronized blocks. Each get on this case initializes Realm again and
        // replaces the default configuration.
        RealmConfiguration configuration = new RealmConfiguration.Builder().build();
        // The write happens while holding the Realm class monitor, so threads that synchronize on the
        // same object see the new configuration.
        synchronized (Realm.class) {
          Realm.setDefaultConfiguration(configuration);
        }
        return realmProvider;
      }
      case 5: {
        AppComponentImpl component = this.singletonComponent;
        // The two network-backed sources are fetched first from other provider fields; the mapper
        // graph below is new on each call.
        ForecastCloudDataSource forecastDataSource = (ForecastCloudDataSource)component.forecastCloudDataSourceProvider.get();
        AirQualityFetcher airQualityFetcher = (AirQualityFetcher)component.airQualityFetcherProvider.get();
        DefaultMapper firstMapper = new DefaultMapper();
        DefaultMapper secondMapper = new DefaultMapper();
        DefaultMapper thirdMapper = new DefaultMapper();
        AlertsFormat alertsFormat = AppComponentImpl.alertsFormat();
        // Four separate WeatherHelper objects are made in this case, one each for the alerts
        // store, the alerts module, the weather mapper and the repository; none of them is shared.
        WeatherHelper storeHelper = new WeatherHelper();
        AlertsStore alertsStore = new AlertsStore(storeHelper);
        DefaultMapper moduleMapper = new DefaultMapper();
        WeatherHelper moduleHelper = new WeatherHelper();
        AlertsModule alertsModule = new AlertsModule(moduleMapper, moduleHelper);
        WeatherHelper mapperHelper = new WeatherHelper();
        WeatherMapper weatherMapper = new WeatherMapper(firstMapper, secondMapper, thirdMapper, alertsFormat, alertsStore, alertsModule, mapperHelper);
        CoroutineDispatchers dispatchers = AppComponentImpl.dispatchers();
        WeatherHelper repositoryHelper = new WeatherHelper();
        return new WeatherRepositoryImpl(forecastDataSource, airQualityFetcher, weatherMapper, dispatchers, repositoryHelper);
      }
      case 6: {
        this.singletonComponent.getClass();
        // AppComponentImpl.retrofit is static, so the component is not read; the getClass call
        // above only checks it for null. Retrofit's create returns an implementation of the
        // service interface.
        Object service = AppComponentImpl.retrofit().create(ForecastService.class);
        // Throws with the given text if create returned null.
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ForecastService::class.java)");
        ForecastService forecastService = (ForecastService)service;
        return new ForecastCloudDataSource(forecastService);
      }
      case 7: {
        this.singletonComponent.getClass();
        // Same pattern as case 6, for the air quality service.
        Object service = AppComponentImpl.retrofit().create(AirQualityService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(AirQualityService::class.java)");
        AirQualityService airQualityService = (AirQualityService)service;
        return new AirQualityFetcher(airQualityService);
      }
      case 8: 
        return new PreferencesStoreImpl();
      case 9: {
        // The handler takes the Communicator from the communicatorProvider field instead of
        // creating one.
        Communicator communicator = (Communicator)this.singletonComponent.communicatorProvider.get();
        return new RootNavigationHandler(communicator);
      }
      case 10: 
        return new Communicator();
      case 11: 
        return new SettingsState();
      case 12: 
        return new ActionVisitor();
      case 13: {
        Context context = this.singletonComponent.applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        // Wraps the fused location provider client for the application context, together with a
        // new CoordinatesMapper.
        return new CurrentLocationFetcher(LocationServices.getFusedLocationProviderClient(context), new CoordinatesMapper());
      }
      case 14: {
        this.singletonComponent.getClass();
        // This case sets up its own Moshi and Retrofit instead of using AppComponentImpl.retrofit.
        Moshi.Builder parserBuilder = new Moshi.Builder();
        // Moshi consults adapters added with add before those added with addLast, so
        // CoordinatesAdapter takes precedence over the reflective Kotlin factory for the types it
        // handles.
        parserBuilder.add(new CoordinatesAdapter());
        KotlinJsonAdapterFactory adapterFactory = new KotlinJsonAdapterFactory();
        parserBuilder.addLast(adapterFactory);
        Moshi parser = parserBuilder.build();
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(parser);
        Retrofit.Builder clientBuilder = new Retrofit.Builder();
        // A fixed base URL; the service's relative paths resolve against it.
        clientBuilder.baseUrl("https://maps.googleapis.com/");
        // newBuilder copies the shared client's settings, and the built client shares that
        // client's connection pool and dispatcher.
        OkHttpClient.Builder httpClientBuilder = ServerSetting.client().newBuilder();
        clientBuilder.client(httpClientBuilder.build());
        clientBuilder.addConverterFactory(converterFactory);
        Object service = clientBuilder.build().create(PlaceCoordinatesService.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(PlaceCoo\u2026natesService::class.java)");
        return ((PlaceCoordinatesService)service);
      }
      case 15: {
        Context context = this.singletonComponent.applicationContextModule.applicationContext;
        Preconditions.checkNotNullFromProvides(context);
        // The resource manager wraps a new ResourceProvider over the application context.
        ResourceProvider resourceProvider = new ResourceProvider(context);
        return new ResourceManagerImpl(resourceProvider);
      }
      case 16: 
        return new UpdateCommunication();
      case 17: 
        return new QueryCommunication(0);
      case 18: 
        return new SearchCommunicationImpl();
      case 19: 
        return new RefreshState(1);
      default: {
        int providerId = this.providerId;
        // AssertionError(int) turns the ID into its message, so an ID of 20 reports "20".
        throw new AssertionError(providerId);
      }
    }
  }
}
