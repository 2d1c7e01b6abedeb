package app.shape;

public final class OffsetCornerFactory {

    public final float offset;

    public OffsetCornerFactory(float offset) {
        this.offset = offset;
    }

    public final CornerSize applyOffset(CornerSize cornerSize) {

        // UnchangedCornerSize passes through without an offset; every other size is wrapped.
        if (!(cornerSize instanceof UnchangedCornerSize)) {
            return new OffsetCornerSize(offset, cornerSize);
        }

        return cornerSize;
    }
}
