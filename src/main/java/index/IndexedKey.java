/*
 * Holds a fixed index; the only constructor always sets offset to -1.
 */
package index;

public abstract class IndexedKey {
    public final int index;
    public final int offset;

    public IndexedKey(int index) {
        this.index = index;
        this.offset = -1;
    }
}
