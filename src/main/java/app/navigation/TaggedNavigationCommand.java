/*
 * Command that carries a navigator and a tag, and hands both to the navigator when executed. The
 * tag must be non-null but may be empty.
 */
package app.navigation;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedNavigationCommand implements NavigationCommand {

    public final Navigator navigator;
    public final String tag;

    public TaggedNavigationCommand(Navigator navigator, String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.navigator = navigator;
        this.tag = tag;
    }

    @Override
    public final void execute(FragmentManager fragmentManager) {
        // What happens depends on the navigator: `PopNavigator` pops the back stack, and
        // `SlideNavigator` sets the primary fragment.
        this.navigator.navigateTo(fragmentManager, this.tag);
    }
}
