/*
 * Implements the injector interfaces for the about, location, list, main, search, settings and
 * weather fragments, and hands out view model factories by delegating to the
 * ViewModelComponentImpl it was built with. It keeps no other state.
 */
package app.di;

import aboutui.AboutFragmentInjector;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;

import listui.ListFragmentInjector;

import locationui.LocationFragmentInjector;

import mainui.MainFragmentInjector;

import searchui.SearchFragmentInjector;

import settingsui.SettingsFragmentInjector;

import weatherui.WeatherFragmentInjector;

public final class ActivityComponentImpl implements AboutFragmentInjector, LocationFragmentInjector, ListFragmentInjector, MainFragmentInjector, SearchFragmentInjector, SettingsFragmentInjector, WeatherFragmentInjector, FragmentEntryPoint, GeneratedComponent {
  public final ViewModelComponentImpl viewModelComponent;

  public ActivityComponentImpl(ViewModelComponentImpl viewModelComponentInput) {
    this.viewModelComponent = viewModelComponentInput;
  }

  @Override
  public InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call returns a newly built InternalFactoryFactory, because createViewModelFactories
    // constructs one per call.
    return viewModelComponent.createViewModelFactories();
  }
}
