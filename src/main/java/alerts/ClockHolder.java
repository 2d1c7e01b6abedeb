/*
 * Holds one Clock, and every kind value stores the same clock, so kind has no effect.
 */
package alerts;

import time.Clock;

public final class ClockHolder {
    public final Clock clock;

    public ClockHolder(Clock clock, int kind) {
        if(kind != 1) {
            this.clock = clock;
        } else {
            this.clock = clock;
        }
    }
}
