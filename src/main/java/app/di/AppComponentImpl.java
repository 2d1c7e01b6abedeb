/*
 * Wires the app's singleton scope. The constructor creates one switching provider per binding id,
 * wraps ids 2 to 19 in DoubleCheck and leaves 0 and 1 bare. Child components receive this object,
 * so every activity shares its cached objects. The static factories build their objects anew on
 * every call, including a new Moshi instance and a new Retrofit client.
 */
package app.di;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import alerts.AlertsFormat;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import di.AppInjector;

import dispatch.CoroutineDispatchers;

import http.ServerSetting;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The singleton component: one provider per binding of SingletonSwitchingProvider. The objects
 * the app shares (data, navigation, channels, states, Realm) are built once; the worker's factory
 * and the update use case anew on each get.
 */
public final class AppComponentImpl implements AppInjector, ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
  public final ApplicationContextModule applicationContextModule;

  /**
   * Child components are handed this reference, so they reach the same providers as the app.
   */
  public final AppComponentImpl singletonComponent = this;

  public final Provider<WorkerAssistedFactory<? extends ListenableWorker>> updateWorkerProvider;

  public final Provider useCaseProvider;

  public final Provider locationsRepositoryProvider;

  public final Provider weatherCacheProvider;

  public final Provider realmProvider;

  public final Provider weatherRepositoryProvider;

  public final Provider forecastCloudDataSourceProvider;

  public final Provider airQualityFetcherProvider;

  public final Provider preferencesStoreProvider;

  public final Provider rootNavigationHandlerProvider;

  public final Provider communicatorProvider;

  public final Provider settingsStateProvider;

  public final Provider actionVisitorProvider;

  public final Provider currentLocationFetcherProvider;

  public final Provider placeCoordinatesServiceProvider;

  public final Provider resourceManagerProvider;

  public final Provider updateCommunicationProvider;

  public final Provider queryCommunicationProvider;

  public final Provider searchCommunicationProvider;

  public final Provider refreshStateProvider;

  /**
   * Raw switching providers are assigned to the typed worker field, so the unchecked warning is
   * suppressed.
   */
  @SuppressWarnings("unchecked")
  public AppComponentImpl(ApplicationContextModule applicationContextModuleInput) {
    this.applicationContextModule = applicationContextModuleInput;
    // The number given to each provider selects its binding, so each field and its id must stay
    // paired.
    this.updateWorkerProvider = new SingletonSwitchingProvider(this, 0);
    this.useCaseProvider = new SingletonSwitchingProvider(this, 1);
    this.locationsRepositoryProvider = cached(2);
    this.weatherCacheProvider = cached(3);
    this.realmProvider = cached(4);
    this.weatherRepositoryProvider = cached(5);
    this.forecastCloudDataSourceProvider = cached(6);
    this.airQualityFetcherProvider = cached(7);
    this.preferencesStoreProvider = cached(8);
    this.rootNavigationHandlerProvider = cached(9);
    this.communicatorProvider = cached(10);
    this.settingsStateProvider = cached(11);
    this.actionVisitorProvider = cached(12);
    this.currentLocationFetcherProvider = cached(13);
    this.placeCoordinatesServiceProvider = cached(14);
    this.resourceManagerProvider = cached(15);
    this.updateCommunicationProvider = cached(16);
    this.queryCommunicationProvider = cached(17);
    this.searchCommunicationProvider = cached(18);
    this.refreshStateProvider = cached(19);
  }

  /**
   * DoubleCheck builds the object on the first get and returns that same object afterwards,
   * locking so that concurrent first calls still yield one instance.
   */
  private Provider cached(int id) {
    return DoubleCheck.provider(new SingletonSwitchingProvider(this, id));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each build of the returned builder yields a new retained component over this singleton.
    return () -> new ActivityRetainedComponentImpl(this);
  }

  /** The filter of the alerts that are shown. */
  public static AlertsFormat alertsFormat() {
    // Nothing is cached: each call constructs a new filter with its own cache.
    return new AlertsFormat();
  }

  public static CoroutineDispatchers dispatchers() {
    return new CoroutineDispatchers();
  }

  /**
   * The REST client of the forecast and air-quality services; both name absolute URLs, so the
   * base URL only completes the builder. Requests go through the app's HTTP client.
   */
  public static Retrofit retrofit() {
    // addLast puts the reflective Kotlin factory after Moshi's built-in adapters, so those still
    // handle the types they know. Retrofit requires a base URL that ends in a slash, and build
    // fails without one.
    Moshi moshi = new Moshi.Builder().addLast(new KotlinJsonAdapterFactory()).build();
    return new Retrofit.Builder()
        .baseUrl("https://api.open-meteo.com/")
        .client(ServerSetting.client())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build();
  }
}
