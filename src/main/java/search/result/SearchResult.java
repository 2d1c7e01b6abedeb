/*
 * Base type for search results, each convertible to an item through a Mapper.
 */
package search.result;

import mapping.Mappable;

public abstract class SearchResult implements Mappable {}
