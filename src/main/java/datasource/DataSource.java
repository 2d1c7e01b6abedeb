package datasource;

import ranges.RangeMapper;

/**
 * The stateless mapper the cached daily records use for their sun times.
 */
public interface DataSource extends RangeMapper {
}
