package ia;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.navigation.TransitionAnimation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation strategy: how a destination's fragment is put into its container. The same name
 * stands for Kotlin's Intrinsics (and two kotlin-reflect helpers) in app/favorites/FavoritesFunction.
 */
public abstract class k_2 {
    public abstract void H0(String id, Fragment fragment, int containerId, TransitionAnimation animation,
            FragmentManager fragmentManager);

    /** Starts a transaction on the manager with the animation's transitions set. */
    public static FragmentTransaction j(FragmentManager fragmentManager, TransitionAnimation animation) {
        return animation.applyAnimations(fragmentManager.beginTransaction());
    }

    public static void s(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void r(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void p(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void M0(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The class of that binary name, or null when the loader has none. */
    public static Class R0(ClassLoader loader, String name) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** kotlin-reflect's annotations of a Java element; FavoritesFunction's unrun cases only name it. */
    public static Object x0(Object context, Object element) {
        throw new UnsupportedOperationException();
    }
}
