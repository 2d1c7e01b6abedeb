package mainui;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Injects the main activity; it has no injected fields, so the activity component only has to be one.
 */
public interface MainActivityInjector extends ActivityComponent {
}
