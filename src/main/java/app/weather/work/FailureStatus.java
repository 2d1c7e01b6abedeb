/*
 * Represents a failed operation state that keeps the throwable causing it; toString shows that
 * throwable's message, which prints as null if the throwable has none.
 */
package app.weather.work;

import androidx.work.Operation;

public final class FailureStatus extends Operation.State {

    public final Throwable cause;

    public FailureStatus(Throwable throwable) {
        cause = throwable;
    }

    @Override
    public final String toString() {
        return String.format("FAILURE (%s)", cause.getMessage());
    }
}
