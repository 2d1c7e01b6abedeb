/*
 * Abstract with one abstract test, so each subclass sets its own rule for being current.
 */
package rules;

/**
 * Decides whether a cached timestamp (seconds) is still current.
 */
public abstract class Trigger {
    public abstract boolean matches(long timestamp);
}
