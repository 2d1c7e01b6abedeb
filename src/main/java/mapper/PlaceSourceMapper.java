/*
 * A Mapper overload for the names path: four plain values go in, one Location comes out.
 */
package mapper;

import java.util.Map;

import location.Location;

import mapping.Mapper;

/**
 * A Mapper that yields one Location from a place's name, its local names and its coordinates.
 */
public interface PlaceSourceMapper extends Mapper {
    Location map(String name, Map<String, String> namesLocal, double lat, double lng);
}
