package styleable;

import com.github.obnevio.simpleweather.R;

/**
 * Attribute arrays of the app's custom views.
 */
public final class Styleables {
    public static final int[] clickableLinkView = R.styleable.ClickableLinkView;
    public static final int[] actionButton = R.styleable.ActionButton;

    private Styleables() {
    }
}
