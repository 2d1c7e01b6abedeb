// Stand-in for Realm Java (io.realm): base class of the classes Realm stores.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    /** Deletes a managed object; needs a write transaction. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Realm.deleteObject(object);
    }

    /** False once a managed object was deleted; an unmanaged object is always valid. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && !Realm.isDeleted(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object != null && Realm.ownerOf(object) != null;
    }
}
