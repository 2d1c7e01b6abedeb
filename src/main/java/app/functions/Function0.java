/*
 * Zero-argument callback returning an Object, marked with Kotlin's Function interface.
 */
package app.functions;

import kotlin.Function;

public interface Function0 extends Function {
    Object invoke();
}
