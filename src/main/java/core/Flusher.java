package core;

/**
 * Play services' internal object that SwitchRunnable kind 1 flushes.
 */
public interface Flusher {
    void flush();
}
