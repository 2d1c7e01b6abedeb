package mc;

/** Shape of kotlin-reflect's descriptor utilities as app/favorites/FavoritesFunction names it. */
public final class e_2 {
    public static fc.b_2 f(hb.f_2 descriptor) {
        throw new UnsupportedOperationException();
    }
}
