/*
 * Sets up the search screen's two lists and feeds them from the view model: predictions come from
 * predictionCommunication and history from listCommunication, and each list routes taps through
 * its own SearchSelectionHandler. The history loads only after the observers exist.
 */
package app.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.obnevio.simpleweather.presentation.search.SearchViewModel
import views.FragmentSearchBinding

/**
 * The search screen, over the favorites while the home toolbar's search view is open: the places
 * autocomplete finds for the typed text, and the places searched before. A tapped place opens.
 */
class SearchFragment : BaseViewBindingFragment<SearchViewModel, FragmentSearchBinding>() {
    /**
     * This is a lazy delegate: the view model is created on the first read of value and is kept
     * across configuration changes.
     */
    @JvmField
    val viewModel = viewModels<SearchViewModel>()

    @Suppress("UNCHECKED_CAST")
    override val inflate = SearchFragmentBindingInflater.INFLATOR as (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The two adapters differ only in the wrapper around the handler; SearchItemsAdapter takes
        // a (String, String) function from that wrapper.
        val predictions = SearchItemsAdapter(SearchCallbackHolder(SearchSelectionHandler(this)))
        val history = SearchItemsAdapter(SearchCallbackWrapper(SearchSelectionHandler(this)))
        binding.searchPredictionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.searchPredictionRecyclerView.adapter = predictions
        binding.searchHistoryRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.searchHistoryRecyclerview.adapter = history
        binding.searchShimmer.hideShimmer()
        val model = viewModel.value
        // The observers are tied to the view's lifecycle, so they stop when the view goes, not the
        // fragment.
        model.predictionCommunication.observe(viewLifecycleOwner) { predictions.submit(it) }
        model.listCommunication.observe(viewLifecycleOwner) { history.submit(it) }
        model.loadHistory()
    }
}
