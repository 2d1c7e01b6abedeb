package mapper;

import location.Location;

import mapping.Mapper;

/**
 * A Mapper that yields one Location.
 */
public interface PlaceSourceMapper extends Mapper {
    Location map();
}
