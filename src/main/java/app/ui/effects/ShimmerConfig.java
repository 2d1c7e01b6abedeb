/*
 * Holds a shimmer's settings as public mutable fields, which ShimmerConfigBuilder fills before
 * calling updateGradient. updateGradient derives four colour stops and their positions from the
 * colours, shape, intensity and dropoff. colors and positions are fixed four-element arrays
 * rewritten in place, so each call replaces the previous gradient for anyone holding them.
 */
package app.ui.effects;

import android.animation.ValueAnimator;

/**
 * How a shimmer looks and moves: the gradient's colours and stops, its size (fixed pixels or a
 * ratio of the bounds), tilt, shape and direction, and the animator's timing.
 */
public final class ShimmerConfig {
    // shapes
    public static final int LINEAR = 0;
    public static final int RADIAL = 1;

    /**
     * Always four stops, matched index by index with positions.
     */
    public final int[] colors = new int[4];
    public final float[] positions = new float[4];
    public int fixedWidth;
    public int fixedHeight;
    public float widthRatio = 1f;
    public float heightRatio = 1f;
    public float intensity = 0f;
    public float dropoff = 0.5f;
    public float tilt = 20f;
    public int shape = LINEAR;
    // 0 left to right, 1 top to bottom, 2 right to left, 3 bottom to top
    public int direction = 0;
    public boolean autoStart = true;
    public boolean clipToChildren = true;
    public boolean alphaShimmer = true;
    public int baseColor = 0x4CFFFFFF;
    public int highlightColor = 0xFFFFFFFF;
    public int repeatCount = ValueAnimator.INFINITE;
    public int repeatMode = ValueAnimator.RESTART;
    public long animationDuration = 1000L;
    public long repeatDelay = 0L;

    /**
     * Fills colors and positions from the colours, shape, intensity and dropoff: a linear
     * shimmer is base, highlight, highlight, base across the band; a radial one is bright in the
     * middle.
     */
    public void updateGradient() {
        // Any shape value other than RADIAL takes the linear branch, including unknown values read
        // from attributes.
        if (shape == RADIAL) {
            colors[0] = highlightColor;
            colors[1] = highlightColor;
            colors[2] = baseColor;
            colors[3] = baseColor;
            positions[0] = 0f;
            // Example: intensity 0 and dropoff 0.5 give positions 0, 0, 0.5, 1, so the centre is
            // full highlight fading to base by mid-radius.
            positions[1] = Math.min(intensity, 1f);
            positions[2] = Math.min(intensity + dropoff, 1f);
            positions[3] = 1f;
        } else {
            colors[0] = baseColor;
            colors[1] = highlightColor;
            colors[2] = highlightColor;
            colors[3] = baseColor;
            // Example: intensity 0 and dropoff 0.5 give 0.25, 0.4995, 0.5005, 0.75; the 0.001
            // terms keep the two highlight stops apart even at intensity 0.
            positions[0] = Math.max((1f - intensity - dropoff) / 2f, 0f);
            positions[1] = Math.max((1f - intensity - 0.001f) / 2f, 0f);
            positions[2] = Math.min((1f + intensity + 0.001f) / 2f, 1f);
            positions[3] = Math.min((1f + intensity + dropoff) / 2f, 1f);
        }
    }
}
