package mapper;

import places.Place;

import core.Mapper;

/**
 * A Mapper that yields one Place.
 */
public interface PlaceSource extends Mapper {
    public Place getPlace();
}
