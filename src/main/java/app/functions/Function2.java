package app.functions;

import common.Invocable;

public interface Function2 extends Invocable {
    /**
     * Invocable taking two arguments, in order, returning any result.
     */
    Object invoke(Object p1, Object p2);
}
