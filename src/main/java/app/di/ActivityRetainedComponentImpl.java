package app.di;

import components.ComponentMarker;

import providers.WorkerProvider;

import retained.RetainedComponentContract;

import scoping.CachingProviders;

public final class ActivityRetainedComponentImpl implements RetainedComponentContract, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, ComponentMarker {
  public final ActivityRetainedComponentImpl self;

  public final AppComponentImpl singletonComponent;

  public final WorkerProvider builderProvider;

  public ActivityRetainedComponentImpl(AppComponentImpl singletonComponentInput) {
    this.self = this;
    this.singletonComponent = singletonComponentInput;
    // Wrapped in CachingProviders.cache, so repeated get calls on builderProvider can share one
    // object instead of building one per call.
    this.builderProvider = CachingProviders.cache(new ActivityRetainedComponentBuilderProvider());
  }
}
