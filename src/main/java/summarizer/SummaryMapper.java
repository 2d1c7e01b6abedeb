/*
 * Turns a weather code and a temperature into a WeatherSummary through its one method.
 */
package summarizer;

import summary.WeatherSummary;

/**
 * Builds the current conditions of a place from a cached hourly or daily record.
 */
public interface SummaryMapper {
    WeatherSummary summarize(int weatherId, double temperature);
}
