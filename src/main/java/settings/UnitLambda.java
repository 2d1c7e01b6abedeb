/*
 * Zero-argument Kotlin function that does nothing and returns Unit. INSTANCE is built with arity 0
 * and serves where a no-op callback is needed.
 */
package settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UnitLambda
        extends Lambda
        implements Function0 {
    public static final UnitLambda INSTANCE = new UnitLambda(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitLambda(int arity) {
        super(arity);
    }
}
