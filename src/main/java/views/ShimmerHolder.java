/*
 * View binding holding two ShimmerWrapper views, loading and placeholder. getRoot returns the
 * loading wrapper, so that view is the binding's root, and placeholder is reached only through its
 * field.
 */
package views;

import android.view.View;

import com.github.obnevio.simpleweather.core.presentation.view.shimmer.ShimmerWrapper;

import androidx.viewbinding.ViewBinding;

public final class ShimmerHolder implements ViewBinding {

    public final ShimmerWrapper loading;

    public final ShimmerWrapper placeholder;

    public ShimmerHolder(ShimmerWrapper loading, ShimmerWrapper placeholder) {
        this.loading = loading;
        this.placeholder = placeholder;
    }

    @Override
    public final View getRoot() {
        return this.loading;
    }
}
