/*
 * Base for row holders whose subclasses receive each list item through bind, which BaseListAdapter
 * calls in mode 0.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(Object obj);

    public ItemViewHolder(View view) {
        super(view);
    }
}
