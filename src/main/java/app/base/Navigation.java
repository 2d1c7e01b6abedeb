package app.base;

/**
 * Marks the app's root navigation, which every screen reaches through the same handler.
 */
public interface Navigation {
}
