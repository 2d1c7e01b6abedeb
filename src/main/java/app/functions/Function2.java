/*
 * Two-argument callback that is itself a Kotlin Function2 over Object arguments and result.
 */
package app.functions;

import kotlin.Function;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object p1, Object p2);
}
