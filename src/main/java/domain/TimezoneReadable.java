/*
 * Reads a stored zone back through whichever visitor the caller passes.
 */
package domain;

/**
 * A stored zone that reads back as a results.TimezoneResult.
 */
public interface TimezoneReadable {
    Object map(Visitor visitor);
}
