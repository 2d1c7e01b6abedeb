package sc;

/** Shape of kotlin-reflect's class data as app/favorites/FavoritesFunction names it. */
public interface f_2 {
}
