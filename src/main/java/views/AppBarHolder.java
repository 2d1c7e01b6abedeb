/*
 * View binding for an app bar layout that holds a collapsing container, an image view and a
 * toolbar. The AppBarLayout itself is what getRoot returns, so callers reach the whole bar through
 * it.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class AppBarHolder
        implements ViewBinding {

    public final AppBarLayout appBar;

    public final ViewGroup collapsing;

    public final View image;

    public final Toolbar toolbar;

    public AppBarHolder(AppBarLayout appBar, ViewGroup collapsing, View image, Toolbar toolbar, int i) {
        this.appBar = appBar;
        this.collapsing = collapsing;
        this.image = image;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.appBar;
    }
}
