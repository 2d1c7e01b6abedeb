/*
 * Its one method takes no argument and returns a plain Object.
 */
package mapping;

/**
 * A value that converts itself to another form.
 */
public interface Convertible {
    Object convert();
}
