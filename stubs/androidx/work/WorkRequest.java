// Stand-in for WorkManager (androidx.work): a request to run a worker. The one-time request and its
// builder are the app's copies (app.weather.work.OneTimeWorkRequest, OneTimeWorkRequestBuilder).
package androidx.work;

import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequest {
    private final UUID id;
    private final WorkSpec workSpec;
    private final Set<String> tags;

    protected WorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public UUID getId() {
        return id;
    }

    public WorkSpec getWorkSpec() {
        return workSpec;
    }

    public Set<String> getTags() {
        return tags;
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        protected UUID id = UUID.randomUUID();
        protected WorkSpec workSpec;
        protected final HashSet<String> tags = new HashSet<>();
        protected boolean backoffCriteriaSet;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            workSpec = new WorkSpec(id.toString(), workerClass.getName());
            tags.add(workerClass.getName());
        }

        public final B setConstraints(Constraints constraints) {
            workSpec.constraints = constraints;
            return getThis();
        }

        public final B addTag(String tag) {
            tags.add(tag);
            return getThis();
        }

        public final B setInputData(Data inputData) {
            workSpec.input = inputData;
            return getThis();
        }

        public B setInitialDelay(long duration, TimeUnit timeUnit) {
            workSpec.initialDelay = timeUnit.toMillis(duration);
            return getThis();
        }

        /**
         * WorkManager's build gives the builder a new id after each request, so one builder can
         * make several requests. This stub changes nothing, so requests built from one builder
         * share its id, WorkSpec and tags.
         */
        public abstract W build();

        public abstract B getThis();
    }
}
