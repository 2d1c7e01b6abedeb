/*
 * A plain holder that passes both clocks together; it stores references only and computes nothing.
 */
package warnings;

import alerts.ClockHolder;

import time.Clock;

/**
 * The clocks a warning reads to tell whether it has started and which hour it starts in.
 */
public final class WarningContext {
    public final Clock clock;
    public final ClockHolder clockHolder;

    public WarningContext(Clock clock, ClockHolder clockHolder) {
        this.clock = clock;
        this.clockHolder = clockHolder;
    }
}
