// Stand-in for Realm Java (io.realm): the objects a query found, in order.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public E first() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objects.get(0);
    }

    public E last() {
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return objects.get(objects.size() - 1);
    }

    /** Deletes every object of the results from the Realm; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        boolean any = !objects.isEmpty();
        for (E object : objects) {
            Realm.deleteObject((RealmModel) object);
        }
        objects.clear();
        return any;
    }
}
