package settings;

/**
 * The settings screen's injector as its Hilt base names it.
 */
public interface SettingsFragment_GeneratedInjector extends settingsui.SettingsFragmentInjector {
}
