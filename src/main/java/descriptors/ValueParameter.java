/*
 * Records which invoke descriptor a parameter belongs to, along with its position, name and type.
 * The constructor follows kotlin-reflect's argument order.
 */
package descriptors;

import function.InvokeDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * One value parameter of an invoke descriptor, in the shape of kotlin-reflect's
 * ValueParameterDescriptorImpl.
 */
public final class ValueParameter {
    /**
     * All four fields are public and final, so readers take them directly.
     */
    public final InvokeDescriptor owner;
    public final int index;
    public final Name name;
    public final KotlinType type;

    public ValueParameter(InvokeDescriptor owner, ValueParameter original, int index, Annotations annotations, Name name,
            KotlinType type, boolean declaresDefault, boolean crossinline, boolean noinline, KotlinType varargType, SourceElement source) {
        this.owner = owner;
        this.index = index;
        this.name = name;
        this.type = type;
    }
}
