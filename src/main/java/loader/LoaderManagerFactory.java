package loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * androidx.loader's LoaderManager: create gives an owner's loader manager.
 */
public abstract class LoaderManagerFactory {
    /**
     * The owner must also be a ViewModelStoreOwner, or the cast throws.
     */
    public static LoaderManagerImpl create(LifecycleOwner owner) {
        return new LoaderManagerImpl(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}
