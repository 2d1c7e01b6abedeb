package app.jsonbinding;

// Marker stored for a parameter that has no value.
public abstract class AbsentValue {
    /**
     * Compared by identity; a fresh Object equals no parsed value.
     */
    public static final Object ABSENT = new Object();
}
