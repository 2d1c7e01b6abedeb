// Stand-in for WorkManager (androidx.work): WorkManager's settings; the application provides them.
package androidx.work

class Configuration internal constructor(builder: Builder) {
    val workerFactory: WorkerFactory = builder.workerFactory ?: WorkerFactory.getDefaultWorkerFactory()

    class Builder {
        internal var workerFactory: WorkerFactory? = null

        fun setWorkerFactory(workerFactory: WorkerFactory): Builder = apply { this.workerFactory = workerFactory }

        fun build(): Configuration = Configuration(this)
    }

    interface Provider {
        val workManagerConfiguration: Configuration
    }
}
