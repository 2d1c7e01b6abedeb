// Stand-in for WorkManager (androidx.work): the base of workers. Its results are the app's copies
// of WorkManager's Success, Failure and Retry (app.weather.work).
package androidx.work;

import android.content.Context;

import app.weather.work.Failure;
import app.weather.work.Retry;
import app.weather.work.Success;

import java.util.UUID;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        if (appContext == null) {
            throw new IllegalArgumentException("Application Context is null");
        }
        if (workerParams == null) {
            throw new IllegalArgumentException("WorkerParameters is null");
        }
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return workerParams.getId();
    }

    public final Data getInputData() {
        return workerParams.getInputData();
    }

    public final int getRunAttemptCount() {
        return workerParams.getRunAttemptCount();
    }

    /** The stand-in's way to run the work (instead of a ListenableFuture): blocks until the result. */
    abstract Result runWork() throws Exception;

    /**
     * Unlike the library's Result, there is no failure(Data), so a failed run here never carries
     * output data.
     */
    public abstract static class Result {
        protected Result() {
        }

        public static Result success() {
            return new Success(Data.EMPTY);
        }

        public static Result success(Data outputData) {
            return new Success(outputData);
        }

        public static Result retry() {
            return new Retry();
        }

        public static Result failure() {
            return new Failure();
        }
    }
}
