package app.di;

import aboutui.AboutFragmentInjector;

import components.ComponentMarker;

import entrypoints.FragmentEntryPoint;

import listui.ListFragmentInjector;

import locationui.LocationFragmentInjector;

import mainui.MainFragmentInjector;

import searchui.SearchFragmentInjector;

import settingsui.SettingsFragmentInjector;

import weatherui.WeatherFragmentInjector;

/**
 * Implements every fragment injector interface and keeps only the view model component it was
 * created with.
 */
public final class ActivityComponentImpl implements AboutFragmentInjector, LocationFragmentInjector, ListFragmentInjector, MainFragmentInjector, SearchFragmentInjector, SettingsFragmentInjector, WeatherFragmentInjector, FragmentEntryPoint, ComponentMarker {
  public final ViewModelComponentImpl viewModelComponent;

  public ActivityComponentImpl(ViewModelComponentImpl viewModelComponentInput) {
    this.viewModelComponent = viewModelComponentInput;
  }
}
