package function;

import declarations.AccessLevels;

import descriptors.ReceiverParameter;

import java.util.List;

import typesystem.BasicType;

/**
 * The invoke function of a FunctionClass, filled in by initialize.
 */
public final class InvokeDescriptor {
    public final FunctionClass owner;
    public final boolean isSuspend;
    public boolean parameterNamesSynthesized;
    public List valueParameters;
    public BasicType returnType;
    public AccessLevels visibility;

    public InvokeDescriptor(FunctionClass owner, InvokeDescriptor original, int kind, boolean isSuspend) {
        this.owner = owner;
        this.isSuspend = isSuspend;
    }

    public void initialize(ReceiverParameter extensionReceiver, ReceiverParameter dispatchReceiver, List contextReceivers,
            List typeParameters, List valueParameters, BasicType returnType, int modality, AccessLevels visibility) {
        this.valueParameters = valueParameters;
        this.returnType = returnType;
        this.visibility = visibility;
    }
}
