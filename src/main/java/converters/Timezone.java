/*
 * Adds nothing to OffsetTimezone; it only carries the offset and the zone id.
 */
package converters;

import mappers.OffsetTimezone;

/**
 * The zone of the place whose cached weather is converted.
 */
public final class Timezone extends OffsetTimezone {
    public Timezone(long offset, String zoneId) {
        super(offset, zoneId);
    }
}
