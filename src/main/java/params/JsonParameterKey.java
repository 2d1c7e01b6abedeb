package params;

import reflect.JsonParameter;

/**
 * A JSON parameter that knows its position among the constructor's parameters.
 */
public abstract class JsonParameterKey implements JsonParameter {
    public final int index;

    protected JsonParameterKey(int index) {
        this.index = index;
    }
}
