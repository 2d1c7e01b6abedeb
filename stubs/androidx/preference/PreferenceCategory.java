// Stand-in for androidx.preference (PreferenceCategory): a titled header above its preferences.
package androidx.preference;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

public class PreferenceCategory extends PreferenceGroup {
    public PreferenceCategory(Context context) {
        this(context, null);
    }

    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void addRows(ViewGroup list) {
        TextView header = new TextView(list.getContext());
        header.setTypeface(Typeface.DEFAULT_BOLD);
        header.setPadding(dp(16), dp(16), dp(16), dp(4));
        showRow(list, header, header, null, null);
        addChildRows(list);
    }
}
