/*
 * Stateless Mapper that variant 0 of ListMapper hands to each item.
 */
package mapper;

import mapping.Mapper;

public final class MapperInput implements Mapper {
}
