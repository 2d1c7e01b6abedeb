package zc;

/** Shape of kotlin-reflect's type marker as app/favorites/FavoritesFunction names it. */
public interface e_2 {
}
