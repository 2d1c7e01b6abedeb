package common;

/**
 * Play services' Api.ApiOptions under the name CacheKey's field uses.
 */
public interface Options {
}
