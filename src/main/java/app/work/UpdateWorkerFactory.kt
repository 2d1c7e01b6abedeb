/*
 * Creates WorkManager workers from a map of assisted-factory providers keyed by worker class name.
 * For a known name it takes the singleton component from the provider's result and uses it to
 * assemble an UpdateWorker with the weather repository, a notification helper and the update use
 * case.
 */
package app.work

import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.data.repository.WeatherRepository
import app.di.ComponentHolder
import javax.inject.Provider
import app.domain.UpdateUseCase
import app.notification.NotificationHelper
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.WorkerFactory
import com.github.obnevio.simpleweather.data.work.UpdateWorker

class UpdateWorkerFactory(
    @JvmField val providers: Map<String, @JvmSuppressWildcards Provider<WorkerAssistedFactory<out ListenableWorker>>>
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // An unknown class name returns null, which leaves creation to WorkManager's default
        // handling.
        val provider = providers[workerClassName] ?: return null

        // Any matched key builds an UpdateWorker; the provider's result must be a ComponentHolder
        // or the cast throws ClassCastException.
        val component =
            (provider.get() as ComponentHolder).component.singletonComponent
        val repository = component.weatherRepositoryProvider.get() as WeatherRepository
        val contextModule = component.applicationContextModule
        val context = contextModule.context
        // checkNotNull throws IllegalStateException when the module has no context, before any
        // worker is built.
        checkNotNull(context)
        val serviceContext = contextModule.context
        checkNotNull(serviceContext)
        return UpdateWorker(
            appContext,
            workerParameters,
            repository,
            NotificationHelper(
                context,
                serviceContext
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            ),
            component.useCaseProvider.get() as UpdateUseCase
        )
    }
}
