/*
 * Builds UpdateWorker instances from a context and WorkerParameters. The weather repository and
 * update use case come from the app component's provider fields, and a new notification helper is
 * made for each worker.
 */
package app.di;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkerParameters;

import app.data.repository.WeatherRepository;
import app.domain.UpdateUseCase;
import app.notification.NotificationHelper;

import com.github.obnevio.simpleweather.data.work.UpdateWorker;

import injection.ComponentAccessor;

public final class ComponentHolder implements ComponentAccessor {
    public final AppComponentImpl component;

    public ComponentHolder(AppComponentImpl component) {
        this.component = component;
    }

    /** Builds the worker with the weather repository, a notification helper and the update use case. */
    @Override
    public UpdateWorker create(Context appContext, WorkerParameters parameters) {
        // The notification helper is tied to the component's application context, while the worker
        // receives the appContext argument as given.
        Context context = component.applicationContextModule.applicationContext;
        // Looked up again on each create call.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return new UpdateWorker(appContext, parameters, (WeatherRepository) component.weatherRepositoryProvider.get(),
                new NotificationHelper(context, manager), (UpdateUseCase) component.useCaseProvider.get());
    }
}
