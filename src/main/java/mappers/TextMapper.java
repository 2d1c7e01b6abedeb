/*
 * The result is typed Object, leaving the form of the shown text to each implementation.
 */
package mappers;

/**
 * Turns a setting into the text shown for it.
 */
public interface TextMapper {
    Object map(Setting setting);
}
