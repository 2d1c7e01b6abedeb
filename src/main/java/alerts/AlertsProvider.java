/*
 * Holds an alerts filter, cache and source that are set once in the constructor. It adds no
 * behavior beyond being a Mapper.
 */
package alerts;

import mapping.Mapper;

public final class AlertsProvider implements Mapper {
    public final AlertsCache cache;
    public final AlertsFilter filter;
    public final AlertsSource alertsSource;

    public AlertsProvider(AlertsFilter filter, AlertsCache cache, AlertsSource alertsSource) {
        this.filter = filter;
        this.cache = cache;
        this.alertsSource = alertsSource;
    }
}
