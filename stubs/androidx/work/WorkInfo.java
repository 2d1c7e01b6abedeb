// Stand-in for WorkManager (androidx.work): the state of one piece of work.
package androidx.work;

import java.util.UUID;

public final class WorkInfo {
    private final UUID id;
    private final State state;
    private final Data outputData;
    private final int runAttemptCount;

    public WorkInfo(UUID id, State state, Data outputData, int runAttemptCount) {
        this.id = id;
        this.state = state;
        this.outputData = outputData;
        this.runAttemptCount = runAttemptCount;
    }

    public UUID getId() {
        return id;
    }

    public State getState() {
        return state;
    }

    public Data getOutputData() {
        return outputData;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }

    @Override
    public String toString() {
        return "WorkInfo{id=" + id + ", state=" + state + ", outputData=" + outputData + ", runAttemptCount=" + runAttemptCount + "}";
    }

    public enum State {
        /**
         * WorkManager's State also has BLOCKED, for work waiting on unfinished prerequisites, but
         * this enum lacks it.
         */
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }
}
