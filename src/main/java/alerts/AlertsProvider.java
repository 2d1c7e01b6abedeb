package alerts;

import mapping.Mapper;

/**
 * Groups the filter, cache and source, and declares no mapping members itself.
 */
public final class AlertsProvider implements Mapper {
    public final AlertsCache cache;
    public final AlertsFilter source;
    public final AlertsSource selector;

    public AlertsProvider(AlertsFilter source, AlertsCache cache, AlertsSource selector) {
        this.source = source;
        this.cache = cache;
        this.selector = selector;
    }
}
