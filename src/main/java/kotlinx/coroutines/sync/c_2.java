package kotlinx.coroutines.sync;

/** Shape of kotlinx.coroutines' mutex waiter as app/favorites/FavoritesFunction names it. */
public abstract class c_2 {
    public Object o;
}
