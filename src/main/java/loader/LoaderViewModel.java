/*
 * Holds an owner's loaders in an int-keyed sparse array. When the ViewModel is cleared it calls
 * HashUtils.inspect on each value, nulls it and empties the array.
 */
package loader;

import app.location.HashUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import collection.IntSparseArray;

public final class LoaderViewModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.NewInstanceFactory();
    public final IntSparseArray loaders = new IntSparseArray();
    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        IntSparseArray loaderArray = this.loaders;
        int count = loaderArray.size;
        Object[] values = loaderArray.values;
        for(int index = 0; index < count; index++) {
            HashUtils.inspect(values[index]);
            // Each slot is nulled before size is reset, so the cleared loaders are no longer
            // referenced from values.
            values[index] = null;
        }
        loaderArray.size = 0;
    }
}
