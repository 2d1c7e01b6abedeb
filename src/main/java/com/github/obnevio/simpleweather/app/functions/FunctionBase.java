package com.github.obnevio.simpleweather.app.functions;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base under the name the favorites' Java copies use. */
public abstract class FunctionBase extends Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
