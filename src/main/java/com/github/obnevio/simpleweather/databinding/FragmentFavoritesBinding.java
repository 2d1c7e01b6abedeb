package com.github.obnevio.simpleweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.obnevio.simpleweather.R;
import com.github.obnevio.simpleweather.core.presentation.view.shimmer.ShimmerWrapper;

/**
 * View binding of fragment_favorites: the pager of saved places under a pull-to-refresh, the
 * shimmer shown while loading and the text shown when there are no places.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final TextView errorView;
    public final ShimmerWrapper shimmerFavorites;
    public final SwipeRefreshLayout swipeRefresh;
    public final ViewPager2 viewPager;

    private FragmentFavoritesBinding(SwipeRefreshLayout rootView, TextView errorView, ShimmerWrapper shimmerFavorites,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.shimmerFavorites = shimmerFavorites;
        this.swipeRefresh = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
        if (attachToParent) parent.addView(root);
        int id = R.id.error_view;
        TextView errorView = ViewBindings.findChildViewById(root, id);
        if (errorView != null) {
            id = R.id.shimmer_favorites;
            ShimmerWrapper shimmer = ViewBindings.findChildViewById(root, id);
            if (shimmer != null) {
                id = R.id.view_pager_favorites;
                ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
                if (viewPager != null) {
                    return new FragmentFavoritesBinding((SwipeRefreshLayout) root, errorView, shimmer, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
