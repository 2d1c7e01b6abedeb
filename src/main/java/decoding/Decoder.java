package decoding;

/**
 * Turns one representation into another.
 */
public interface Decoder {
}
