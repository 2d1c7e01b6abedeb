package app.navigation;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.w0_2;

import com.github.obnevio.simpleweather.R;

public final class PopNavigator implements TransitionAnimation, Navigator {

    /**
     * Both instances behave the same; FragmentDestination defaults to INSTANCE and
     * RootNavigationHandler uses ALTERNATE_INSTANCE.
     */
    public static final PopNavigator INSTANCE = new PopNavigator();
    public static final PopNavigator ALTERNATE_INSTANCE = new PopNavigator();

    /**
     * Fades in both directions, for forward and pop transitions alike.
     */
    @Override
    public BackStackRecord applyAnimations(BackStackRecord transaction) {
        transaction.mEnterAnim = R.anim.fade_in;
        transaction.mExitAnim = R.anim.fade_out;
        transaction.mPopEnterAnim = R.anim.fade_in;
        transaction.mPopExitAnim = R.anim.fade_out;
        return transaction;
    }

    /**
     * This pops through the manager instead of building a transaction, so applyAnimations is not
     * called here.
     */
    @Override
    public void navigateTo(FragmentManager fragmentManager, String tag) {
        // Without a tag only the top entry is popped, otherwise everything up to and including the tagged entry
        if (tag == null || tag.length() == 0) {
            fragmentManager.r(new w0_2(fragmentManager, null, -1, 0), false);
        } else {
            fragmentManager.r(new w0_2(fragmentManager, tag, -1, 1), false);
        }
    }
}
