package mb;

/** Shape of kotlin-reflect's Kotlin class finder as app/favorites/FavoritesFunction names it. */
public abstract class d_2 {
    public ClassLoader a;

    public abstract yb.x_2 a(fc.b_2 classId);
}
