package androidx.fragment.app;

import androidx.lifecycle.ViewModelProvider;

/**
 * A library view-model factory (kind 1 is LoaderViewModel.FACTORY): makes the view model with its
 * no-arg constructor.
 */
public final class a1_2 extends ViewModelProvider.NewInstanceFactory {
    public final int kind;

    public a1_2(int kind) {
        this.kind = kind;
    }
}
