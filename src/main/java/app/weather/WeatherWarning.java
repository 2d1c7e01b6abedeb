/*
 * Realm-stored warning with a title, a start time, an end time and a description; map copies these
 * into a WarningData, title first.
 */
package app.weather;

import alerts.AlertsCacheComponent;

import forecast.WarningData;

import mapping.Mappable;
import mapping.Mapper;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class WeatherWarning extends RealmObject implements Mappable {
    public long endTime;
    public long startTime;
    public String title;
    public String description = "";

    public WeatherWarning() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Title and description start as empty strings so that map's null checks pass for a fresh
        // object; both times stay 0.
        setTitle("");
        setDescription("");
    }

    @Override
    public final Object map(Mapper rawMapper) {
        // The mapper must be a non-null AlertsCacheComponent, but none of its members are read.
        AlertsCacheComponent mapper = (AlertsCacheComponent) rawMapper;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        String title = getTitle();
        long start = getStartTime();
        long end = getEndTime();
        String desc = getDescription();
        // A title or description later set to null makes these checks throw, reported under the
        // names name and description.
        Intrinsics.checkNotNullParameter(title, "name");
        Intrinsics.checkNotNullParameter(desc, "description");
        return new WarningData(title, start, end, desc);
    }

    public String getDescription() {
        return this.description;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
