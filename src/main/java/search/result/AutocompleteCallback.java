/*
 * Turns the outcome of a Places autocomplete request into a list of search results and hands the
 * mapped list to the caller's showResult function. A failed request becomes one Failure, an empty
 * response becomes one Failure carrying NoPredictionsException, and otherwise predictions are
 * filtered and turned into Location2 entries. Both paths read the presenter's resultFactory and
 * resultListMapper, so the presenter must hold a PlaceSearchResultFactory and a
 * SearchResultListMapper or the casts throw.
 */
package search.result;

import android.text.SpannableString;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import errors.NoPredictionsException;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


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
 * Handles both outcomes of an autocomplete request: onFailure gets the error and onSuccess the response. Both end
 * by passing mapped results to showResult.
 */
public final class AutocompleteCallback implements OnSuccessListener, OnFailureListener {
    public final SearchPresenter presenter;
    /**
     * Called once per callback with the mapped list; typed as Function1 though the constructor
     * only accepts a ShowResultAction.
     */
    public final Function1 showResult;

    public AutocompleteCallback(SearchPresenter presenter, ShowResultAction showResult) {
        this.presenter = presenter;
        this.showResult = showResult;
    }

    @Override
    public void onFailure(Exception e) {
        Function1 showResult = this.showResult;
        Intrinsics.checkNotNullParameter(showResult, "$showResult");
        SearchPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(e, "exception");
        SearchResultListMapper listMapper = (SearchResultListMapper) presenter.resultListMapper;
        ((PlaceSearchResultFactory) (SearchResultFactory) presenter.resultFactory).getClass();
        // The error is reported as a one-element list, so the receiver handles failures through
        // the same mapper as successes.
        showResult.invoke(listMapper.mapResults(CollectionsKt.listOf(new Failure(e))));
    }

    @Override
    public void onSuccess(Object o) {
        FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) o;
        SearchPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Function1 showResult = this.showResult;
        Intrinsics.checkNotNullParameter(showResult, "$showResult");
        Intrinsics.checkNotNullParameter(response, "response");
        List<AutocompletePrediction> autocompletePredictions = response.getAutocompletePredictions();
        Intrinsics.checkNotNullExpressionValue(autocompletePredictions, "response.autocompletePredictions");
        List predictions = CollectionsKt.toList((Iterable) autocompletePredictions);
        List results;
        // An empty response is shown as a failure rather than an empty list, unlike the case where
        // every prediction is filtered out below.
        if (predictions.isEmpty()) {
            SearchResultFactory factory = (SearchResultFactory) presenter.resultFactory;
            NoPredictionsException noPredictions = new NoPredictionsException();
            ((PlaceSearchResultFactory) factory).getClass();
            results = CollectionsKt.listOf(new Failure(noPredictions));
        } else {
            PlaceSearchResultFactory factory = (PlaceSearchResultFactory) (SearchResultFactory) presenter.resultFactory;
            factory.getClass();
            ArrayList supported = new ArrayList<>();
            // Keep predictions with a non-blank secondary text and at least one supported place type.
            for (Object item : predictions) {
                AutocompletePrediction prediction = (AutocompletePrediction) item;
                SpannableString secondaryText = prediction.getSecondaryText(null);
                Intrinsics.checkNotNullExpressionValue(secondaryText, "this.getSecondaryText(null)");
                // Blank secondary text, whether empty or only whitespace, drops the prediction
                // before its types are read.
                if (!StringsKt.isBlank(secondaryText)) {
                    List<Place.Type> placeTypes = prediction.getPlaceTypes();
                    Intrinsics.checkNotNullExpressionValue(placeTypes, "place.placeTypes");
                    Iterable<Place.Type> types = (Iterable) placeTypes;
                    // A prediction with no place types can never match, so it is skipped without
                    // scanning.
                    if (types instanceof Collection && ((Collection) types).isEmpty()) {
                        continue;
                    }
                    for (Place.Type type : types) {
                        if (PlaceTypes.supportedTypes.contains(type)) {
                            supported.add(item);
                            // Stops at the first supported type so a prediction with several
                            // supported types is added once.
                            break;
                        }
                    }
                }
            }
            // supported is a Collection, so this yields its exact size; the 10 is only a fallback
            // for non-collections.
            int size = CollectionsKt.collectionSizeOrDefault(supported, 10);
            ArrayList locations = new ArrayList<>(size);
            results = locations;
            for (AutocompletePrediction prediction : (ArrayList<AutocompletePrediction>) supported) {
                factory.predictionMapper.getClass();
                Intrinsics.checkNotNullParameter(prediction, "prediction");
                String placeId = prediction.getPlaceId();
                Intrinsics.checkNotNullExpressionValue(placeId, "prediction.placeId");
                String primary = prediction.getPrimaryText(null).toString();
                Intrinsics.checkNotNullExpressionValue(primary, "prediction.getPrimaryText(null).toString()");
                String secondary = prediction.getSecondaryText(null).toString();
                Intrinsics.checkNotNullExpressionValue(secondary, "prediction.getSecondaryText(null).toString()");
                // Example: of three predictions, one with blank secondary text and one whose types
                // are all unsupported, only the third reaches here and becomes a single Location2
                // of its place id, primary text and secondary text. If none survive, results stays
                // an empty list.
                locations.add(new Location2(placeId, primary, secondary));
            }
        }
        // Mapping happens after the filter, so on this path the mapper sees either Location2
        // entries or a single Failure.
        showResult.invoke(((SearchResultListMapper) presenter.resultListMapper).mapResults(results));
    }
}
