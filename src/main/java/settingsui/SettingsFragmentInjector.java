package settingsui;

import dagger.hilt.android.components.FragmentComponent;

import settings.SettingsFragment_GeneratedInjector;

/**
 * Injects the settings screen; it has no injected fields, so the fragment component only has to be one.
 */
public interface SettingsFragmentInjector extends FragmentComponent, SettingsFragment_GeneratedInjector {
}
