package app.weather.work;

/**
 * Defines the kind of network required for a work to run.
 */
public enum NetworkType {
    /**
     * Reordering these constants changes their ordinal values.
     */
    NOT_REQUIRED,

    CONNECTED,

    UNMETERED,

    NOT_ROAMING,

    METERED,

    TEMPORARILY_UNMETERED

}
