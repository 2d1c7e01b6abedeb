package clients;

/**
 * Play services' Api (an API a client connects to) under the name CacheKey uses.
 */
public final class PlaceDataSources {
}
