/*
 * keys[i] pairs with values[i]; both arrays start with length 10 and size starts at 0.
 */
package collection;

/**
 * androidx.collection's SparseArrayCompat, the part the loader reads: values by int key, in
 * parallel arrays of which the first size entries are in use.
 */
public final class IntSparseArray {
    public int[] keys = new int[10];
    public Object[] values = new Object[10];
    public int size;
}
