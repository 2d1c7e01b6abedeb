/*
 * An immutable holder of one string, set by the constructor and never changed.
 */
package mappers;

/**
 * A text setting of a place; its zone id for the indicators clock.
 */
public final class Setting {
    public final String text;

    public Setting(String text) {
        this.text = text;
    }
}
