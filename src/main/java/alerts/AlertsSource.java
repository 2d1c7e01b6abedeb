/*
 * Wraps a single DataSource in a Mapper, and the source is fixed at construction.
 */
package alerts;

import datasource.DataSource;

import mapping.Mapper;

public final class AlertsSource implements Mapper {
    public final DataSource source;

    public AlertsSource(DataSource source) {
        this.source = source;
    }
}
