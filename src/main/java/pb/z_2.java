package pb;

/** Shape of kotlin-reflect's type qualifiers as app/favorites/FavoritesFunction names it. */
public interface z_2 {
}
