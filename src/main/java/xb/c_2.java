package xb;

/** Shape of kotlin-reflect's Java type qualifiers as app/favorites/FavoritesFunction names it. */
public final class c_2 {
    public static final c_2 e = new c_2();
}
