package api;

/**
 * Play services' Api.Client as SwitchRunnable calls it: log(reason) is its disconnect(String).
 */
public interface Logger {
    void log(String reason);
}
