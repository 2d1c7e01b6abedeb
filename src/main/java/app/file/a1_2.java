package app.file;

/** Shape of kotlin-reflect's class lookup result as app/favorites/FavoritesFunction names it. */
public abstract class a1_2 {
}
