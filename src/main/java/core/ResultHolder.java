/*
 * Immutable record bundling a ResultKey, an integer method code and a ResultHandler in public
 * final fields.
 */
package core;

import common.ResultHandler;

public final class ResultHolder {
    public final ResultKey key;

    public final int method;

    public final ResultHandler handler;

    public ResultHolder(ResultKey key, int method, ResultHandler handler) {
        this.key = key;
        this.method = method;
        this.handler = handler;
    }
}
