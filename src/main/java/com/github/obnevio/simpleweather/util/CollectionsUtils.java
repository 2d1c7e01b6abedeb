package com.github.obnevio.simpleweather.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view-binding lookup under the name FragmentFavoritesBindingInflater uses. */
public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    public static View findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
