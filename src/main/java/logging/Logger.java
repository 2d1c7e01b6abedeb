/*
 * Takes a format string and its arguments for one log entry.
 */
package logging;

/**
 * Log sink for formatted messages.
 */
public interface Logger {
    void log(String format, Object... args);
}
