/*
 * Returns the ViewModelStore of a lazily resolved owner as a no-argument Kotlin function. Each
 * call reads the Lazy, takes the owner's store and checks that it is non-null before returning it.
 * classId picks a switch branch, but every branch in both switches runs the same steps.
 */
package app.ui2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

// Returns the view model store of the lazily resolved owner.
public final class ViewModelStoreLambda extends Lambda implements Function0 {

    /**
     * Chooses a branch; all branches are identical, so any value behaves the same.
     */
    public final int classId;
    /**
     * Not resolved at construction; the first getValue runs its initializer, and each call reads
     * it again.
     */
    public final Lazy owner;

    public ViewModelStoreLambda(Lazy owner, int classId) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.classId = classId;
        this.owner = owner;
    }

    public final ViewModelStore getViewModelStore() {
        switch (this.classId) {
            case 0:
                // The Lazy must yield a ViewModelStoreOwner, or the cast throws
                // ClassCastException.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
                // Throws NullPointerException if the owner returns no store. The string is only
                // the text of the exception message.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            case 1:
                ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "owner.viewModelStore");
                return viewModelStore2;
            case 2:
                ViewModelStore viewModelStore3 = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "owner.viewModelStore");
                return viewModelStore3;
            case 3:
                ViewModelStore viewModelStore4 = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "owner.viewModelStore");
                return viewModelStore4;
            case 4:
                ViewModelStore viewModelStore5 = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore5, "owner.viewModelStore");
                return viewModelStore5;
            // Covers every classId outside 0 to 4 with the same lookup.
            default:
                ViewModelStore viewModelStore6 = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore6, "owner.viewModelStore");
                return viewModelStore6;
        }
    }

    @Override
    public final Object invoke() {
        // Every case returns the same store, so classId has no effect on the result.
        switch (this.classId) {
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelStore();
            case 3:
                return getViewModelStore();
            case 4:
                return getViewModelStore();
            case 5:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }
}
