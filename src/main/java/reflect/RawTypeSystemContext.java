/*
 * Adds a single call to TypeSystemContext, from a FlexibleTypeMarker to the library's RawType.
 * Since that result is null for a type that is not raw, callers must check it before use.
 */
package reflect;

import kotlin.reflect.jvm.internal.impl.types.RawType;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

/**
 * The type system that a signature's type enhancement asks: kotlin-reflect's TypeSystemContext, with
 * the raw type view of a flexible type (null when the type is not raw), which this version of the
 * library's context has no public member for.
 */
public interface RawTypeSystemContext extends TypeSystemContext {
    RawType asRawType(FlexibleTypeMarker type);
}
