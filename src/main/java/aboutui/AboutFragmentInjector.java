package aboutui;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Injects the about screen; it has no injected fields, so the fragment component only has to be one.
 */
public interface AboutFragmentInjector extends FragmentComponent {
}
