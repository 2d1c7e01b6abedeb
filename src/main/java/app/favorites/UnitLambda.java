/*
 * Three shared no-op Function0 instances that each return Unit. The constructor's integer is not
 * stored, so FIRST, SECOND and THIRD behave identically and differ only by identity.
 */
package app.favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function0 {

    public static final UnitLambda FIRST = new UnitLambda(0);

    public static final UnitLambda SECOND = new UnitLambda(1);

    public static final UnitLambda THIRD = new UnitLambda(2);

    public UnitLambda(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
