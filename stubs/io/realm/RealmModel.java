// Stand-in for Realm Java (io.realm): marker interface of the classes Realm stores.
package io.realm;

public interface RealmModel {
}
