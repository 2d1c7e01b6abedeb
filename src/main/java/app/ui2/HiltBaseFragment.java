/*
 * Base fragment that connects Hilt's component handling to a view-model-and-binding fragment. It
 * creates a FragmentComponentManager lazily and wraps the fragment's context and layout inflater
 * in FragmentContextWrapper. It also routes the default view model factory through Hilt's
 * DefaultViewModelFactories. Both onAttach overloads create the context wrapper if it is missing
 * and share the injected flag, so whichever runs first performs the injection step and later calls
 * return early. That step casts the component to AboutFragmentInjector and this to AboutFragment,
 * so a subclass must be an AboutFragment.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import about.AboutFragment;

import aboutui.AboutFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import decoration.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<M extends ViewModel, B extends ViewBinding> extends BaseFragment<M, B> implements GeneratedComponentManager {

    /**
     * Created on the first attach, or on the first getContext once the host has a context, then
     * reused for the life of the fragment.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so that a manager published inside the lock is fully visible to threads reading it
     * outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the injection step run at most once per fragment instance, even when both onAttach
     * overloads are called.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context and no wrapper, this returns null like a plain
        // fragment would.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        if (this.componentContext == null) {
            // Wraps the host context once and returns the same wrapper on later calls.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
        }
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Hands the superclass factory to Hilt, which returns the factory used for this fragment's
        // view models.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A first attach passes because no wrapper exists yet. A later attach passes only if the
        // wrapper's activity is the one now given; otherwise the check fails with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
        }
        // A repeat attach skips the injection step.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Injection does no work here beyond checking the component and fragment types.
        AboutFragmentInjector injector = (AboutFragmentInjector) generatedComponent();
        // Throws ClassCastException if the concrete fragment is not an AboutFragment.
        AboutFragment fragment = (AboutFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater from the superclass in a new context wrapper, so views
        // inflated through it see the Hilt-aware context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same lazy wrapper creation as the Activity overload, without the same-activity check.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
        }
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Injection does no work here beyond checking the component and fragment types.
        AboutFragmentInjector injector = (AboutFragmentInjector) generatedComponent();
        AboutFragment fragment = (AboutFragment) this;
        injector.getClass();
    }
}
