// Stand-in for WorkManager (androidx.work.impl.model): what to run, how and when.
package androidx.work.impl.model;

import androidx.work.Constraints;
import androidx.work.Data;

public final class WorkSpec {
    public final String id;
    public final String workerClassName;
    public String inputMergerClassName;
    public Data input = Data.EMPTY;
    public Constraints constraints = Constraints.NONE;
    public long initialDelay;
    public long intervalDuration;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public boolean isPeriodic() {
        return intervalDuration != 0;
    }
}
