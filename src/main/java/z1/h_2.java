package z1;

/** Shape of a kotlin-reflect internal as app/favorites/FavoritesFunction names it. */
public abstract class h_2 {
    public Object f;
    public Object h;
}
