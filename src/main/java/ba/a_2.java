package ba;

/** Shape of kotlin-reflect's reflected Kotlin class factory as app/favorites/FavoritesFunction names it. */
public final class a_2 {
    public static mb.c_2 b(Class type) {
        throw new UnsupportedOperationException();
    }
}
