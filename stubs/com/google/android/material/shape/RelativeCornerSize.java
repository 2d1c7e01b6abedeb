// Stand-in for Material RelativeCornerSize: a corner size that is a fraction of the bounds' height.
package com.google.android.material.shape;

import android.graphics.RectF;

public final class RelativeCornerSize implements CornerSize {
    private final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    public float getRelativePercent() {
        return percent;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return percent * bounds.height();
    }
}
