/*
 * Inflates search_view, looks up its five required child views and exposes them as typed fields.
 * It fails fast when any of them is absent. inflate never lets the inflater attach the view; it
 * adds the root to the parent itself when asked. The ids array is in the same order as the
 * constructor's arguments, so indices 0 to 4 must stay aligned with the casts.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.obnevio.simpleweather.R;

/**
 * View binding of search_view: the collapsed bar with its icon, and the expanded bar with the
 * input and the clear button.
 */
public final class SearchViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView clearButton;
    public final ImageView collapsedIcon;
    public final View collapsedView;
    public final View expandedView;
    public final EditText searchInputText;

    private SearchViewBinding(FrameLayout rootView, TextView clearButton, ImageView collapsedIcon, View collapsedView,
            View expandedView, EditText searchInputText) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.collapsedIcon = collapsedIcon;
        this.collapsedView = collapsedView;
        this.expandedView = expandedView;
        this.searchInputText = searchInputText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SearchViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false applies its layout params without attaching. parent may be
        // null only when attachToParent is false, since addView would then be called on null.
        View root = inflater.inflate(R.layout.search_view, parent, false);
        if (attachToParent) parent.addView(root);
        int[] ids = {R.id.clear_button, R.id.collapsed_icon, R.id.collapsed_view, R.id.expanded_view, R.id.search_input_text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The message names the missing view's full resource entry, built from ids[i].
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The layout's root must be a FrameLayout and each child the type it is cast to, or a
        // ClassCastException is thrown.
        return new SearchViewBinding((FrameLayout) root, (TextView) views[0], (ImageView) views[1], views[2], views[3],
                (EditText) views[4]);
    }
}
