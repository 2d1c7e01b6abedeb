/*
 * Fills a ShimmerConfig from ShimmerWrapper layout attributes and derives its gradient on build.
 * readAttributes and build both work on the single config this builder owns. build therefore
 * returns the same object every time, and a later readAttributes changes configs already returned.
 * Call readAttributes before build, because build computes the gradient from the fields as they
 * are at that moment.
 */
package builders;

import android.content.res.TypedArray;

import app.ui.effects.ShimmerConfig;

import com.github.obnevio.simpleweather.R;

/**
 * Builds a ShimmerConfig, optionally from the ShimmerWrapper attributes of a layout.
 */
public abstract class ShimmerConfigBuilder {
    public final ShimmerConfig config = new ShimmerConfig();

    /**
     * Takes every attribute that is present; absent ones keep their current values. Alphas (0 to
     * 1) replace the alpha of the base and highlight colours.
     */
    public ShimmerConfigBuilder readAttributes(TypedArray a) {
        ShimmerConfig c = config;
        c.clipToChildren = a.getBoolean(R.styleable.ShimmerWrapper_shimmer_clip_to_children, c.clipToChildren);
        c.autoStart = a.getBoolean(R.styleable.ShimmerWrapper_shimmer_auto_start, c.autoStart);
        // hasValue guards the alpha reads, so an absent attribute leaves the colour untouched
        // instead of applying the 0.3 or 1 fallback.
        if (a.hasValue(R.styleable.ShimmerWrapper_shimmer_base_alpha)) {
            c.baseColor = withAlpha(c.baseColor, a.getFloat(R.styleable.ShimmerWrapper_shimmer_base_alpha, 0.3f));
        }
        if (a.hasValue(R.styleable.ShimmerWrapper_shimmer_highlight_alpha)) {
            c.highlightColor = withAlpha(c.highlightColor, a.getFloat(R.styleable.ShimmerWrapper_shimmer_highlight_alpha, 1f));
        }
        // Durations are read as int, so the long defaults are narrowed for the call and the result
        // is widened back.
        c.animationDuration = a.getInt(R.styleable.ShimmerWrapper_shimmer_duration, (int) c.animationDuration);
        c.repeatCount = a.getInt(R.styleable.ShimmerWrapper_shimmer_repeat_count, c.repeatCount);
        c.repeatDelay = a.getInt(R.styleable.ShimmerWrapper_shimmer_repeat_delay, (int) c.repeatDelay);
        c.repeatMode = a.getInt(R.styleable.ShimmerWrapper_shimmer_repeat_mode, c.repeatMode);
        c.direction = a.getInt(R.styleable.ShimmerWrapper_shimmer_direction, c.direction);
        // Whatever int the attribute holds is stored; updateGradient treats every shape other than
        // RADIAL as linear.
        c.shape = a.getInt(R.styleable.ShimmerWrapper_shimmer_shape, c.shape);
        c.dropoff = a.getFloat(R.styleable.ShimmerWrapper_shimmer_dropoff, c.dropoff);
        // Fixed sizes are converted to whole pixels for the current display.
        c.fixedWidth = a.getDimensionPixelSize(R.styleable.ShimmerWrapper_shimmer_fixed_width, c.fixedWidth);
        c.fixedHeight = a.getDimensionPixelSize(R.styleable.ShimmerWrapper_shimmer_fixed_height, c.fixedHeight);
        c.intensity = a.getFloat(R.styleable.ShimmerWrapper_shimmer_intensity, c.intensity);
        c.widthRatio = a.getFloat(R.styleable.ShimmerWrapper_shimmer_width_ratio, c.widthRatio);
        c.heightRatio = a.getFloat(R.styleable.ShimmerWrapper_shimmer_height_ratio, c.heightRatio);
        c.tilt = a.getFloat(R.styleable.ShimmerWrapper_shimmer_tilt, c.tilt);
        return this;
    }

    public ShimmerConfig build() {
        config.updateGradient();
        return config;
    }

    private static int withAlpha(int color, float alpha) {
        // Clamps alpha to 0 to 1 and truncates the scaled value. Example: 0.3 gives 76 and 1 gives
        // 255; that value replaces the top byte while the RGB bits are kept.
        int value = (int) (Math.min(1f, Math.max(0f, alpha)) * 255f);
        return value << 24 | color & 0x00FFFFFF;
    }
}
