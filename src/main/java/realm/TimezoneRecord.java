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
        // Proxy instances get their context injected before r below runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts timezone as an empty string rather than null.
        r("");
    }

    // Timestamp accessors
    public long a() {
        return timestamp;
    }

    public void b(long timestamp) {
        this.timestamp = timestamp;
    }

    // Offset accessors
    public int l() {
        return offset;
    }

    public void z(int offset) {
        this.offset = offset;
    }

    // Timezone accessors
    public String V() {
        return timezone;
    }

    public void r(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public final Object map(Visitor visitor) {
        Intrinsics.checkNotNullParameter((Mapper) visitor, "mapper");
        // Reads through the accessors, not the fields, so overriding accessors supply the values.
        long timestamp = a();
        int offset = l();
        String timezone = V();
        // A null timezone fails here, before any result is built.
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        return new TimezoneResult(offset, timestamp, timezone);
    }

}
