package app.weather.work;

import androidx.work.ListenableWorker;

/**
 * A {@link Result} which specifies that the work should be
 * retried.
 */
public final class Retry extends ListenableWorker.Result {
    /**
     * Creates an instance of {@link Retry}.
     */
    public Retry() {
        super();
    }

    @Override

    public boolean equals(Object o) {
        // Retry has no state, so every Retry equals every other Retry.
        return this == o || (o != null && getClass() == o.getClass());
    }

    @Override
    public int hashCode() {
        // Depends only on the class, matching equals.
        return getClass().getName().hashCode();
    }

    @Override
    public String toString() {
        return "Retry";
    }
}
