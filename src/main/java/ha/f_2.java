package ha;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection builders as app/favorites/FavoritesFunction names them. */
public final class f_2 {
    private f_2() {
    }

    /** listOf(element). */
    public static Object j0(Object element) {
        return CollectionsKt.listOf(element);
    }
}
