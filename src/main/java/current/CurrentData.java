package current;

import currentweather.CurrentWeatherData;

/**
 * The current conditions as a saved-place record yields them.
 */
public interface CurrentData extends CurrentWeatherData {
}
