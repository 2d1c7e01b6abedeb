/*
 * Passes only the place's zone to DailyMapper and adds nothing of its own.
 */
package converters;

import mappers.DailyMapper;

/**
 * Maps the daily entries of a cached place into its local time.
 */
public final class IconMapper extends DailyMapper {
    public IconMapper(Timezone timezone) {
        super(timezone);
    }
}
