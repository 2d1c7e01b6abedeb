/*
 * View binding for a screen rooted in a CoordinatorLayout, which getRoot returns. Its app bar is
 * held as a nested AppBarHolder binding rather than as separate views.
 */
package views;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorHolder implements ViewBinding {

    public final CoordinatorLayout coordinator;

    public final AppBarHolder toolbar;

    public CoordinatorHolder(CoordinatorLayout coordinator, AppBarHolder toolbar) {
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.coordinator;
    }
}
