package task;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend block run in a coroutine scope.
 */
public interface SuspendTask {
    Object getResult(CoroutineScope scope, Continuation continuation);
}
