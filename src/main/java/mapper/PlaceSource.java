/*
 * A Mapper that can also supply a Place when asked.
 */
package mapper;

import places.Place;

import mapping.Mapper;

public interface PlaceSource extends Mapper {
    public Place getPlace();
}
