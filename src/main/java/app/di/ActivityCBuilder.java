/*
 * Creates a child component from the app and retained components it was given; the activity passed
 * in plays no part.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the component of one activity instance under the retained component.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
  private final AppComponentImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  public ActivityCBuilder(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityCBuilder activity(Activity activity) {
    // The activity is not kept, so this call is optional and repeated calls change nothing.
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Each build makes a new ViewModelComponentImpl, which serves here as the activity component.
    return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
