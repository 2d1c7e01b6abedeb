package loader;

import app.location.HashUtils;

import androidx.fragment.app.a1_2;
import androidx.lifecycle.ViewModel;

import collection.IntSparseArray;

/**
 * Holds the loaders in an int-keyed sparse array, keyed by loader id.
 */
public final class LoaderViewModel extends ViewModel {
    public static final a1_2 FACTORY = new a1_2(1);
    public final IntSparseArray loaders = new IntSparseArray();
    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        IntSparseArray loaderArray = this.loaders;
        int count = loaderArray.size;
        if(count > 0) {
            HashUtils.inspect(loaderArray.values[0]);
            throw null;
        }
        Object[] values = loaderArray.values;
        for(int index = 0; index < count; index++) {
            values[index] = null;
        }
        // Resetting size empties the array without reallocating it.
        loaderArray.size = 0;
    }
}
