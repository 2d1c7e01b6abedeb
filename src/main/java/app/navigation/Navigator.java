/*
 * Performs a navigation step on a `FragmentManager`, selected by a tag.
 */
package app.navigation;

import androidx.fragment.app.FragmentManager;

public interface Navigator {
    void navigateTo(FragmentManager fragmentManager, String tag);
}
