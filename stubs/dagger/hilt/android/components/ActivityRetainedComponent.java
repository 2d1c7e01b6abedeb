// Stand-in for the Hilt Android runtime (hilt-android): the ActivityRetainedComponent marker.
package dagger.hilt.android.components;

public interface ActivityRetainedComponent {
}
