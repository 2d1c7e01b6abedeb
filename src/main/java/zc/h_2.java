package zc;

/** Shape of kotlin-reflect's type constructor marker as app/favorites/FavoritesFunction names it. */
public interface h_2 {
}
