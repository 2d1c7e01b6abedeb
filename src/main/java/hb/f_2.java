package hb;

/** Shape of kotlin-reflect's class descriptor as app/favorites/FavoritesFunction names it. */
public interface f_2 {
}
