package injection;

import androidx.hilt.work.WorkerAssistedFactory;

import com.github.obnevio.simpleweather.data.work.UpdateWorker;

/**
 * The background update worker's factory, with the component its dependencies come from.
 */
public interface ComponentAccessor extends WorkerAssistedFactory<UpdateWorker> {
}
