package app.ui.effects;

import android.content.res.TypedArray;

import com.github.obnevio.simpleweather.R;

import builders.ShimmerConfigBuilder;

/**
 * Builds shimmer settings from style attributes. Mode 1 turns alphaShimmer off and also reads
 * the base and highlight colours; every other mode turns alphaShimmer on.
 */
public final class ColorStyleReader extends ShimmerConfigBuilder {
    public final int mode;

    public ColorStyleReader(int mode) {
        this.mode = mode;
        if (mode != 1) {
            ((ShimmerConfig)this.config).alphaShimmer = true;
        }
        else {
            ((ShimmerConfig)this.config).alphaShimmer = false;
        }
    }

    @Override
    public final ShimmerConfigBuilder readAttributes(TypedArray typedArray) {
        switch (this.mode) {
            default: {
                return super.readAttributes(typedArray);
            }
            // The base attributes are read first, so the two colours take priority, and only
            // when present.
            case 1: {
                super.readAttributes(typedArray);
                if (typedArray.hasValue(R.styleable.ShimmerWrapper_shimmer_base_color)) {
                    // With attribute 0x80FF0000 and current base 0x40000000, the result is
                    // 0x40FF0000.
                    ShimmerConfig shimmerConfig = (ShimmerConfig)this.config;
                    // takes only the RGB part of the attribute and keeps the current alpha
                    shimmerConfig.baseColor = typedArray.getColor(R.styleable.ShimmerWrapper_shimmer_base_color, shimmerConfig.baseColor) & 0xFFFFFF | shimmerConfig.baseColor & 0xFF000000;
                }
                if (typedArray.hasValue(R.styleable.ShimmerWrapper_shimmer_highlight_color)) {
                    ((ShimmerConfig)this.config).highlightColor = typedArray.getColor(R.styleable.ShimmerWrapper_shimmer_highlight_color, ((ShimmerConfig)this.config).highlightColor);
                }
                return this;
            }
        }
    }
}
