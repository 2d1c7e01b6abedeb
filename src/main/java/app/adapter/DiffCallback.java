/*
 * Diff callback that hands both DiffUtil questions to the items themselves, so every list item
 * must be a DiffItem or the casts throw.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import core.DiffItem;

public abstract class DiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((DiffItem) oldItem).hasSameContents((DiffItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((DiffItem) oldItem).isSameItem((DiffItem) newItem);
    }
}
