package ia;

import java.util.Collection;

/** Kotlin's collection helpers as app/favorites/FavoritesFunction names them. */
public final class j_2 {
    private j_2() {
    }

    /** The size of a collection, else the default. */
    public static int W0(Iterable iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
    }
}
