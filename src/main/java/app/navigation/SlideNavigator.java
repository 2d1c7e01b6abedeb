package app.navigation;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.obnevio.simpleweather.R;

public final class SlideNavigator implements TransitionAnimation, Navigator {

    public static final SlideNavigator INSTANCE = new SlideNavigator();
    public static final SlideNavigator ALTERNATE_INSTANCE = new SlideNavigator();

    /**
     * Slides the new screen in and the popped one out; the other two sides fade.
     */
    @Override
    public BackStackRecord applyAnimations(BackStackRecord transaction) {
        transaction.mEnterAnim = R.anim.slide_in;
        transaction.mExitAnim = R.anim.fade_out;
        transaction.mPopEnterAnim = R.anim.fade_in;
        transaction.mPopExitAnim = R.anim.slide_out;
        return transaction;
    }

    /**
     * Finds the fragment by tag and commits a transaction for it without calling applyAnimations.
     */
    @Override
    public void navigateTo(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.x(tag);
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.l(fragment);
        // commitInternal(false) does not allow state loss, so this throws if the manager has
        // already saved its state.
        transaction.commitInternal(false);
    }
}
