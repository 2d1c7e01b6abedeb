package app.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import colors.ThemeColors;

import com.github.obnevio.simpleweather.R;

import compat.ButtonTint;

import widget.BaseCheckBox;

public final class MaterialCheckBox extends BaseCheckBox {
    /**
     * ColorStateList takes the first row that matches, so this order must stay. A negative
     * attribute means that state is absent. Row i pairs with tintColors[i].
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
        // Reapplies the theme tint if the button tint was cleared while detached.
        if (useMaterialThemeColors && ButtonTint.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Theme colors are resolved once and cached. A later theme change is not picked up until
     * tintList is set back to null.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[] tintColors = new int[TINT_STATES.length];
            int colorControlActivated = ThemeColors.resolveColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ThemeColors.resolveColor(this, R.attr.colorOnSurface);
            int colorSurface = ThemeColors.resolveColor(this, R.attr.colorSurface);
            int[][] states = TINT_STATES;
            // Enabled and checked uses the activated color at alpha 1.0. Enabled and unchecked
            // uses onSurface at 0.54, and both disabled rows use 0.38.
            tintColors[0] = ThemeColors.layerColor(colorSurface, 1.0F, colorControlActivated);
            tintColors[1] = ThemeColors.layerColor(colorSurface, 0.54F, colorOnSurface);
            tintColors[2] = ThemeColors.layerColor(colorSurface, 0.38F, colorOnSurface);
            tintColors[3] = ThemeColors.layerColor(colorSurface, 0.38F, colorOnSurface);
            this.tintList = new ColorStateList(states, tintColors);
        }
        return this.tintList;
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the button tint but keeps the cached list.
        ButtonTint.setTintList(this, useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null);
    }
}
