/*
 * Has a single flush method with no arguments and no result, so a lambda can implement it.
 */
package core;

/**
 * What SwitchRunnable's type 1 flushes (internal to Play services).
 */
public interface Flusher {
    void flush();
}
