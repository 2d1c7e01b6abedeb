package fc;

/** Shape of kotlin-reflect's ClassId as app/favorites/FavoritesFunction names it. */
public class b_2 {
    public c_2 b;
    public boolean c;

    public b_2(c_2 packageName, f_2 name) {
    }

    public b_2 d(f_2 name) {
        throw new UnsupportedOperationException();
    }

    public c_2 h() {
        throw new UnsupportedOperationException();
    }

    public c_2 i() {
        throw new UnsupportedOperationException();
    }
}
