package p8;

/** Shape of kotlin-reflect's lazy Java resolver context as app/favorites/FavoritesFunction names it. */
public abstract class b_2 {
    public Object e;

    public abstract vc.u_2 h();
}
