package vc;

/** Shape of kotlin-reflect's lock-based storage manager as app/favorites/FavoritesFunction names it. */
public interface q_2 extends u_2 {
}
