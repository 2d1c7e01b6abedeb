// Stand-in for Material MaterialColors: theme colours of a view and colour layering.
package com.google.android.material.color;

import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public class MaterialColors {
    public static int getColor(View view, int colorAttributeResId) {
        TypedValue value = MaterialAttributes.resolve(view.getContext(), colorAttributeResId);
        if (value == null) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName()
                    + " requires a value for the " + view.getResources().getResourceName(colorAttributeResId)
                    + " attribute to be set in your app theme.");
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }

    /** The overlay, its alpha scaled by overlayAlpha, drawn over the background. */
    public static int layer(int backgroundColor, int overlayColor, float overlayAlpha) {
        int alpha = Math.round(android.graphics.Color.alpha(overlayColor) * overlayAlpha);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, alpha), backgroundColor);
    }
}
