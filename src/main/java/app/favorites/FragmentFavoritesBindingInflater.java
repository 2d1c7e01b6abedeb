/*
 * Inflates the favorites layout and wraps it in a FragmentFavoritesBinding, exposed through the
 * shared INFLATE_BINDING instance as a three-argument reference to
 * FragmentFavoritesBinding.inflate. It inflates without attaching, and adds the root to the parent
 * itself only when asked. It then looks up the error text, shimmer wrapper and view pager by ID.
 * The root is cast to SwipeRefreshLayout and passed twice, as both the root and the refresh
 * layout. A missing child ends in a NullPointerException naming the first absent ID.
 */
package app.favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.obnevio.simpleweather.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.github.obnevio.simpleweather.core.presentation.view.shimmer.ShimmerWrapper;
import com.github.obnevio.simpleweather.databinding.FragmentFavoritesBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentFavoritesBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * The arity of 3, the owner, the name and the signature describe
     * FragmentFavoritesBinding.inflate, so this object stands in for a reference to that method.
     */
    public static final FragmentFavoritesBindingInflater INFLATE_BINDING = new FragmentFavoritesBindingInflater(3, FragmentFavoritesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/github/obnevio/simpleweather/databinding/FragmentFavoritesBinding;", 0);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        // Unboxing the third argument throws a NullPointerException if it is null.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View root = layoutInflater.inflate(R.layout.fragment_favorites, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must be non-null, or addView throws.
            viewGroup.addView(root);
        }
        int missingId = R.id.error_view;
        // Required children are checked one by one; missingId ends up holding the ID of the first one
        // missing, so the exception can name it.
        TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.error_view);
        if (textView != null) {
            // Assumes the layout's root view is a SwipeRefreshLayout; any other root type throws
            // ClassCastException.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) root;
            ShimmerWrapper shimmerWrapper = (ShimmerWrapper) ViewBindings.findChildViewById(root, R.id.shimmer_favorites);
            if (shimmerWrapper != null) {
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(root, R.id.view_pager_favorites);
                if (viewPager2 != null) {
                    return new FragmentFavoritesBinding(swipeRefreshLayout, textView, swipeRefreshLayout, shimmerWrapper, viewPager2);
                }
                missingId = R.id.view_pager_favorites;
            } else {
                missingId = R.id.shimmer_favorites;
            }
        }
        // Example: if the error view exists but shimmer_favorites does not, missingId becomes
        // shimmer_favorites, and the message ends with that ID's full resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FragmentFavoritesBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
