/*
 * Carries only the timezone, fixed at construction, that daily mapping reads.
 */
package mappers;

import mapping.Mapper;

/**
 * Maps daily forecast entries into the place's local time.
 */
public class DailyMapper implements Mapper {
    public final Timezone timezone;

    public DailyMapper(Timezone timezone) {
        this.timezone = timezone;
    }
}
