package app.functions;

import common.Invocable;

public interface Function0 extends Invocable {
    /**
     * Invocable taking no arguments and returning any result, possibly null.
     */
    Object invoke();
}
