package yb;

/** Shape of kotlin-reflect's deserialized descriptor resolver as app/favorites/FavoritesFunction names it. */
public interface p_2 {
    sc.f_2 f(c0_2 binaryClass);

    sc.l_2 c();
}
