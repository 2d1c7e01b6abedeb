/*
 * Mirrors DiffUtil's item check and contents check; both methods take another DiffItem.
 */
package core;

/**
 * A list item that DiffUtil can compare: the same item, and then the same contents.
 */
public interface DiffItem {
    boolean isSameItem(DiffItem other);

    boolean hasSameContents(DiffItem other);
}
