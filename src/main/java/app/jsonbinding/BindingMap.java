/*
 * Presents a positional array of argument values as a map keyed by Kotlin KParameter, where slots
 * holding AbsentValue.ABSENT count as missing keys. Lookups through get and containsKey index the
 * values array directly by each parameter's getIndex. entrySet instead walks parameterKeys in
 * order and pairs each key with the value at the same position. The two views agree only when
 * every parameter's getIndex equals its position in parameterKeys and values is at least as long
 * as that list.
 */
package app.jsonbinding;

import kotlin.collections.CollectionsKt;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KParameter;

public final class BindingMap extends AbstractMap implements Map, KMappedMarker {
    public final List parameterKeys;
    public final Object[] values;

    public BindingMap(List parameterKeys, Object[] values) {
        super();
        Intrinsics.checkNotNullParameter(parameterKeys, "parameterKeys");
        this.parameterKeys = parameterKeys;
        this.values = values;
    }

    /**
     * Example: keys [a, b, c] with values [1, ABSENT, null] yield the ordered set {a=1, c=null},
     * because null stays an entry and only ABSENT is dropped; a new set is built on every call.
     */
    public final Set buildEntries() {
        final Iterable keys = this.parameterKeys;
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));

        int index = 0;
        for (final Object item : keys) {
            final int nextIndex = index + 1;
            // index turns negative only after counting past Integer.MAX_VALUE, so this guards
            // against the positional count wrapping around.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            final KParameter p = (KParameter) item;
            final Object value = this.values[index];
            final AbstractMap.SimpleEntry entry = new AbstractMap.SimpleEntry(p, value);
            entries.add(entry);
            index = nextIndex;
        }

        LinkedHashSet present = new LinkedHashSet();
        for (final Object element : entries) {
            final AbstractMap.SimpleEntry it = (AbstractMap.SimpleEntry) element;

            if (it.getValue() != AbsentValue.ABSENT) {
                present.add(element);
            }
        }

        return present;
    }

    @Override
    public boolean containsKey(Object key) {
        if (key instanceof KParameter) {
            Intrinsics.checkNotNullParameter((KParameter) key, "key");
            // The key's index (its position among the parameters) addresses values directly.
            return this.values[((KParameter) key).getIndex()] != AbsentValue.ABSENT;
        } else {
            return false;
        }
    }

    @Override
    public Set entrySet() {
        return this.buildEntries();
    }

    @Override
    public Object get(Object key) {
        if (key instanceof KParameter) {
            Intrinsics.checkNotNullParameter((KParameter) key, "key");
            Object value = this.values[((KParameter) key).getIndex()];
            // A present null and an absent slot both read as null here, and only containsKey tells
            // them apart, as with c versus b in the example above.
            return value != AbsentValue.ABSENT ? value : null;
        } else {
            return null;
        }
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return !(key instanceof KParameter) ? defaultValue : super.getOrDefault((KParameter) key, defaultValue);
    }

    @Override
    public Object put(Object key, Object value) {
        // Stores nothing and returns null, so values change only through the array given to the
        // constructor.
        Intrinsics.checkNotNullParameter((KParameter) key, "key");
        return null;
    }

    @Override
    public Object remove(Object key) {
        return !(key instanceof KParameter) ? null : super.remove((KParameter) key);
    }

    @Override
    public boolean remove(Object key, Object value) {
        return !(key instanceof KParameter) ? false : super.remove((KParameter) key, value);
    }
}
