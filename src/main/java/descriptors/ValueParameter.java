package descriptors;

import annotations.AnnotationSet;

import declarations.SourceRef;

import function.InvokeDescriptor;

import naming.Identifier;

import typesystem.BasicType;

/**
 * One value parameter of an invoke descriptor.
 */
public final class ValueParameter {
    public final InvokeDescriptor owner;
    public final int index;
    public final Identifier name;
    public final BasicType type;

    public ValueParameter(InvokeDescriptor owner, ValueParameter original, int index, AnnotationSet annotations, Identifier name,
            BasicType type, boolean declaresDefault, boolean crossinline, boolean noinline, BasicType varargType, SourceRef source) {
        this.owner = owner;
        this.index = index;
        this.name = name;
        this.type = type;
    }
}
