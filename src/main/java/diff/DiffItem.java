/*
 * Lets an item implement the Object-taking checks once, because both core.DiffItem methods forward
 * to them.
 */
package diff;

/**
 * core.DiffItem for items that compare themselves against any object.
 */
public interface DiffItem extends core.DiffItem {
    boolean isSameItem(Object other);

    boolean isContentEqual(Object other);

    @Override
    default boolean isSameItem(core.DiffItem other) {
        // The cast selects the abstract Object overload; without it the call would resolve to this
        // same method and recurse.
        return isSameItem((Object) other);
    }

    @Override
    default boolean hasSameContents(core.DiffItem other) {
        return isContentEqual(other);
    }
}
