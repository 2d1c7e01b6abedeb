/*
 * A Kotlin function reference to FragmentSearchBinding.inflate, called as a three-argument
 * function of inflater, parent and attach flag. It inflates fragment_search and looks up its three
 * required children one after another. It returns a binding only when all three are found, and
 * otherwise throws with the resource name of the first missing one.
 */
package app.search.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.obnevio.simpleweather.R;
import com.github.obnevio.simpleweather.core.presentation.view.shimmer.ShimmerWrapper;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import views.FragmentSearchBinding;

public final class SearchFragmentBindingInflater
        extends FunctionReferenceImpl
        implements Function3 {
    /**
     * The shared instance. The arity of 3 and the signature string describe the referenced inflate
     * method.
     */
    public static final SearchFragmentBindingInflater INFLATOR = new SearchFragmentBindingInflater(3, FragmentSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/github/obnevio/simpleweather/databinding/FragmentSearchBinding;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater)p0;
        ViewGroup viewGroup = (ViewGroup)p1;
        // Unboxing throws NullPointerException if the third argument is null.
        boolean attachToParent = (Boolean)p2;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attach set to false, so the parent only supplies layout params and
        // attaching is done by hand below. The parent may be null only when attachToParent is
        // false, or addView throws.
        View view = layoutInflater.inflate(R.layout.fragment_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // holds the id of the child that is checked next, reported if it is missing
        int missingId = R.id.search_history_recyclerview;
        RecyclerView historyList = (RecyclerView)ViewBindings.findChildViewById(view, R.id.search_history_recyclerview);
        // The checks are nested in order. For example, if the history list is found but the
        // prediction list is not, missingId is left at search_prediction_recycler_view.
        if (historyList != null) {
            missingId = R.id.search_prediction_recycler_view;
            RecyclerView predictionList = (RecyclerView)ViewBindings.findChildViewById(view, R.id.search_prediction_recycler_view);
            if (predictionList != null) {
                missingId = R.id.search_shimmer;
                ShimmerWrapper shimmerWrapper = (ShimmerWrapper)ViewBindings.findChildViewById(view, R.id.search_shimmer);
                if (shimmerWrapper != null) {
                    // The layout root must be a LinearLayout, or this throws ClassCastException.
                    return new FragmentSearchBinding((LinearLayout)view, historyList, predictionList, shimmerWrapper);
                }
            }
        }
        // Turns the missing id into its full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SearchFragmentBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
