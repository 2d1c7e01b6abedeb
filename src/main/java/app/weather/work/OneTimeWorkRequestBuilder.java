package app.weather.work;

import androidx.work.OverwritingInputMerger;
import androidx.work.WorkRequest;

/**
 * Builds {@link OneTimeWorkRequest}s.
 */
public final class OneTimeWorkRequestBuilder extends WorkRequest.Builder {

    /**
     * Constructs a builder for the given worker class.
     *
     * @param worker The class to run for this
     *                       {@link OneTimeWorkRequest}
     */
    public OneTimeWorkRequestBuilder(Class worker) {
        super(worker);
        // Every one-time request starts with OverwritingInputMerger as its merger.
        workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
    }

    @Override
    public WorkRequest build() {
        // Backoff criteria are rejected when the constraints require device idle.
        if (backoffCriteriaSet && workSpec.constraints.requiresDeviceIdle) {
            throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
        }
        return new OneTimeWorkRequest(id, workSpec, tags);
    }

    @Override
    public WorkRequest.Builder getThis() {
        return this;
    }
}
