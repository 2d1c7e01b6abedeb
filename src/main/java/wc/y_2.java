package wc;

/** Shape of kotlin-reflect's Kotlin type as app/favorites/FavoritesFunction names it. */
public interface y_2 extends zc.e_2 {
    Object i();
}
