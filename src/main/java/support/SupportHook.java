package support;

/**
 * Marker of a helper that can be hooked into a text view.
 */
public interface SupportHook {
}
