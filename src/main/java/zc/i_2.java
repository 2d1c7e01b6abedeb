package zc;

/** Shape of kotlin-reflect's type parameter marker as app/favorites/FavoritesFunction names it. */
public interface i_2 {
}
