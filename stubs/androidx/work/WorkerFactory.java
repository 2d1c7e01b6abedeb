// Stand-in for WorkManager (androidx.work): makes workers by class name.
package androidx.work;

import android.content.Context;
import android.util.Log;

public abstract class WorkerFactory {
    private static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    /** Null lets WorkManager create the worker itself. */
    public abstract ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters);

    /** createWorker, else the worker class's (Context, WorkerParameters) constructor; null if neither gives one. */
    public final ListenableWorker createWorkerWithDefaultFallback(Context appContext, String workerClassName,
                                                                  WorkerParameters workerParameters) {
        ListenableWorker worker = createWorker(appContext, workerClassName, workerParameters);
        if (worker == null) {
            try {
                worker = Class.forName(workerClassName).asSubclass(ListenableWorker.class)
                        .getDeclaredConstructor(Context.class, WorkerParameters.class)
                        .newInstance(appContext, workerParameters);
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.e(TAG, "Could not instantiate " + workerClassName, e);
            }
        }
        // There is no check here that the worker is new. WorkManager throws IllegalStateException
        // when the factory returns a worker that has already been run.
        return worker;
    }

    public static WorkerFactory getDefaultWorkerFactory() {
        return new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
                return null;
            }
        };
    }
}
