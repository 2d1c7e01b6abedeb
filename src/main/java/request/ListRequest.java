/*
 * A Mapper that only keeps the PlainRequest given to its constructor.
 */
package request;

import mapping.Mapper;

public final class ListRequest implements Mapper {

    public final PlainRequest inner;

    public ListRequest(PlainRequest request) {
        this.inner = request;
    }
}
