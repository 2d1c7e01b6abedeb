// Stand-in for androidx.preference (PreferenceGroup): holds child preferences; its row is followed by
// the rows of its children.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class PreferenceGroup extends Preference {
    private final ArrayList<Preference> mPreferences = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean addPreference(Preference preference) {
        // Adding a preference that is already held lists it a second time here, and a preference
        // with a parent is not taken from that parent first; the library returns at once for a
        // preference it already contains and moves one that has a parent.
        mPreferences.add(preference);
        preference.mParent = this;
        if (getPreferenceManager() != null) preference.onAttachedToHierarchy(getPreferenceManager());
        return true;
    }

    public boolean removePreference(Preference preference) {
        preference.mParent = null;
        return mPreferences.remove(preference);
    }

    public int getPreferenceCount() {
        return mPreferences.size();
    }

    public Preference getPreference(int index) {
        return mPreferences.get(index);
    }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        // A null key here matches this group, or the first child whose key is null, while the
        // library rejects a null key with IllegalArgumentException.
        if (TextUtils.equals(getKey(), key)) return (T) this;
        for (Preference preference : mPreferences) {
            if (TextUtils.equals(preference.getKey(), key)) return (T) preference;
            if (preference instanceof PreferenceGroup) {
                T found = ((PreferenceGroup) preference).findPreference(key);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        super.onAttachedToHierarchy(preferenceManager);
        for (Preference preference : mPreferences) preference.onAttachedToHierarchy(preferenceManager);
    }

    @Override
    protected void notifyChanged() {
        super.notifyChanged();
        for (Preference preference : mPreferences) preference.notifyChanged();
    }

    @Override
    void addRows(ViewGroup list) {
        super.addRows(list);
        addChildRows(list);
    }

    void addChildRows(ViewGroup list) {
        for (Preference preference : mPreferences) preference.addRows(list);
    }
}
