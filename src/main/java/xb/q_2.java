package xb;

/** Shape of kotlin-reflect's type enhancement info as app/favorites/FavoritesFunction names it. */
public abstract class q_2 {
    public java.util.Map a;
}
