package weatherui;

/**
 * Injects the weather page (it has no injected fields: its view model comes from the Hilt factory).
 */
public interface WeatherFragmentInjector {
}
