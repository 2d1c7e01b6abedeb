package wc;

/** Shape of kotlin-reflect's type projection as app/favorites/FavoritesFunction names it. */
public interface z0_2 {
}
