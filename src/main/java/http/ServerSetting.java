/*
 * Creates OkHttp clients that can send all traffic to one server named by a system property, such
 * as a local test server.
 */
package http;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds the HTTP client of the app's REST clients. When the system property simpleweather.server
 * holds a base URL (e.g. http://127.0.0.1:8089), every request goes to its scheme, host and port
 * with path and query unchanged; without it requests go where the services say.
 */
public final class ServerSetting {
    public static final String PROPERTY = "simpleweather.server";

    /**
     * No instances are made; client is the only entry point.
     */
    private ServerSetting() {
    }

    /**
     * Every call builds a separate client, each with its own interceptor.
     */
    public static OkHttpClient client() {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // Read on each request, so a server started later is still reached.
            String server = System.getProperty(PROPERTY);
            if (server == null || server.isEmpty()) {
                return chain.proceed(request);
            }
            // A malformed value makes HttpUrl.get throw IllegalArgumentException inside the
            // interceptor.
            HttpUrl target = HttpUrl.get(server);
            // Only the scheme, host and port change: an https request for /data?q=1 on port 443
            // goes over http to the property's host and port, with /data?q=1 kept.
            HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build();
    }
}
