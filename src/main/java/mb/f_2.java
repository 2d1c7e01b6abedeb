package mb;

/** Shape of kotlin-reflect's source element factory as app/favorites/FavoritesFunction names it. */
public interface f_2 {
    Object c(nb.y_2 element);
}
