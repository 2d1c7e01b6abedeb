package tb;

/** Shape of kotlin-reflect's class lookup request as app/favorites/FavoritesFunction names it. */
public abstract class q_2 {
    public fc.f_2 a;
    public wb.g_2 b;
}
