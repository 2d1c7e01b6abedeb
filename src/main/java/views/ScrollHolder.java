package views;

import android.view.View;
import android.widget.ScrollView;

import binding.ViewHolder;

/**
 * Binding rooted at a scroll view that also holds a toolbar binding, returned as root.
 */
public final class ScrollHolder implements ViewHolder {

    public final ScrollView scroll;

    public final ToolbarHolder toolbar;

    public ScrollHolder(ScrollView scroll, ToolbarHolder toolbar) {
        this.scroll = scroll;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRootView() {
        return this.scroll;
    }
}
