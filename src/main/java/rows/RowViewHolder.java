/*
 * A subclass passes the row view to RecyclerView.ViewHolder through the constructor and must
 * implement bindRow to fill it from one RowItem.
 */
package rows;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.weather2.RowItem;

/**
 * Holder of a list row that binds a RowItem.
 */
public abstract class RowViewHolder extends RecyclerView.ViewHolder {
    public RowViewHolder(View view) {
        super(view);
    }

    public abstract void bindRow(RowItem item);
}
