/*
 * Adapts the result of another no-argument function, with classId choosing how. Ids 0 to 5 return
 * that result cast to ViewModelStoreOwner. Id 6 unwraps a WrappedImpl. Any other id copies an
 * Iterable result into a list.
 */
package app.ui2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import values.Wrapped;
import values.WrappedImpl;

// One class for several lambdas; classId selects which one this instance is.
public final class OwnerLambda extends Lambda implements Function0 {

    public final int classId;
    /**
     * Invoked anew on every call; nothing here caches its result.
     */
    public final Function0 owner;

    public OwnerLambda(Function0 owner, int classId) {
        super(0);
        this.classId = classId;
        this.owner = owner;
    }

    /**
     * Fails with ClassCastException if the supplier returns something other than a
     * ViewModelStoreOwner.
     */
    public final ViewModelStoreOwner getOwner() {
        switch (this.classId) {
            case 0:
                return (ViewModelStoreOwner) this.owner.invoke();
            case 1:
                return (ViewModelStoreOwner) this.owner.invoke();
            case 2:
                return (ViewModelStoreOwner) this.owner.invoke();
            case 3:
                return (ViewModelStoreOwner) this.owner.invoke();
            case 4:
                return (ViewModelStoreOwner) this.owner.invoke();
            default:
                return (ViewModelStoreOwner) this.owner.invoke();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 1:
                return getOwner();
            case 2:
                return getOwner();
            case 3:
                return getOwner();
            case 4:
                return getOwner();
            case 5:
                return getOwner();
            case 0:
                return getOwner();
            case 6:
                {
                    // Unwraps the value when the result is a WrappedImpl
                    Wrapped wrapped = (Wrapped) this.owner.invoke();
                    // Values that are not WrappedImpl, including null, are returned as they are.
                    return wrapped instanceof WrappedImpl ? ((WrappedImpl) wrapped).getValue() : wrapped;
                }
            default:
                // Reached for ids such as 7 or -1; the supplier's result must be an Iterable or
                // the cast throws ClassCastException.
                return CollectionsKt.toList((Iterable) this.owner.invoke());
        }
    }
}
