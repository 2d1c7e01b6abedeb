package wc;

/** Shape of kotlin-reflect's simple type as app/favorites/FavoritesFunction names it. */
public interface s_2 {
}
