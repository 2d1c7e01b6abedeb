package views;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import binding.ViewHolder;

/**
 * Coordinator layout paired with an app bar binding, and the coordinator is the returned root
 * view.
 */
public final class CoordinatorHolder implements ViewHolder {

    public final CoordinatorLayout coordinator;

    public final AppBarHolder toolbar;

    public CoordinatorHolder(CoordinatorLayout coordinator, AppBarHolder toolbar) {
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRootView() {
        return this.coordinator;
    }
}
