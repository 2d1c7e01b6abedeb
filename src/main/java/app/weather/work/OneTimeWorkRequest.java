package app.weather.work;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.UUID;

/**
 * A {@link WorkRequest} for non-repeating work.
 */
public final class OneTimeWorkRequest extends WorkRequest {
    /**
     * Constructor for OneTimeWorkRequest.
     *
     * @param id The id for this OneTimeWorkRequest.
     * @param workSpec The WorkSpec for this OneTimeWorkRequest.
     * @param tags The tags for this OneTimeWorkRequest.
     */
    public OneTimeWorkRequest(
            UUID id,
            WorkSpec workSpec,
            HashSet tags) {
        // Passes id, spec and tags to WorkRequest unchanged. This class adds no state.
        super(id, workSpec, tags);
    }
}
