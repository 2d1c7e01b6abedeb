package kb;

/** Shape of kotlin-reflect's synthetic enum entry descriptor as app/favorites/FavoritesFunction names it. */
public final class u_2 {
    public static Object J0(Object... parts) {
        throw new UnsupportedOperationException();
    }
}
