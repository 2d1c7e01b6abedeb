package kb;

/** Shape of kotlin-reflect's property descriptor as app/favorites/FavoritesFunction names it. */
public interface p_2 {
    fc.f_2 getName();
}
