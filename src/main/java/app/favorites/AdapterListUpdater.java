/*
 * Applies a new favorites list to the fragment's adapter as a one-argument function. It computes a
 * DiffUtil diff between the adapter's current list and the new one, then replaces the adapter's
 * backing list contents in place. Finally it sends the resulting insert, remove, move and change
 * notifications to the adapter.
 */
package app.favorites;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.github.obnevio.simpleweather.adapter.FavoritesAdapter;
import com.github.obnevio.simpleweather.adapter.FavoritesDiffCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class AdapterListUpdater extends Lambda implements Function1 {
    public final FavoritesFragment fragment;

    public AdapterListUpdater(FavoritesFragment favoritesFragment) {
        super(1);
        this.fragment = favoritesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        FavoritesAdapter favoritesAdapter = this.fragment.adapter;
        if (favoritesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList favorites = favoritesAdapter.favorites;
        // The diff is taken while favorites still holds the old entries; the callback gets that
        // same list object, which the next two lines overwrite.
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new FavoritesDiffCallback(favorites, list));
        favorites.clear();
        favorites.addAll(list);
        // Updates are dispatched only after the list is replaced, so the adapter reads the new
        // contents when it is notified.
        calculateDiff.dispatchUpdatesTo(new AdapterListUpdateCallback(favoritesAdapter));
        return Unit.INSTANCE;
    }
}
