package wb;

/** Shape of kotlin-reflect's Java class as app/favorites/FavoritesFunction names it. */
public interface g_2 {
}
