package mapping;

/**
 * Marker for the objects a {@link Mappable} maps itself with.
 */
public interface Mapper {
}
