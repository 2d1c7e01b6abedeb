// Stand-in for Realm Java (io.realm.internal): the interface of generated proxies. Objects of this
// stand-in are never proxies, so nothing implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
