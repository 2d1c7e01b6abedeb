/*
 * List header item that only passes its kind value to BaseItem.
 */
package app.ui;

import items.BaseItem;

public final class ListHeader extends BaseItem {
    public ListHeader(int kind) {
        super(kind);
    }
}
