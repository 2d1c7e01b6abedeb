// Stand-in for androidx.preference (SwitchPreferenceCompat): a two-state preference whose row ends
// in a Switch showing the state.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

public class SwitchPreferenceCompat extends TwoStatePreference {
    public SwitchPreferenceCompat(Context context) {
        this(context, null);
    }

    public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The switch only shows the state; a click anywhere on the row toggles it. */
    @Override
    View onCreateWidget(Context context) {
        // The library binds a SwitchCompat from its widget layout; here a framework Switch is
        // built in code.
        Switch widget = new Switch(context);
        widget.setClickable(false);
        widget.setFocusable(false);
        return widget;
    }

    @Override
    void onBindWidget(View widget) {
        ((Switch) widget).setChecked(isChecked());
    }
}
