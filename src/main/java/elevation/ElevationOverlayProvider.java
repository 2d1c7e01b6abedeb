/*
 * Material's elevation overlay: the constructor reads four theme attributes and the display
 * density once, and compositeOverlayIfNeeded then tints a color by elevation. Only a color whose
 * opaque form equals the theme's colorSurface is changed, and only when the overlay is turned on.
 * The input color's alpha is kept in the result.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import com.github.obnevio.simpleweather.R;

/**
 * Material's elevation overlay: in a theme that turns it on, a surface-colored background is tinted
 * more the higher it is raised.
 */
public final class ElevationOverlayProvider {
    /**
     * Rounds to 5 on the 0 to 255 alpha scale; used for the accent layer.
     */
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);
    public final int elevationOverlayAccentColor;
    public final boolean elevationOverlayEnabled;
    public final float displayDensity;
    public final int elevationOverlayColor;
    public final int colorSurface;

    public ElevationOverlayProvider(Context context) {
        TypedValue enabledValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        boolean enabled = false;
        // A missing or non-boolean attribute leaves the overlay off.
        if (enabledValue != null && enabledValue.type == TypedValue.TYPE_INT_BOOLEAN && enabledValue.data != 0) {
            enabled = true;
        }
        TypedValue overlayValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayColor);
        // A color attribute that does not resolve stays 0.
        int surfaceColor = 0;
        int overlayColor = overlayValue != null ? overlayValue.data : 0;
        TypedValue accentValue = MaterialAttributes.resolve(context, R.attr.elevationOverlayAccentColor);
        int accentColor = accentValue != null ? accentValue.data : 0;
        TypedValue surfaceValue = MaterialAttributes.resolve(context, R.attr.colorSurface);
        if (surfaceValue != null) {
            surfaceColor = surfaceValue.data;
        }
        // Density turns the elevation, given in pixels, into dp inside the alpha formula.
        float density = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = enabled;
        this.elevationOverlayColor = overlayColor;
        this.elevationOverlayAccentColor = accentColor;
        this.colorSurface = surfaceColor;
        this.displayDensity = density;
    }

    public final int compositeOverlayIfNeeded(int color, float elevation) {
        if (this.elevationOverlayEnabled) {
            int opaqueColor = ColorUtils.setAlphaComponent(color, 255);
            int surface = this.colorSurface;
            // Alpha is forced to 255 before comparing, so a translucent surface color still
            // matches.
            if (opaqueColor == surface) {
                float density = this.displayDensity;
                // Example: density 2 and elevation 8 px give 4 dp; log1p(4) ≈ 1.609, times 4.5 ≈
                // 7.24, plus 2 ≈ 9.24, divided by 100 ≈ 0.092. The result is capped at 1, and zero
                // or negative density or elevation gives 0.
                float min = (density <= 0.0f || elevation <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
                int alpha = Color.alpha(color);
                int overlay = this.elevationOverlayColor;
                int layered = MaterialColors.layer(opaqueColor, overlay, min);
                int accent = this.elevationOverlayAccentColor;
                // The accent is composited only when some overlay was applied and an accent color
                // resolved.
                if (min > 0.0f && accent != 0) {
                    layered = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(accent, OVERLAY_ACCENT_COLOR_ALPHA), layered);
                }
                // Puts back the caller's original alpha on the tinted color.
                return ColorUtils.setAlphaComponent(layered, alpha);
            }
        }
        return color;
    }
}
