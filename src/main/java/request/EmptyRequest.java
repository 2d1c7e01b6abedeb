/*
 * A Mapper implementation that has no fields or methods of its own.
 */
package request;

import mapping.Mapper;

public final class EmptyRequest implements Mapper {
}
