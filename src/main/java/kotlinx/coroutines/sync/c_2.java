package kotlinx.coroutines.sync;

/**
 * Shape of kotlinx.coroutines' mutex waiter (MutexImpl.CancellableContinuationWithOwner, o = owner) as
 * app/favorites/FavoritesFunction names it. The library's class is package-private: no public API reads a waiter's owner.
 */
public abstract class c_2 {
    public Object o;
}
