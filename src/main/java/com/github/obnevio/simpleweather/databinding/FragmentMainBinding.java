/*
 * Inflates fragment_main and binds its app bar, page dots and fragment container. inflate always
 * inflates detached and adds the root itself. bind then looks each child up in a fixed order and
 * builds the nested app bar binding on the way.
 */
package com.github.obnevio.simpleweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.obnevio.simpleweather.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_main: the app bar with the toolbar and search view, the container of
 * the favorites and search screens, and the page dots.
 */
public final class FragmentMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppbarMainBinding appbarMain;
    public final TabLayout tabLayout;
    public final FrameLayout weatherFragmentContainer;

    private FragmentMainBinding(LinearLayout rootView, AppbarMainBinding appbarMain, TabLayout tabLayout,
            FrameLayout weatherFragmentContainer) {
        this.rootView = rootView;
        this.appbarMain = appbarMain;
        this.tabLayout = tabLayout;
        this.weatherFragmentContainer = weatherFragmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // The binding is made either way.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentMainBinding bind(View rootView) {
        // id tracks the lookup in progress, so the exception names the first missing view in the
        // order app bar, tab layout, container. AppbarMainBinding.bind runs before the later
        // lookups and throws its own exception if the app bar lacks a child.
        int id = R.id.appbar_main;
        View appbar = ViewBindings.findChildViewById(rootView, id);
        if (appbar != null) {
            AppbarMainBinding appbarMain = AppbarMainBinding.bind(appbar);
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.weather_fragment_container;
                FrameLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new FragmentMainBinding((LinearLayout) rootView, appbarMain, tabLayout, container);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
