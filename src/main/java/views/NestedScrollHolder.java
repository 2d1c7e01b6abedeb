/*
 * View binding for a scrolling screen rooted in a NestedScrollView, which getRoot returns. It
 * combines a nested app bar binding, a subtitle text view, a nested shimmer binding for the
 * content and a fragment container.
 */
package views;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class NestedScrollHolder implements ViewBinding {

    public final NestedScrollView scroll;

    public final AppBarHolder toolbar;

    public final TextView subtitle;

    public final ShimmerHolder content;

    public final FragmentContainerView fragment;

    public NestedScrollHolder(NestedScrollView scroll, AppBarHolder toolbar, TextView subtitle, ShimmerHolder content, FragmentContainerView fragment) {
        this.scroll = scroll;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.content = content;
        this.fragment = fragment;
    }

    @Override
    public final View getRoot() {
        return this.scroll;
    }
}
