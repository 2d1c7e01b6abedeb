/*
 * Hilt base for the settings preference screen. It lazily builds a fragment component and wraps
 * the fragment's context and layout inflater so views can reach that component. It also injects
 * the fragment on its first attach. onAttach sets up the wrapped context and then calls
 * injectIfNecessary, which flags the fragment and resolves the component through
 * generatedComponent. getContext returns null until a host context exists and otherwise returns
 * the wrapper.
 */
package settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment
        extends PreferenceFragmentCompat
        implements GeneratedComponentManager {

    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentHolderLock = new Object();
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper baseContext;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once a manager exists; the inner one, under the lock,
        // stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentHolderLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and no wrapper yet, this returns null rather than wrapping a null
        // context.
        if (super.getContext() == null && this.baseContext == null) {
            return null;
        }
        initializeComponentContext();
        return this.baseContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater request gets a new wrapper around the base inflater, so inflated views can
        // reach this fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(baseInflater, this));
    }

    private void initializeComponentContext() {
        // Only the first call creates the wrapper; later calls keep it.
        if (this.baseContext == null) {
            this.baseContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if reattached to a different activity, because the stored wrapper still refers to
        // the first one.
        Preconditions.checkState(this.baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    private void injectIfNecessary() {
        if (!this.injected) {
            // Set before the component is resolved, so a second attach does not inject again.
            this.injected = true;
            // The casts verify that the component and this fragment have the expected types
            SettingsFragment_GeneratedInjector injector = (SettingsFragment_GeneratedInjector) generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            // Calling getClass fails fast with a NullPointerException if the component came back
            // null.
            injector.getClass();
        }
    }
}
