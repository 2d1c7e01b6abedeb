package reflect;

import kotlin.reflect.KProperty1;

/**
 * A property of a class bound to JSON.
 */
public interface JsonProperty extends KProperty1 {
}
