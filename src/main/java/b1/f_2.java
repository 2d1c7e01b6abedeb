package b1;

/** Shape of kotlin-reflect's signature enhancement as app/favorites/FavoritesFunction names it. */
public abstract class f_2 {
    public boolean b;
    public Object d;
}
