/*
 * Single-method contract for turning a weather record into a WeatherSummary through a
 * SummaryMapper.
 */
package app.weather;

import summarizer.SummaryMapper;
import summary.WeatherSummary;

public interface ToDomainWeather {
    WeatherSummary toSummary(SummaryMapper mapper);
}
