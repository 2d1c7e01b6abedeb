package tb;

/** Shape of kotlin-reflect's class lookup result: not found as app/favorites/FavoritesFunction names it. */
public final class t_2 extends app.file.a1_2 {
    public static final t_2 a = new t_2();
}
