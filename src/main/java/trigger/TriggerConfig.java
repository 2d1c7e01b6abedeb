/*
 * Pairs a list mapper source with a WeatherHelper; TriggerRegistry holds one of these as its
 * indicators.
 */
package trigger;

import domain.Visitor;

import mapper.ListMapper;

import app.shape.WeatherHelper;

public class TriggerConfig implements Visitor {
    public final ListMapper source;
    public final WeatherHelper config;

    public TriggerConfig(ListMapper source, WeatherHelper config) {
        this.source = source;
        this.config = config;
    }
}
