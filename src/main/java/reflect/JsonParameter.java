package reflect;

import kotlin.reflect.KParameter;

/**
 * A constructor parameter of a class bound to JSON.
 */
public interface JsonParameter extends KParameter {
}
