package tb;

/** Shape of a kotlin-reflect internal as app/favorites/FavoritesFunction names it. */
public final class m_2 {
    public m_2(n_2 scope, int kind) {
    }
}
