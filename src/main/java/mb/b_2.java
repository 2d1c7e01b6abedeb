package mb;

/** Shape of kotlin-reflect's Java class finder as app/favorites/FavoritesFunction names it. */
public abstract class b_2 {
    public ClassLoader a;
}
