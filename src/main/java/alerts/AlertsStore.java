package alerts;

import app.shape.WeatherHelper;

/**
 * Keeps the WeatherHelper that adjusts the hourly weather codes.
 */
public final class AlertsStore implements AlertsStoreComponent {
    public final WeatherHelper source;

    public AlertsStore(WeatherHelper source) {
        this.source = source;
    }
}
