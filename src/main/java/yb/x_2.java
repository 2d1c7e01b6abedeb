package yb;

/** Shape of kotlin-reflect's class finder result as app/favorites/FavoritesFunction names it. */
public final class x_2 {
    public final c0_2 a;

    public x_2(mb.c_2 a) {
        this.a = a;
    }
}
