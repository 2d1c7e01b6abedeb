/*
 * A Function0 over a set of Names, built from a LazyJavaClassMemberScope and an int kind. By its
 * type it can be passed as the computable of LockBasedNotNullLazyValue.
 */
package reflect;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * The names of a Java enum's functions and properties, computed on first use: a lambda private to
 * kotlin-reflect's LazyJavaClassMemberScope.
 */
public final class EnumMemberNames implements Function0<Set<Name>> {
    public EnumMemberNames(LazyJavaClassMemberScope scope, int kind) {
    }

    @Override
    public Set<Name> invoke() {
        throw new UnsupportedOperationException();
    }
}
