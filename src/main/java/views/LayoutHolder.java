package views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutHolder
        implements ViewBinding {

    public final ViewGroup rootView;

    public final FrameLayout fragment;

    public final View gradient;

    // Selects which kind of root layout this holder wraps
    public final int layoutType;

    public LayoutHolder(ViewGroup rootView, FrameLayout fragment, View gradient, int i) {
        this.layoutType = i;
        this.rootView = rootView;
        this.fragment = fragment;
        this.gradient = gradient;
    }

    @Override
    public final View getRoot() {
        // Type 0 casts the root to LinearLayout and any other value casts it to CoordinatorLayout,
        // so a root of the wrong kind throws ClassCastException.
        switch (this.layoutType) {
            case 0:
                return (LinearLayout) this.rootView;
            default:
                return (CoordinatorLayout) this.rootView;
        }
    }
}
