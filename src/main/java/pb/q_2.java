package pb;

/** Shape of kotlin-reflect's Java resolver cache as app/favorites/FavoritesFunction names it. */
public interface q_2 {
}
