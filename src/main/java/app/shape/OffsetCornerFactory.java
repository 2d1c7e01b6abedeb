/*
 * Holds one offset and applies it to Material corner sizes. applyOffset returns an
 * OffsetCornerSize around the given size, which adds the offset and clamps the result at zero.
 */
package app.shape;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

public final class OffsetCornerFactory {

    public final float offset;

    public OffsetCornerFactory(float offset) {
        this.offset = offset;
    }

    public final CornerSize applyOffset(CornerSize cornerSize) {

        // RelativeCornerSize passes through without an offset; every other size is wrapped.
        if (!(cornerSize instanceof RelativeCornerSize)) {
            return new OffsetCornerSize(offset, cornerSize);
        }

        return cornerSize;
    }
}
