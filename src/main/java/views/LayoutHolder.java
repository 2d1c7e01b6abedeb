/*
 * View binding shared by layouts with the same three-view shape, whose root is either a
 * LinearLayout or a CoordinatorLayout depending on layoutType. getRoot casts the stored root to
 * the class for that type. The static inflate builds the type 0 case from the action button
 * layout.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.obnevio.simpleweather.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutHolder
        implements ViewBinding {

    public final ViewGroup rootView;

    public final FrameLayout fragment;

    public final View gradient;

    // Selects which kind of root layout this holder wraps
    public final int layoutType;

    public LayoutHolder(ViewGroup rootView, FrameLayout fragment, View gradient, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.fragment = fragment;
        this.gradient = gradient;
    }

    @Override
    public final View getRoot() {
        // Every type other than 0 is treated as a CoordinatorLayout; a root of any other class
        // makes the cast throw ClassCastException.
        switch (this.layoutType) {
            case 0:
                return (LinearLayout) this.rootView;
            default:
                return (CoordinatorLayout) this.rootView;
        }
    }

    /**
     * The action button's layout (type 0): its LinearLayout root, the text switcher and the icon
     * switcher.
     */
    public static LayoutHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added by hand below; this keeps root pointing at the
        // inflated view rather than at the parent.
        View root = inflater.inflate(R.layout.action_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // action_anchor fills the fragment field and action_frame the gradient field; findViewById
        // yields null if either id is missing.
        return new LayoutHolder((ViewGroup) root, root.findViewById(R.id.action_anchor), root.findViewById(R.id.action_frame), 0);
    }
}
