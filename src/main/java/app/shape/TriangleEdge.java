/*
 * Defines a path treatment whose edge is scaled by interpolation times length.
 */
package app.shape;

import treatment.PathTreatment;

public final class TriangleEdge extends PathTreatment {

    // Starts the path and draws a straight line across the corner
    @Override
    public final void addTriangleEdge(float length, float interpolation, PathBuilder shapePath) {
        shapePath.reset(interpolation * length, 180.0F, 90.0F);
        double sin = Math.sin(Math.toRadians(90.0F));
        double interpolationValue = interpolation;
        double lengthValue = length;
        // sin 90° is 1 and sin 0° is 0, so the line ends at (interpolation × length, 0); length 10
        // at interpolation 0.5 gives (5, 0).
        shapePath.lineTo((float) (sin * interpolationValue * lengthValue),
                (float) (Math.sin(Math.toRadians(0.0F)) * interpolationValue * lengthValue));
    }
}
