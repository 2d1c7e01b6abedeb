/*
 * Immutable lookup key built from an API, its options and a feature name. Two keys match only when
 * all three fields match. The hash is computed once in the constructor by Arrays.hashCode over the
 * same three values, so keys that are equal share a hash.
 */
package core;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.ApiOptions;

import java.util.Objects;

/**
 * Play services' ApiKey: an API, its options and a feature name, equal when all three are.
 */
public final class CacheKey {
    public final Api client;

    public final ApiOptions options;

    public final String feature;

    // Precomputed from client, options and feature
    public final int hash;

    public CacheKey(Api client, ApiOptions options, String feature) {
        this.client = client;
        this.options = options;
        this.feature = feature;
        this.hash = Arrays.hashCode(new Object[]{client, options, feature});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) other;
        // Objects.equals treats two null fields as equal, so keys with a null feature can still
        // match each other.
        return Objects.equals(this.client, cacheKey.client) && Objects.equals(this.options, cacheKey.options) && Objects.equals(this.feature, cacheKey.feature);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
