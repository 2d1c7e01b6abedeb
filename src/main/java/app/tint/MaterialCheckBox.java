/*
 * Checkbox that, once setUseMaterialThemeColors is given true, tints its button with colors mixed
 * from the theme's activated, on-surface and surface colors for each enabled/checked combination.
 * The tint list is built lazily once and cached in tintList. onAttachedToWindow reapplies it when
 * the flag is set but the button has no tint.
 */
package app.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;

import com.github.obnevio.simpleweather.R;

import androidx.core.widget.CompoundButtonCompat;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * ColorStateList matches these rows in order, and tintColors uses the same positions: enabled
     * and checked, enabled and unchecked, disabled and checked, disabled and unchecked.
     */
    public static final int[][] TINT_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built only once, so later theme or color changes are not picked up because the cached
        // list is returned as it is.
        if (tintList == null) {
            int[] tintColors = new int[TINT_STATES.length];
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int[][] states = TINT_STATES;
            tintColors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0F);
            // layer draws the second color over the surface at the given alpha; for example, the
            // enabled unchecked state uses on-surface at 0.54, and both disabled states use 0.38.
            tintColors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54F);
            tintColors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);
            tintColors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);
            this.tintList = new ColorStateList(states, tintColors);
        }
        return this.tintList;
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the button tint to null rather than restoring any earlier tint.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null);
    }
}
