/*
 * Suspended state for CurrentLocationFetcher.fetchLocation: the result delivered on resumption,
 * the label recording where execution resumes, and a caller slot. invokeSuspend stores the result
 * and re-enters fetchLocation with this same object.
 */
package app.location2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public CurrentLocationFetcher caller;

    public Object result;

    /**
     * Besides the resume point, the sign bit of label is set by invokeSuspend to flag a
     * resumption.
     */
    public int label;

    public final CurrentLocationFetcher owner;

    public ContinuationWrapper(CurrentLocationFetcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchLocation(this);
    }
}
