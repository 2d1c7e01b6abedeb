/*
 * View binding for an app bar holding a subtitle text view and a toolbar. getRoot returns the
 * AppBarLayout, and ScrollHolder nests this binding as its toolbar field.
 */
package views;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarHolder
        implements ViewBinding {

    public final AppBarLayout appBar;

    public final TextView subtitle;

    public final Toolbar toolbar;

    public ToolbarHolder(AppBarLayout appBar, TextView subtitle, Toolbar toolbar) {
        this.appBar = appBar;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.appBar;
    }
}
