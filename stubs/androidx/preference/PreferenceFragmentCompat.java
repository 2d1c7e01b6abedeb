// Stand-in for androidx.preference (PreferenceFragmentCompat): builds its preference hierarchy in
// onCreate and shows one row per preference in a scrolling list inside a container with the id
// android.R.id.list_container (its own, or the one of a layout a subclass inflates instead).
package androidx.preference;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

public abstract class PreferenceFragmentCompat extends Fragment {
    public static final String ARG_PREFERENCE_ROOT = "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT";

    private PreferenceManager mPreferenceManager;
    private LinearLayout mList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No preferenceTheme is needed here; the library's onCreate throws IllegalStateException
        // when the theme lacks it.
        mPreferenceManager = new PreferenceManager(requireContext());
        Bundle args = getArguments();
        onCreatePreferences(savedInstanceState, args != null ? args.getString(ARG_PREFERENCE_ROOT) : null);
    }

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rows are plain views in a ScrollView here, all built at once, not items of the library's
        // RecyclerView.
        FrameLayout listContainer = new FrameLayout(inflater.getContext());
        listContainer.setId(android.R.id.list_container);
        addList(listContainer);
        return listContainer;
    }

    private void addList(ViewGroup listContainer) {
        Context context = listContainer.getContext();
        ScrollView scroll = new ScrollView(context);
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(mList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listContainer.addView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mList == null) {
            View listContainer = view.findViewById(android.R.id.list_container);
            if (!(listContainer instanceof ViewGroup)) {
                throw new IllegalStateException("Content has view with id attribute 'android.R.id.list_container' that is not a ViewGroup class");
            }
            addList((ViewGroup) listContainer);
        }
        bindPreferences();
    }

    @Override
    public void onDestroyView() {
        mList = null;
        super.onDestroyView();
    }

    private void bindPreferences() {
        PreferenceScreen screen = getPreferenceScreen();
        if (mList == null || screen == null) return;
        mList.removeAllViews();
        for (int i = 0; i < screen.getPreferenceCount(); i++) screen.getPreference(i).addRows(mList);
    }

    public PreferenceManager getPreferenceManager() {
        return mPreferenceManager;
    }

    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceManager.getPreferenceScreen();
    }

    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        if (mPreferenceManager.setPreferences(preferenceScreen)) bindPreferences();
    }

    public void addPreferencesFromResource(int preferencesResId) {
        mPreferenceManager.setPreferences(mPreferenceManager.inflateFromResource(requireContext(), preferencesResId, getPreferenceScreen()));
        bindPreferences();
    }

    public void setPreferencesFromResource(int preferencesResId, String key) {
        PreferenceScreen xmlRoot = mPreferenceManager.inflateFromResource(requireContext(), preferencesResId, null);
        Object root = key == null ? xmlRoot : xmlRoot.findPreference(key);
        if (!(root instanceof PreferenceScreen)) {
            throw new IllegalArgumentException("Preference object with key " + key + " is not a PreferenceScreen");
        }
        setPreferenceScreen((PreferenceScreen) root);
    }

    public <T extends Preference> T findPreference(CharSequence key) {
        return mPreferenceManager == null ? null : mPreferenceManager.findPreference(key);
    }
}
