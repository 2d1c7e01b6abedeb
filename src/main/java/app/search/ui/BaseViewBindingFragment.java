/*
 * A base fragment that links a view-binding fragment to Hilt. It lazily builds a fragment
 * component, hands out a context wrapper bound to this fragment, wraps every layout inflater in
 * that context, and routes default view model creation through Hilt's fragment factory. Either
 * onAttach overload creates the context wrapper once. It also runs the one-time injection step,
 * which the injected flag guards so it happens only on the first attach. The injection step casts
 * this object to SearchFragment, so only that subclass can be attached.
 */
package app.search.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import decoration.BindingFragment;

import searchui.SearchFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class BaseViewBindingFragment<M extends ViewModel, B extends ViewBinding>
        extends BindingFragment<M, B>
        implements GeneratedComponentManager {

    /**
     * Stays null until getContext or onAttach first runs. After that the same wrapper is returned
     * on every call, even once the fragment no longer has a base context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile, so a thread that sees a non-null value in generatedComponent also sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    /**
     * The monitor for the lazy creation in generatedComponent; it is never used anywhere else.
     */
    public final Object componentLock = new Object();

    /**
     * Set before the cast and injector step, so a second attach through either overload skips that
     * step.
     */
    public boolean injected = false;

    // the component manager is created lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final android.content.Context getContext() {
        // Null is returned only before the first attach, when there is no base context and no
        // wrapper has been built yet.
        if (super.getContext() == null && componentManager == null) {
            return null;
        }
        if (componentManager == null) {
            componentManager =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory gets the superclass factory as its fallback for view models it does not
        // provide itself.
        return DefaultViewModelFactories.getFragmentFactory(
                            this,

                    super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        
        
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity,
        // which happens when a retained fragment is attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements SearchFragmentInjector and
            // this object is a SearchFragment.
            SearchFragmentInjector injector = (SearchFragmentInjector) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the base inflater, so inflated views receive the
        // fragment-bound context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, but without the check that the activity matches.
        if (componentManager == null) {
            componentManager =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            SearchFragmentInjector injector = (SearchFragmentInjector) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            injector.getClass();
        }
    }

}
