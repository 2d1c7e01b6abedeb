package app.search.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import lambdas.HandlerAdapter;

/**
 * Equal only to another SearchCallbackHolder whose handler is equal.
 */
public final class SearchCallbackHolder
implements HandlerAdapter {
    public final Function2 handler;

    public SearchCallbackHolder(SearchSelectionHandler searchSelectionHandler) {
        this.handler = searchSelectionHandler;
    }

    @Override
    public final Function2 getHandler() {
        return this.handler;
    }

    @Override
    public final boolean equals(Object object) {
        boolean sameType = object instanceof SearchCallbackHolder;
        boolean equal = false;
        if (sameType && object instanceof HandlerAdapter) {
            object = ((HandlerAdapter)object).getHandler();
            equal = Intrinsics.areEqual(this.handler, object);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashes the handler alone to match equals. A null handler throws here.
        return this.handler.hashCode();
    }
}
