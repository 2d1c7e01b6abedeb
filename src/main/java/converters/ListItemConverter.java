package converters;

import mapping.Mapper;

/**
 * A mapper a list mapper hands each item of a list to.
 */
public interface ListItemConverter extends Mapper {
}
