package nb;

/** Shape of kotlin-reflect's Java field as app/favorites/FavoritesFunction names it. */
public interface y_2 {
}
