package searchui;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Injects the search screen; it has no injected fields, so the fragment component only has to be one.
 */
public interface SearchFragmentInjector extends FragmentComponent {
}
