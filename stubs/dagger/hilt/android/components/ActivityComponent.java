// Stand-in for the Hilt Android runtime (hilt-android): the ActivityComponent marker.
package dagger.hilt.android.components;

public interface ActivityComponent {
}
