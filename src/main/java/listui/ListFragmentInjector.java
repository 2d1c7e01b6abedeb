package listui;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Injects the favorites pager; it has no injected fields, so the fragment component only has to be one.
 */
public interface ListFragmentInjector extends FragmentComponent {
}
