package kotlinx.coroutines.sync;

/** Shape of kotlinx.coroutines' mutex as app/favorites/FavoritesFunction names it. */
public interface g_2 {
    void b(Object owner);
}
