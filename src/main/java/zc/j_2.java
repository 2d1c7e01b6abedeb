package zc;

/** Shape of kotlin-reflect's type system context as app/favorites/FavoritesFunction names it. */
public interface j_2 {
    wc.s_2 m0(e_2 type);

    wc.d0_2 t(wc.s_2 type);

    h_2 N(e_2 type);

    java.util.List d(h_2 constructor);

    java.util.List h0(e_2 type);

    boolean h(wc.z0_2 argument);

    wc.y_2 q(wc.z0_2 argument);
}
