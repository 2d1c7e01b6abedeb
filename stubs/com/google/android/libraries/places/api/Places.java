// Stand-in for the Places SDK (com.google.android.libraries.places.api): its client searches the
// stand-in gazetteer (stubs/gazetteer.tsv) instead of Google's servers.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import standin.Gazetteer;

public final class Places {
    /** Autocomplete answers at most this many predictions, as the real service does. */
    private static final int MAX_PREDICTIONS = 5;
    private static volatile boolean initialized;

    private Places() {
    }

    /**
     * The context is not used here, and the key is only checked for being non-empty. The real SDK
     * uses both.
     */
    public static void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return Places::findAutocompletePredictions;
    }

    /** Completes at once; the listeners still run on their executors (the main thread by default). */
    private static com.google.android.gms.tasks.Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        // Only the query and the type filters of the request are read. A country restriction or
        // location bias leaves the answer unchanged here, while the Places service applies them.
        Set<String> wanted = new HashSet<>();
        if (request.getTypeFilter() != null) {
            wanted.addAll(typesOf(request.getTypeFilter() == TypeFilter.REGIONS ? "(regions)" : "(cities)"));
        }
        for (String type : request.getTypesFilter()) {
            wanted.addAll(typesOf(type));
        }
        String query = request.getQuery() == null ? "" : request.getQuery().trim();
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Gazetteer.Entry entry : Gazetteer.search(query)) {
            if (predictions.size() < MAX_PREDICTIONS && (wanted.isEmpty() || !Collections.disjoint(wanted, entry.types))) {
                List<Place.Type> types = new ArrayList<>();
                for (String type : entry.types) {
                    types.add(Place.Type.valueOf(type.toUpperCase(Locale.ROOT)));
                }
                int start = entry.name.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
                predictions.add(new AutocompletePrediction(entry.id, entry.name, entry.secondary, types, start, start + query.length()));
            }
        }
        TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
        source.setResult(FindAutocompletePredictionsResponse.newInstance(predictions));
        return source.getTask();
    }

    private static List<String> typesOf(String filter) {
        switch (filter) {
            case "(regions)":
                return Arrays.asList("locality", "sublocality", "postal_code", "country",
                        "administrative_area_level_1", "administrative_area_level_2");
            case "(cities)":
                return Arrays.asList("locality", "administrative_area_level_3");
            default:
                return Collections.singletonList(filter);
        }
    }
}
