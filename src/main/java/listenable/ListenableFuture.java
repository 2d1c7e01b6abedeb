package listenable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Guava's ListenableFuture under the name the work copies use: a Future that runs listeners when
 * it completes.
 */
public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
