// Stand-in for the Hilt Android runtime (hilt-android): the activity-retained lifecycle.
package dagger.hilt.android;

import dagger.hilt.android.lifecycle.RetainedLifecycle;

public interface ActivityRetainedLifecycle extends RetainedLifecycle {
}
