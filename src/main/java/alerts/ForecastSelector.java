/*
 * Pairs a clock with a kind number; both are final and public, and the constructor stores them
 * without checking the kind.
 */
package alerts;

import time.Clock;

/**
 * The clock the weather header picks the current hour and day by; kind 0 for the hours, 1 for
 * the days.
 */
public final class ForecastSelector {
    public final Clock clock;
    public final int kind;

    public ForecastSelector(Clock clock, int kind) {
        this.clock = clock;
        this.kind = kind;
    }
}
