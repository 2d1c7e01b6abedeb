package ia;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection operators as app/favorites/FavoritesFunction names them. */
public final class n_2 {
    private n_2() {
    }

    /** The elements of both, in order. */
    public static List J1(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
