package loader;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class LoaderManagerFactory {
    /**
     * The owner must also be a ViewModelStoreOwner, or the cast throws.
     */
    public static LoaderManagerImpl create(a0_2 owner) {
        return new LoaderManagerImpl(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
