package app.ui.effects;

import android.content.res.TypedArray;

import builders.ShimmerConfigBuilder;

/**
 * Builds shimmer settings from style attributes. Mode 1 turns alphaShimmer off and also reads
 * colour attributes 2 and 12; every other mode turns alphaShimmer on.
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
            // The base attributes are read first, so attributes 2 and 12 take priority, and only
            // when present.
            case 1: {
                super.readAttributes(typedArray);
                if (typedArray.hasValue(2)) {
                    // With attribute 0x80FF0000 and current base 0x40000000, the result is
                    // 0x40FF0000.
                    ShimmerConfig shimmerConfig = (ShimmerConfig)this.config;
                    // takes only the RGB part of the attribute and keeps the current alpha
                    shimmerConfig.baseColor = typedArray.getColor(2, shimmerConfig.baseColor) & 0xFFFFFF | shimmerConfig.baseColor & 0xFF000000;
                }
                if (typedArray.hasValue(12)) {
                    ((ShimmerConfig)this.config).highlightColor = typedArray.getColor(12, ((ShimmerConfig)this.config).highlightColor);
                }
                return this;
            }
        }
    }
}
