/*
 * A concrete key that passes its index to the parent, which leaves offset at -1.
 */
package index;

public final class SimpleIndexedKey extends IndexedKey {

    public SimpleIndexedKey(int index) {
        super(index);
    }
}
