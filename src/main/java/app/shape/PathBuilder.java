/*
 * Builds one shape path at a time: reset discards earlier contours and opens a new one at (startX,
 * 0). The two angles are only stored, and nothing here reads them.
 */
package app.shape;

import android.graphics.Path;

/**
 * Builds a shape's path: reset starts a new one at a point on the x axis with a start and a sweep
 * angle, lineTo extends it.
 */
public final class PathBuilder {
    public final Path path = new Path();
    public float startAngle;
    public float sweepAngle;

    public void reset(float startX, float startAngle, float sweepAngle) {
        path.reset();
        path.moveTo(startX, 0f);
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
