package ac;

/** Shape of kotlin-reflect's enum entry proto as app/favorites/FavoritesFunction names it. */
public interface t_2 {
}
