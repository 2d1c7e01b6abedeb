/*
 * An immutable triple built in one constructor call: the type, its default qualifiers and the type
 * parameter it is an argument for. The class and its fields are final, so a value never changes
 * after construction. Nothing checks the arguments, so any of the three may be null.
 */
package reflect;

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

/**
 * kotlin-reflect's TypeAndDefaultQualifiers (AbstractSignatureParts): a type, the qualifiers that
 * apply to it by default and the type parameter it is an argument for. The library keeps the class
 * private.
 */
public final class TypeAndDefaultQualifiers {
    public final KotlinTypeMarker type;
    public final JavaTypeQualifiersByElementType defaultQualifiers;
    public final TypeParameterMarker typeParameterForArgument;

    public TypeAndDefaultQualifiers(KotlinTypeMarker type, JavaTypeQualifiersByElementType defaultQualifiers, TypeParameterMarker typeParameterForArgument) {
        this.type = type;
        this.defaultQualifiers = defaultQualifiers;
        this.typeParameterForArgument = typeParameterForArgument;
    }
}
