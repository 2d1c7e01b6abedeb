/*
 * Looks up the app bar's search view and toolbar once, by id, and keeps them with the root for the
 * home screen to use.
 */
package com.github.obnevio.simpleweather.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.obnevio.simpleweather.R;
import com.github.obnevio.simpleweather.core.presentation.view.SearchView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of appbar_main, the home screen's app bar.
 */
public final class AppbarMainBinding implements ViewBinding {
    private final AppBarLayout rootView;
    public final SearchView searchView;
    public final Toolbar toolbarMain;

    private AppbarMainBinding(AppBarLayout rootView, SearchView searchView, Toolbar toolbarMain) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.toolbarMain = toolbarMain;
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    /**
     * id always holds the id being looked up, so when a child is missing the exception names that
     * view. The search view is checked before the toolbar. rootView must be an AppBarLayout, or
     * the cast throws ClassCastException.
     */
    public static AppbarMainBinding bind(View rootView) {
        int id = R.id.search_view;
        SearchView searchView = ViewBindings.findChildViewById(rootView, id);
        if (searchView != null) {
            id = R.id.toolbar_main;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) return new AppbarMainBinding((AppBarLayout) rootView, searchView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
