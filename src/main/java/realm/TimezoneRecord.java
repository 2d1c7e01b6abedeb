/*
 * Stores one timezone entry in Realm: a timestamp, a zone name and an offset. Visiting it turns it
 * into a TimezoneResult. The constructor injects the proxy context first and then sets the zone to
 * an empty string, so a fresh record starts with a non-null zone. map reads all three values
 * through the getters rather than the fields, so a Realm proxy can supply them.
 */
package realm;

import kotlin.jvm.internal.Intrinsics;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import domain.TimezoneReadable;
import domain.Visitor;

import mapping.Mapper;
import results.TimezoneResult;

public class TimezoneRecord extends RealmObject implements
        TimezoneReadable {

    public long timestamp;
    public String timezone;
    public int offset;

    public TimezoneRecord() {
        // Proxy instances get their context injected before setTimezone below runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setTimezone("");
    }

    // Timestamp accessors
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    // Offset accessors
    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    // Timezone accessors
    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public final Object map(Visitor visitor) {
        // A visitor that is not a Mapper fails this cast with ClassCastException. A null visitor
        // passes the cast but is rejected by the null check. The visitor is not used after this
        // check.
        Intrinsics.checkNotNullParameter((Mapper) visitor, "mapper");
        long timestamp = getTimestamp();
        int offset = getOffset();
        String timezone = getTimezone();
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        // The arguments go in the order offset, timestamp, timezone, which differs from the order
        // the getters are read above.
        return new TimezoneResult(offset, timestamp, timezone);
    }

}
