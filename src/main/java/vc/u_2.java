package vc;

/** Shape of kotlin-reflect's storage manager as app/favorites/FavoritesFunction names it. */
public interface u_2 {
}
