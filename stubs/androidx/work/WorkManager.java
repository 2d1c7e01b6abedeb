// Stand-in for WorkManager (androidx.work): runs work in this process on background threads,
// creating workers through the configured WorkerFactory. Work states go to LiveData: ENQUEUED,
// RUNNING, then SUCCEEDED or FAILED; retried work is ENQUEUED again after a short back-off (1 s,
// doubling; WorkManager's own starts at 30 s), periodic work after its interval. Nothing is
// persisted: pending work ends with the process.
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.model.WorkSpec;

import app.weather.work.NetworkType;
import app.weather.work.OneTimeWorkRequest;
import app.weather.work.Retry;
import app.weather.work.Success;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkManager {
    private static final String TAG = Logger.tagWithPrefix("WorkManager");
    private static final long BACKOFF_MILLIS = 1000;
    /**
     * Back-off stops growing at 5 minutes here, while WorkManager caps it at 5 hours.
     */
    private static final long MAX_BACKOFF_MILLIS = 5 * 60 * 1000;
    /** How often unmet constraints are looked at again. */
    private static final long CONSTRAINT_CHECK_MILLIS = 5000;
    private static WorkManager instance;

    private final Context context;
    private final Configuration configuration;
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<UUID, Work> works = new HashMap<>();
    private final Map<String, Work> uniqueWorks = new HashMap<>();

    private static final class Work {
        final UUID id;
        final MutableLiveData<WorkInfo> info = new MutableLiveData<>();
        WorkSpec spec;
        WorkInfo.State state;
        int runAttemptCount;
        Data output = Data.EMPTY;
        Future<?> next;
        Thread thread;

        Work(WorkRequest request) {
            id = request.getId();
            spec = request.getWorkSpec();
        }

        void post(WorkInfo.State state) {
            this.state = state;
            info.postValue(new WorkInfo(id, state, output, runAttemptCount));
        }
    }

    private WorkManager(Context context, Configuration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    /**
     * Set up on first use from the application's Configuration.Provider, or with the default
     * factory; set up again for another application (a new test).
     */
    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            if (instance != null) {
                instance.executor.shutdownNow();
            }
            instance = new WorkManager(app, app instanceof Configuration.Provider
                    ? ((Configuration.Provider) app).getWorkManagerConfiguration() : new Configuration.Builder().build());
        }
        return instance;
    }

    public Operation enqueue(WorkRequest request) {
        return enqueue(request, null);
    }

    public synchronized Operation enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        Work existing = unfinished(uniqueWorkName);
        if (existing != null && policy == ExistingWorkPolicy.KEEP) {
            return enqueued();
        }
        // Every policy but KEEP cancels and replaces the existing work here, APPEND and
        // APPEND_OR_REPLACE included. WorkManager instead runs appended work after the existing
        // work ends.
        if (existing != null) {
            cancel(existing);
        }
        return enqueue(request, uniqueWorkName);
    }

    public synchronized Operation enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy,
                                                            PeriodicWorkRequest request) {
        Work existing = unfinished(uniqueWorkName);
        if (existing != null && policy == ExistingPeriodicWorkPolicy.KEEP) {
            return enqueued();
        }
        if (existing != null && policy == ExistingPeriodicWorkPolicy.UPDATE) {
            existing.spec = request.getWorkSpec();
            return enqueued();
        }
        if (existing != null) {
            cancel(existing);
        }
        return enqueue(request, uniqueWorkName);
    }

    /** The work's states; for an unknown id a LiveData holding null. */
    public synchronized LiveData<WorkInfo> getWorkInfoByIdLiveData(UUID id) {
        Work work = works.get(id);
        return work != null ? work.info : new MutableLiveData<>(null);
    }

    private synchronized Operation enqueue(WorkRequest request, String uniqueWorkName) {
        Work work = new Work(request);
        works.put(work.id, work);
        if (uniqueWorkName != null) {
            uniqueWorks.put(uniqueWorkName, work);
        }
        schedule(work, work.spec.initialDelay);
        return enqueued();
    }

    private static Operation enqueued() {
        MutableLiveData<Operation.State> state = new MutableLiveData<>(Operation.IN_PROGRESS);
        state.postValue(Operation.SUCCESS);
        return () -> state;
    }

    private Work unfinished(String uniqueWorkName) {
        Work work = uniqueWorks.get(uniqueWorkName);
        return work != null && !work.state.isFinished() ? work : null;
    }

    /** Stops the work: a running CoroutineWorker's coroutine is cancelled through its thread. */
    private void cancel(Work work) {
        work.post(WorkInfo.State.CANCELLED);
        if (work.next != null) {
            work.next.cancel(false);
        }
        if (work.thread != null) {
            work.thread.interrupt();
        }
    }

    private synchronized void schedule(Work work, long delayMillis) {
        work.post(WorkInfo.State.ENQUEUED);
        work.next = executor.schedule(() -> run(work), delayMillis, TimeUnit.MILLISECONDS);
    }

    private void run(Work work) {
        WorkSpec spec;
        synchronized (this) {
            if (work.state != WorkInfo.State.ENQUEUED) {
                return;
            }
            spec = work.spec;
            if (!constraintsMet(spec.constraints)) {
                work.next = executor.schedule(() -> run(work), CONSTRAINT_CHECK_MILLIS, TimeUnit.MILLISECONDS);
                return;
            }
            work.post(WorkInfo.State.RUNNING);
            work.thread = Thread.currentThread();
        }
        ListenableWorker.Result result;
        try {
            ListenableWorker worker = configuration.getWorkerFactory().createWorkerWithDefaultFallback(
                    context, spec.workerClassName, new WorkerParameters(work.id, spec.input, work.runAttemptCount));
            result = worker != null ? worker.runWork() : ListenableWorker.Result.failure();
        } catch (Exception e) {
            Log.e(TAG, "Work " + work.id + " failed", e);
            result = ListenableWorker.Result.failure();
        }
        synchronized (this) {
            work.thread = null;
            if (work.state == WorkInfo.State.CANCELLED) {
                return;
            }
            if (result instanceof Retry) {
                work.runAttemptCount++;
                schedule(work, Math.min(MAX_BACKOFF_MILLIS, BACKOFF_MILLIS << Math.min(work.runAttemptCount - 1, 20)));
            } else if (spec.isPeriodic()) {
                work.runAttemptCount = 0;
                schedule(work, spec.intervalDuration);
            } else {
                // Output data of a failure result is dropped here, whereas WorkManager puts it in
                // the FAILED WorkInfo.
                work.output = result instanceof Success ? ((Success) result).mOutputData : Data.EMPTY;
                work.post(result instanceof Success ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED);
            }
        }
    }

    private boolean constraintsMet(Constraints constraints) {
        // Only the required network type is checked here. WorkManager also holds work back for
        // charging, battery-not-low, storage-not-low and idle constraints.
        NetworkType type = constraints.getRequiredNetworkType();
        if (type == NetworkType.NOT_REQUIRED) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return false;
        }
        switch (type) {
            case UNMETERED:
            case TEMPORARILY_UNMETERED:
                return !manager.isActiveNetworkMetered();
            case METERED:
                return manager.isActiveNetworkMetered();
            case NOT_ROAMING:
                return !network.isRoaming();
            default:
                return true;
        }
    }
}
