/*
 * Value pair of a search query and a location, compared, hashed and printed by both fields. It
 * turns itself into a SearchHistoryEntity through map; the mapper argument is only cast and
 * null-checked, never used otherwise.
 */
package app.search;

import app.location.HashUtils;

import mapping.Mappable;
import mapping.Mapper;

import history.SearchHistoryEntity;

import kotlin.jvm.internal.Intrinsics;

import request.PlainRequest;

public final class SearchHistory implements Mappable {
    public final String query;
    public final String location;

    public SearchHistory(String query, String location) {
        this.query = query;
        this.location = location;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHistory)) {
            return false;
        }
        SearchHistory other = (SearchHistory) obj;
        String otherQuery = other.query;
        String query = this.query;
        // The fields are compared null-safely, query first and then location.
        if (!Intrinsics.areEqual(query, otherQuery)) {
            return false;
        }
        String location = this.location;
        String otherLocation = other.location;
        if (!Intrinsics.areEqual(location, otherLocation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences both fields, so it throws when either is null. For
        // example, query "a" (97) and location "b" (98) give 98 + 97 * 31 = 3105.
        return this.location.hashCode() + (this.query.hashCode() * 31);
    }

    @Override
    public final Object map(Mapper rawMapper) {
        // The mapper must be a PlainRequest or the cast throws; the query becomes the entity's id.
        PlainRequest mapper = (PlainRequest) rawMapper;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        String id = this.query;
        Intrinsics.checkNotNullParameter(id, "id");
        String location = this.location;
        Intrinsics.checkNotNullParameter(location, "location");
        return new SearchHistoryEntity(id, location);
    }

    @Override
    public final String toString() {
        // The label names the query field id; finishString receives the builder, the location and
        // the closing parenthesis.
        StringBuilder sb = new StringBuilder("SearchHistoryDomain(id=");
        sb.append(this.query);
        sb.append(", location=");
        return HashUtils.finishString(sb, this.location, ')');
    }
}
