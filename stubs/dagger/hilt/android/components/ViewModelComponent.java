// Stand-in for the Hilt Android runtime (hilt-android): the ViewModelComponent marker.
package dagger.hilt.android.components;

public interface ViewModelComponent {
}
