package tb;

/** Shape of kotlin-reflect's lazy Java class descriptor as app/favorites/FavoritesFunction names it. */
public final class i_2 {
    public i_2(Object context, Object owner, Object javaClass, Object outer) {
    }
}
