/*
 * An immutable triple. The kind tells a reader how to cast first and second, which are kept as
 * plain objects.
 */
package core;

/**
 * Two values and the kind of pair they make. Kind 12 (WeatherHelper.findLibraryEntry): the open
 * APK zip file and the entry found in it.
 */
public final class ValuePair {
    public final int kind;
    public final Object first;
    public final Object second;

    public ValuePair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
