/*
 * Ties a LifecycleOwner to a LoaderViewModel fetched from the owner's ViewModelStore, so the
 * loader array lives as long as that store keeps the view model. dump writes each loader's key and
 * value under a prefix. toString builds an identity-hash label for the manager and its owner.
 */
package loader;

import app.location.HashUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import collection.IntSparseArray;

import androidx.lifecycle.ViewModelProvider;

import java.io.PrintWriter;

/**
 * androidx.loader's LoaderManagerImpl: an owner's loaders, kept in a LoaderViewModel.
 */
public final class LoaderManagerImpl extends LoaderManagerFactory {
    public final LifecycleOwner owner;
    public final LoaderViewModel viewModel;
    public LoaderManagerImpl(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        // ViewModelProvider returns the store's existing LoaderViewModel if there is one;
        // otherwise FACTORY creates a new one.
        this.viewModel = (LoaderViewModel) new ViewModelProvider(store, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }
    public final void dump(String prefix, PrintWriter writer) {
        LoaderViewModel loaderViewModel = this.viewModel;
        IntSparseArray loaders = loaderViewModel.loaders;
        // An empty array prints nothing, not even the header.
        if(loaders.size > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            for(int index = 0; index < loaders.size; index++) {
                HashUtils.inspect(loaders.values[index]);
                writer.print(prefix);
                writer.print("  #");
                // Each loader prints as prefix, "  #", key, ": ", value, for example "  #3: "
                // followed by the value's text.
                writer.print(loaders.keys[index]);
                writer.print(": ");
                writer.println(loaders.values[index]);
            }
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        LifecycleOwner owner = this.owner;
        String ownerHash;
        if(owner == null) {
            ownerHash = "null";
        } else {
            String simpleName = owner.getClass().getSimpleName();
            // An empty simple name falls back to the text after the last '.' (char 46) of the full
            // name, so "a.b.Foo$1" gives "Foo$1".
            if(simpleName.length() <= 0) {
                simpleName = owner.getClass().getName();
                int lastDot = simpleName.lastIndexOf(46);
                if(lastDot > 0) {
                    simpleName = simpleName.substring(lastDot + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            ownerHash = Integer.toHexString(System.identityHashCode(owner));
        }
        // The result has the form "LoaderManager{1a2b in Owner{3c4d}}"; a null owner gives
        // "LoaderManager{1a2b in null}}".
        sb.append(ownerHash);
        sb.append("}}");
        return sb.toString();
    }
}
