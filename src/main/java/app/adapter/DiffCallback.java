package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import core.DiffItem;

/**
 * Every item must be a DiffItem, or the casts throw ClassCastException.
 */
public abstract class DiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((DiffItem) obj).hasSameContents((DiffItem) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((DiffItem) obj).isSameItem((DiffItem) obj2);
    }
}
