package alerts;

import app.shape.WeatherHelper;

/**
 * Keeps the WeatherHelper as its AlertsStorage.
 */
public final class AlertsStore implements AlertsStoreComponent {
    public final WeatherHelper source;

    public AlertsStore(WeatherHelper source) {
        this.source = source;
    }
}
