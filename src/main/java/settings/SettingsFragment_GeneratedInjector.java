package settings;

/**
 * The settings screen's injector; the fragment component is one through
 * settingsui.SettingsFragmentInjector.
 */
public interface SettingsFragment_GeneratedInjector {
}
