package nb;

/** Shape of kotlin-reflect's reflected Java class as app/favorites/FavoritesFunction names it. */
public final class s_2 implements wb.g_2 {
    public s_2(Class type) {
    }

    public fc.c_2 f() {
        throw new UnsupportedOperationException();
    }
}
