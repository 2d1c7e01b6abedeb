/*
 * Holds the app component and a memoized retained lifecycle. It gives out a new activity builder
 * on each request, and each builder carries both this component and the app component. The
 * lifecycle is built lazily on the first getActivityRetainedLifecycle call.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.internal.DoubleCheck;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  public final ActivityRetainedComponentImpl self;

  public final AppComponentImpl singletonComponent;

  public final Provider builderProvider;

  public ActivityRetainedComponentImpl(AppComponentImpl singletonComponentInput) {
    this.self = this;
    this.singletonComponent = singletonComponentInput;
    // Wrapped in DoubleCheck.provider, so repeated get calls on builderProvider can share one
    // object instead of building one per call.
    this.builderProvider = DoubleCheck.provider(new ActivityRetainedComponentBuilderProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // A new builder per call; nothing here caches it.
    return new ActivityCBuilder(singletonComponent, this);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast holds because ActivityRetainedComponentBuilderProvider builds a
    // RetainedLifecycleImpl, and every caller of this method on one component gets that same
    // object back.
    return (ActivityRetainedLifecycle) builderProvider.get();
  }
}
