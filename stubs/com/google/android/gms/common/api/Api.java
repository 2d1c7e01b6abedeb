// Stand-in for Play services base (com.google.android.gms.common.api): an API that a client
// connects to, its options and its client.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {
    public interface ApiOptions {
    }

    public interface Client {
        void disconnect(String reason);
    }
}
