/*
 * Base for navigation commands that show a new fragment in a container. Subclasses give a tag, a
 * fragment class, a container id, a strategy and an optional animation. The default animation is
 * the `PopNavigator` fades. On `execute`, a fresh fragment is created from the class and handed to
 * the strategy together with the stored values.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentDestination implements NavigationCommand {

    public final NavigationStrategy strategy;
    public final String tag;
    public final Class fragmentClass;
    public final int containerId;
    public final TransitionAnimation animation;

    public FragmentDestination(String tag, Class fragmentClass, int containerId, NavigationStrategy strategy) {
        // Uses the `PopNavigator.INSTANCE` fade animations when none is given.
        this(tag, fragmentClass, containerId, strategy, PopNavigator.INSTANCE);
    }

    @Override
    public final void execute(FragmentManager fragmentManager) {
        // A new fragment instance is made on every execute, so repeated commands never reuse one.
        strategy.navigate(tag, createFragment(), containerId, animation, fragmentManager);
    }

    public Fragment createFragment() {
        try {
            // `Class.newInstance` needs an accessible no-argument constructor. Anything it throws,
            // checked exceptions included, is rethrown unchanged.
            Object newInstance = fragmentClass.newInstance();
            Intrinsics.checkNotNullExpressionValue(newInstance, "fragmentClass.newInstance()");
            return (Fragment) newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public FragmentDestination(String tag, Class fragmentClass, int containerId, NavigationStrategy strategy,
            TransitionAnimation transitionAnimation) {
        // Only the tag and the animation are null-checked; the class and strategy are stored as
        // given.
        Intrinsics.checkNotNullParameter(tag, "id");
        Intrinsics.checkNotNullParameter(transitionAnimation, "animation");
        this.tag = tag;
        this.fragmentClass = fragmentClass;
        this.containerId = containerId;
        this.strategy = strategy;
        this.animation = transitionAnimation;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
