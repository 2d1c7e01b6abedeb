// Stand-in for the Hilt Android runtime (hilt-android): the context wrapper that ties inflated
// views to their fragment.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.Preconditions;

public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    public static final class FragmentContextWrapper extends ContextWrapper {
        private final Fragment fragment;
        private LayoutInflater baseInflater;
        private LayoutInflater inflater;

        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(Preconditions.checkNotNull(base));
            this.fragment = Preconditions.checkNotNull(fragment);
        }

        public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
            super(Preconditions.checkNotNull(Preconditions.checkNotNull(baseInflater).getContext()));
            this.baseInflater = baseInflater;
            this.fragment = Preconditions.checkNotNull(fragment);
        }

        /**
         * This always returns the fragment, whereas Hilt's wrapper drops its fragment reference
         * once the fragment is destroyed and then throws IllegalStateException.
         */
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public Object getSystemService(String name) {
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) return getBaseContext().getSystemService(name);
            if (inflater == null) {
                if (baseInflater == null) baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                inflater = baseInflater.cloneInContext(this);
            }
            return inflater;
        }
    }
}
