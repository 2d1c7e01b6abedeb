/*
 * Typed by result R and mapper M, so map accepts only a matching Mapper.
 */
package mapping;

/**
 * A value that turns itself into another one with the given mapper.
 */
public interface Mappable<R, M extends Mapper> {
    R map(M mapper);
}
