package parsing;

/**
 * What a JSON decoder is given besides the object it decodes.
 */
public interface JsonContext {
}
