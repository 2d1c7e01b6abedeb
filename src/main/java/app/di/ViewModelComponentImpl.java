/*
 * Turns the app component into a Hilt view model factory and a fragment builder.
 * createViewModelFactories puts the application, the set of view model class names and a
 * ViewModelCBuilder into a new InternalFactoryFactory on every call. Both
 * getHiltInternalFactoryFactory and ActivityComponentImpl go through it.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;

import mainui.MainActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ViewModelComponentImpl implements MainActivityInjector, ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
  public final ViewModelComponentImpl self;

  public final AppComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ViewModelComponentImpl(AppComponentImpl singletonComponentInput,
      ActivityRetainedComponentImpl activityRetainedComponentInput) {
    this.self = this;
    this.singletonComponent = singletonComponentInput;
    this.activityRetainedComponent = activityRetainedComponentInput;
  }

  public final InternalFactoryFactory createViewModelFactories() {
    AppComponentImpl singletonComponent = this.singletonComponent;
    // Resolves the Application from the module's context; checkNotNullFromProvides then throws
    // NullPointerException if that yields null.
    Application application = Contexts.getApplication(singletonComponent.applicationContextModule.applicationContext);
    Preconditions.checkNotNullFromProvides(application);
    // These names mirror the keys of ViewModelCImpl.getHiltViewModelMap.
    List list = new ArrayList<>(8);
    list.add("com.github.obnevio.simpleweather.presentation.about.AboutViewModel");
    list.add("com.github.obnevio.simpleweather.presentation.addlocation.AddLocationViewModel");
    list.add("com.github.obnevio.simpleweather.presentation.favorites.FavoritesViewModel");
    list.add("com.github.obnevio.simpleweather.presentation.main.MainContentViewModel");
    list.add("com.github.obnevio.simpleweather.presentation.main.MainViewModel");
    list.add("com.github.obnevio.simpleweather.presentation.search.SearchViewModel");
    list.add("com.github.obnevio.simpleweather.presentation.settings.SettingsViewModel");
    list.add("com.github.obnevio.simpleweather.presentation.weather.WeatherViewModel");
    // With eight names the list takes the last branch and becomes an unmodifiable HashSet; an
    // empty list would give the empty set, and a single name would give a singleton.
    Set set = list.isEmpty() ? Collections.emptySet()
        : list.size() == 1 ? Collections.singleton(list.get(0))
        : Collections.unmodifiableSet(new HashSet<>(list));
    // The builder receives the retained component stored at construction.
    ViewModelCBuilder componentBuilder = new ViewModelCBuilder(singletonComponent, this.activityRetainedComponent);
    return new InternalFactoryFactory(application, set, componentBuilder);
  }

  @Override
  public InternalFactoryFactory getHiltInternalFactoryFactory() {
    return createViewModelFactories();
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // A new builder on each call, holding this component.
    return new FragmentCBuilder(this);
  }
}
