// Stand-in for androidx.recyclerview (ListAdapter): keeps the submitted list and, on each new list,
// diffs it against the current one on the calling thread and notifies the changes.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> mDiffCallback;
    private List<T> mList;
    private List<T> mReadOnlyList = Collections.emptyList();

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        mDiffCallback = diffCallback;
    }

    public void submitList(List<T> list) {
        submitList(list, null);
    }

    /** The same list instance again changes nothing, as in the library. */
    public void submitList(List<T> list, Runnable commitCallback) {
        List<T> old = mList;
        if (list != old) {
            mList = list;
            mReadOnlyList = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
            if (list == null) {
                notifyItemRangeRemoved(0, old.size());
            } else if (old == null) {
                notifyItemRangeInserted(0, list.size());
            } else {
                DiffUtil.calculateDiff(new DiffUtil.Callback() {
                    @Override public int getOldListSize() { return old.size(); }
                    @Override public int getNewListSize() { return list.size(); }
                    @Override public boolean areItemsTheSame(int o, int n) {
                        T a = old.get(o), b = list.get(n);
                        return a == null || b == null ? a == b : mDiffCallback.areItemsTheSame(a, b);
                    }
                    @Override public boolean areContentsTheSame(int o, int n) {
                        T a = old.get(o), b = list.get(n);
                        return a == null || b == null ? a == b : mDiffCallback.areContentsTheSame(a, b);
                    }
                    @Override public Object getChangePayload(int o, int n) {
                        return mDiffCallback.getChangePayload(old.get(o), list.get(n));
                    }
                }).dispatchUpdatesTo(this);
            }
        }
        // commitCallback runs here once the notifications are done, within this call, while the
        // library may run it later, when its background diff has finished.
        if (commitCallback != null) commitCallback.run();
    }

    public List<T> getCurrentList() {
        return mReadOnlyList;
    }

    protected T getItem(int position) {
        return mReadOnlyList.get(position);
    }

    @Override
    public int getItemCount() {
        return mReadOnlyList.size();
    }
}
