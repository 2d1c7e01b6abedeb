package mainui;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Injects the home screen; it has no injected fields, so the fragment component only has to be one.
 */
public interface MainFragmentInjector extends FragmentComponent {
}
