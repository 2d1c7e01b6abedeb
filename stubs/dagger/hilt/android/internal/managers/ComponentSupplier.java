// Stand-in for the Hilt Android runtime (hilt-android): supplies the application's component.
package dagger.hilt.android.internal.managers;

public interface ComponentSupplier {
    Object get();
}
