/*
 * Holds the favorites screen's views: the refresh layout at the root, the empty text, the shimmer
 * and the pager. Unlike the other bindings it has no bind method and a public constructor. inflate
 * hands the whole job to FragmentFavoritesBindingInflater and casts what it returns.
 */
package com.github.obnevio.simpleweather.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.favorites.FragmentFavoritesBindingInflater;
import com.github.obnevio.simpleweather.core.presentation.view.shimmer.ShimmerWrapper;

/**
 * View binding of fragment_favorites: the pager of saved places under a pull-to-refresh, the
 * shimmer shown while loading and the text shown when there are no places.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final TextView errorView;
    public final ShimmerWrapper shimmerFavorites;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ViewPager2 viewPagerFavorites;

    /**
     * The refresh layout comes before the shimmer here, unlike in the field order, so positional
     * callers must pass the arguments in this order.
     */
    public FragmentFavoritesBinding(SwipeRefreshLayout rootView, TextView errorView, SwipeRefreshLayout swipeRefreshLayout,
            ShimmerWrapper shimmerFavorites, ViewPager2 viewPagerFavorites) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.shimmerFavorites = shimmerFavorites;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewPagerFavorites = viewPagerFavorites;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /** Inflated as FragmentFavoritesBindingInflater does it. */
    public static FragmentFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater's result must be a FragmentFavoritesBinding, or this cast throws
        // ClassCastException.
        return (FragmentFavoritesBinding) FragmentFavoritesBindingInflater.INFLATE_BINDING.invoke(inflater, parent, attachToParent);
    }
}
