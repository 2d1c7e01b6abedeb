/*
 * A Realm row for one history entry, which maps itself to the app's SearchHistory.
 */
package history;

import app.search.SearchHistory;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import mapping.Mappable;
import mapping.Mapper;

/**
 * A search history entry: the place id that was picked, its shown name and when, in epoch seconds.
 */
public class SearchHistoryEntity extends RealmObject implements Mappable {
    /**
     * Being the primary key, id cannot repeat among stored entries.
     */
    @PrimaryKey
    public String id;
    public String location;
    public long time;

    /**
     * Realm builds objects through this no-argument constructor.
     */
    public SearchHistoryEntity() {
    }

    /**
     * time is left at 0 by this constructor.
     */
    public SearchHistoryEntity(String id, String location) {
        this.id = id;
        this.location = location;
    }

    @Override
    public final Object map(Mapper mapper) {
        // The SearchHistory gets id and location only; time stays on the entity.
        return new SearchHistory(id, location);
    }
}
