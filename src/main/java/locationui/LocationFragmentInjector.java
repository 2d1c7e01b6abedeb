package locationui;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Injects the location screen; it has no injected fields, so the fragment component only has to be one.
 */
public interface LocationFragmentInjector extends FragmentComponent {
}
