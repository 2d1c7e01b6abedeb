/*
 * A Mapper that only keeps the EmptyRequest given to its constructor.
 */
package request;

import mapping.Mapper;

public final class ItemRequest implements Mapper {
    public final EmptyRequest inner;

    public ItemRequest(EmptyRequest request) {
        this.inner = request;
    }
}
