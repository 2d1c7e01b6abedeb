package settings;

import locale.LocaleProvider;

/**
 * The locale of the app's language setting, or the device's.
 */
public interface SettingsLocaleProvider extends LocaleProvider {
}
