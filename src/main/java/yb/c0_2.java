package yb;

/** Shape of kotlin-reflect's Kotlin binary class as app/favorites/FavoritesFunction names it. */
public interface c0_2 {
}
