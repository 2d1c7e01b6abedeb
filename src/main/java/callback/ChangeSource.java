package callback;

/**
 * Source of a change reported to a ChangeCallback.
 */
public interface ChangeSource {
}
