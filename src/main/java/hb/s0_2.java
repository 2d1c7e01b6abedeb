package hb;

/** Shape of kotlin-reflect's source element (no source) as app/favorites/FavoritesFunction names it. */
public final class s0_2 {
    public static final s0_2 a = new s0_2();
}
