/*
 * Describes the invoke member of a function class in two steps. The constructor fixes the owner
 * and whether invoke suspends, and initialize then stores the parameters, return type and
 * visibility. Readers take these values from the public fields.
 */
package function;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * The invoke function of a function class, in the shape of kotlin-reflect's
 * FunctionInvokeDescriptor (whose constructor is private); initialize fills it in.
 */
public final class InvokeDescriptor {
    public final FunctionClassDescriptor owner;
    public final boolean isSuspend;
    public boolean parameterNamesSynthesized;
    /**
     * The caller's list object is stored as it is, as a raw list with no element type checked.
     */
    public List valueParameters;
    public KotlinType returnType;
    public DescriptorVisibility visibility;

    /**
     * valueParameters, returnType and visibility stay null until initialize runs, so read them
     * only after that call.
     */
    public InvokeDescriptor(FunctionClassDescriptor owner, InvokeDescriptor original, int kind, boolean isSuspend) {
        this.owner = owner;
        this.isSuspend = isSuspend;
    }

    public void initialize(ReceiverParameterDescriptor extensionReceiver, ReceiverParameterDescriptor dispatchReceiver,
            List contextReceivers, List typeParameters, List valueParameters, KotlinType returnType, int modality,
            DescriptorVisibility visibility) {
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        this.visibility = visibility;
    }
}
