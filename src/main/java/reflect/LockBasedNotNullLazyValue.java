/*
 * Implements NotNullLazyValue with the two calls of that interface: invoke for the value and
 * isComputed to ask whether it exists yet. Its constructor takes a LockBasedStorageManager and a
 * Function0 computable, a shape EnumMemberNames fits.
 */
package reflect;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

/**
 * kotlin-reflect's LockBasedStorageManager.LockBasedNotNullLazyValue: a value computed once, under the
 * storage manager's lock. The library keeps the class package-private.
 */
public final class LockBasedNotNullLazyValue<T> implements NotNullLazyValue<T> {
    /**
     * The computable is Function0<? extends T>, so a function of a narrower type is accepted; e.g.
     * one giving Set<Name> fits a value of Collection<Name>.
     */
    public LockBasedNotNullLazyValue(LockBasedStorageManager storage, Function0<? extends T> computable) {
    }

    @Override
    public T invoke() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isComputed() {
        throw new UnsupportedOperationException();
    }
}
