/*
 * Supplies the shared steps of value-class equality, hashing and text; a hash is built by folding
 * the fields in one at a time.
 */
package app.location;

/**
 * The steps of the equals, hashCode and toString code of the value classes.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** One step of a value-class hash: (hash of value + acc) * factor. */
    public static int combine(double value, int acc, int factor) {
        // Overflow wraps silently in int arithmetic. For example, combine(0.0, 0, 31) is (0 + 0) *
        // 31 = 0, because 0.0 hashes to 0.
        return (Double.hashCode(value) + acc) * factor;
    }

    /** The same step for an object value, which must not be null. */
    public static int hashWith(Object value, int acc, int factor) {
        return (value.hashCode() + acc) * factor;
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String finishString(StringBuilder builder, Object last, char end) {
        builder.append(last);
        builder.append(end);
        return builder.toString();
    }

    /** Only null-checks a value the caller cannot use further. */
    public static void inspect(Object value) {
        // getClass throws NullPointerException on null, and its result is discarded.
        value.getClass();
    }
}
