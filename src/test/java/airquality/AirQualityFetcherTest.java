/*
 * Tests the air-quality fetcher against canned HTTP answers, with no network. Each test builds a
 * fetcher whose OkHttp interceptor records the requested URL and answers with the given status and
 * JSON. The test then checks the request's query and the index read from the answer.
 */
package airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.github.obnevio.simpleweather.data.airquality.AirQualityService;
import com.github.obnevio.simpleweather.data.airquality.cloud.model.AirQualityCloud;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.IOException;

import kotlin.Pair;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** The air-quality request for a coordinate pair, answered in place of the server. */
public class AirQualityFetcherTest {
    private HttpUrl requested;

    private AirQualityFetcher fetcher(int code, String answer) {
        // The interceptor never calls proceed, so its canned response is final and nothing leaves
        // the process.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            requested = chain.request().url();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(code).message("answer")
                    .body(ResponseBody.create(MediaType.get("application/json"), answer)).build();
        }).build();
        // The Kotlin reflection factory lets Moshi fill the Kotlin model classes.
        Moshi moshi = new Moshi.Builder().addLast(new KotlinJsonAdapterFactory()).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://weather.invalid/").client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi)).build();
        return new AirQualityFetcher(retrofit.create(AirQualityService.class));
    }

    @Test
    public void asksForTheCoordinatesAndReadsTheIndex() throws IOException {
        // A current.european_aqi of 42 must map to 42; latitude and longitude come from the pair's
        // first and second values.
        AirQualityCloud cloud = (AirQualityCloud) fetcher(200, "{\"current\": {\"time\": 1700000000, \"european_aqi\": 42}}")
                .loadAirQuality(new Pair<>(50.45, 30.52));
        assertEquals(42, cloud.map());
        // The host checked here is the service's own, not the base URL's.
        assertEquals("air-quality-api.open-meteo.com", requested.host());
        assertEquals("/v1/air-quality", requested.encodedPath());
        assertEquals("50.45", requested.queryParameter("latitude"));
        assertEquals("30.52", requested.queryParameter("longitude"));
        assertEquals("european_aqi", requested.queryParameter("current"));
    }

    @Test
    public void answerWithoutCurrentBlockGivesDefault() throws IOException {
        // An answer that lacks the current block still parses and maps to the DEFAULT index.
        AirQualityCloud cloud = (AirQualityCloud) fetcher(200, "{\"latitude\": 50.45}").loadAirQuality(new Pair<>(50.45, 30.52));
        assertEquals(AirQualityCloud.DEFAULT, cloud.map());
    }

    @Test
    public void failedRequestHasNoBodyAndIsRejected() {
        // A 500 answer leaves Retrofit's body null, and the fetcher is expected to fail with a
        // NullPointerException.
        assertThrows(NullPointerException.class,
                () -> fetcher(500, "{}").loadAirQuality(new Pair<>(50.45, 30.52)));
    }
}
