/*
 * A navigation action that runs against a given `FragmentManager`.
 */
package app.navigation;

import androidx.fragment.app.FragmentManager;

public interface NavigationCommand {
    void execute(FragmentManager fragmentManager);
}
