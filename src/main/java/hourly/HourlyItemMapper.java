package hourly;

import ops.Reference;

/**
 * Maps kept hourly forecast entries to the domain.
 */
public final class HourlyItemMapper implements Reference {
}
