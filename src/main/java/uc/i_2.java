package uc;

/** Shape of kotlin-reflect's deserialized class descriptor as app/favorites/FavoritesFunction names it. */
public abstract class i_2 {
    public sc.l_2 w;
}
