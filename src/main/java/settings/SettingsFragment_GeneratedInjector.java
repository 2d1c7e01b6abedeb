package settings;

/**
 * The settings screen's injector as its Hilt base names it; the fragment component is one through
 * settingsui.SettingsFragmentInjector.
 */
public interface SettingsFragment_GeneratedInjector {
}
