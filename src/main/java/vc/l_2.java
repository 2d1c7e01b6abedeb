package vc;

/** Shape of kotlin-reflect's lock-based lazy value as app/favorites/FavoritesFunction names it. */
public final class l_2 {
    public l_2(q_2 storage, Object computable) {
    }
}
