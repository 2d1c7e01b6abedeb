/*
 * Wraps a SearchSelectionHandler as a Kotlin FunctionAdapter, so two wrappers around the same
 * handler are equal and share a hash code.
 */
package app.search.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionAdapter;

public final class SearchCallbackWrapper
implements FunctionAdapter {
    public final Function2 handler;

    public SearchCallbackWrapper(SearchSelectionHandler searchSelectionHandler) {
        this.handler = searchSelectionHandler;
    }

    @Override
    public final Function2 getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object object) {
        boolean sameType = object instanceof SearchCallbackWrapper;
        boolean equal = false;
        // The type test makes this never equal to a SearchCallbackHolder, even one that wraps the
        // same handler.
        if (sameType && object instanceof FunctionAdapter) {
            object = ((FunctionAdapter)object).getFunctionDelegate();
            equal = Intrinsics.areEqual(this.handler, object);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the constructor was given a null handler.
        return this.handler.hashCode();
    }
}
