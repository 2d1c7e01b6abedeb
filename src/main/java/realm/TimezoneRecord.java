package realm;

import checks.Preconditions;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.x1_2;

import domain.TimezoneReadable;
import domain.Visitor;

import mapping.Mapper;
import results.TimezoneResult;

public class TimezoneRecord extends RealmObject implements
        TimezoneReadable,
        x1_2 {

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
    @Override
    public long a() {
        return timestamp;
    }

    @Override
    public void b(long timestamp) {
        this.timestamp = timestamp;
    }

    // Offset accessors
    @Override
    public int l() {
        return offset;
    }

    @Override
    public void z(int offset) {
        this.offset = offset;
    }

    // Timezone accessors
    @Override
    public String V() {
        return timezone;
    }

    @Override
    public void r(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public final Object map(Visitor visitor) {
        Preconditions.checkParameter((Mapper) visitor, "mapper");
        // Reads through the accessors, not the fields, so overriding accessors supply the values.
        long timestamp = a();
        int offset = l();
        String timezone = V();
        // A null timezone fails here, before any result is built.
        Preconditions.checkParameter(timezone, "timezone");
        return new TimezoneResult(offset, timestamp, timezone);
    }

}
