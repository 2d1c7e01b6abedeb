// Stand-in for the Hilt Android runtime (hilt-android): the FragmentComponent marker.
package dagger.hilt.android.components;

public interface FragmentComponent {
}
