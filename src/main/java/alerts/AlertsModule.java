package alerts;

import app.shape.WeatherHelper;

import datasource.DataSource;

/**
 * Stores a data source and the WeatherHelper that adjusts the daily weather codes.
 */
public final class AlertsModule implements AlertsComponent {
    public final DataSource source;
    public final WeatherHelper store;

    public AlertsModule(DataSource source, WeatherHelper store) {
        this.source = source;
        this.store = store;
    }
}
