package app.functions;

import common.Invocable;

public interface Function3 extends Invocable {
    /**
     * Invocable taking three arguments, in order, returning any result.
     */
    Object invoke(Object p1, Object p2, Object p3);
}
