package app.favorites;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The id picks the body. Id 0 returns the fragment itself, id 1 asks another supplier for the
 * owner, and other ids return the store of the owner held in source.
 */
public final class StoreOwnerSupplier extends sa.l_2 implements ra.a_2 {
    public final int id;
    public final Object source;

    public StoreOwnerSupplier(int id, Object source) {
        this.id = id;
        this.source = source;
        super(0);
    }

    @Override
    public final Object b() {
        int id = this.id;
        Object source = this.source;
        switch (id) {
            case 0:
                return (Fragment) source;
            case 1:
                return (ViewModelStoreOwner) ((ra.a_2) source).b();
            default:
                {
                    ViewModelStore lambda = ((ViewModelStoreOwner) ((ha.e_2) source).getValue()).getViewModelStore();
                    ia.k_2.r(lambda, "owner.viewModelStore");
                    return lambda;
                }
        }
    }
}
