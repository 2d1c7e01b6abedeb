package kb;

/** Shape of kotlin-reflect's Java package fragment as app/favorites/FavoritesFunction names it. */
public abstract class i0_2 {
    public fc.c_2 p;
}
