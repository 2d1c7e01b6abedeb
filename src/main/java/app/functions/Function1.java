package app.functions;

import common.Invocable;

public interface Function1 extends Invocable {
    /**
     * Invocable taking one argument and returning any result.
     */
    Object invoke(Object p1);
}
