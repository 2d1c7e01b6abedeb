/*
 * Makes a fragment-level component from the parent it was constructed with, whatever fragment
 * asked for it.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the component of one fragment under its activity's component.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
  private final ViewModelComponentImpl activityComponent;

  public FragmentCBuilder(ViewModelComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentCBuilder fragment(Fragment fragment) {
    // The fragment is not stored; the call only returns this builder.
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Every build returns a new ActivityComponentImpl over the same parent.
    return new ActivityComponentImpl(activityComponent);
  }
}
