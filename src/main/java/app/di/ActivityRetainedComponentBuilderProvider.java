package app.di;

import providers.WorkerProvider;

public final class ActivityRetainedComponentBuilderProvider
implements WorkerProvider {
  /**
   * Each call builds a new object. ActivityRetainedComponentImpl wraps this provider in
   * CachingProviders.cache.
   */
  @Override
  public final Object get() {
    return new dagger.hilt.android.internal.managers.g_2();
  }
}
