/*
 * Checks how AutocompleteCallback turns a place-prediction answer into rows for the search list.
 * The callback wraps a SearchPresenter built on an AutocompleteDataSource with a PlaceMapper. Its
 * display lambda stores the last list handed to the screen in shown, and each test reads that
 * field after calling onSuccess or onFailure.
 */
package search.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import autocomplete.AutocompleteDataSource;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import errors.NoPredictionsException;
import items.FailureItem;
import items.LocationItem;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import location.PlaceMapper;
import mapping.DefaultMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import presenter.SearchPresenter;

/** What an autocomplete answer becomes in the search list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AutocompleteCallbackTest {
    /**
     * The last list given to the display lambda; it stays null until a callback runs.
     */
    private List<Object> shown;

    private AutocompleteCallback callback() {
        AutocompleteDataSource source = new AutocompleteDataSource();
        source.placeMapper = new PlaceMapper(new DefaultMapper());
        // The display lambda is a Kotlin function type, so from Java it must return Unit.INSTANCE.
        return new AutocompleteCallback(new SearchPresenter(source), list -> {
            shown = list;
            return Unit.INSTANCE;
        });
    }

    private static AutocompletePrediction prediction(String id, String name, String secondary, Place.Type type) {
        // Each prediction carries exactly one place type, which the filter checks together with
        // the secondary text.
        return new AutocompletePrediction(id, name, secondary, Collections.singletonList(type), 0, 0);
    }

    @Test
    public void onlyPlacesWithASecondaryTextAndASupportedTypeAreListed() {
        // Kyiv is dropped because its secondary text is blank, and the postal code because of its
        // type, which leaves only Lviv.
        callback().onSuccess(FindAutocompletePredictionsResponse.newInstance(List.of(
                prediction("gz-kyiv", "Kyiv", " ", Place.Type.LOCALITY),
                prediction("gz-lviv", "Lviv", "Lviv Oblast, Ukraine", Place.Type.LOCALITY),
                prediction("gz-01001", "01001", "Kyiv, Ukraine", Place.Type.POSTAL_CODE))));
        assertEquals(List.of(new LocationItem("gz-lviv", "Lviv", "Lviv Oblast, Ukraine")), shown);
    }

    @Test
    public void noPredictionsOrAnErrorShowTheFailureRow() {
        // An empty answer still yields one row: a FailureItem carrying a NoPredictionsException.
        callback().onSuccess(FindAutocompletePredictionsResponse.newInstance(List.of()));
        assertEquals(1, shown.size());
        assertTrue(((FailureItem) shown.get(0)).getException() instanceof NoPredictionsException);

        IOException error = new IOException("offline");
        // A failed request yields the same single failure row, and it carries the very exception
        // that was passed in.
        callback().onFailure(error);
        assertEquals(1, shown.size());
        assertSame(error, ((FailureItem) shown.get(0)).getException());
    }
}
