/*
 * Keeps the offset as given and wraps the zone id in a Setting, which is the type TextMapper.map
 * takes; e.g. an offset of 3600 makes epoch second 0 read as 01:00.
 */
package mappers;

/**
 * A place's UTC offset in seconds (added to epoch seconds gives local time) and its zone id.
 */
public class OffsetTimezone implements Timezone {
    public final long offset;
    public final Setting value;

    public OffsetTimezone(long offset, String zoneId) {
        this.offset = offset;
        this.value = new Setting(zoneId);
    }
}
