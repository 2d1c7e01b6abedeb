package wc;

/** Shape of a kotlin-reflect internal as app/favorites/FavoritesFunction names it. */
public interface d0_2 {
}
