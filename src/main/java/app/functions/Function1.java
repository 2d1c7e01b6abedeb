/*
 * One-argument callback over Object values, marked with Kotlin's Function interface.
 */
package app.functions;

import kotlin.Function;

public interface Function1 extends Function {
    Object invoke(Object p1);
}
