package com.github.obnevio.simpleweather.app.functions;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kotlin's function reference base under the name FragmentFavoritesBindingInflater uses. */
public class ReflectiveFunction extends FunctionReferenceImpl {
    public ReflectiveFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
