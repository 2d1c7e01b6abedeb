/*
 * A static helper only; the private constructor keeps it from being instantiated.
 */
package runtime;

/**
 * Linear interpolation as the shimmer uses it.
 */
public final class Interpolation {
    private Interpolation() {
    }

    /**
     * The point at fraction of the way from start to end, e.g. (10, 0, 0.5, 0) gives 5.
     */
    public static float interpolate(float end, float start, float fraction, float origin) {
        // origin, not start, is the base that gets added, so (10, 0, 0.5, 2) gives 7.
        return (end - start) * fraction + origin;
    }
}
