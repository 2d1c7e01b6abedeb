/*
 * Supplies the objects a view model lookup needs, chosen by id. Id 0 returns the captured
 * fragment, id 1 calls a captured supplier for a ViewModelStoreOwner, and any other id reads the
 * ViewModelStore from a lazily created owner.
 */
package app.favorites;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final int id;
    public final Object source;

    public StoreOwnerSupplier(int id, Object source) {
        super(0);
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Object source = this.source;
        switch (id) {
            case 0:
                return (Fragment) source;
            case 1:
                return (ViewModelStoreOwner) ((Function0) source).invoke();
            default:
                {
                    // getValue forces the Lazy, so the owner is created on first use; a null store
                    // fails the check and throws.
                    ViewModelStore store = ((ViewModelStoreOwner) ((Lazy) source).getValue()).getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
                    return store;
                }
        }
    }
}
