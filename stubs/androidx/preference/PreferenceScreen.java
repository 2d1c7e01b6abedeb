// Stand-in for androidx.preference (PreferenceScreen): the root of a preference hierarchy; a nested
// screen is shown inline like a group.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public final class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
