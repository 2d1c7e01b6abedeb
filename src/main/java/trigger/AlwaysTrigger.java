/*
 * A trigger that matches every timestamp, so it fires whatever time it is given.
 */
package trigger;

import rules.Trigger;

public final class AlwaysTrigger extends Trigger {

    @Override
    public final boolean matches(long timestamp) {
        return true;
    }
}
