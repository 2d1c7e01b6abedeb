/*
 * Holds the open Realm for cache writers; the constructor only stores it.
 */
package storage;

/**
 * An open Realm inside its write transaction, handed to the cache writers.
 */
public final class RealmScope {
    public final Object realm;

    public RealmScope(Object realm) {
        this.realm = realm;
    }
}
