package tb;

/** Shape of kotlin-reflect's lazy Java class member scope as app/favorites/FavoritesFunction names it. */
public abstract class n_2 {
    public vc.s_2 r;
    public vc.s_2 s;
    public hb.f_2 n;

    public static java.util.ArrayList v(n_2 scope, fc.f_2 name) {
        throw new UnsupportedOperationException();
    }

    public static java.util.Collection w(n_2 scope, fc.f_2 name) {
        throw new UnsupportedOperationException();
    }
}
