/*
 * Base for navigation actions: each subclass keeps a root navigation handler, rejected at
 * construction if null, and implements navigate against a FragmentManager.
 */
package navigation;

import androidx.fragment.app.FragmentManager;

import app.navigation.RootNavigationHandler;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenNavigation {
    public final RootNavigationHandler navigation;

    public ScreenNavigation(RootNavigationHandler navigation) {
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        this.navigation = navigation;
    }

    public abstract void navigate(FragmentManager fragmentManager);
}
