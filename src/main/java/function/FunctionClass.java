package function;

import descriptors.ReceiverParameter;

import java.util.List;

/**
 * A function class (FunctionN): its receiver and type parameters.
 */
public abstract class FunctionClass {
    public final List typeParameters;

    public FunctionClass(List typeParameters) {
        this.typeParameters = typeParameters;
    }

    public abstract ReceiverParameter getThisReceiver();
}
