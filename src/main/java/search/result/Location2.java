/*
 * Holds one place suggestion's id, title and subtitle as a search result that maps to a
 * LocationItem.
 */
package search.result;

import kotlin.jvm.internal.Intrinsics;

import items.LocationItem;

import mapping.Mapper;

import results.SearchResultMapper;

import app.location.HashUtils;

public final class Location2 extends SearchResult {

    public final String id;
    public final String title;
    public final String subtitle;

    /**
     * Nulls are not rejected here; a null field makes hashCode or map throw later.
     */
    public Location2(String id, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Location2)) {
            return false;
        }
        Location2 other = (Location2) o;
        // Equality covers all three fields, the same fields that hashCode combines.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, other.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if id or subtitle is null, since hashCode is called on them
        // directly.
        return subtitle.hashCode() + HashUtils.hashWith(title, id.hashCode() * 31, 31);
    }

    @Override
    public final Object map(Mapper mapper) {
        Intrinsics.checkNotNullParameter((SearchResultMapper) mapper, "mapper");
        // Each field is rechecked, so a Location2 built with a null field fails here instead of
        // producing a LocationItem with nulls.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        return new LocationItem(id, title, subtitle);
    }

    @Override
    public final String toString() {
        // The text starts with Location(, not Location2(.
        StringBuilder sb = new StringBuilder("Location(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", subtitle=");
        return HashUtils.finishString(sb, subtitle, ')');
    }
}
