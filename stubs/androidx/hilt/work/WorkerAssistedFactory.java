// Stand-in for androidx.hilt:hilt-work: the factory Hilt keeps per worker class, which builds the
// worker with its injected dependencies.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}
