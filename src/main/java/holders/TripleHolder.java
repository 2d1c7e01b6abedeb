/*
 * Immutable Holder grouping a source Stream, a Decoder and a result Stream, all set once in the
 * constructor and exposed directly.
 */
package holders;

import api.Stream;

import decoding.Decoder;

import model.Holder;

public final class TripleHolder implements Holder {
    public final Stream source;

    public final Decoder decoder;

    public final Stream result;

    public TripleHolder(Stream source, Decoder decoder, Stream result) {
        this.source = source;
        this.decoder = decoder;
        this.result = result;
    }
}
