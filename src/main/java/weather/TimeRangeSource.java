/*
 * Produces a TimeRangeData from a RangeMapper; TimeRange implements it.
 */
package weather;

import ranges.RangeMapper;

import timerange.TimeRangeData;

public interface TimeRangeSource {
    TimeRangeData toRange(RangeMapper mapper);
}
