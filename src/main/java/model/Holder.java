package model;

/**
 * A plain holder of collaborators.
 */
public interface Holder {
}
