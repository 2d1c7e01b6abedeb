/*
 * Supplies the default CreationExtras for view model creation as a no-argument Kotlin function. It
 * holds a Lazy that resolves to a ViewModelStoreOwner. On invoke it resolves that Lazy and returns
 * the owner's default creation extras when the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise. classId picks a switch
 * branch, but every branch in both switches runs the same steps, so the result never depends on
 * it.
 */
package app.ui2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Returns the owner's default creation extras, or the empty extras when it has none.
public final class CreationExtrasLambda extends Lambda implements Function0 {

    /**
     * Selects a branch in both switches; any int, including negative or unlisted values, reaches a
     * branch with the same behaviour.
     */
    public final int classId;
    /**
     * Resolved only when extras are requested, not at construction; getValue runs on every
     * request, so the Lazy's own caching decides whether the owner is computed more than once.
     */
    public final Lazy owner;

    public CreationExtrasLambda(Lazy owner, int classId) {
        // Arity 0 tells Lambda that this function takes no arguments, matching Function0.invoke().
        super(0);
        this.classId = classId;
        this.owner = owner;
    }

    /**
     * Never returns null. For example, an owner that implements HasDefaultViewModelProviderFactory
     * and returns extras E gives E; an owner that implements only ViewModelStoreOwner gives
     * Empty.INSTANCE.
     */
    public final CreationExtras getDefaultCreationExtras() {
        ViewModelStoreOwner viewModelStoreOwner;
        switch (this.classId) {
            case 0:
                // The first getValue on the Lazy runs its initializer; a value that is not a
                // ViewModelStoreOwner fails here with ClassCastException.
                viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                // The instanceof test acts as a safe cast: it yields null both for an owner
                // without a default factory and for a null owner.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                // Maps a missing or null result to the shared empty extras, so callers always
                // receive a usable object.
                return defaultViewModelCreationExtras == null ? Empty.INSTANCE : defaultViewModelCreationExtras;
            case 1:
                viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras2 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras2 == null ? Empty.INSTANCE : defaultViewModelCreationExtras2;
            case 2:
                viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras3 = hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras3 == null ? Empty.INSTANCE : defaultViewModelCreationExtras3;
            case 3:
                viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory4 = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras4 = hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras4 == null ? Empty.INSTANCE : defaultViewModelCreationExtras4;
            case 4:
                viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory5 = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras5 = hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras5 == null ? Empty.INSTANCE : defaultViewModelCreationExtras5;
            case 5:
                viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory6 = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras6 = hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras6 == null ? Empty.INSTANCE : defaultViewModelCreationExtras6;
            // Covers every classId outside 0 to 5 with the same lookup as the listed cases.
            default:
                viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory7 = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                CreationExtras defaultViewModelCreationExtras7 = hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras7 == null ? Empty.INSTANCE : defaultViewModelCreationExtras7;
        }
    }

    @Override
    public final Object invoke() {
        // The cases listed here (1 to 6 and default) differ from those in
        // getDefaultCreationExtras, but every path makes the same call, so any classId gives the
        // same extras.
        switch (this.classId) {
            case 1:
                return getDefaultCreationExtras();
            case 2:
                return getDefaultCreationExtras();
            case 3:
                return getDefaultCreationExtras();
            case 4:
                return getDefaultCreationExtras();
            case 5:
                return getDefaultCreationExtras();
            case 6:
                return getDefaultCreationExtras();
            default:
                return getDefaultCreationExtras();
        }
    }
}
