package converters;

import time.Clock;

/**
 * The clock the current-weather and sun-time converters read now from.
 */
public final class ValueFormatter extends Clock {
}
