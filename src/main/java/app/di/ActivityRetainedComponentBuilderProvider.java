package app.di;

import javax.inject.Provider;

public final class ActivityRetainedComponentBuilderProvider
implements Provider {
  /**
   * Each call builds a new object. ActivityRetainedComponentImpl wraps this provider in
   * DoubleCheck.provider.
   */
  @Override
  public final Object get() {
    return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
  }
}
