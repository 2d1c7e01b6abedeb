package typesystem;

/**
 * A type, known by its name.
 */
public final class BasicType {
    public final String name;

    public BasicType(String name) {
        this.name = name;
    }
}
