// Stand-in for WorkManager (androidx.work): a worker whose work is a suspend function, run on
// Dispatchers.Default; cancelling the work cancels the coroutine.
package androidx.work

import android.content.Context
import app.weather.work.ForegroundInfo
import futures.SettableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {

    /** The result of the work (the app's copy of SettableFuture serves as its type). */
    internal val future = SettableFuture()

    abstract suspend fun doWork(): Result

    open suspend fun getForegroundInfo(): ForegroundInfo =
        throw IllegalStateException("Not implemented")

    override fun runWork(): Result = runBlocking(Dispatchers.Default) { doWork() }
}
