/*
 * A Realm-stored start and end time that toRange copies into a TimeRangeData. Both values start at
 * -1L.
 */
package weather;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import ranges.RangeMapper;

import timerange.TimeRangeData;

public class TimeRange extends RealmObject implements TimeRangeSource {

    public long startTime;

    public long endTime;

    public TimeRange() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both times default to -1L until set.
        setStartTime(-1L);
        setEndTime(-1L);
    }

    @Override // weather.TimeRangeSource
    public final TimeRangeData toRange(RangeMapper mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        // mapper is only null-checked. The values are read through the getters, so overriding
        // accessors supply them.
        return new TimeRangeData(getStartTime(), getEndTime());
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setEndTime(long value) {
        this.endTime = value;
    }

    public void setStartTime(long value) {
        this.startTime = value;
    }
}
