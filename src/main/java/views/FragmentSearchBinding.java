/*
 * Holds the search screen's views once they are inflated, so the screen reaches them through
 * fields rather than view lookups. The constructor only stores the four views it is handed, and
 * getRoot returns the LinearLayout at the top of the layout.
 */
package views;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.obnevio.simpleweather.core.presentation.view.shimmer.ShimmerWrapper;

/**
 * View binding of fragment_search (inflated by SearchFragmentBindingInflater): the search
 * history, the autocomplete results and the shimmer shown while loading.
 */
public final class FragmentSearchBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as ViewBinding requires.
     */
    private final LinearLayout rootView;
    public final RecyclerView searchHistoryRecyclerview;
    public final RecyclerView searchPredictionRecyclerView;
    public final ShimmerWrapper searchShimmer;

    public FragmentSearchBinding(LinearLayout rootView, RecyclerView searchHistoryRecyclerview,
            RecyclerView searchPredictionRecyclerView, ShimmerWrapper searchShimmer) {
        this.rootView = rootView;
        this.searchHistoryRecyclerview = searchHistoryRecyclerview;
        this.searchPredictionRecyclerView = searchPredictionRecyclerView;
        this.searchShimmer = searchShimmer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
