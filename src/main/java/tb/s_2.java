package tb;

/** Shape of kotlin-reflect's class lookup result: a synthetic class as app/favorites/FavoritesFunction names it. */
public final class s_2 extends app.file.a1_2 {
    public static final s_2 a = new s_2();
}
