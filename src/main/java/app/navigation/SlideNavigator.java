/*
 * Slide transitions together with primary-navigation selection. As a `TransitionAnimation`, it
 * sets slide and fade animations. As a `Navigator`, it makes the fragment with a given tag the
 * primary navigation fragment.
 */
package app.navigation;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.obnevio.simpleweather.R;

public final class SlideNavigator implements TransitionAnimation, Navigator {

    public static final SlideNavigator INSTANCE = new SlideNavigator();
    public static final SlideNavigator ALTERNATE_INSTANCE = new SlideNavigator();

    @Override
    public FragmentTransaction applyAnimations(FragmentTransaction transaction) {
        // Order is enter, exit, pop-enter, pop-exit: a new screen slides in, the old one fades
        // out, and on Back the reverse happens.
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out);
        return transaction;
    }

    @Override
    public void navigateTo(FragmentManager fragmentManager, String tag) {
        // If no fragment has this tag, null is passed to `setPrimaryNavigationFragment`.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.commit();
    }
}
