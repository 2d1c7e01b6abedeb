/*
 * Each call opens another reference to the default Realm on the calling thread, and each reference
 * needs its own close.
 */
package database;

import io.realm.Realm;

/**
 * Opens the default Realm; the caller closes it. Realm is initialised before this is handed out.
 */
public final class RealmProvider {
    public Realm provide() {
        return Realm.getDefaultInstance();
    }
}
