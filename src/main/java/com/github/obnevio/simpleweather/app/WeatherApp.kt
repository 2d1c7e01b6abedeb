/*
 * Application that provides the WorkManager configuration and the generated dependency component.
 * onCreate builds an UpdateWorkerFactory that maps the update worker's class name to a provider
 * taken from the component. workManagerConfiguration hands that factory to WorkManager, so
 * workerFactory must be assigned before WorkManager asks for its configuration.
 */
package com.github.obnevio.simpleweather.app

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import app.di.AppComponentImpl
import di.AppInjector
import lambdas.ComponentSupplierLambda
import app.work.UpdateWorkerFactory

class WeatherApp : Application(), Configuration.Provider, GeneratedComponentManager<Any> {

    /**
     * Creates the component lazily; both the component property and generatedComponent() read it
     * through this manager.
     */
    val componentManager = ApplicationComponentManager(ComponentSupplierLambda(15, this))

    lateinit var workerFactory: UpdateWorkerFactory

    override fun onCreate() {
        initWorkManager()
    }

    fun initWorkManager() {
        // The map is keyed by the worker's fully qualified class name, and the component is cast
        // down to AppComponentImpl to reach updateWorkerProvider.
        workerFactory = UpdateWorkerFactory(
            mapOf(
                "com.github.obnevio.simpleweather.data.work.UpdateWorker" to
                        (component as AppInjector as AppComponentImpl).updateWorkerProvider
            )
        )
        // super.onCreate runs here, after workerFactory is assigned, and not directly in onCreate.
        super.onCreate()
    }

    val component: Any
        get() = componentManager.generatedComponent()

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** WorkManager makes the background update worker with the factory built in onCreate. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
