/*
 * Holds the one view that a fade acts on, fixed at construction.
 */
package icons;

import android.view.View;

/**
 * Fades an icon view (its alpha follows an animator).
 */
public final class FadeIconDelegate {
    public final View iconView;

    public FadeIconDelegate(View iconView) {
        this.iconView = iconView;
    }
}
