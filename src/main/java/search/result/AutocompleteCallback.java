package search.result;

import android.text.SpannableString;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import e7.g_2;
import e7.h_2;

import errors.NoPredictionsException;

import gd.l_2;

import ha.f_2;

import ia.j_2;
import ia.k_2;
import ia.n_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.location2.PlaceTypes;

import presenter.SearchPresenter;

import results.PlaceSearchResultFactory;
import results.SearchResultFactory;
import results.SearchResultListMapper;

import ui.ShowResultAction;

/**
 * Handles both outcomes of an autocomplete request: b gets the error and c the response. Both end
 * by passing mapped results to showResult.
 */
public final class AutocompleteCallback implements h_2, g_2 {
    public final SearchPresenter presenter;
    public final ra.b_2 showResult;

    public AutocompleteCallback(SearchPresenter thiz, ShowResultAction showResult) {
        this.presenter = thiz;
        this.showResult = showResult;
    }

    @Override
    public void b(Exception e) {
        ra.b_2 showResult = this.showResult;
        k_2.s(showResult, "$showResult");
        SearchPresenter presenter = this.presenter;
        k_2.s(presenter, "this$0");
        k_2.s(e, "exception");
        SearchResultListMapper listMapper = (SearchResultListMapper) presenter.resultListMapper;
        ((PlaceSearchResultFactory) (SearchResultFactory) presenter.resultFactory).getClass();
        // The exception is wrapped in a Failure and mapped like any other result, so errors reach
        // the same display path.
        showResult.q(listMapper.mapResults(f_2.j0(new Failure(e))));
    }

    @Override
    public void c(Object o) {
        FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) o;
        SearchPresenter presenter = this.presenter;
        k_2.s(presenter, "this$0");
        ra.b_2 showResult = this.showResult;
        k_2.s(showResult, "$showResult");
        k_2.s(response, "response");
        List<AutocompletePrediction> autocompletePredictions = response.getAutocompletePredictions();
        k_2.r(autocompletePredictions, "response.autocompletePredictions");
        List predictions = n_2.R1((Iterable) autocompletePredictions);
        List results;
        // An empty response is reported as a Failure carrying NoPredictionsException, not as an
        // empty list.
        if (predictions.isEmpty()) {
            SearchResultFactory factory = (SearchResultFactory) presenter.resultFactory;
            NoPredictionsException noPredictions = new NoPredictionsException();
            ((PlaceSearchResultFactory) factory).getClass();
            results = f_2.j0(new Failure(noPredictions));
        } else {
            PlaceSearchResultFactory factory = (PlaceSearchResultFactory) (SearchResultFactory) presenter.resultFactory;
            factory.getClass();
            Iterable iterable = (Iterable) predictions;
            ArrayList supported = new ArrayList<>();
            // Keep predictions with a non-blank secondary text and at least one supported place type.
            for (Object item : iterable) {
                AutocompletePrediction prediction = (AutocompletePrediction) item;
                SpannableString secondaryText = prediction.getSecondaryText(null);
                k_2.r(secondaryText, "this.getSecondaryText(null)");
                if (!l_2.k1(secondaryText)) {
                    List<Place.Type> placeTypes = prediction.getPlaceTypes();
                    k_2.r(placeTypes, "place.placeTypes");
                    Iterable<Place.Type> types = (Iterable) placeTypes;
                    // Predictions with no place types are skipped outright; the inner loop would
                    // add nothing for them either.
                    if (types instanceof Collection && ((Collection) types).isEmpty()) {
                        continue;
                    }
                    for (Place.Type type : types) {
                        // One supported type is enough; the break keeps a prediction from being
                        // added once per matching type.
                        if (PlaceTypes.supportedTypes.contains(type)) {
                            supported.add(item);
                            break;
                        }
                    }
                }
            }
            int size = j_2.W0(supported, 10);
            ArrayList locations = new ArrayList<>(size);
            results = locations;
            // Each kept prediction becomes a Location2 from its place id, primary text and
            // secondary text, in filtered order.
            for (AutocompletePrediction prediction : (ArrayList<AutocompletePrediction>) supported) {
                factory.predictionMapper.getClass();
                k_2.s(prediction, "prediction");
                String placeId = prediction.getPlaceId();
                k_2.r(placeId, "prediction.placeId");
                // A null style applies no match highlighting, and toString keeps only the
                // characters.
                String primary = prediction.getPrimaryText(null).toString();
                k_2.r(primary, "prediction.getPrimaryText(null).toString()");
                String secondary = prediction.getSecondaryText(null).toString();
                k_2.r(secondary, "prediction.getSecondaryText(null).toString()");
                locations.add(new Location2(placeId, primary, secondary));
            }
        }
        // If the filter drops every prediction, results is an empty list rather than a Failure,
        // unlike an empty response.
        showResult.q(((SearchResultListMapper) presenter.resultListMapper).mapResults(results));
    }
}
