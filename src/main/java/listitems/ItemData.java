/*
 * Lets each list item choose its own row through a mapper.
 */
package listitems;

import listui.ItemUi;

/**
 * A list item that maps itself to its row.
 */
public interface ItemData {
    ItemUi map(ItemUiMapper mapper);
}
