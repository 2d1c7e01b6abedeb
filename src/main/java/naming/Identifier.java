package naming;

/**
 * A declaration name.
 */
public final class Identifier {
    private final String value;

    private Identifier(String value) {
        this.value = value;
    }

    public static Identifier of(String value) {
        return new Identifier(value);
    }

    public String asString() {
        return value;
    }
}
