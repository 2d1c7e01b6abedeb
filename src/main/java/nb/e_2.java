package nb;

/** Shape of kotlin-reflect's class id of a Java class as app/favorites/FavoritesFunction names it. */
public final class e_2 {
    public static fc.b_2 a(Class type) {
        throw new UnsupportedOperationException();
    }
}
