package app.ui.effects;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import icons.FadeIconDelegate;

/**
 * Sends one animator's updates to a target whose type is set by kind. A target that does not match
 * its kind fails with ClassCastException.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AnimatorUpdateDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects the type of target the animated value is applied to
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kinds 1 and 3 expect an Integer animated value and kind 4 a Float. Any other kind
        // invalidates the target as a ShimmerDrawable.
        switch (this.kind) {
            case 4: {
                float alpha = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                ((FadeIconDelegate)this.target).iconView.setAlpha(alpha);
                return;
            }
            case 3: {
                ((TabLayout)this.target).scrollTo((Integer)valueAnimator.getAnimatedValue(), 0);
                return;
            }
            case 1: {
                ((CollapsingToolbarLayout)this.target).setScrimAlpha((Integer)valueAnimator.getAnimatedValue());
                return;
            }
            // Kind 0 falls through to the shared invalidate below.
            case 0: 
        }
        ((ShimmerDrawable)this.target).invalidateSelf();
    }
}
