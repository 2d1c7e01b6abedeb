package api;

import common.Options;

/**
 * Play services' Api.ApiOptions under the name CacheKey's constructor uses.
 */
public interface ClientOptions extends Options {
}
