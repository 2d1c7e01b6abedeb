/*
 * Holds one shared instance in a mutable static field that starts out null.
 */
package codec;

/**
 * The UTF-8 codec the buffer readers share; the first reader creates it.
 */
public class Codec {
    public static Codec defaultInstance;
}
