// Stand-in for androidx.recyclerview (RecyclerView): creates and binds a holder for every item of
// its adapter and stacks the item views along its LinearLayoutManager's orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final ArrayList<ItemDecoration> mDecorations = new ArrayList<>();
    private final State mState = new State();
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override public void onChanged() { rebuild(); }
        // Payloads are dropped here, because the three-argument change callback falls through to
        // this one, and the item is rebound at once with the plain onBindViewHolder. The library
        // defers the rebind to its next layout and hands the payloads to onBindViewHolder(holder,
        // position, payloads).
        @Override public void onItemRangeChanged(int start, int count) {
            if (mLayout != null) for (int i = start; i < start + count; i++) bind(mHolders.get(i), i);
        }
        @Override public void onItemRangeInserted(int start, int count) {
            if (mLayout == null) return;
            for (int i = start; i < start + count; i++) add(i);
            renumber();
        }
        @Override public void onItemRangeRemoved(int start, int count) {
            if (mLayout == null) return;
            for (int i = 0; i < count; i++) remove(start);
            renumber();
        }
        @Override public void onItemRangeMoved(int from, int to, int count) {
            if (mLayout == null) return;
            ViewHolder holder = mHolders.remove(from);
            removeView(holder.itemView);
            mHolders.add(to, holder);
            addView(holder.itemView, to);
            renumber();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            clear();
        }
        mAdapter = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(mObserver);
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void addItemDecoration(ItemDecoration decor) {
        mDecorations.add(decor);
        requestLayout();
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : mHolders) if (holder.itemView == child) return holder;
        throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : mHolders) if (holder.itemView == child) return holder.mPosition;
        return NO_POSITION;
    }

    private void clear() {
        while (!mHolders.isEmpty()) remove(0);
    }

    /** Without a layout manager nothing is laid out, as in the library; otherwise one holder per item. */
    private void rebuild() {
        if (mAdapter == null || mLayout == null) {
            clear();
            return;
        }
        int count = mAdapter.getItemCount();
        while (mHolders.size() > count) remove(mHolders.size() - 1);
        for (int i = 0; i < count; i++) {
            if (i < mHolders.size() && mHolders.get(i).mItemViewType == mAdapter.getItemViewType(i)) {
                bind(mHolders.get(i), i);
            } else {
                if (i < mHolders.size()) remove(i);
                add(i);
            }
        }
    }

    /**
     * A new holder is created for each inserted item, with no pool to draw from; the library
     * reuses detached holders of the same view type.
     */
    private void add(int position) {
        ViewHolder holder = mAdapter.createViewHolder(this, mAdapter.getItemViewType(position));
        mHolders.add(position, holder);
        View view = holder.itemView;
        // Children get plain MarginLayoutParams here, while the library gives them
        // RecyclerView.LayoutParams made by the layout manager.
        addView(view, position, view.getLayoutParams() != null ? view.getLayoutParams() : generateDefaultLayoutParams());
        bind(holder, position);
    }

    private void remove(int position) {
        ViewHolder holder = mHolders.remove(position);
        removeView(holder.itemView);
        holder.mPosition = NO_POSITION;
        // onViewRecycled runs as soon as a holder leaves the list, and onViewAttachedToWindow is
        // never called here; the library calls it whenever an item view is attached.
        mAdapter.onViewRecycled(holder);
    }

    private void bind(ViewHolder holder, int position) {
        mAdapter.bindViewHolder(holder, position);
        requestLayout();
    }

    private void renumber() {
        for (int i = 0; i < mHolders.size(); i++) mHolders.get(i).mPosition = i;
    }

    private boolean isVertical() {
        return !(mLayout instanceof LinearLayoutManager) || ((LinearLayoutManager) mLayout).getOrientation() == VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Every item is measured and the view asks for the full stacked length, and nothing
        // scrolls; the library lays out only the items that fit and scrolls to the rest.
        boolean vertical = isVertical();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int padW = getPaddingLeft() + getPaddingRight(), padH = getPaddingTop() + getPaddingBottom();
        int along = 0, across = 0;
        mState.mItemCount = mAdapter == null ? 0 : mAdapter.getItemCount();
        for (ViewHolder holder : mHolders) {
            View child = holder.itemView;
            Rect insets = holder.mDecorInsets;
            insets.setEmpty();
            Rect offsets = new Rect();
            for (ItemDecoration decor : mDecorations) {
                offsets.setEmpty();
                decor.getItemOffsets(offsets, child, this, mState);
                insets.left += offsets.left;
                insets.top += offsets.top;
                insets.right += offsets.right;
                insets.bottom += offsets.bottom;
            }
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            int h = lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            child.measure(getChildMeasureSpec(vertical ? widthSpec : unspecified, padW + w, lp.width),
                    getChildMeasureSpec(vertical ? unspecified : heightSpec, padH + h, lp.height));
            w += child.getMeasuredWidth();
            h += child.getMeasuredHeight();
            along += vertical ? h : w;
            across = Math.max(across, vertical ? w : h);
        }
        setMeasuredDimension(resolveSize(Math.max((vertical ? across : along) + padW, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max((vertical ? along : across) + padH, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        boolean reverse = mLayout instanceof LinearLayoutManager && ((LinearLayoutManager) mLayout).getReverseLayout();
        int x = getPaddingLeft(), y = getPaddingTop();
        for (int i = 0; i < mHolders.size(); i++) {
            ViewHolder holder = mHolders.get(reverse ? mHolders.size() - 1 - i : i);
            View child = holder.itemView;
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            Rect insets = holder.mDecorInsets;
            int left = x + insets.left + lp.leftMargin, top = y + insets.top + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            if (vertical) {
                y = top + child.getMeasuredHeight() + lp.bottomMargin + insets.bottom;
            } else {
                x = left + child.getMeasuredWidth() + lp.rightMargin + insets.right;
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return isVertical() ? new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            // This stub allows the change at any time, while the library throws
            // IllegalStateException once the adapter has registered observers.
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public void onViewRecycled(VH holder) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            holder.mItemId = mHasStableIds ? getItemId(position) : NO_ID;
            holder.mBindingAdapter = this;
            onBindViewHolder(holder, position);
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (mObservers.contains(observer)) throw new IllegalStateException("Observer " + observer + " is already registered.");
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // An observer that is not registered is ignored here, while the library throws
            // IllegalStateException.
            mObservers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int start, int count) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeChanged(start, count);
        }

        public final void notifyItemRangeChanged(int start, int count, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeChanged(start, count, payload);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int start, int count) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeInserted(start, count);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeRemoved(start, count);
        }

        public final void notifyItemMoved(int from, int to) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onItemRangeMoved(from, to, 1);
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;
        long mItemId = NO_ID;
        Adapter mBindingAdapter;
        final Rect mDecorInsets = new Rect();

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        /** Positions are known while the holder is shown by a RecyclerView or pager. */
        public final int getAbsoluteAdapterPosition() {
            return mBindingAdapter == null ? NO_POSITION : mPosition;
        }

        public final int getBindingAdapterPosition() {
            return getAbsoluteAdapterPosition();
        }

        @Deprecated
        public final int getAdapterPosition() {
            return getAbsoluteAdapterPosition();
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final long getItemId() {
            return mItemId;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{position=" + mPosition + ", id=" + mItemId + "}";
        }
    }

    public abstract static class LayoutManager {
        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }
    }

    public abstract static class ItemDecoration {
        /**
         * Only offsets are used here: this ItemDecoration has no onDraw or onDrawOver, through
         * which the library draws decorations.
         */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }
}
