package input;

/**
 * Hooks of a text input helper (key listeners, input connections, filters).
 */
public interface InputHelper {
}
