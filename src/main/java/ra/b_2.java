package ra;

/** Kotlin's one-argument function as app/favorites/FavoritesFunction names it. */
public interface b_2 {
    Object q(Object value);
}
