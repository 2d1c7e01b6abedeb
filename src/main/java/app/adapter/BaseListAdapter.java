/*
 * Base RecyclerView ListAdapter whose behaviour is fixed by the constructor that runs, since that
 * constructor sets mode. Mode decides how rows are bound and whether submitted lists are copied.
 * Subclasses build their views with inflate. onBindViewHolder then fetches the item at the
 * position and passes it to the holder type that matches the mode. Either constructor hands the
 * diff callback to ListAdapter, which compares the lists given to submitList.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.weather2.RowItem;

import diff.ItemDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import rows.RowViewHolder;

public abstract class BaseListAdapter extends ListAdapter {

    // 0 binds through ItemViewHolder and copies submitted lists, 1 binds through RowViewHolder
    public final int mode;

    public BaseListAdapter(ItemDiffCallback diffCallback) {
        super(diffCallback);
        this.mode = 0;
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the returned view itself;
     * parent still supplies the context and layout params.
     */
    public static View inflate(ViewGroup parent, int layoutId) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …late(this, parent, false)");
        return view;
    }

    public void bindItem(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    /**
     * The holder must match the mode, or a ClassCastException is thrown. In mode 0 it must be an
     * ItemViewHolder. In mode 1 it must be a RowViewHolder and the item a RowItem.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                bindItem(itemHolder, position);
                return;
            default:
                RowViewHolder rowHolder = (RowViewHolder) holder;
                Intrinsics.checkNotNullParameter(rowHolder, "holder");
                Object item = getItem(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
                rowHolder.bindRow((RowItem) item);
                return;
        }
    }

    /**
     * In mode 0 a fresh ArrayList copy is submitted, so changing a list and submitting the same
     * instance again is still diffed instead of being skipped as identical; null clears the list.
     */
    @Override
    public final void submitList(List list) {
        switch (this.mode) {
            case 0:
                if (list != null) {
                    super.submitList(new ArrayList(list));
                    return;
                } else {
                    super.submitList(null);
                    return;
                }
            default:
                super.submitList(list);
                return;
        }
    }

    /**
     * Constructor for mode 1; the int argument is never read.
     */
    public BaseListAdapter(ItemDiffCallback diffCallback, int i) {
        super(diffCallback);
        this.mode = 1;
    }
}
