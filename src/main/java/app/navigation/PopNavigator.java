/*
 * Fade transitions together with back-stack popping. As a `TransitionAnimation`, it sets fade
 * animations on a transaction. As a `Navigator`, it pops either the top back-stack entry or
 * everything up to a tagged entry.
 */
package app.navigation;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.github.obnevio.simpleweather.R;

public final class PopNavigator implements TransitionAnimation, Navigator {

    /**
     * The two instances hold no state and behave the same.
     */
    public static final PopNavigator INSTANCE = new PopNavigator();
    public static final PopNavigator ALTERNATE_INSTANCE = new PopNavigator();

    @Override
    public FragmentTransaction applyAnimations(FragmentTransaction transaction) {
        // The four ids are the enter, exit, pop-enter and pop-exit animations, so every direction
        // fades.
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        return transaction;
    }

    @Override
    public void navigateTo(FragmentManager fragmentManager, String tag) {
        // Without a tag only the top entry is popped, otherwise everything up to and including the tagged entry
        if (tag == null || tag.length() == 0) {
            fragmentManager.popBackStack();
        } else {
            // `POP_BACK_STACK_INCLUSIVE` also removes the entry with this name; both pops are
            // queued and run asynchronously.
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
