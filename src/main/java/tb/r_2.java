package tb;

/** Shape of kotlin-reflect's class lookup result: found as app/favorites/FavoritesFunction names it. */
public final class r_2 extends app.file.a1_2 {
    public final hb.f_2 a;

    public r_2(hb.f_2 a) {
        this.a = a;
    }
}
