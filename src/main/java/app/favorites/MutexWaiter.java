/*
 * Holds only one public, mutable owner field, which is null until something sets it.
 */
package app.favorites;

/**
 * A waiter in a Mutex's queue with the owner it locks for: kotlinx.coroutines' MutexImpl
 * CancellableContinuationWithOwner. The library's class is package-private: no public API reads a
 * waiter's owner.
 */
public abstract class MutexWaiter {
    public Object owner;
}
