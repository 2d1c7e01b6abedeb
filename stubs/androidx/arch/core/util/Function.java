// Stand-in for androidx.arch.core:core-common Function: a one-argument function.
package androidx.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
