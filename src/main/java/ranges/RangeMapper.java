package ranges;

import mapping.Mapper;

/**
 * Maps a stored start and end time to a time range.
 */
public interface RangeMapper extends Mapper {
}
