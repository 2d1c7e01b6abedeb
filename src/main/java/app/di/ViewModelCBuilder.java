/*
 * Collects the saved state handle and then builds a view-model component over the app and retained
 * components; savedStateHandle must be called before build.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one view model, with the saved state handle it is created with.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  private final AppComponentImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Stays null until savedStateHandle runs, and build refuses to go on while it is null.
   */
  private SavedStateHandle savedStateHandle;

  public ViewModelCBuilder(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    // A null handle throws NullPointerException here, at the call, rather than later.
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Throws IllegalStateException if savedStateHandle was never called.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    return new ViewModelCImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
  }
}
