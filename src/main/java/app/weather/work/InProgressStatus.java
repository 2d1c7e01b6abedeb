/*
 * Represents an operation state that is still running; toString returns the fixed label
 * IN_PROGRESS.
 */
package app.weather.work;

import androidx.work.Operation;

public final class InProgressStatus extends Operation.State {

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
