package format;

import time.Clock;

/**
 * The clock that the forecast selectors and formatters are built with.
 */
public class ValueFormatter extends Clock {
}
