package tb;

/** Shape of kotlin-reflect's lazy Java package scope as app/favorites/FavoritesFunction names it. */
public abstract class u_2 {
    public kb.i0_2 o;
    public p8.b_2 b;
}
