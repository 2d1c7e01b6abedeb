/*
 * View binding rooted in a ScrollView, which getRoot returns, with its toolbar area held as a
 * nested ToolbarHolder binding.
 */
package views;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollHolder implements ViewBinding {

    public final ScrollView scroll;

    public final ToolbarHolder toolbar;

    public ScrollHolder(ScrollView scroll, ToolbarHolder toolbar) {
        this.scroll = scroll;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.scroll;
    }
}
