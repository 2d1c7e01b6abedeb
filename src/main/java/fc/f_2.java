package fc;

/** Shape of kotlin-reflect's Name as app/favorites/FavoritesFunction names it. */
public abstract class f_2 {
}
