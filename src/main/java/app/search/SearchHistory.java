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

    public SearchHistory(String str, String str2) {
        this.query = str;
        this.location = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHistory)) {
            return false;
        }
        // Two records are equal when query and location both match, with null-safe comparison.
        SearchHistory searchHistoryDomain = (SearchHistory) obj;
        String str = searchHistoryDomain.query;
        String id2 = this.query;
        if (!Intrinsics.areEqual(id2, str)) {
            return false;
        }
        String str2 = this.location;
        String locationName = searchHistoryDomain.location;
        if (!Intrinsics.areEqual(str2, locationName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // query * 31 + location, consistent with equals. Both fields must be non-null here, as in
        // map.
        return this.location.hashCode() + (this.query.hashCode() * 31);
    }

    @Override
    public final Object map(Mapper rawMapper) {
        PlainRequest mapper = (PlainRequest) rawMapper;
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        String id2 = this.query;
        // The query becomes the entity id and the location its location; neither may be null.
        Intrinsics.checkNotNullParameter(id2, "id");
        String locationName = this.location;
        Intrinsics.checkNotNullParameter(locationName, "location");
        return new SearchHistoryEntity(id2, locationName);
    }

    @Override
    public final String toString() {
        // The query is printed under the label id.
        StringBuilder sb2 = new StringBuilder("SearchHistoryDomain(id=");
        sb2.append(this.query);
        sb2.append(", location=");
        return HashUtils.finishString(sb2, this.location, ')');
    }
}
