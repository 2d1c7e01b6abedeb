package app.favorites;

import app.functions.Function0;
import com.github.obnevio.simpleweather.app.functions.FunctionBase;
import com.github.obnevio.simpleweather.util.Unit;

/**
 * No-op callback that always returns Unit; all three instances behave alike, since the constructor
 * ignores its argument.
 */
public final class UnitLambda extends FunctionBase implements Function0 {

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
