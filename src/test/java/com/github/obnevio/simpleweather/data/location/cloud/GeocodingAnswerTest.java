/*
 * Parses geocoding answers into PlaceJson with a Moshi that has nothing registered, so each test
 * exercises whatever adapters PlaceJson and ResultJson bring with them. The tests cover result
 * order and skipped keys, and the difference between an empty and a missing result list. They also
 * cover the one absence that is an error: a location needs both coordinates.
 */
package com.github.obnevio.simpleweather.data.location.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.github.obnevio.simpleweather.data.location.cloud.model.PlaceJson;
import com.github.obnevio.simpleweather.data.location.cloud.model.ResultJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import org.junit.Test;

/** Reading a geocoding answer through the models' own adapters, as Moshi finds them. */
public class GeocodingAnswerTest {
    private final JsonAdapter<PlaceJson> adapter = new Moshi.Builder().build().adapter(PlaceJson.class);

    @Test
    public void readsResultsInOrderAndSkipsUnknownKeys() throws IOException {
        // formatted_address and location_type have no model fields, and the parse still succeeds,
        // which shows that unknown keys are skipped.
        PlaceJson place = adapter.fromJson("""
                {"results": [
                  {"address_components": [{"long_name": "Podilskyi District", "short_name": "Podilskyi"}],
                   "formatted_address": "Podilskyi District, Kyiv",
                   "geometry": {"location": {"lat": 50.47, "lng": 30.51}, "location_type": "APPROXIMATE"},
                   "place_id": "sub-1", "types": ["political", "sublocality"]},
                  {"address_components": [{"long_name": "Kyiv", "short_name": "Kyiv"}],
                   "geometry": {"location": {"lat": 50.45, "lng": 30.52}},
                   "place_id": "city-1", "types": ["locality", "political"]}],
                 "status": "OK"}""");
        List<ResultJson> results = place.getResults();
        assertEquals(2, results.size());
        ResultJson first = results.get(0);
        assertEquals("sub-1", first.getPlace_id());
        // Types keep the answer's order, not a sorted one.
        assertEquals(List.of("political", "sublocality"), first.getTypes());
        // A delta of 0.0 demands the exact parsed double.
        assertEquals(50.47, first.getGeometry().getLocation().getLat(), 0.0);
        assertEquals(30.51, first.getGeometry().getLocation().getLng(), 0.0);
        // address_components lands in getComponents, and short_name in getShortName.
        assertEquals("Podilskyi", first.getComponents().get(0).getShortName());
        assertEquals("city-1", results.get(1).getPlace_id());
    }

    @Test
    public void emptyOrAbsentResults() throws IOException {
        // An empty array gives an empty list, but a missing key or an explicit null gives null, so
        // readers of getResults must handle both.
        assertTrue(adapter.fromJson("{\"results\": [], \"status\": \"ZERO_RESULTS\"}").getResults().isEmpty());
        assertNull(adapter.fromJson("{\"status\": \"REQUEST_DENIED\"}").getResults());
        assertNull(adapter.fromJson("{\"results\": null}").getResults());
        // A result without place id, types, geometry or components keeps them all null.
        ResultJson bare = adapter.fromJson("{\"results\": [{}]}").getResults().get(0);
        assertNull(bare.getPlace_id());
        assertNull(bare.getTypes());
        assertNull(bare.getGeometry());
        assertNull(bare.getComponents());
    }

    @Test
    public void locationWithoutBothCoordinatesIsRejected() {
        // The other fields default to null, but lat and lng are required: a missing lat or lng, or
        // a null one, throws JsonDataException.
        assertThrows(JsonDataException.class, () -> adapter.fromJson(
                "{\"results\": [{\"geometry\": {\"location\": {\"lat\": 50.45}}}]}"));
        assertThrows(JsonDataException.class, () -> adapter.fromJson(
                "{\"results\": [{\"geometry\": {\"location\": {\"lat\": null, \"lng\": 30.52}}}]}"));
    }
}
