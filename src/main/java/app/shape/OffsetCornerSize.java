/*
 * Adds a constant to the size another CornerSize computes for given bounds, never returning less
 * than zero. The constructor folds chains of these wrappers into one, so wrapped is never itself
 * an OffsetCornerSize. Equality and hashing use the base size together with the summed offset.
 */
package app.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize wrapped;

    public final float offset;

    public OffsetCornerSize(float offset, CornerSize other) {
        // Flatten nested offsets into a single wrapper
        while (other instanceof OffsetCornerSize) {
            // Wrapping OffsetCornerSize(2, base) with offset 3 yields offset 5 around base.
            offset += ((OffsetCornerSize) other).offset;
            other = ((OffsetCornerSize) other).wrapped;
        }
        this.wrapped = other;
        this.offset = offset;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return Math.max(0.0F, wrapped.getCornerSize(bounds) + offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OffsetCornerSize)) {
            return false;
        }

        OffsetCornerSize that = (OffsetCornerSize) o;

        return wrapped.equals(that.wrapped) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{wrapped, offset});
    }
}
